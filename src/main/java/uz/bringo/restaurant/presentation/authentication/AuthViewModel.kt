/*
 * Runs a login through the authentication use case and turns each resulting State into signals on
 * flows. login sets flowProgress to true before handing the use-case call to launchAndObserve.
 * observeStates sets it back to false for any non-null state. It then emits Unit on SUCCESS, the
 * message on NO_SUCCESS, or passes any other state to findSuitableState with flowError.
 */
package uz.bringo.restaurant.presentation.authentication

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.bringo.restaurant.extension.findSuitableState
import uz.bringo.restaurant.presentation.global.BaseViewModel
import uz.bringo.restaurant.use_case.authentication.IAuthUseCase
import uz.bringo.restaurant.use_case.global.State

class AuthViewModel @Inject constructor(private val useCase: IAuthUseCase) : BaseViewModel(),
    IAuthViewModel {

    override val flowSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val flowErrorMessage: MutableSharedFlow<String> = MutableSharedFlow()
    override val flowKeyboard: MutableStateFlow<Unit> = MutableStateFlow(Unit)
    override val flowError: MutableSharedFlow<Int> = MutableSharedFlow()
    override val flowProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun observeStates(state: State?) {
        // A null state is ignored and leaves flowProgress unchanged.
        if (state == null) return
        flowProgress.value = false
        if (state is State.SUCCESS) {
            // These shared flows are created with no replay, so an emission made while nothing
            // collects is dropped.
            viewModelScope.launch {
                flowSuccess.emit(Unit)
            }
        } else if (state is State.NO_SUCCESS) {
            viewModelScope.launch {
                flowErrorMessage.emit(state.message)
            }
        } else {
            viewModelScope.launch {
                findSuitableState(state, flowError)
            }
        }
    }

    override fun login(username: String, password: String) {
        flowProgress.value = true
        launchAndObserve {
            useCase.login(username, password)
        }
    }
}
