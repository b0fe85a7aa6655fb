/*
 * Callbacks a product row uses to report a status toggle or a tap, along with the row's position.
 */
package uz.bringo.restaurant.ui.products

import uz.bringo.restaurant.data.repo.model.ProductModel

interface ProductOnClickListener {
    fun changeProductStatus(
        product: ProductModel,
        status: Boolean,
        position: Int,
    )

    fun onClick(
        product: ProductModel,
        position: Int
    )
}
