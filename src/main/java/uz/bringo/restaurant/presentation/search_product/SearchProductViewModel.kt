/*
 * Sends a product stop-list status change through the search use case and turns the outcome into
 * UI streams. productStopList raises the progress flag and starts the request. observeStates
 * clears the flag and sends each state to one of three flows: the updated product, the server's
 * message text, or the generic error flow.
 */
package uz.bringo.restaurant.presentation.search_product

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.search_product.ISearchUseCase

class SearchProductViewModel @Inject constructor(
    private val useCase: ISearchUseCase
) : BaseViewModel(), ISearchProductViewModel {
    override val flowSuccess = MutableSharedFlow<ProductModel>()
    override val flowErrorMessage = MutableSharedFlow<String>()
    override val flowKeyboard = MutableStateFlow(Unit)
    override val flowError = MutableSharedFlow<Int>()
    override val flowProgress = MutableStateFlow(false)

    override fun productStopList(productId: String, status: String) {
        flowProgress.value = true
        flowKeyboard.value = Unit
        launchAndObserve {
            useCase.productStopList(productId, status)
        }
    }

    /**
     * Progress is cleared before the null check, so a null state still stops the spinner. These
     * shared flows have no replay, so anything emitted while nothing collects is dropped.
     */
    override fun observeStates(state: State?) {
        flowProgress.value = false
        state ?: return
        when (state) {
            is State.ProductChangeStatusBySearchState -> viewModelScope.launch { state.data?.let { flowSuccess.emit(it) } }
            is State.NO_SUCCESS -> viewModelScope.launch { flowErrorMessage.emit(state.message) }
            else -> viewModelScope.launch { findSuitableState(state = state , flowError = flowError) }
        }
    }

}
