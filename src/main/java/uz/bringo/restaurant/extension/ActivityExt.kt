/*
 * Extension helpers for activities and contexts: a shared set of navigation animations, switching
 * the fullscreen window flag on and off, short toasts, compat lookups for colors and drawables,
 * HTML-formatted string resources, and a check for whether a service class is running. Each helper
 * is a stateless wrapper over one Android or AndroidX call.
 */
package uz.bringo.restaurant.extension

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.NavOptions
import uz.bringo.restaurant.R

/**
 * Built once when the file loads and shared by every caller; new screens slide in from the right,
 * and popping back reverses the direction.
 */
val navOption = NavOptions.Builder()
    .setEnterAnim(R.anim.slide_in_right)
    .setExitAnim(R.anim.slide_out_left)
    .setPopEnterAnim(R.anim.slide_in_left)
    .setPopExitAnim(R.anim.slide_out_right)
    .build()

inline fun Activity.enterFullScreen() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

inline fun Activity.exitFullScreen() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

inline fun Context.toast(@NonNull message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

inline fun Context.color(@ColorRes id: Int) = ContextCompat.getColor(this, id)

inline fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * The format arguments are inserted into the resource string before HTML parsing, so any markup
 * inside an inserted value is parsed too.
 */
inline fun Context.htmlText(@StringRes id: Int, vararg format: Any): Spanned =
    HtmlCompat.fromHtml(
        getString(id, *format),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )

inline fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Compares full class names against every entry the ActivityManager reports; on newer Android
    // versions getRunningServices reports only the caller's own services.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}
