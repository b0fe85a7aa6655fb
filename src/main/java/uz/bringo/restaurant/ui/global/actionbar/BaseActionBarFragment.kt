/*
 * Once the view exists, titles the layout's optional toolbar with the current navigation
 * destination's label and makes its navigation icon act as back.
 */
package uz.bringo.restaurant.ui.global.actionbar

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import uz.bringo.restaurant.R
import uz.bringo.restaurant.ui.global.base.BaseFragment

abstract class BaseActionBarFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
    }

    private fun setUpActionBar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        // The title is empty when there is no current destination or it has no label.
        toolbar?.title = navController.currentDestination?.label ?: ""
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
}
