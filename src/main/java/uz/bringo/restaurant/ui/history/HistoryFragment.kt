/*
 * Shows a history menu whose four text items each open another destination through the fragment's
 * NavController. The binding is created in onViewCreated, used by setUpAction to attach click
 * listeners, and cleared in onDestroyView, so the binding getter is valid only between those two
 * callbacks.
 */
package uz.bringo.restaurant.ui.history

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import uz.bringo.restaurant.R
import uz.bringo.restaurant.databinding.FragmentHistoryBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.ui.global.actionbar.BaseActionBarFragment

class HistoryFragment : BaseActionBarFragment(R.layout.fragment_history) {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first access, from the NavHostFragment that hosts this fragment.
     */
    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHistoryBinding.bind(view)
        // Must run after the bind call, because the listeners reach the views through binding.
        setUpAction()
    }

    private fun setUpAction() {
        binding.content.apply {
            tvClosedOrders.setOnClickListener {
                navigateNextScreen(R.id.action_nav_history_to_closed_history_fragment)
            }
            tvCanceledOrders.setOnClickListener {
                navigateNextScreen(R.id.action_nav_history_to_canceled_history_fragment)
            }
            // The closed report passes no arguments, while the canceled report opens the same
            // destination with key_canceled set to true.
            tvClosedOrdersReport.setOnClickListener {
                navigateNextScreen(R.id.action_nav_history_to_reports_fragment)
            }
            tvCanceledOrdersReport.setOnClickListener {
                navigateNextScreen(
                    R.id.action_nav_history_to_reports_fragment,
                    bundleOf("key_canceled" to true)
                )
            }
        }
    }

    /**
     * Every navigation here uses the same navOption, and args defaults to null when a destination
     * needs none.
     */
    private fun navigateNextScreen(@IdRes action: Int, args: Bundle? = null) {
        navController.navigate(action, args, navOption)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no view references remain after the view is destroyed, since the fragment
        // itself can outlive its view on the back stack.
        _binding = null
    }
}
