/*
 * Checks the user and sends the device token through the use case, then turns the returned State
 * into one-shot events for the view. launchAndObserve in the base class runs the call and passes
 * its result to observeStates. That method emits Unit on flowSuccess for SUCCESS and the message
 * on flowErrorMessage for NO_SUCCESS, and hands any other state to findSuitableState with
 * flowError.
 */
package uz.bringo.restaurant.presentation.check_user

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.check.ICheckUserUseCase
import uz.bringo.restaurant.use_case.global.State

class CheckUserViewModel @Inject constructor(
    private val useCase: ICheckUserUseCase
) : BaseViewModel(), ICheckUserViewModel {

    override val flowSuccess = MutableSharedFlow<Unit>()
    override val flowErrorMessage = MutableSharedFlow<String>()
    override val flowProgress = MutableStateFlow(false)
    override val flowKeyboard = MutableStateFlow(Unit)
    override val flowError = MutableSharedFlow<Int>()

    override fun checkUserAndSendToken(deviceToken: String) {
        launchAndObserve {
            useCase.checkUserAndSendToken(deviceToken)
        }

    }

    override fun observeStates(state: State?) {
        when {
            // A null state emits nothing, so the view receives no event at all for it.
            state == null -> return
            state is State.SUCCESS -> viewModelScope.launch {
                flowSuccess.emit(Unit)
            }
            state is State.NO_SUCCESS -> viewModelScope.launch {
                flowErrorMessage.emit(state.message)
            }
            else -> viewModelScope.launch {
                findSuitableState(state, flowError)
            }
        }
    }
}
