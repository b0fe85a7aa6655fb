/*
 * Hosts the navigation layout, starts a force-update check on creation and handles two callbacks:
 * a required update, which shows a store prompt, and a new intent, which sends push-opened
 * launches to the order detail screen.
 */
package uz.bringo.restaurant.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.navigation.Navigation

import uz.bringo.restaurant.R
import uz.bringo.restaurant.ui.global.DaggerBaseActivity
import uz.bringo.restaurant.widget.force_update.ForceUpdateChecker
import uz.bringo.restaurant.widget.force_update.OnUpdateNeededListener

class AppActivity : DaggerBaseActivity(), OnUpdateNeededListener {

    override val layoutId: Int = R.layout.activity_app

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ForceUpdateChecker(this).check(this)
    }

    /**
     * The prompt cannot be dismissed: its button opens the store and leaves it showing.
     */
    override fun onUpdateNeeded(updateUrl: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_text)
            .setCancelable(false)
            .setPositiveButton(R.string.update, null)
            .show()
        // The listener is attached after show() because getButton only returns the button once the
        // dialog exists.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replacing the stored intent lets later getIntent calls see this launch's extras.
        this@AppActivity.intent = intent

        val isFromPush = (intent?.getBooleanExtra("from_push", false)) ?: false

        // -1 marks a missing order id, and it is still passed on when the push flag is set.
        val orderId = intent?.getIntExtra("order_id", -1) ?: -1

        if (isFromPush) {
            val bundle = Bundle()
            bundle.putBoolean("from_push", isFromPush)
            bundle.putInt("order_id", orderId)
            // The push markers are copied into the bundle and then removed from the stored intent.
            this@AppActivity.intent.removeExtra("from_push")
            this@AppActivity.intent.removeExtra("order_id")
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.order_detail_fragment, bundle)
        }
    }
}
