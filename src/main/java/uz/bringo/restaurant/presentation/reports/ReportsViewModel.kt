/*
 * Drives the reports screen: loadReports turns the progress flag on and passes the use-case call
 * to launchAndObserve, and observeStates turns each non-null state into one event. That event is
 * the report on flowSuccess, a message on flowErrorMessage, or an error code that
 * findSuitableState puts on flowError.
 */
package uz.bringo.restaurant.presentation.reports

import androidx.lifecycle.viewModelScope
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import uz.bringo.restaurant.data.repo.model.OrderReport
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.reports.IReportsUseCase

class ReportsViewModel @Inject constructor(
    private val useCase: IReportsUseCase
) : BaseViewModel(), IReportsViewModel {

    override val flowSuccess = MutableSharedFlow<OrderReport>()
    override val flowErrorMessage = MutableSharedFlow<String>()
    override val flowKeyboard = MutableStateFlow(Unit)
    override val flowError = MutableSharedFlow<Int>()
    override val flowProgress = MutableStateFlow(false)

    override fun loadReports(startDate: String, endDate: String, isCanceled: Boolean) {
        // Only observeStates clears this flag, so it stays true until a non-null state arrives.
        flowProgress.value = true
        launchAndObserve {
            useCase.loadReports(startDate, endDate, isCanceled)
        }
    }

    override fun observeStates(state: State?) {
        // A null state returns before the reset below, so the progress flag keeps its current
        // value.
        if (state == null) return
        flowProgress.value = false
        when (state) {
            is State.ReportsState -> {
                // emit is a suspend call and observeStates is not, so each branch starts a
                // coroutine in viewModelScope; with no replay, an event emitted while nothing
                // collects is not kept.
                viewModelScope.launch {
                    flowSuccess.emit(state.data)
                }
            }

            is State.NO_SUCCESS -> {
                viewModelScope.launch {
                    flowErrorMessage.emit(state.message)
                }
            }

            else -> {
                viewModelScope.launch {
                    state.findSuitableState(flowError)
                }
            }
        }
    }
}
