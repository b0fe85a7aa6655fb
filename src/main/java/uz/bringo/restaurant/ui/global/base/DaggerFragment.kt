/*
 * Base class that adds Dagger member injection to BaseFragment, done in onAttach.
 */
package uz.bringo.restaurant.ui.global.base

import android.content.Context
import dagger.android.support.AndroidSupportInjection

/**
 * Injects the subclass's fields before it attaches.
 */
abstract class DaggerFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        // Throws if neither a parent fragment nor the activity offers an injector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
