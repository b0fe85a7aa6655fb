/*
 * A status item holding only a title, sharing the BaseProductStatusModel supertype with
 * ProductModel so either can stand where that type is expected.
 */
package uz.bringo.restaurant.data.repo.model

data class ProductStatus(
    val statusTitle: String
) : BaseProductStatusModel()
