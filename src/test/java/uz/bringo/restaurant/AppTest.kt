package uz.bringo.restaurant

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import backend.BackendServer
import java.time.Duration
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uz.bringo.restaurant.data.pref.Preference
import uz.bringo.restaurant.launch.AppLauncher
import uz.bringo.restaurant.ui.AppActivity

/** Runs the app under Robolectric against a freshly seeded backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
abstract class AppTest {

    lateinit var backend: BackendServer
    lateinit var activity: AppActivity
    lateinit var controller: ActivityController<AppActivity>

    @Before
    fun startBackend() {
        backend = AppLauncher.startBackend()!!
    }

    /**
     * Material keeps one snackbar queue per process: a bar that an earlier test left showing would
     * hold back this test's bars until it animated out, which the paused main looper never runs.
     */
    @Before
    fun newSnackbarQueue() {
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    val pref get() = Preference(RuntimeEnvironment.getApplication())

    fun start(intent: Intent? = null): AppActivity {
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        activity = controller.get()
        return activity
    }

    /** Stores the session that a sign-in as this seed account leaves, as if signed in before. */
    fun storeSession(username: String) {
        val account = backend.account(username)
        pref.token = account.get("auth_key").asString
        pref.userName = username
        pref.role = account.get("role").asInt
    }

    /** Starts the app and signs in through the login screen, up to the orders list. */
    fun signIn(username: String = GROUP, toOrders: Boolean = true): AppActivity {
        start()
        await { shown(R.id.btn_enter) }
        type(R.id.et_login, username)
        type(R.id.et_password, "${username}123")
        click(R.id.btn_enter)
        if (toOrders) await("orders list") { shown(R.id.rv) }
        return activity
    }

    fun await(what: String = "condition", condition: () -> Boolean) {
        if (!AppLauncher.waitFor(condition = condition)) fail("waited for $what; screen: ${texts()}")
    }

    /** As await, while the main looper's clock runs on, so that pauses before retries pass. */
    fun awaitPast(what: String, condition: () -> Boolean) = await(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    val unknownError get() = activity.getString(R.string.unknown_error_please_try_again)

    val nav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    fun at(dest: Int) = await("destination ${activity.resources.getResourceEntryName(dest)}") {
        nav.currentDestination?.id == dest
    }

    /** Robolectric draws no frames, so a drawer's slide is run here as frames would run it. */
    fun slide(drawer: DrawerLayout) = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        drawer.computeScroll()
    }

    fun view(id: Int): View? = activity.findViewById(id)

    fun shown(id: Int) = view(id)?.isShown == true

    fun text(id: Int) = (view(id) as TextView).text.toString()

    fun type(id: Int, text: String) = (view(id) as TextView).setText(text)

    fun click(id: Int) = view(id)!!.performClick()

    fun texts(root: Activity = activity) = AppLauncher.visibleTexts(root)

    fun awaitText(text: String) = await(text) { texts().any { it.contains(text) } }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        dialog()?.window?.decorView?.let { walk(it) }
        return texts
    }

    companion object {
        const val GROUP = "group"
        const val SINGLE = "navruz"
    }
}
