/*
 * Drives FcmService, NewOrderService and AlarmReceiver under Robolectric. Notifications are
 * checked through the shadow NotificationManager, and ringing through the services' private
 * `mMediaPlayer` read by reflection. Local broadcasts with action "start" are collected into
 * `broadcasts`. `push` builds the data-message intent the messaging host would deliver, starts the
 * service with it and returns the instance, so the same service can then be inspected.
 */
package uz.bringo.restaurant

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import uz.bringo.restaurant.widget.fcm.FcmService
import uz.bringo.restaurant.widget.new_order_service.AlarmReceiver
import uz.bringo.restaurant.widget.new_order_service.HALF_MINUTE
import uz.bringo.restaurant.widget.new_order_service.NewOrderService

class PushTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Holds every "start" intent received after `listenForStart`; it lives per test instance.
     */
    private val broadcasts = mutableListOf<Intent>()

    /**
     * Must be called before `push`, or the broadcast it sends is missed.
     */
    private fun listenForStart() = LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcasts.add(intent)
        }
    }, IntentFilter("start"))

    /** Delivers a data message to FcmService as the host does. */
    private fun push(orderId: Int, code: Int, type: Int): FcmService {
        // Extras are strings, as data-message values are.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("order_id", "$orderId").putExtra("order_code", "$code").putExtra("type", "$type")
        return Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * `getDeclaredField` looks only at the concrete class, so this serves FcmService and
     * NewOrderService alike, and throws if that class does not declare `mMediaPlayer` itself.
     */
    private fun player(service: Any): ShadowMediaPlayer {
        val field = service.javaClass.getDeclaredField("mMediaPlayer").apply { isAccessible = true }
        return shadowOf(field.get(service) as MediaPlayer)
    }

    private fun ringing(service: Any) = player(service).state == ShadowMediaPlayer.State.STARTED

    @Test
    fun messageNotifiesRingsAndBroadcastsByType() {
        storeSession(SINGLE)
        pref.volume = 0.4f
        listenForStart()
        val service = push(4001, 9401, 1)
        val notification = notifications.getNotification(4001)!!
        assertEquals("Bringo-Restaurant_Push", notification.channelId)
        assertEquals("Поступил новый заказ", shadowOf(notification).contentTitle)
        assertTrue(ringing(service))
        assertEquals(0.4f, player(service).leftVolume)
        assertEquals(1, broadcasts.single().getIntExtra("type", 0))

        push(4003, 9403, 3)
        assertNull(notifications.getNotification(4003))
        assertEquals(listOf(1, 3), broadcasts.map { it.getIntExtra("type", 0) })
    }

    @Test
    fun pushSwitchOffOnlyBroadcastsAndNoSessionDropsTheMessage() {
        storeSession(SINGLE)
        pref.isPushOn = false
        listenForStart()
        val service = push(4001, 9401, 2)
        assertNull(notifications.getNotification(4001))
        assertFalse(ringing(service))
        assertEquals(1, broadcasts.size)

        pref.logOut()
        push(4002, 9402, 1)
        assertNull(notifications.getNotification(4002))
        assertEquals(1, broadcasts.size)
    }

    @Test
    fun tappingTheNotificationOpensTheOrderWarmOrCold() {
        storeSession(SINGLE)
        start()
        await("orders list") { shown(R.id.rv) }
        push(4002, 9402, 1)
        val tap = shadowOf(notifications.getNotification(4002).contentIntent).savedIntent
        controller.newIntent(Intent(tap))
        await("detail of 9402") { shown(R.id.tv_label_total) && text(R.id.tv_order_code) == "№ 9402" }
        activity.finish()

        start(Intent(tap))
        await("detail of 9402 on a cold start") { shown(R.id.tv_label_total) && text(R.id.tv_order_code) == "№ 9402" }
    }

    @Test
    fun newTokenReachesTheServer() {
        storeSession(SINGLE)
        // A new token arrives as `ACTION_NEW_TOKEN` with the "token" extra, and the test waits
        // until the backend stores it for the account.
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fresh-device-token")
        Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)
        await("token on the server") { backend.pushToken(SINGLE) == "fresh-device-token" }
    }

    @Test
    fun ordersListStartsTheAlarmServiceWhichRingsForNewOrdersUntilLoggedOut() {
        storeSession(SINGLE)
        start()
        await("orders list") { shown(R.id.rv) }
        assertEquals(NewOrderService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val alarm = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // HALF_MINUTE is a top-level mutable variable, so this 200 applies for the rest of the
        // process. `lastRequest` is reset so no earlier request time carries over into this
        // service.
        HALF_MINUTE = 200
        NewOrderService.lastRequest = 0
        val controller = Robolectric.buildService(NewOrderService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // Notification id 1003 is the service's foreground notification; the new-order alert is a
        // separate notification, 1004.
        assertEquals(1003, shadowOf(service).lastForegroundNotificationId)
        await("new-order alert") { notifications.getNotification(1004) != null }
        assertTrue(ringing(service))
        pref.logOut()
        // Logging out must make the service stop itself; the controller is destroyed afterwards.
        await("service stopped") { shadowOf(service).isStoppedBySelf }
        controller.destroy()
    }

    @Test
    fun receiversBringTheServiceBackOnlyWithASession() {
        storeSession(SINGLE)
        AlarmReceiver().onReceive(app, Intent())
        assertEquals(NewOrderService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idleMain()
        assertEquals(NewOrderService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        pref.logOut()
        AlarmReceiver().onReceive(app, Intent())
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idleMain()
        assertNull(shadowOf(app).nextStartedService)
    }

    /**
     * `sendBroadcast` is delivered through the main looper, so it must be idled before checking
     * for a started service.
     */
    private fun idleMain() = shadowOf(android.os.Looper.getMainLooper()).idle()
}
