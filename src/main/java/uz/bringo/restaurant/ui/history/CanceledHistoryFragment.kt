/*
 * Shows canceled order history: loadHistory asks the view model for one date, and observeActions
 * forwards its success, progress and error flows to setData, showProgress and showError while the
 * view exists.
 */
package uz.bringo.restaurant.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.presentation.order_history.canceled.CanceledHistoryViewModel

class CanceledHistoryFragment : BaseHistoryFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val actionId: Int = R.id.action_canceled_history_fragment_to_history_detail_fragment

    /**
     * Looked up on first access, not at construction, when the fragment is not yet inside a
     * navigation host.
     */
    override val navController: NavController by lazyFast {
        NavHostFragment.findNavController(this)
    }

    /**
     * The factory lambda runs on first access, so injection must finish before the view model is
     * used.
     */
    private val viewModel: CanceledHistoryViewModel by viewModels {
        viewModelFactory
    }

    override fun loadHistory(loadDate: String) {
        // The one date fills both parameters.
        viewModel.loadHistory(loadDate, loadDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeActions()
    }

    private fun observeActions() {
        // Collectors stop when the view is destroyed, so recreating the view does not stack
        // duplicates.
        val scope = viewLifecycleOwner.lifecycleScope

        with(viewModel) {
            flowSuccess.onEach {
                setData(it)
            }.launchIn(scope)

            flowProgress.onEach {
                showProgress(it)
            }.launchIn(scope)

            flowError.onEach {
                // This flow carries a string resource id, resolved here; flowErrorMessage carries
                // ready text.
                showError(getString(it))
            }.launchIn(scope)

            flowErrorMessage.onEach {
                showError(it)
            }.launchIn(scope)
        }
    }

}
