/*
 * Tells ListAdapter how to diff a mixed list of product rows and status rows. Items of different
 * kinds never match. Products match by id and status rows by statusTitle, and the contents of
 * matching items are compared with equals.
 */
package uz.bringo.restaurant.ui.products

import androidx.recyclerview.widget.DiffUtil
import uz.bringo.restaurant.data.repo.model.BaseProductStatusModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.data.repo.model.ProductStatus

class ProductStatusDiffer:DiffUtil.ItemCallback<BaseProductStatusModel>() {

    override fun areItemsTheSame(
        oldItem: BaseProductStatusModel,
        newItem: BaseProductStatusModel
    ): Boolean {
        return if (oldItem is ProductModel && newItem is ProductModel) {
            oldItem.id == newItem.id
        } else if (oldItem is ProductStatus && newItem is ProductStatus) {
            // Status rows are compared by their title, which serves as their identity here.
            oldItem.statusTitle == newItem.statusTitle
        } else {
            // A product and a status row are never the same item, so a position that changes kind
            // is handled as a removal plus an insertion.
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: BaseProductStatusModel,
        newItem: BaseProductStatusModel
    ): Boolean {
        return if (oldItem is ProductModel && newItem is ProductModel) {
            oldItem == newItem
        } else if (oldItem is ProductStatus && newItem is ProductStatus) {
            oldItem == newItem
        } else {
            // Reached only for mixed kinds, which areItemsTheSame has already rejected.
            false
        }
    }
}
