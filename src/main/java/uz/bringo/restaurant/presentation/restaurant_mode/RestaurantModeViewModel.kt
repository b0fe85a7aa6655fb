/*
 * Drives the restaurant-mode screen. Each public action sets flowProgress to true and runs one use
 * case call through launchAndObserve, while observeStates turns an incoming State into an emission
 * on a matching flow. Branch lists, time changes, status changes and server messages each have
 * their own flow, and any other state goes to findSuitableState along with flowError.
 */
package uz.bringo.restaurant.presentation.restaurant_mode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantStatusModel
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantTimeModel
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.all_branch.IBranchUseCase
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.restaurant_mode.IRestaurantModeUseCase

class RestaurantModeViewModel @Inject constructor(
    private val branchUseCase: IBranchUseCase,
    private val restaurantModeUseCase: IRestaurantModeUseCase
) : BaseViewModel(), IRestaurantModeViewModel {

    /**
     * With no arguments a MutableSharedFlow has no replay or buffer, so a value emitted while
     * nothing collects is lost, and emit suspends until collectors take it.
     */
    override val flowSuccessBranchList: MutableSharedFlow<List<BranchData>> = MutableSharedFlow()
    override val flowChangeStatus: MutableSharedFlow<ChangeRestaurantStatusModel> = MutableSharedFlow()
    override val flowChangeTime: MutableSharedFlow<ChangeRestaurantTimeModel> = MutableSharedFlow()
    override val flowErrorMessage: MutableSharedFlow<String> = MutableSharedFlow()
    override val flowKeyboard: MutableStateFlow<Unit> = MutableStateFlow(Unit)
    override val flowError: MutableSharedFlow<Int> = MutableSharedFlow()
    /**
     * Starts false; each request method sets it true, and observeStates sets it back to false.
     */
    override val flowProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun loadBranch() {
        flowProgress.value = true
        launchAndObserve {
            branchUseCase.loadAllBranch()
        }
    }

    override fun changeRestaurantTime(manufacturerId: String, startTime: String, endTime: String) {
        flowProgress.value = true
        launchAndObserve {
            restaurantModeUseCase.changeRestaurantTime(manufacturerId, startTime, endTime)
        }
    }

    override fun changeRestaurantStatus(manufacturerId: String, status: String) {
        flowProgress.value = true
        launchAndObserve {
            restaurantModeUseCase.changeRestaurantStatus(manufacturerId, status)
        }
    }

    override fun observeStates(state: State?) {
        // A null state is ignored here, so flowProgress keeps whatever value it had.
        state ?: return
        flowProgress.value = false
        // Progress is already cleared before this branch, so a state with null data below ends the
        // spinner without emitting anything.
        when (state) {
            is State.BranchListState -> viewModelScope.launch {
                // Each emit runs inside a launched coroutine because emit suspends and this method
                // is not a suspend function.
                flowSuccessBranchList.emit(state.data)
            }
            is State.NO_SUCCESS -> viewModelScope.launch {
                flowErrorMessage.emit(state.message)
            }
            is State.RestaurantChangeTimeState -> viewModelScope.launch {
                state.data?.let { data -> flowChangeTime.emit(data) }
            }
            is State.RestaurantChangeStatusState -> viewModelScope.launch {
                state.data?.let { data -> flowChangeStatus.emit(data) }
            }
            else -> viewModelScope.launch {
                // Any state not matched above is passed along with flowError to findSuitableState.
                findSuitableState(state, flowError)
            }
        }
    }
}
