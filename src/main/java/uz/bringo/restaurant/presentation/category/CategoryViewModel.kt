/*
 * Loads the categories of one manufacturer and reports the outcome through flows, in the same
 * shape as the branch screen. loadCategory raises the progress flag and hands the use-case call to
 * launchAndObserve. observeStates lowers the flag and routes each State to one output: categories
 * to flowSuccess, a NO_SUCCESS message to flowErrorMessage, and anything else to findSuitableState
 * with flowError.
 */
package uz.bringo.restaurant.presentation.category

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.repo.model.Category
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.category.ICategoryUseCase
import uz.bringo.restaurant.use_case.global.State

class CategoryViewModel @Inject constructor(
    private val useCase: ICategoryUseCase
) : BaseViewModel(), ICategoryViewModel {

    override val flowKeyboard = MutableStateFlow(Unit)
    override val flowError = MutableSharedFlow<Int>()
    override val flowProgress = MutableStateFlow(false)
    override val flowErrorMessage = MutableSharedFlow<String>()
    override val flowSuccess = MutableSharedFlow<List<Category>>()

    override fun loadCategory(manufacturerId: String) {
        flowProgress.value = true
        launchAndObserve { useCase.loadAllCategory(manufacturerId) }
    }

    override fun observeStates(state: State?) {
        // A null state returns before the progress flag is cleared, so nothing below runs and the
        // flag stays raised.
        state ?: return
        viewModelScope.launch {
            flowProgress.emit(false)
        }
        when (state) {
            is State.CategoryState -> viewModelScope.launch {
                // A null list from the state is sent as an empty list, so collectors never receive
                // null; for example, data = null emits [].
                flowSuccess.emit(state.data ?: emptyList())
            }
            is State.NO_SUCCESS -> viewModelScope.launch {
                flowErrorMessage.emit(state.message)
            }

            else -> viewModelScope.launch {
                findSuitableState(state, flowError)
            }
        }
    }
}
