/*
 * Declares suspend operations that change a product's working hours, prices or mode, each
 * reporting its outcome as a State.
 */
package uz.bringo.restaurant.use_case.product

import uz.bringo.restaurant.use_case.global.State

interface IProductUseCase {

    suspend fun changeProductTime(productId: String, workStart: String, workFinish: String): State

    suspend fun changeProductPrice(productId: String, price: String, dishPrice: String): State

    suspend fun changeModeProduct(productId: String, status: String): State

}
