/*
 * Callback that CategoryAdapter's rows call with the tapped category.
 */
package uz.bringo.restaurant.ui.stop_list.adapter

import uz.bringo.restaurant.data.repo.model.Category

interface CategoryOnClickListener {
    fun onClick(item: Category)
}
