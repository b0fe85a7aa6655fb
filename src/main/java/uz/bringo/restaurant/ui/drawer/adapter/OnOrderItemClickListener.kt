/*
 * Callback a list row uses to report which Order was tapped.
 */
package uz.bringo.restaurant.ui.drawer.adapter

import uz.bringo.restaurant.data.repo.model.Order

interface OnOrderItemClickListener {
    fun onClick(item: Order)
}
