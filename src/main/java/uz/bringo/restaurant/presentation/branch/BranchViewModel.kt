/*
 * Loads every branch through the use case and reports the outcome through flows. loadBranch raises
 * the progress flag and hands the use-case call to launchAndObserve. observeStates takes a State,
 * lowers the flag and sends it to exactly one output: a branch list to flowSuccess, a NO_SUCCESS
 * message to flowErrorMessage, and anything else to findSuitableState along with flowError.
 */
package uz.bringo.restaurant.presentation.branch

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.all_branch.IBranchUseCase
import uz.bringo.restaurant.use_case.global.State

class BranchViewModel @Inject constructor(private val useCase: IBranchUseCase) : BaseViewModel(),
    IBranchViewModel {

    /**
     * These shared flows have no replay or buffer, so a value emitted while nothing collects is
     * dropped and never delivered later.
     */
    override val flowSuccess = MutableSharedFlow<List<BranchData>>()
    override val flowErrorMessage = MutableSharedFlow<String>()
    override val flowKeyboard = MutableStateFlow(Unit)
    override val flowError = MutableSharedFlow<Int>()
    override val flowProgress = MutableStateFlow(false)

    override fun loadBranch() {
        flowProgress.value = true
        launchAndObserve { useCase.loadAllBranch() }
    }

    override fun observeStates(state: State?) {
        // A null state returns here, before the progress flag is lowered, so the flag stays
        // raised.
        state ?: return
        flowProgress.value = false
        if (state is State.BranchListState)
            viewModelScope.launch { flowSuccess.emit(state.data) }
        else if (state is State.NO_SUCCESS)
            viewModelScope.launch { flowErrorMessage.emit(state.message) }
        else viewModelScope.launch {
            findSuitableState(state, flowError)
        }
    }
}
