/*
 * Base class that adds Dagger member injection to BaseActionBarFragment, done in onAttach.
 */
package uz.bringo.restaurant.ui.global.actionbar

import android.content.Context
import dagger.android.support.AndroidSupportInjection

/**
 * Injects the subclass's fields before it attaches.
 */
abstract class DaggerActionBarFragment(contentLayoutId: Int) : BaseActionBarFragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        // AndroidSupportInjection finds the injector through a parent fragment or the host
        // activity, and throws if none offers one.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
