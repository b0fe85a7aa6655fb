/*
 * Binds a NavigationView to a NavController in both directions. Tapping an item navigates through
 * NavigationUI and closes an enclosing DrawerLayout. A destination change re-checks each menu item
 * whose id matches the destination or one of its parent graphs. The destination listener holds the
 * view only through a weak reference, and it unregisters itself the first time it fires after the
 * view is gone.
 */
package uz.bringo.restaurant.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView
import java.lang.ref.WeakReference

fun NavigationView.setupWithNavController(navController: NavController) {
    setNavigationItemSelectedListener { item ->
        val isCurrent = navController.currentDestination?.id == item.itemId
        // Navigate only when the selected item is not already the current destination
        val handled = if (navController.currentDestination?.id != item.itemId) {
            NavigationUI.onNavDestinationSelected(item, navController)
        } else {
            false
        }
        // Tapping the item that is already current returns false but still closes the drawer, so
        // the drawer is dismissed without navigating again.
        if (handled || isCurrent) {
            val drawer = parent
            // The drawer is closed only when this view's direct parent is a DrawerLayout.
            if (drawer is DrawerLayout) {
                drawer.closeDrawer(this)
            }
        }
        handled
    }

    val weakReference = WeakReference(this)
    navController.addOnDestinationChangedListener(
        object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination, arguments: Bundle?
            ) {
                val view = weakReference.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                val size = menu.size()
                for (i in 0 until size) {
                    val item = menu.getItem(i)
                    // Because matching walks up the parent chain, an item whose id is a nested
                    // graph stays checked for any destination inside that graph.
                    item.isChecked = matchDestination(destination, item.itemId)
                }
            }
        })
}

/**
 * Walks from destination up its parents, stopping at the first id equal to destId or at the root.
 * For example, destination 7 inside graph 3 with destId 3 moves from 7 to 3 and returns true.
 */
fun matchDestination(destination: NavDestination, @IdRes destId: Int): Boolean {
    var currentDestination: NavDestination? = destination
    while (currentDestination!!.id != destId && currentDestination.parent != null) {
        currentDestination = currentDestination.parent
    }
    return currentDestination.id == destId
}
