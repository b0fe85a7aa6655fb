/*
 * Receives the repeating alarm that startNewOrderService sets and restarts that service, which
 * arms the alarm again.
 */
package uz.bringo.restaurant.widget.new_order_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

import uz.bringo.restaurant.data.pref.IPreference

class AlarmReceiver : BroadcastReceiver() {

    @Inject
    lateinit var pref: IPreference

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run before pref is read, since pref is lateinit.
        AndroidInjection.inject(this, context)
        // Brings the new-order service back while a session is stored.
        if (pref.token.isNotEmpty()) context?.startNewOrderService()
    }
}
