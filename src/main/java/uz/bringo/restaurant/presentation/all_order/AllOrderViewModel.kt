/*
 * Loads every order for the orders screen and publishes the outcome through flows that the view
 * collects. loadAllOrder picks a branch by the stored role. Roles 1 and 2 run three use-case
 * requests at once and merge their states in handlerOrdersState. Any other role is passed to
 * launchAndObserve. observeStates handles one State at a time. Both handlers clear the progress
 * flag that loadAllOrder set, and they update the no-orders flag before the list is emitted.
 */
package uz.bringo.restaurant.presentation.all_order

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.model.BaseOrder
import uz.bringo.restaurant.data.repo.model.OrderTypeTitle
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.all_order.IAllOrderUseCase
import uz.bringo.restaurant.use_case.global.State

class AllOrderViewModel @Inject constructor(
    private val useCase: IAllOrderUseCase,
    private val pref: IPreference
) : BaseViewModel(), IAllOrderViewModel {


    /**
     * With no replay, an emitted list goes only to collectors that are subscribed at that moment,
     * and a view that subscribes later does not receive it.
     */
    override val flowSuccess: MutableSharedFlow<List<BaseOrder>> = MutableSharedFlow()

    override val flowErrorMessage: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * As a StateFlow it keeps its latest value, so a collector that arrives late still learns
     * whether the last result was empty.
     */
    override val flowNoOrders: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val flowKeyboard: MutableStateFlow<Unit> = MutableStateFlow(Unit)
    override val flowError: MutableSharedFlow<Int> = MutableSharedFlow()
    override val flowProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)





    override fun loadAllOrder() {
        flowProgress.value = true
        // Role 1 loads the grouped order lists, role 2 the plain ones
        when (pref.role) {
            1 -> {
                viewModelScope.launch {
                    // All three requests start before any await. The awaits only fix the order in
                    // which results are read, so the total wait is that of the slowest request.
                    val newOrdersDeferred = async { useCase.newOrdersGroup() }
                    val blankOrdersDeferred = async { useCase.blankOrdersGroup() }
                    val deliveryOrdersDeferred = async { useCase.deliveryOrdersGroup() }

                    val newOrdersState = newOrdersDeferred.await()
                    val blankOrdersState = blankOrdersDeferred.await()
                    val deliveryOrdersState = deliveryOrdersDeferred.await()
                    handlerOrdersState(newOrdersState, blankOrdersState, deliveryOrdersState)
                }

            }

            2 -> {
                viewModelScope.launch {
                    val newOrdersDeferred = async { useCase.newOrders() }
                    val blankOrdersDeferred = async { useCase.blankOrders() }
                    val deliveryOrdersDeferred = async { useCase.deliveryOrders() }

                    val newOrdersState = newOrdersDeferred.await()
                    val blankOrdersState = blankOrdersDeferred.await()
                    val deliveryOrdersState = deliveryOrdersDeferred.await()
                    handlerOrdersState(newOrdersState, blankOrdersState, deliveryOrdersState)
                }
            }

            else -> {
                launchAndObserve {
                    useCase.loadUnknown()
                }
            }
        }
    }

    private fun handlerOrdersState(
        newState: State,
        blankState: State,
        deliveryState: State
    ) {
        flowProgress.value = false
        // A merged list is built only when all three requests return NewOrder. Otherwise only the
        // state of the new-orders request is reported.
        if (newState is State.NewOrder && blankState is State.NewOrder && deliveryState is State.NewOrder){
            val list = arrayListOf<BaseOrder>()
            list.addAll(newState.data)
            list.addAll(blankState.data)
            // For example, 2 new, 1 blank and 3 delivery orders give seven items: the new orders,
            // then the blank one, the title row, and the three delivery orders. With no delivery
            // orders there is no title row.
            if (deliveryState.data.isNotEmpty()){
                list.add(OrderTypeTitle("Недавно завершенные"))
                list.addAll(deliveryState.data)
            }
            // The title row is added only when delivery data exists, so the flag is true only when
            // all three lists are empty.
            flowNoOrders.value = list.isEmpty()
            viewModelScope.launch {
                flowSuccess.emit(list)
            }
        }else if (newState is State.NO_SUCCESS){
            viewModelScope.launch {
                flowErrorMessage.emit(newState.message)
            }
        }else{
            viewModelScope.launch {
                newState.findSuitableState(flowError)
            }
        }
    }


    override fun observeStates(state: State?) {
        // A null state changes nothing, so the progress flag stays as it was.
        if (state == null) return
        flowProgress.value = false

        when (state) {
            is State.NewOrder -> {
                // This single list is emitted as it is, with no title rows added.
                flowNoOrders.value = state.data.isEmpty()
                viewModelScope.launch {  flowSuccess.emit(state.data) }
            }

            is State.NO_SUCCESS -> viewModelScope.launch { flowErrorMessage.emit(state.message) }

            else -> viewModelScope.launch { state.findSuitableState(flowError) }
        }
    }
}
