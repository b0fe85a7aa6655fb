@file:JvmName("NewOrderServiceKt")

package uz.bringo.restaurant.widget.new_order_service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import uz.bringo.restaurant.extension.isMyServiceRunning

internal const val CHANNEL_ID = "ForegroundService Chanel"
/**
 * Used as the poll period; half of it is the minimum gap between requests.
 */
internal var HALF_MINUTE = 30 * 1000L

/**
 * Starts NewOrderService unless it runs, and sets the repeating alarm whose AlarmReceiver brings
 * it back.
 */
fun Context.startNewOrderService() {
    if (!isMyServiceRunning(NewOrderService::class.java)) {
        ContextCompat.startForegroundService(this, Intent(this, NewOrderService::class.java))
    }
    val alarm = PendingIntent.getBroadcast(this, 0, Intent(this, AlarmReceiver::class.java), 0)
    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setInexactRepeating(
        AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
        AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm
    )
}
