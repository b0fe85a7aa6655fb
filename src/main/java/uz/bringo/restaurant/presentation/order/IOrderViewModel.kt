/*
 * Contract for an order screen's view model: four order actions keyed by an order id, with results
 * delivered as one-shot flows of error text, plain success or a loaded Order.
 */
package uz.bringo.restaurant.presentation.order

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IOrderViewModel : IBaseViewModelV2 {

    val flowErrorMessage: SharedFlow<String>
    val flowSuccess: SharedFlow<Unit>
    val flowOrderSuccess: SharedFlow<Order>

    fun confirmOrder(orderId: String)
    fun isReadyOrder(orderId: String)
    fun cancelOrder(products: String, status: Int, orderId: String)
    fun getOrderById(orderId: String)
}
