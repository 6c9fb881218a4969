/*
 * Shows paged package items as cards, using DIFF_CALLBACK to match old and new pages.
 * onCreateViewHolder inflates a card into the adapter's binding field, and the new
 * ProductViewHolder copies that binding when it is constructed. Binding a card loads the rounded
 * cover, sets title, health points, stars and prices, and switches between plain and discounted
 * price layouts. The buy button sends purchasable items to the listener set through
 * setItemClickListener, and shows a toast for all other items.
 */
package app.ui.lists

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.FormatUtils
import app.resources.StringRes
import app.ui.binding.PackageItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import net.evtaria.valroza.model.DataPackages

class ProductAdapter(val context: Context) : PagingDataAdapter<DataPackages, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * lateinit, so constructing a ProductViewHolder before the first onCreateViewHolder call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PackageItemBinding
    /**
     * Stays null until setItemClickListener is called. Until then, tapping buy on a purchasable
     * item does nothing.
     */
    private var itemClickListener: ((DataPackages) -> Unit)? = null


    companion object {
        /**
         * areItemsTheSame returns whole-item equality through areItemsSame, and areContentsTheSame
         * returns id equality through areContentsSame.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<DataPackages> =
            object : DiffUtil.ItemCallback<DataPackages>() {
                override fun areItemsTheSame(
                    oldItem: DataPackages,
                    newItem: DataPackages
                ): Boolean {
                    return areItemsSame(oldItem, newItem)
                }

                // DiffUtil calls this only for pairs that areItemsTheSame accepted. It compares
                // only the ids.
                override fun areContentsTheSame(
                    oldItem: DataPackages,
                    newItem: DataPackages
                ): Boolean {
                    return areContentsSame(oldItem, newItem)
                }

                /**
                 * Check this to make sure new and old data are equal
                 */
                fun areItemsSame(
                    oldItem: DataPackages,
                    newItem: DataPackages
                ) = oldItem == newItem

                /**
                 * Check this to make sure new and old data has same ID
                 */
                fun areContentsSame(
                    oldItem: DataPackages,
                    newItem: DataPackages
                ): Boolean = oldItem.id == newItem.id


            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Each inflate replaces the shared binding. ProductViewHolder keeps the one it is created
        // with, so it must be created right after.
        binding = PackageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProductViewHolder()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ProductViewHolder instances.
        bindItem(holder as ProductViewHolder, position)
    }

    fun setItemClickListener(listener: (DataPackages) -> Unit) {
        itemClickListener = listener
    }

    fun bindItem(holder: ProductViewHolder, position: Int) {
        // Throws NullPointerException if getItem returns null for this position.
        holder.bind(getItem(position)!!)
        // Marks the holder as not recyclable, so RecyclerView does not reuse it to show another
        // position.
        holder.setIsRecyclable(false)
    }


    /**
     * The superclass constructor reads the adapter's binding.root, so the binding field must be
     * set before this holder is constructed.
     */
    inner class ProductViewHolder : RecyclerView.ViewHolder(binding.root) {
        private val binding = this@ProductAdapter.binding

        fun bind(item: DataPackages) {

            /**
             * Set proper cover
             */
            Glide.with(context).load(item.cover?.urls?.main)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
                .into(binding.imgCover)

            binding.txtTitle.text = item.title
            binding.txtHealthPoints.text = item.healthPoints.toString()
            binding.txtStars.text = item.stars.toString()
            // The percent sign comes before the number, so a discountPercentage of 20 displays as
            // "%20".
            binding.txtPercent.text = "%${item.discountPercentage}"

            // A discountedPrice of exactly 0.0 means there is no discount. A null discountedPrice
            // does not equal 0.0, so it takes the discount branch, where txtAmount gets null text.
            if (item.discountedPrice == 0.0) {
                binding.txtDiscountAmount.visibility = View.GONE
                binding.txtDiscount.visibility = View.GONE
                binding.txtPercent.visibility = View.GONE

                // For example, price 100.0 with discountedPrice 0.0 shows only the formatted 100.0
                // in txtAmount.
                binding.txtAmount.text = item.price?.let {
                    FormatUtils.formatAmount(
                        it,
                        true
                    )
                }
                // This view was hidden just above, so this text is not visible.
                binding.txtDiscountAmount.text = item.discountedPrice?.let {
                    FormatUtils.formatAmount(
                        it,
                        true
                    )
                }
            } else {
                binding.txtDiscountAmount.visibility = View.VISIBLE
                binding.txtDiscount.visibility = View.VISIBLE
                binding.txtPercent.visibility = View.VISIBLE
                // Assigning the flags replaces any other flags already on the paint with
                // strike-through plus anti-aliasing.
                binding.txtDiscountAmount.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                // For example, price 100.0 with discountedPrice 80.0 shows 80.0 in txtAmount and
                // 100.0 struck through in txtDiscountAmount.
                binding.txtAmount.text = item.discountedPrice?.let {
                    FormatUtils.formatAmount(
                        it,
                        true
                    )
                }
                binding.txtDiscountAmount.text = item.price?.let {
                    FormatUtils.formatAmount(
                        it,
                        true
                    )
                }

            }

            // The listener captures the item from this bind call, so each rebind replaces it with
            // one for the new item.
            binding.txtBuy.setOnClickListener {
                if (item.purchasable) {
                    itemClickListener?.invoke(item)
                } else {
                    Toast.makeText(context, context.getString(StringRes.not_purchase), Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }


    }
}
