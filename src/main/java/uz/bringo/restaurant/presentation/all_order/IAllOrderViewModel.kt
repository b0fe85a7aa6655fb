/*
 * Contract for a view model that loads all orders and reports errors, the loaded list, and whether
 * there are no orders.
 */
package uz.bringo.restaurant.presentation.all_order

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import uz.bringo.restaurant.data.repo.model.BaseOrder
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IAllOrderViewModel: IBaseViewModelV2 {
    val flowErrorMessage: SharedFlow<String>
    val flowSuccess: SharedFlow<List<BaseOrder>>
    val flowNoOrders: StateFlow<Boolean>

    fun loadAllOrder()
}
