package app.ui.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadMoreBinding

/**
 * Adapter for handling the loading of pages.
 * @param    retryCallback  Function to call if retry is pressed.
 */
class LoadMoreAdapter(
    private val retryCallback: () -> Unit
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: LoadMoreBinding
    private lateinit var context: Context

    /**
     * Deals with how the loading state is bound to the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        bindLoadState(holder as LoadStateViewHolder, loadState)
    }


    fun bindLoadState(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.updateState(loadState)
    }

    /**
     * Deals with how the loading state is displayed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // binding is one field that each call overwrites. LoadStateViewHolder must be constructed
        // immediately after, because it keeps the binding that this field holds then.
        binding =
            LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return LoadStateViewHolder(retryCallback)
    }

    /**
     * Deals with what happens after the state has been assigned.
     */
    inner class LoadStateViewHolder(retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        private val binding = this@LoadMoreAdapter.binding

        init {
            binding.loadMoreButton.setOnClickListener { retry() }
        }

        /**
         * Updates the visibility of views as state changes.
         */
        fun updateState(state: LoadState) {
            binding.apply {
                // Loading shows only the progress bar. Error shows the message and the retry
                // button. NotLoading hides all three.
                progressBar.visibility = if (state is LoadState.Loading) View.VISIBLE else View.GONE
                loadMoreText.visibility = if (state is LoadState.Error) View.VISIBLE else View.GONE
                loadMoreButton.visibility = if (state is LoadState.Error) View.VISIBLE else View.GONE
            }
        }
    }
}
