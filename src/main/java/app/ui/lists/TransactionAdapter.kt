/*
 * Shows paged payment transactions as cards, using DIFF_CALLBACK to match old and new pages.
 * onCreateViewHolder inflates a card into the shared binding field, and TransactionViewHolder
 * copies that binding when it is constructed. Binding a card fills the title, total paid amount,
 * date, gateway, trace number, card PAN and a success or failure label.
 */
package app.ui.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.FormatUtils
import app.resources.StringRes
import app.ui.binding.TransactionItemBinding
import net.evtaria.valroza.model.DataTransactions

class TransactionAdapter(
    val context: Context) :
    PagingDataAdapter<DataTransactions, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * lateinit, so constructing a TransactionViewHolder before any onCreateViewHolder call throws.
     */
    private lateinit var binding: TransactionItemBinding

    companion object {
        /**
         * areItemsTheSame uses whole-object equality, while areContentsTheSame compares only the
         * ids.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<DataTransactions> =
            object : DiffUtil.ItemCallback<DataTransactions>() {
                override fun areItemsTheSame(
                    oldItem: DataTransactions,
                    newItem: DataTransactions
                ): Boolean {
                    return areItemsSame(oldItem, newItem)
                }

                override fun areContentsTheSame(
                    oldItem: DataTransactions,
                    newItem: DataTransactions
                ): Boolean {
                    return areContentsSame(oldItem, newItem)
                }

                /**
                 * Check this to make sure new and old data are equal
                 */
                fun areItemsSame(
                    oldItem: DataTransactions,
                    newItem: DataTransactions
                ) = oldItem == newItem

                /**
                 * Check this to make sure new and old data has same ID
                 */
                fun areContentsSame(
                    oldItem: DataTransactions,
                    newItem: DataTransactions
                ): Boolean = oldItem.id == newItem.id


            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        // TransactionViewHolder keeps this binding from its construction, so it must be created
        // right after inflating.
        binding = TransactionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TransactionViewHolder()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only TransactionViewHolder instances.
        bindItem(holder as TransactionViewHolder, position)
    }


    fun bindItem(holder: TransactionViewHolder, position: Int) {
        // Throws NullPointerException if getItem returns null for this position.
        holder.bind(getItem(position)!!)
        // Marks the holder as not recyclable, so it is never reused for a different position.
        holder.setIsRecyclable(false)
    }


    /**
     * The superclass constructor reads the adapter's binding.cardView, so inflation must happen
     * before this holder is constructed.
     */
    inner class TransactionViewHolder : RecyclerView.ViewHolder(binding.cardView) {
        private val binding = this@TransactionAdapter.binding

        fun bind(item: DataTransactions) {
            binding.txtTitle.text = item.title
            // The shown amount is gatewayPaidAmount plus walletPaidAmount, converted to a Double.
            // For example, 30000 and 20000 give 50000.0 before formatting. A null
            // gatewayPaidAmount leaves the text null. A non-null gatewayPaidAmount with a null
            // walletPaidAmount throws NullPointerException.
            binding.txtAmount.text = item.gatewayPaidAmount?.let {
                (it + item.walletPaidAmount!!).toDouble()
            }?.let {
                FormatUtils.formatAmount(
                    it,
                    true
                )
            }
            binding.txtDate.text = FormatUtils.formatDateTime(item.paymentDate, false)
            binding.txtPayType.text = item.gateway
            binding.txtTraceNumber.text = item.traceNumber
            binding.txtBankType.text = item.cardPan
            // Comparing with true handles a nullable status, so both null and false show the
            // unsuccessful label.
            if (item.status == true){
                binding.txtStatus.text = context.getString(StringRes.success_title)
            }else{
                binding.txtStatus.text = context.getString(StringRes.unsuccessful_title)
            }

        }
    }
}
