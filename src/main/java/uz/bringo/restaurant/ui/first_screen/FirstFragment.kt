/*
 * Sends the start screen on to its first real destination: the auth screen when no token is
 * stored, the order detail when a token exists and the activity came from a push, and the check
 * user screen otherwise. Injection happens in onAttach, which runs before onCreate, so pref is
 * ready when the route is chosen.
 */
package uz.bringo.restaurant.ui.first_screen

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference

class FirstFragment : Fragment() {
    @Inject
    lateinit var pref: IPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nav = NavHostFragment.findNavController(this)
        val actionId: Int
        val fromPush = requireActivity().intent?.getBooleanExtra("from_push", false) ?: false
        // A missing order id becomes -1.
        val orderId = requireActivity().intent?.getIntExtra("order_id", -1) ?: -1
        val data: Bundle?
        if (pref.token.isNotEmpty()) {
            if (fromPush) {
                data = bundleOf("from_push" to fromPush, "order_id" to orderId, "from_first" to true)
                // Removing the extras stops a later creation of this fragment from the same intent
                // opening the detail again.
                requireActivity().intent.removeExtra("from_push")
                requireActivity().intent.removeExtra("order_id")
                actionId = R.id.action_first_fragment_to_order_detail_fragment
            } else {
                data = null
                actionId = R.id.action_first_fragment_to_check_user_fragment
            }

        } else {
            data = null
            actionId = R.id.action_first_fragment_to_auth_fragment
        }

        nav.navigate(actionId, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }
}
