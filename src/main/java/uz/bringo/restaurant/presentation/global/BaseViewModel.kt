package uz.bringo.restaurant.presentation.global

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uz.bringo.restaurant.use_case.global.State

abstract class BaseViewModel : ViewModel() {

    /**
     * Runs on viewModelScope, so the action is cancelled when the view model is cleared and
     * observeStates is then skipped. Dispatched rather than immediate, so a call from a fragment's
     * onCreate runs after its view has started collecting: an answer that is back at once would
     * otherwise be emitted before anyone collects it, and the flows keep no replay.
     */
    fun launchAndObserve(action: suspend () -> State) {
        viewModelScope.launch(Dispatchers.Main) {
            observeStates(action())
        }
    }

    /**
     * Runs off the main thread, so the action must switch back before it touches UI state.
     */
    fun launchInIO(action: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            action()
        }
    }

    abstract fun observeStates(state: State?)
}
