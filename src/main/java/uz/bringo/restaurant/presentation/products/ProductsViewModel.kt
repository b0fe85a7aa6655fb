/*
 * Implements the product-list view model by running use-case calls in viewModelScope and sending
 * each returned State through observeStates, which clears the loading flags and emits to the
 * matching flow. productStopList sets flowProgress and loadProductsByCategory sets flowProgressBar
 * before their calls start. productStatusChange sets no flag; it emits a rebuilt list straight to
 * flowProductsByCategory.
 */
package uz.bringo.restaurant.presentation.products

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.repo.model.BaseProductStatusModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.products.IProductsUseCase

class ProductsViewModel @Inject constructor(
    private val useCase: IProductsUseCase
) : BaseViewModel(), IProductsViewModel {

    /**
     * These shared flows are created with no replay, so values emitted while nothing collects are
     * lost.
     */
    override val flowSuccess = MutableSharedFlow<List<ProductModel>?>()
    override val flowErrorMessage = MutableSharedFlow<String?>()
    override val flowProductsByCategory = MutableSharedFlow<List<BaseProductStatusModel>?>()
    override val flowProgressBar = MutableStateFlow(false)
    override val flowKeyboard = MutableStateFlow(Unit)
    override val flowError = MutableSharedFlow<Int>()
    override val flowProgress = MutableStateFlow(false)

    override fun productStopList(productId: String, status: String) {
        flowProgress.value = true

        // Runs on the IO dispatcher, so observeStates is called from that thread, which
        // MutableStateFlow allows.
        viewModelScope.launch(Dispatchers.IO) {
            val state = useCase.productStopList(productId, status)
            // Any other state, including an error, goes to observeStates unchanged, which also
            // clears flowProgress.
            if (state !is State.ProductChangeStatusState) {
                observeStates(state)
                return@launch
            }
            // status changed: reload the product to publish its fresh state
            observeStates(useCase.loadProductById(productId))
        }
    }

    override fun loadProductsByCategory(manufacturerId: String, categoryId: String) {
        flowProgressBar.value = true

        launchAndObserve {
            useCase.loadProductsByCategory(manufacturerId, categoryId)
        }
    }

    override fun productStatusChange(item: ProductModel, oldProducts: List<BaseProductStatusModel>) {
        // The list is rebuilt in two steps: the item is removed from oldProducts, then the result
        // passes through productsToBe before it is emitted.
        viewModelScope.launch {
            val list = useCase.removeProduct(item, oldProducts)
            val newList = useCase.productsToBe(list)
            flowProductsByCategory.emit(newList)
        }
    }

    override fun observeStates(state: State?) {
        // A null state returns before the flags are cleared, so a progress flag set by the caller
        // stays true.
        if (state == null) return
        flowProgress.value = false
        flowProgressBar.value = false
        // Each branch launches its own coroutine because emit suspends and this method does not.
        when (state) {
            is State.ProductsListState -> {
                viewModelScope.launch {
                    flowSuccess.emit(state.data)
                }
            }
            is State.NO_SUCCESS -> {
                viewModelScope.launch {
                    flowErrorMessage.emit(state.message)
                }
            }
            is State.ProductsByCategoryState -> {
                viewModelScope.launch {
                    // A null payload reaches productsToBe as an empty list, not as null.
                    val data = state.data ?: emptyList()
                    val list = useCase.productsToBe(data)
                    flowProductsByCategory.emit(list)
                }
            }
            else -> {
                viewModelScope.launch {
                    findSuitableState(state, flowError)
                }
            }
        }

    }
}
