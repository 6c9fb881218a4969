/*
 * Shows question-and-answer entries in a RecyclerView. setItems swaps in a whole new list and
 * redraws every row, getItemCount reports that list's size, and each row copies the question and
 * answer of the entry at its position into the inflated layout's two text views.
 */
package app.ui.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutRes
import app.ui.binding.QaItemBinding
import net.evtaria.valroza.model.DataFaqs

class FaqAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setItems is called, and setItems may set it back to null; all reads go
     * through null checks.
     */
    private var items: List<DataFaqs>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.adapter_faqs, parent, false)
        )


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only FaqViewHolder instances.
        bindItem(holder as FaqViewHolder, position)
    }


    fun setItems(items: List<DataFaqs>?) {
        this.items = items
        notifyDataSetChanged()
    }


    fun bindItem(holder: FaqViewHolder, position: Int) {
        // With no list set, binding does nothing and the row keeps its current text.
        items?.let {
            it[position]?.let {
                holder?.bind(it)
            }
        }
    }


    /**
     * Returns zero for a null list, so an adapter with no items shows no rows.
     */
    override fun getItemCount(): Int = if (items != null) items!!.size else 0

    /**
     * ViewHolder for showing a question and its answer.
     */
    inner class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = QaItemBinding.bind(itemView)

        fun bind(data: DataFaqs) {
            binding.questionText.text = data.question
            binding.answerText.text = data.answer
        }
    }
}
