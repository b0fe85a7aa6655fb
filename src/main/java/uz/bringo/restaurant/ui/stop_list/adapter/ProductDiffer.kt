/*
 * DiffUtil callback for stop-list products. Rows are matched by id, and a matched row is rebound
 * only when equals reports that its content changed.
 */
package uz.bringo.restaurant.ui.stop_list.adapter

import androidx.recyclerview.widget.DiffUtil
import uz.bringo.restaurant.data.repo.model.ProductModel

class ProductDiffer : DiffUtil.ItemCallback<ProductModel>() {

    override fun areItemsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean =
        oldItem == newItem
}
