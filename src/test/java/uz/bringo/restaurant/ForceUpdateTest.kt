/*
 * Tests the force-update prompt. Each test writes remote values to a temporary properties file,
 * points the remote.config property at it and fetches, then starts the app. A current version that
 * differs from the app's own must bring up a prompt that back cannot close and whose positive
 * button opens the store link. The app's own version must bring up no prompt.
 */
package uz.bringo.restaurant

import android.app.AlertDialog
import android.content.DialogInterface
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ForceUpdateTest : AppTest() {

    private val store = "market://details?id=uz.bringo.restaurant"

    /** Sets the remote values on this machine, as the Remote Config stand-in reads them. */
    private fun requireUpdate(version: String) {
        val file = File.createTempFile("remote_config", ".properties").apply { deleteOnExit() }
        file.writeText("force_update_required=true\nforce_update_current_version=$version\nforce_update_store_url=$store\n")
        // Stays set until the @After hook clears it, so these remote values do not carry into
        // later tests.
        System.setProperty("remote.config", file.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @After
    fun defaultRemoteValues() {
        System.clearProperty("remote.config")
    }

    @Test
    fun requiredUpdateToAnotherVersionShowsAPromptThatStaysAndOpensTheStore() {
        requireUpdate("1.3.0")
        start()
        val prompt = dialog() as AlertDialog
        prompt.onBackPressed()
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The prompt is still showing after both the back press and the store button.
        assertTrue(prompt.isShowing)
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun requiredUpdateToTheSameVersionShowsNoPrompt() {
        requireUpdate(BuildConfig.VERSION_NAME)
        start()
        await("login screen") { shown(R.id.btn_enter) }
        assertNull(dialog())
    }
}
