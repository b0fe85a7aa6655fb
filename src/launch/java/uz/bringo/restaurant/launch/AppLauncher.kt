/*
 * The start of the app on this machine. Robolectric is the host: it loads App from the manifest
 * and opens the launcher activity, as Android would. The backend stand-in of stubs/backend is
 * started first, unless one already listens on the port that BuildConfig.BASE_URL names.
 */
package uz.bringo.restaurant.launch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import java.net.Socket
import java.net.URI
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import uz.bringo.restaurant.BuildConfig
import uz.bringo.restaurant.ui.AppActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        startBackend()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        settle()
        println("Visible texts:")
        visibleTexts(activity).forEach { println("  $it") }
        val file = File(System.getProperty("launch.screenshot", "target/screen.png")).absoluteFile
        screenshot(activity, file)
        println("Screenshot: $file")
    }

    companion object {

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }

        private var backend: BackendServer? = null

        /** Starts the stand-in once per process, or resets the one this process already runs. */
        fun startBackend(): BackendServer? {
            // The host's part: Robolectric plays media only for data sources it knows.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            backend?.let { it.reset(); return it }
            val port = URI(BuildConfig.BASE_URL).port
            val taken = try {
                Socket("127.0.0.1", port).close(); true
            } catch (e: Exception) {
                false
            }
            if (!taken) backend = BackendServer.start(port)
            return backend
        }

        /** Runs the main looper for ms of real time, so that network answers and their screens come in. */
        fun settle(ms: Long = 8000) = waitFor(ms) { false }

        /**
         * Runs the main looper until the condition holds (then for quietMs more), or the time is
         * up. Network answers arrive on other threads, so real time passes between the turns.
         */
        fun waitFor(maxMs: Long = 8000, quietMs: Long = 200, condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + maxMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) {
                    val quietEnd = System.currentTimeMillis() + quietMs
                    while (System.currentTimeMillis() < quietEnd) {
                        shadowOf(Looper.getMainLooper()).idle()
                        Thread.sleep(20)
                    }
                    return true
                }
                Thread.sleep(20)
            }
            return false
        }

        fun visibleTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView) {
                    val text = if (view.text.isNotBlank()) view.text else view.hint ?: ""
                    if (text.isNotBlank()) texts.add(text.toString())
                }
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
