/*
 * Starts order actions and turns their resulting states into UI events. Each action switches the
 * progress flag on and hands its use-case call to launchAndObserve. observeStates clears that flag
 * and sends each State to exactly one flow, chosen by its type.
 */
package uz.bringo.restaurant.presentation.order

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.order.IOrderUseCase

class OrderViewModel @Inject constructor(
    private val useCase: IOrderUseCase
) : BaseViewModel(), IOrderViewModel {

    /**
     * These shared flows keep no replay, so an event emitted while nothing collects is dropped.
     */
    override val flowSuccess= MutableSharedFlow<Unit>()
    override val flowOrderSuccess = MutableSharedFlow<Order>()

    override val flowErrorMessage = MutableSharedFlow<String>()
    override val flowKeyboard = MutableStateFlow(Unit)
    override val flowError = MutableSharedFlow<Int>()
    override val flowProgress = MutableStateFlow(false)

    /**
     * All four actions share one progress flag, so when calls overlap, the first non-null state
     * observed turns it off for all of them.
     */
    override fun confirmOrder(orderId: String) {
        flowProgress.value =  true
        launchAndObserve { useCase.confirmOrder(orderId) }
    }
    override fun isReadyOrder(orderId: String) {
        flowProgress.value =  true
        launchAndObserve { useCase.isReadyOrder(orderId) }
    }
    override fun cancelOrder(products: String, status: Int, orderId: String) {
        flowProgress.value =  true
        launchAndObserve { useCase.cancelOrder(products, status, orderId) }
    }
    override fun getOrderById(orderId: String) {
        flowProgress.value =  true
        launchAndObserve { useCase.getOrderById(orderId) }
    }

    override fun observeStates(state: State?) {
        // A null state returns before progress is reset, so the progress flag stays on.
        state ?: return
        flowProgress.value = false
        when (state) {
            is State.SUCCESS -> {
                viewModelScope.launch { flowSuccess.emit(Unit) }
            }
            is State.OrderByIdState-> {
                // An OrderByIdState with null data clears progress but emits nothing.
                viewModelScope.launch { state.data?.let { flowOrderSuccess.emit(it) } }
            }
            is State.NO_SUCCESS -> {
                viewModelScope.launch { flowErrorMessage.emit(state.message) }
            }
            else -> viewModelScope.launch { findSuitableState(state, flowError) }
        }
    }
}
