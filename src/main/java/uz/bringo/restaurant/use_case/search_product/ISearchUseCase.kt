/*
 * Declares a suspend product lookup that may yield null, and a stop-list status change that
 * returns a State.
 */
package uz.bringo.restaurant.use_case.search_product

import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.use_case.global.State

interface ISearchUseCase {
    suspend fun loadProductById(productId: String): ProductModel?
    suspend fun productStopList(productId: String, status: String): State
}
