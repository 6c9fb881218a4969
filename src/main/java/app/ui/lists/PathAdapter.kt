package app.ui.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SliderGameBinding
import net.evtaria.valroza.richpath.RichPath
import net.evtaria.valroza.richpath.RichPathView

class PathAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setPathListener must be called before the first row binds, and setClickListener before the
     * first path tap. Otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var pathListener: PathClickListener
    private lateinit var clickListener: ItemClickListener

    /**
     * Data set for all item of list.
     */
    private var items: List<Int>? = null


    /**
     * Create binding and inflate
     * @param parent ViewGroup
     * @param viewType int
     * @return PathViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathViewHolder =
        PathViewHolder(
            SliderGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    /**
     * Attach on binding ViewHolder.
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PathViewHolder, position)
    }


    /**
     * Set Click Listener.
     * @param itemClickListener ItemClickListener
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }

    /**
     * Set items
     * @param items List<Int>?
     */
    fun setItems(items: List<Int>?) {
        this.items = items
        notifyDataSetChanged()
    }


    /**
     * Set path listener.
     */
    fun setPathListener(listener: PathClickListener) {
        pathListener = listener
    }

    /**
     * bind Item - bind list data into ViewHolder
     * @param holder PathViewHolder
     * @param position Int
     */
    fun bindItem(holder: PathViewHolder, position: Int) {
        items?.let {
            holder.bindPath(it[position])
        }
    }


    /**
     * Number of items
     * @return Int
     */
    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * ViewHolder for showing item (PathView) list.
     */
    inner class PathViewHolder(val binding: SliderGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindPath(vectorRes: Int) {
            // A failure to load the drawable is only logged, so the row still binds and both
            // listeners are still attached.
            try {
                binding.pathView.setVectorDrawable(vectorRes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val pos = bindingAdapterPosition
            val view = binding.pathView
            // Fires on every bind, including the rebinds triggered by setItems, and passes the
            // adapter position at bind time.
            pathListener.onPathClick(pos, view)
            binding.pathView.setOnPathClickListener(object : RichPath.OnPathClickListener {
                override fun onClick(richPath: RichPath) {
                    // Reads bindingAdapterPosition when tapped rather than reusing pos. It can
                    // therefore differ from the position captured at bind.
                    clickListener.onItemClick(
                        bindingAdapterPosition, richPath,
                        binding.pathView
                    )
                }
            })
        }
    }


    interface ItemClickListener {
        fun onItemClick(position: Int, richPath: RichPath, pathView: RichPathView)
    }

    interface PathClickListener {
        fun onPathClick(position: Int, pathView: RichPathView)
    }

}
