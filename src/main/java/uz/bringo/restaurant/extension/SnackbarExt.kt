/*
 * Shows a short Snackbar on this view, from either a literal message or a string resource id.
 */
package uz.bringo.restaurant.extension

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showSnackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun View.showSnackBar(text: Int) {
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT).show()
}
