/*
 * Checks a cold start without the shared test base. AppLauncher starts the backend, Robolectric
 * builds the activity, and waitFor must see the login button shown.
 */
package uz.bringo.restaurant

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.bringo.restaurant.launch.AppLauncher
import uz.bringo.restaurant.ui.AppActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsOnTheLoginScreenWithoutAStoredToken() {
        AppLauncher.startBackend()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        assertTrue(AppLauncher.waitFor { activity.findViewById<View>(R.id.btn_enter)?.isShown == true })
    }
}
