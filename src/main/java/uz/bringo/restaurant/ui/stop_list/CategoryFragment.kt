/*
 * Screen that only inflates the category layout and gives the action-bar base class this
 * fragment's NavController, resolved lazily on first use.
 */
package uz.bringo.restaurant.ui.stop_list

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import uz.bringo.restaurant.R
import uz.bringo.restaurant.ui.global.actionbar.BaseActionBarFragment

class CategoryFragment : BaseActionBarFragment(R.layout.fragment_category) {

    override val navController: NavController by lazy { NavHostFragment.findNavController(this) }

}
