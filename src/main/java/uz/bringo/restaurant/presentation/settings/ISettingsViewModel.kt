/*
 * Contract for the settings screen view model: it loads a branch by id and changes a restaurant's
 * open status or working hours. Each outcome arrives on its own shared flow, and a separate shared
 * stream carries error text.
 */
package uz.bringo.restaurant.presentation.settings

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantStatusModel
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantTimeModel
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface ISettingsViewModel : IBaseViewModelV2 {
    val flowSuccess: SharedFlow<BranchData>
    val flowErrorMessage: SharedFlow<String>
    val flowChangeStatus: SharedFlow<ChangeRestaurantStatusModel>
    val flowChangeTime: SharedFlow<ChangeRestaurantTimeModel>
    fun changeRestaurantStatus(manufacturerId: String, status: String)
    fun changeRestaurantTime(manufacturerId: String, startTime: String, endTime: String)
    fun loadBranchById(branchId: String)
}
