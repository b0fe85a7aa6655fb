/*
 * Declares suspend operations that change a restaurant's working hours or status, or load a branch
 * by id, each returning a State.
 */
package uz.bringo.restaurant.use_case.restaurant_mode

import uz.bringo.restaurant.use_case.global.State

interface IRestaurantModeUseCase {
    suspend fun changeRestaurantTime(
        manufacturerId: String,
        startTime: String,
        endTime: String
    ): State

    suspend fun changeRestaurantStatus(manufacturerId: String, status: String): State
    suspend fun loadBranchById(branchId: String): State
}
