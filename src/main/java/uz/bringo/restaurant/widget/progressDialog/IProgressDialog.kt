/*
 * Contract for showing a loading dialog with a message resource, non-cancelable by default, and
 * hiding it.
 */
package uz.bringo.restaurant.widget.progressDialog

import android.content.Context
import androidx.annotation.StringRes
import uz.bringo.restaurant.R

interface IProgressDialog {
    fun showDialog(context: Context, @StringRes messageId: Int = R.string.loading, isCancelable: Boolean = false)
    fun hideDialog()
}
