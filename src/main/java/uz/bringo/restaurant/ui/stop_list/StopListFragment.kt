/*
 * Works only as a router: on creation it reads the stored role from the injected preferences and
 * navigates to the branch list, to a branch's categories, or back. Injection in onAttach must
 * happen before onCreate reads pref.
 */
package uz.bringo.restaurant.ui.stop_list

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.model.BranchData

class StopListFragment : Fragment() {

    @Inject
    lateinit var pref: IPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finds the controller through the activity's nav_host_fragment view, which must already
        // exist when onCreate runs.
        val route = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        when (pref.role) {
            1 -> {
                route.navigate(R.id.action_nav_stop_list_to_branch_list_fragment)
            }
            // Rebuilds the current branch from preference fields and passes it under the key
            // "branch_item".
            2 -> {
                route.navigate(
                    R.id.action_nav_stop_list_to_branch_category_fragment,
                    bundleOf(
                        "branch_item" to BranchData(
                            pref.id,
                            null,
                            pref.branchName,
                            null,
                            pref.status,
                            pref.finishWork,
                            pref.startWork
                        )
                    )
                )
            }
            else -> {
                // Any role other than 1 or 2 pops this screen off the back stack.
                route.popBackStack()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills pref; the fragment lifecycle calls onAttach before onCreate, so pref is set when
        // the role is read.
        AndroidSupportInjection.inject(this)
    }
}
