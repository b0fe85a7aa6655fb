/*
 * Layout-backed fragment base; each subclass must supply its NavController.
 */
package uz.bringo.restaurant.ui.global.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

abstract class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    abstract val navController: NavController
}
