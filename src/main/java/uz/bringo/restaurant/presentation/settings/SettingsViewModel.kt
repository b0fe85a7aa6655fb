/*
 * Exposes the restaurant settings actions as flows for the screen to collect: changing working
 * hours, changing open status and loading a branch. Each action sets flowProgress to true and
 * hands its use-case call to launchAndObserve. observeStates takes a resulting State, clears the
 * progress flag and sends the state's payload to the matching shared flow.
 */
package uz.bringo.restaurant.presentation.settings

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantStatusModel
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantTimeModel
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.restaurant_mode.IRestaurantModeUseCase

class SettingsViewModel @Inject constructor(
    private val useCase: IRestaurantModeUseCase
) : BaseViewModel(), ISettingsViewModel {

    /**
     * These shared flows are created with no replay, so a value emitted while nothing is
     * collecting is dropped rather than delivered later.
     */
    override val flowChangeStatus = MutableSharedFlow<ChangeRestaurantStatusModel>()
    override val flowChangeTime = MutableSharedFlow<ChangeRestaurantTimeModel>()

    override val flowErrorMessage = MutableSharedFlow<String>()

    override val flowSuccess = MutableSharedFlow<BranchData>()

    override val flowKeyboard = MutableStateFlow(Unit)

    override val flowError = MutableSharedFlow<Int>()
    override val flowProgress = MutableStateFlow(false)

    override fun changeRestaurantTime(manufacturerId: String, startTime: String, endTime: String) {
        flowProgress.value = true
        launchAndObserve {
            useCase.changeRestaurantTime(manufacturerId, startTime, endTime)
        }
    }

    override fun changeRestaurantStatus(manufacturerId: String, status: String) {
        flowProgress.value = true
        launchAndObserve {
            useCase.changeRestaurantStatus(manufacturerId, status)
        }
    }

    override fun loadBranchById(branchId: String) {
        flowProgress.value = true
        launchAndObserve {
            useCase.loadBranchById(branchId)
        }
    }

    override fun observeStates(state: State?) {
        // A null state returns here before flowProgress is reset, so the progress flag stays true.
        state ?: return
        flowProgress.value = false
        // emit suspends, so each branch starts its own coroutine in viewModelScope; a state whose
        // data is null clears progress but emits nothing.
        when (state) {

            is State.NO_SUCCESS -> {
                viewModelScope.launch {
                    flowErrorMessage.emit(state.message)
                }
            }

            is State.BranchState -> {
                viewModelScope.launch {
                    state.data?.let { data -> flowSuccess.emit(data) }
                }
            }

            is State.RestaurantChangeTimeState -> viewModelScope.launch {
                state.data?.let { data -> flowChangeTime.emit(data) }
            }

            is State.RestaurantChangeStatusState -> viewModelScope.launch {
                state.data?.let { data -> flowChangeStatus.emit(data) }
            }

            else -> {
                viewModelScope.launch {
                    // Every State subtype not matched above reaches this branch, with flowError
                    // passed along as the target.
                    findSuitableState(state, flowError)
                }
            }
        }
    }
}
