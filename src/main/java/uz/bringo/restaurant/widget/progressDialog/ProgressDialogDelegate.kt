/*
 * Holds one AlertDialog built from an inflated layout: showDialog creates and shows it, hideDialog
 * dismisses and clears it, and getValue lets the instance act as a read-only property delegate.
 */
package uz.bringo.restaurant.widget.progressDialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import kotlin.reflect.KProperty
import uz.bringo.restaurant.R

class ProgressDialogDelegate : IProgressDialog {
    private var dialog: AlertDialog? = null

    override fun showDialog(context: Context, @StringRes messageId: Int, isCancelable: Boolean) {
        // Returns early while a dialog is showing, so repeated calls never stack dialogs.
        if (dialog?.isShowing == true) return

        dialog = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null).apply {
            findViewById<TextView>(R.id.message).setText(messageId)
        }.let { view ->
            AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(isCancelable)
                .create()
        }.also { it.show() }
    }

    override fun hideDialog() {
        dialog?.dismiss()
        // Clearing the reference lets the next showDialog build a fresh dialog.
        dialog = null
    }

    operator fun getValue(fragment: Any, property: KProperty<*>): IProgressDialog {
        return this
    }
}
