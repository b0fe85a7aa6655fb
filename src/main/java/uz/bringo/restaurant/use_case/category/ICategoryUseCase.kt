/*
 * Contract for loading a manufacturer's categories as one State result.
 */
package uz.bringo.restaurant.use_case.category

import uz.bringo.restaurant.use_case.global.State

interface ICategoryUseCase {

    suspend fun loadAllCategory(manufacturerId: String): State

}
