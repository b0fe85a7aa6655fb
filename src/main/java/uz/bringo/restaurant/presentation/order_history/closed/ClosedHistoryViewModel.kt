/*
 * Loads order history for a date range and republishes it as flows for the screen. loadHistory
 * turns flowProgress on and chooses a use-case call from pref.role. observeStates turns
 * flowProgress off and routes each State to flowSuccess, flowErrorMessage or flowError.
 */
package uz.bringo.restaurant.presentation.order_history.closed

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.model.HistoryData
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.history.closed.IClosedHistoryUseCase

class ClosedHistoryViewModel @Inject constructor(
    private val useCase: IClosedHistoryUseCase,
    private val pref: IPreference
) : BaseViewModel(), IClosedHistoryViewModel {

    override val flowSuccess: MutableSharedFlow<List<HistoryData>> = MutableSharedFlow()
    override val flowErrorMessage: MutableSharedFlow<String> = MutableSharedFlow()
    override val flowKeyboard: MutableStateFlow<Unit> = MutableStateFlow(Unit)
    override val flowError: MutableSharedFlow<Int> = MutableSharedFlow()
    override val flowProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun loadHistory(startDate: String, endDate: String) {
        flowProgress.value = true
        launchAndObserve {
            // Role 1 takes the group variant and role 2 the plain one. Every other role value
            // falls through to loadUnknown, which takes no dates.
            when (pref.role) {
                1 -> useCase.loadHistoryByGroup(startDate, endDate)
                2 -> useCase.loadHistory(startDate, endDate)
                else -> useCase.loadUnknown()
            }
        }
    }

    override fun observeStates(state: State?) {
        // A null state leaves flowProgress true, because it returns before the spinner is cleared.
        state ?: return
        flowProgress.value = false
        when (state) {
            is State.OrderHistory -> viewModelScope.launch {
                // flowSuccess keeps no replay, so this list reaches only collectors that are
                // active when it is emitted.
                flowSuccess.emit(state.data)
            }

            is State.NO_SUCCESS -> viewModelScope.launch { flowErrorMessage.emit(state.message) }

            //  Find singular state
            else -> {
                // Any State other than OrderHistory or NO_SUCCESS is handed to findSuitableState
                // along with flowError. Emitting suspends until collected, so it runs inside a
                // coroutine.
                viewModelScope.launch {
                    state.findSuitableState(flowError)
                }
            }
        }
    }
}
