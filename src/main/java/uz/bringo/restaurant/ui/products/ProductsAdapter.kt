/*
 * Shows products and status rows in one RecyclerView, through a ListAdapter diffed by
 * ProductStatusDiffer. getItemViewType tags each position as a product or a status row, and
 * onCreateViewHolder builds the matching binding and holder from that tag. onBindViewHolder then
 * casts the holder according to the item's kind, so both decisions must agree for the casts to
 * succeed. Product holders receive the shared click listener, and status holders get none.
 */
package uz.bringo.restaurant.ui.products

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.bringo.restaurant.data.repo.model.BaseProductStatusModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.data.repo.model.ProductStatus
import uz.bringo.restaurant.databinding.ItemBranchProductBinding
import uz.bringo.restaurant.databinding.ItemProductStatusBinding
import uz.bringo.restaurant.ui.products.vh.ProductStatusVH
import uz.bringo.restaurant.ui.products.vh.ProductVH

/**
 * View type codes returned by getItemViewType and checked in onCreateViewHolder. Any value other
 * than PRODUCT builds a status holder.
 */
private const val PRODUCT = 1

private const val PRODUCT_STATUS = 2

class ProductsAdapter(
    context: Context,
    private val productOnClickListener: ProductOnClickListener
) : ListAdapter<BaseProductStatusModel, RecyclerView.ViewHolder>(ProductStatusDiffer() ) {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PRODUCT) {
            val binding = ItemBranchProductBinding.inflate(inflater, parent, false)
            ProductVH(binding,productOnClickListener)

        } else {
            val binding = ItemProductStatusBinding.inflate(inflater, parent, false)
            ProductStatusVH(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item's class decides the cast, which relies on getItemViewType having given this
        // position the matching view type. ProductVH also receives the position at bind time.
        when (val item = getItem(position)) {
            is ProductModel -> {
                (holder as ProductVH).onBind(item,position)
            }

            is ProductStatus -> {
                (holder as ProductStatusVH).onBind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a ProductModel, including any other BaseProductStatusModel subtype,
        // is treated as a status row.
        return if (getItem(position) is ProductModel) PRODUCT
        else
            PRODUCT_STATUS
    }
}
