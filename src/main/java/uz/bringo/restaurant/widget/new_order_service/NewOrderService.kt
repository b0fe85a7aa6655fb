/*
 * Foreground service that polls the server for new orders and alerts the restaurant with a sound
 * and a notification. onCreate injects dependencies and registers a local receiver for the
 * "status" action that shuts the service down. It also prepares the ringtone, posts persistent
 * notification 1003 and starts a Timer that calls loadNewOrders. Each poll launches a coroutine on
 * the service's job and picks the endpoint by pref.role. handlerResult then raises notification
 * 1004 when any order is neither confirmed nor cancelled. onDestroy cancels the job and the timer
 * and frees the player.
 */
package uz.bringo.restaurant.widget.new_order_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import dagger.android.AndroidInjection

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.ui.AppActivity

class NewOrderService : Service(), CoroutineScope {

    private var localBroadcastManager: LocalBroadcastManager? = null
    private var notificationManager: NotificationManagerCompat? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Kept open for as long as the player reads from it; it is closed in onDestroy only after the
     * player is released.
     */
    private var descriptor: AssetFileDescriptor? = null
    private var timer: Timer? = null
    private var handler: Handler? = null
    /**
     * Parent of every poll coroutine, so cancelling it in onDestroy also cancels requests still in
     * flight.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = job

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var pref: IPreference

    companion object {
        var IS_RUNNING: Boolean = false
        /**
         * Lives in the companion, so the throttle in loadNewOrders carries over when the service
         * is recreated in the same process.
         */
        var lastRequest: Long = 0
    }

    override fun onCreate() {
        // Injection comes before super.onCreate and before any use of api or pref, which are
        // lateinit.
        AndroidInjection.inject(this)
        super.onCreate()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager?.registerReceiver(broadCastReceiver, IntentFilter("status"))
        initMediaPlayer()
        // startForeground runs here in onCreate, so a start through startForegroundService is
        // followed promptly by the foreground notification, as the platform requires.
        showNotification()
        notificationManager = NotificationManagerCompat.from(this)

        timer = Timer()
        handler = Handler()
        startTimerTask()
    }

    private fun initMediaPlayer() {
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.isLooping = false
        // openFd works only for assets stored uncompressed in the APK.
        descriptor = this.assets.openFd("ringtone1.mp3")
        mMediaPlayer?.reset()
        mMediaPlayer?.setDataSource(
            descriptor?.fileDescriptor,
            descriptor?.startOffset ?: 0,
            descriptor?.length ?: 0
        )
        try {
            // Preparing synchronously up front lets the sound start at once when an order arrives.
            mMediaPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startTimerTask() {
        // The task runs on the Timer's own thread, first after HALF_MINUTE ms and then every
        // HALF_MINUTE ms; with 30 000 ms, polls run at 30 s, 60 s, 90 s and so on.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                loadNewOrders()
            }
        }, HALF_MINUTE, HALF_MINUTE)
    }

    /**
     * Fired by a local broadcast with action "status". It drops the foreground state and
     * notification 1003 and stops the service, which leads to onDestroy.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            stopForeground(true)
            stopSelf()
            stopService(Intent(this@NewOrderService, NewOrderService::class.java))
            notificationManager?.cancel(1003)
        }
    }

    private fun loadNewOrders() {

        // A cleared token means the session has ended, so the service leaves the foreground and
        // stops instead of polling.
        if (pref.token.isEmpty()) {
            stopForeground(true)
            stopSelf()
            notificationManager?.cancel(1003)
            return
        }

        // A tick that comes less than half a period after the last request is skipped, so the next
        // attempt is one period later. A normal tick, which can come a few ms early, runs.
        if (System.currentTimeMillis() - lastRequest < HALF_MINUTE / 2) {
            return
        }

        // The time is stamped before the request is launched, so a slow or failing request still
        // counts toward the throttle.
        lastRequest = System.currentTimeMillis()

        // Role 1 polls newOrderGroup and role 2 polls newOrder. Any other role makes the tick do
        // nothing beyond updating lastRequest.
        if (pref.role == 1) {

            launch {
                try {
                    val response =
                        api.newOrderGroup(pref.token)
                    if (response.success) {
                        handlerResult(response.data)
                    }
                } catch (e: Exception) {
                    // Network or parsing failures are only logged; the next timer tick simply
                    // tries again.
                    e.printStackTrace()
                }
            }

        } else if (pref.role == 2) {
            launch {
                try {
                    val response =
                        api.newOrder(pref.token)
                    if (response.success) {
                        handlerResult(response.data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Counts orders whose restaurantConfirm and restaurantCancel are both "0". For example, with
     * three orders having confirm "0", "1", "0" and cancel "0", "0", "1", only the first counts,
     * and one alert is raised. A single alert covers any number of new orders, and null data does
     * nothing.
     */
    private fun handlerResult(data: List<Order>?) {
        if (data == null) return

        val newOrders = data.map {
            it.run {
                this.restaurantConfirm == "0" && this.restaurantCancel == "0"
            }
        }.count { it }

        if (newOrders > 0) {
            showNewOrderNotification()
        }

    }

    private fun showNewOrderNotification() {
        val notification = getNotification()
        // Reusing id 1004 makes each new alert replace the previous one instead of stacking.
        notificationManager?.notify(1004, notification)
    }

    private fun getNotification(): Notification {

        // Building the notification also plays the ringtone, at the stored volume on both
        // channels.
        mMediaPlayer?.setVolume(pref.volume, pref.volume)
        try {
            mMediaPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val vibrationPattern =
            longArrayOf(500, 500, 500, 500)
        val iconResId = R.mipmap.ic_launcher

        // Only API 26 and later take a channel id; the older builder constructor has no channel
        // argument.
        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(this)
        }

        notificationBuilder.setSmallIcon(iconResId)
            .setWhen(0L)
        notificationBuilder.setContentTitle("Поступил новый заказ⚡️")
        notificationBuilder.setContentText("Примите пожалуйста заказ")
        notificationBuilder.setVibrate(vibrationPattern)
        // ACTION_MAIN with CATEGORY_LAUNCHER makes this intent match a launcher tap on
        // AppActivity.
        val contentIntent = Intent(this, AppActivity::class.java)
        contentIntent.action = Intent.ACTION_MAIN
        contentIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                this,
                0,
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        notificationBuilder.setAutoCancel(true)
        val notification = notificationBuilder.setOngoing(false).build()

        // Assigning flags replaces any flags the builder set, leaving auto-cancel alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL
        return notification
    }

    override fun onBind(intent: Intent?): Nothing? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        IS_RUNNING = true
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then restarts polling.
        return START_STICKY
    }

    private fun showNotification() {
        val notificationManager = NotificationManagerCompat.from(this)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Активный режим")
            .setSmallIcon(R.mipmap.ic_launcher)

        // On API 26 and later, the channel must exist before startForeground posts this
        // notification, which this order of steps ensures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "Bringo",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Id 1003 is the persistent notification that loadNewOrders and the status receiver cancel
        // on shutdown.
        startForeground(1003, builder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops running requests, and cancelling the timer stops future ticks.
        // The player is released before its descriptor is closed.
        job.cancel()
        timer?.cancel()
        localBroadcastManager?.unregisterReceiver(broadCastReceiver)
        mMediaPlayer?.release()
        descriptor?.close()
    }

}
