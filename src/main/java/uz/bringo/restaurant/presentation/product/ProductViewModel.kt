/*
 * Sends a product's edited price, working hours and status to the product use case, calling only
 * the requests for the groups whose values changed. changeProduct compares old and new values and
 * picks one private helper for the combination of changed groups. When a helper makes more than
 * one request, it runs them at the same time in viewModelScope and waits for all of them. Once the
 * responses are in, it clears flowProgress. If every response is its expected success state, it
 * emits one merged ProductChangeModel on flowSuccess; otherwise it passes one failing state to
 * observeStates, which sends it on to flowErrorMessage or flowError.
 */
package uz.bringo.restaurant.presentation.product

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.repo.model.ProductChangeModel
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.product.IProductUseCase

class ProductViewModel @Inject constructor(private val useCase: IProductUseCase) :
    BaseViewModel(), IProductViewModel {

    /**
     * Carries the message text of NO_SUCCESS states. A MutableSharedFlow built with no replay or
     * buffer drops an emission that arrives while nobody is collecting.
     */
    override val flowErrorMessage = MutableSharedFlow<String>()
    override val flowSuccess = MutableSharedFlow<ProductChangeModel>()
    override val flowKeyboard = MutableStateFlow(Unit)
    /**
     * Fed only through findSuitableState for states other than NO_SUCCESS.
     */
    override val flowError = MutableSharedFlow<Int>()
    /**
     * True from the start of changeProduct until the chosen helper has all of its responses. As a
     * StateFlow it hands the latest value to a view that starts collecting late.
     */
    override val flowProgress = MutableStateFlow(false)

    /**
     * Reports a failed result. A null state emits nothing. Each branch emits from its own launched
     * coroutine, so callers never suspend, including the request coroutines below that call this
     * after their awaits.
     */
    override fun observeStates(state: State?) {
        state ?: return
        when (state) {
            is State.NO_SUCCESS -> {
                viewModelScope.launch {
                    flowErrorMessage.emit(state.message)
                }
            }
            else -> {
                viewModelScope.launch {
                    findSuitableState(state, flowError)
                }
            }
        }
    }

    /**
     * Takes each field as an old/new pair. orEmpty runs before the comparisons, so a null old
     * price with a null new price counts as changed: null becomes "", and "" != null.
     */
    override fun changeProduct(
        oldPrice: String?,
        newPrice: String?,
        oldDishPrice: String?,
        newDishPrice: String?,
        oldStatus: String?,
        newStatus: String?,
        oldWorkStart: String?,
        newWorkStart: String?,
        oldWorkFinish: String?,
        newWorkFinish: String?,
        productId: String?
    ) {
        // The view passes no nulls today; a null is sent as an empty value.
        val newPrice = newPrice.orEmpty()
        val newDishPrice = newDishPrice.orEmpty()
        val newStatus = newStatus.orEmpty()
        val productId = productId.orEmpty()
        // Progress is switched on here and switched off inside each request coroutine once all of
        // its responses are in, or at once when nothing changed.
        flowProgress.value = true
        flowKeyboard.value = Unit
        // Price and dish price form one group, and a change in either sends both new values. For
        // example, price "100"→"100" with dish price "5"→"6" sets price and calls changePrice with
        // "100" and "6".
        val price = newPrice != oldPrice || oldDishPrice != newDishPrice
        // Times are compared in the form the view gives them. The ":00" seconds suffix is added
        // only in the values sent, so "09:30" goes out as "09:30:00".
        val time = newWorkStart != oldWorkStart || newWorkFinish != oldWorkFinish
        // Any difference counts here, including a status changed and changed back to a different
        // case.
        val status = oldStatus != newStatus
        // Each combination of changed groups maps to exactly one branch, so only the endpoints for
        // the changed groups are called; with no group changed nothing is sent.
        when {
            price && time && status -> {
                changePriceTimeMode(
                    newPrice,
                    newDishPrice,
                    "$newWorkStart:00",
                    "$newWorkFinish:00",
                    newStatus,
                    productId
                )
            }

            price && time && !status -> {
                changePriceTime(
                    newPrice,
                    newDishPrice,
                    "$newWorkStart:00",
                    "$newWorkFinish:00",
                    productId
                )
            }

            price && !time && status -> {
                changePriceMode(
                    newPrice,
                    newDishPrice,
                    newStatus,
                    productId
                )
            }

            !price && time && status -> {
                changeTimeMode(
                    "$newWorkStart:00",
                    "$newWorkFinish:00",
                    newStatus,
                    productId
                )
            }

            price && !time && !status -> {
                changePrice(
                    newPrice,
                    newDishPrice,
                    productId
                )
            }

            !price && time && !status -> {
                changeTime(
                    "$newWorkStart:00",
                    "$newWorkFinish:00",
                    productId
                )
            }

            !price && !time && status -> {
                changeMode(
                    newStatus,
                    productId
                )
            }

            else -> flowProgress.value = false
        }
    }

    /**
     * Single status request. On success the model sets only status, taken from the response data.
     */
    private fun changeMode(
        status: String,
        productId: String
    ) {
        viewModelScope.launch {
            val state = useCase.changeModeProduct(
                productId = productId,
                status = status
            )
            // Cleared before the success or error branch, so the view leaves the loading state
            // whichever outcome follows.
            flowProgress.value = false
            if (state is State.ProductChangeModeState) {
                ProductChangeModel(
                    status = state.data?.status
                ).also { flowSuccess.emit(it) }
            } else observeStates(state)
        }
    }

    /**
     * Single hours request. The success model uses the hours returned in the response, not the
     * strings that were sent.
     */
    private fun changeTime(
        workStart: String,
        workFinish: String,
        productId: String
    ) {
        viewModelScope.launch {
            val state = useCase.changeProductTime(
                productId = productId,
                workStart = workStart,
                workFinish = workFinish
            )
            flowProgress.value = false
            if (state is State.ProductChangeTimeState) {
                ProductChangeModel(
                    workStart = state.data?.workStart,
                    workFinish = state.data?.workFinish
                ).also { flowSuccess.emit(it) }
            } else observeStates(state)
        }
    }

    /**
     * Single price request. The response is checked only for its type; the success model echoes
     * the price and dish price that were sent.
     */
    private fun changePrice(
        price: String,
        dishPrice: String,
        productId: String
    ) {
        viewModelScope.launch {
            val state = useCase.changeProductPrice(
                productId = productId,
                price = price,
                dishPrice = dishPrice
            )
            flowProgress.value = false
            if (state is State.ProductChangePriceState) {
                ProductChangeModel(
                    price = price,
                    dishPrice = dishPrice
                ).also { flowSuccess.emit(it) }
            } else observeStates(state)
        }
    }

    private fun changeTimeMode(
        workStart: String,
        workFinish: String,
        status: String,
        productId: String
    ) {
        viewModelScope.launch {
            // Both async blocks start before either await, so the hours and status requests run
            // concurrently, and awaiting them in order does not serialize them.
            val changeTime = async {
                useCase.changeProductTime(
                    productId = productId,
                    workStart = workStart,
                    workFinish = workFinish
                )
            }
            val changeMode = async {
                useCase.changeModeProduct(
                    productId = productId,
                    status = status
                )
            }
            val state = changeTime.await()
            val stateMode = changeMode.await()
            flowProgress.value = false
            // Success needs both states to match. A mix of one success and one failure emits no
            // model, even though one change may have been applied.
            if (state is State.ProductChangeTimeState && stateMode is State.ProductChangeModeState) {
                ProductChangeModel(
                    workStart = state.data?.workStart,
                    workFinish = state.data?.workFinish,
                    status = stateMode.data?.status
                ).also { flowSuccess.emit(it) }
            } else observeStates(if (state is State.ProductChangeTimeState) stateMode else state)
        }
    }

    private fun changePriceMode(
        price: String,
        dishPrice: String,
        status: String,
        productId: String
    ) {
        viewModelScope.launch {
            // Price and status requests start together, just as in changeTimeMode.
            val changePrice = async {
                useCase.changeProductPrice(
                    productId = productId,
                    price = price,
                    dishPrice = dishPrice
                )
            }
            val changeMode = async {
                useCase.changeModeProduct(
                    productId = productId,
                    status = status
                )
            }
            val state = changePrice.await()
            val stateMode = changeMode.await()
            flowProgress.value = false
            // Price in the model comes from the sent values, and status from the status response.
            if (state is State.ProductChangePriceState && stateMode is State.ProductChangeModeState) {
                ProductChangeModel(
                    price = price,
                    dishPrice = dishPrice,
                    status = stateMode.data?.status
                ).also { flowSuccess.emit(it) }
            } else observeStates(if (state is State.ProductChangePriceState) stateMode else state)
        }
    }

    private fun changePriceTime(
        price: String,
        dishPrice: String,
        workStart: String,
        workFinish: String,
        productId: String
    ) {
        viewModelScope.launch {
            // Price and hours requests start together and are both awaited before progress is
            // cleared.
            val changePrice = async {
                useCase.changeProductPrice(
                    productId = productId,
                    price = price,
                    dishPrice = dishPrice
                )
            }
            val changeTime = async {
                useCase.changeProductTime(
                    productId = productId,
                    workStart = workStart,
                    workFinish = workFinish
                )
            }
            val state = changePrice.await()
            val stateTime = changeTime.await()
            flowProgress.value = false
            // The merged model mixes sent price values with the hours taken from the response.
            if (state is State.ProductChangePriceState && stateTime is State.ProductChangeTimeState) {
                ProductChangeModel(
                    price = price,
                    dishPrice = dishPrice,
                    workStart = stateTime.data?.workStart,
                    workFinish = stateTime.data?.workFinish,

                ).also { flowSuccess.emit(it) }
            } else observeStates(if (state is State.ProductChangePriceState) stateTime else state)
        }
    }

    /**
     * Used when all three groups changed. Three concurrent requests are followed by one merged
     * success or one reported failure.
     */
    private fun changePriceTimeMode(
        price: String,
        dishPrice: String,
        workStart: String,
        workFinish: String,
        status: String,
        productId: String
    ) {
        viewModelScope.launch {
            val changePrice = async {
                useCase.changeProductPrice(
                    productId = productId,
                    price = price,
                    dishPrice = dishPrice
                )
            }
            val changeTime = async {
                useCase.changeProductTime(
                    productId = productId,
                    workStart = workStart,
                    workFinish = workFinish
                )
            }
            val changeMode = async {
                useCase.changeModeProduct(
                    productId = productId,
                    status = status
                )
            }
            // All three are awaited before any result is handled, so progress stays on until the
            // slowest request returns.
            val state = changePrice.await()
            val stateTime = changeTime.await()
            val stateMode = changeMode.await()
            flowProgress.value = false
            // Each of the three states must be its own success type for the merged model to be
            // emitted.
            if (state is State.ProductChangePriceState && stateTime is State.ProductChangeTimeState
                && stateMode is State.ProductChangeModeState
            ) {
                ProductChangeModel(
                    price = price,
                    dishPrice = dishPrice,
                    workStart = stateTime.data?.workStart,
                    workFinish = stateTime.data?.workFinish,
                    status = stateMode.data?.status
                ).also { flowSuccess.emit(it) }
            } else observeStates(
                if (state !is State.ProductChangePriceState) state
                else if (stateTime !is State.ProductChangeTimeState) stateTime else stateMode
            )
        }
    }

}
