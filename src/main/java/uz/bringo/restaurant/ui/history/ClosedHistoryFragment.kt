/*
 * Shows the history of closed orders by feeding ClosedHistoryViewModel results into the display
 * hooks inherited from BaseHistoryFragment. A load request passes one date to the view model,
 * which reports back on four separate flows: data, progress, resource-id errors and text errors.
 * Each flow is collected in the view lifecycle scope.
 */
package uz.bringo.restaurant.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.presentation.order_history.closed.ClosedHistoryViewModel

class ClosedHistoryFragment : BaseHistoryFragment() {

    override val navController by lazyFast {
        NavHostFragment.findNavController(this)
    }

    override val actionId: Int = R.id.action_closed_history_fragment_to_history_detail_fragment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only on first access of viewModel, so injection must happen before that
     * access.
     */
    private val viewModel by viewModels<ClosedHistoryViewModel> { viewModelFactory }

    override fun loadHistory(loadDate: String) {
        // The same date is passed as both start and end, so the request covers a single day.
        viewModel.loadHistory(loadDate, loadDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // starts again when the view is recreated.
        observeActions()
    }

    private fun observeActions() {
        viewModel.flowSuccess.onEach {
            setData(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.flowProgress.onEach {
            showProgress(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // flowError emits string resource ids that are resolved here, while flowErrorMessage emits
        // ready-made text.
        viewModel.flowError.onEach {
            showError(getString(it))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.flowErrorMessage.onEach {
            showError(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
