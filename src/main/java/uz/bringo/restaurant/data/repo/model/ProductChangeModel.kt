/*
 * Optional price, dish price, work hours and status values, each null unless given.
 */
package uz.bringo.restaurant.data.repo.model

data class ProductChangeModel(
    val price: String? = null,
    val dishPrice : String? = null,
    val workStart: String? = null,
    val workFinish: String? = null,
    val status: String? = null
)
