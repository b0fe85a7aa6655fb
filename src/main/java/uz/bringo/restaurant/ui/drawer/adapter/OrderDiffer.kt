/*
 * Tells a RecyclerView list differ when two entries, orders or section titles, are the same entry
 * and when their shown data is unchanged.
 */
package uz.bringo.restaurant.ui.drawer.adapter

import androidx.recyclerview.widget.DiffUtil
import uz.bringo.restaurant.data.repo.model.BaseOrder
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.data.repo.model.OrderTypeTitle

class OrderDiffer : DiffUtil.ItemCallback<BaseOrder>() {
    override fun areItemsTheSame(oldItem: BaseOrder, newItem: BaseOrder): Boolean {
        // Orders match by id and titles by name; mixed types never match, so a changed type counts
        // as removal plus insertion.
        return if (oldItem is Order && newItem is Order) {
            oldItem.id == newItem.id
        } else if (oldItem is OrderTypeTitle && newItem is OrderTypeTitle) {
            oldItem.name == newItem.name
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: BaseOrder, newItem: BaseOrder): Boolean {
        return if (oldItem is Order && newItem is Order) {
            oldItem == newItem
        } else if (oldItem is OrderTypeTitle && newItem is OrderTypeTitle) {
            oldItem == newItem
        } else {
            false
        }
    }
}
