/*
 * Shows the home tab: a toolbar with the current user's health points and stars, and a horizontal
 * paged list of packages from PackagesModel shown through the injected ProductAdapter. The list is
 * set up only while a network is connected; otherwise the retry button in progressLayout runs that
 * setup again. Two collectors, tied to the view's STARTED state, feed pages into the adapter and
 * turn its refresh state into progressLayout statuses.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.R
import net.evtaria.valroza.view.dialog.TransactionDialog
import net.evtaria.valroza.viewmodel.fragment.PackagesModel
import app.common.AppUtils
import app.ui.binding.HomeBinding
import app.ui.lists.LoadMoreAdapter
import app.ui.lists.ProductAdapter

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    //<editor-fold desc="[#] Attributes">
    private lateinit var binding: HomeBinding
    @Inject
    lateinit var adapter: ProductAdapter
    @Inject
    lateinit var sessionManager: AppUtils
    private val viewModel: PackagesModel by viewModels()
    //</editor-fold>

    //<editor-fold desc="[#] Life Cycle">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(layoutInflater)

        bindUserStats()
        setupContent()

        // The retry button is wired before any loading, because the no-network path in
        // setupContent depends on it to try again.
        binding.progressLayout.setOnRetryButtonListener { onRetryClicked(it) }

        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        showTransactionDialog()
    }
    //</editor-fold>

    //<editor-fold desc="[#] Methods">
    private fun bindUserStats() {
        binding.toolbar.txtTitle.text = getString(R.string.tab_home)

        val user = G.getCurrentUser()
        binding.toolbar.txtHeart.text = user?.healthPoints.toString()
        binding.toolbar.txtStar.text = G.getCurrentUser()?.stars.toString()
    }

    private fun setupContent() {
        // With no network, neither the list nor the load-state collectors are set up. The retry
        // button then calls this method again.
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and each restart calls
            // pagedPackages with paginate = true again. It ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pagedPackages(paginate = true).collect {
                    adapter.submitData(it)
                }
            }
        }

        adapter.setItemClickListener { item ->
            val bundle = Bundle()
            // Passes the clicked item's id under this key; an item with a null id throws before
            // any navigation.
            bundle.putInt("Package_Id_Bundle", item.id!!)

            val navController = findNavController()
            // Navigates only while home is still the current destination, so a second quick click
            // after navigation has begun is ignored instead of resolving the action from the
            // package screen.
            navController.takeIf { it.currentDestination?.id == R.id.homeFragment }
                ?.navigate(R.id.action_homeFragment_to_packageFragment, bundle)
        }

        // Collect loading states
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collect { loadStates ->
                    handleLoadState(loadStates)
                }
            }
        }

        binding.recyclerList.run {
            // The third argument reverses the layout, so in a left-to-right layout the first item
            // sits at the right end and later pages extend to the left.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = this.adapter
        }

        // Add footer when Paginating
        binding.recyclerList.adapter = adapter.withLoadStateFooter(
            LoadMoreAdapter { adapter.retry() }
        )
    }

    /**
     * Runs on every onStart, so the dialog opens again each time the fragment restarts while the
     * stored transaction still has data.
     */
    fun showTransactionDialog() {
        val transaction = G.getTransaction()
        if (transaction?.data != null) {
            val dialog = TransactionDialog()
            dialog.show(requireActivity().supportFragmentManager, "TransactionDialog")
        }
    }
    //</editor-fold>

    //<editor-fold desc="[#] Helper Methods">
    // Status codes: 0 loading, -1 error, 2 empty, 1 content shown
    private fun handleLoadState(loadStates: CombinedLoadStates) {
        // Only the refresh state sets the whole-screen status; append loads are shown in the
        // footer.
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                binding.progressLayout.setStatus(0)
                binding.recyclerList.visibility = View.GONE
            }

            is LoadState.Error -> {
                binding.progressLayout.setStatus(-1, getString(R.string.error_response_desc))
                binding.recyclerList.visibility = View.GONE
            }

            is LoadState.NotLoading -> {
                // Counts the footer's items as well as the packages; for example, 3 loaded
                // packages and an empty footer give 3, so status 1 and a visible list.
                val itemCount = (binding.recyclerList.adapter as ConcatAdapter).itemCount
                if (itemCount == 0) {
                    binding.progressLayout.setStatus(2, getString(R.string.no_item))
                    binding.recyclerList.visibility = View.GONE
                } else {
                    binding.progressLayout.setStatus(1)
                    binding.recyclerList.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onRetryClicked(button: View) {
        // Once the list is set up, a failed load is retried by its own pager.
        if (binding.recyclerList.adapter == null) setupContent() else adapter.retry()
    }
    //</editor-fold>

}
