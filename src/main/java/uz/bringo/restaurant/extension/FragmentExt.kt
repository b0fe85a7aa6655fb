/*
 * Shows or hides the given progress dialog from a nullable flag; null changes nothing.
 */
package uz.bringo.restaurant.extension

import androidx.fragment.app.Fragment
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog

fun Fragment.onShowProgress(it: Boolean?, pb: IProgressDialog) {
    if (it == null) return
    if (it) pb.showDialog(requireContext())
    else pb.hideDialog()
}
