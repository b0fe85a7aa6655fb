/*
 * Holds a request code, result code and optional Bundle, compared by value.
 */
package uz.bringo.restaurant.widget

import android.os.Bundle

data class ScreenResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Bundle? = null
) {
    companion object {
        const val RESULT_OK = 1
        const val RESULT_CANCELED = 0
    }
}
