/*
 * Declares what a restaurant mode screen relies on: changing a manufacturer's status or working
 * hours and loading branches, with a result flow for each request and one flow for error text.
 */
package uz.bringo.restaurant.presentation.restaurant_mode

import kotlinx.coroutines.flow.SharedFlow

import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantStatusModel
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantTimeModel
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IRestaurantModeViewModel : IBaseViewModelV2 {
    fun changeRestaurantStatus(manufacturerId: String, status: String)
    fun changeRestaurantTime(manufacturerId: String, startTime: String, endTime: String)
    fun loadBranch()

    val flowErrorMessage: SharedFlow<String>
    val flowChangeStatus: SharedFlow<ChangeRestaurantStatusModel>
    val flowChangeTime: SharedFlow<ChangeRestaurantTimeModel>
    val flowSuccessBranchList: SharedFlow<List<BranchData>>
}
