/*
 * Handles Firebase Cloud Messaging token changes and data messages. Each message is parsed into an
 * order id, an order code and a type. Most handled types are rebroadcast in-process through
 * LocalBroadcastManager with the action "start". While the push setting is on, some types also
 * show a high-importance notification that plays a bundled ringtone. The player and broadcast
 * manager are built in onCreate and shared by later messages, and onDestroy frees them and cancels
 * pending uploads.
 */
package uz.bringo.restaurant.widget.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.ui.AppActivity

class FcmService : FirebaseMessagingService(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope. With no dispatcher in the
     * context, launch runs on Dispatchers.Default.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = job

    @Inject lateinit var api: Api
    @Inject lateinit var pref: IPreference

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // With no stored token there is nothing to pair the new push token with, so the upload is
        // skipped and not retried here.
        if(pref.token.isEmpty()){
            return
        }
        launch {
            try {
                api.sendFirebaseToken(newToken, pref.token)
            }catch (e:Exception){
                // sending failures are ignored
            }
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so api and pref are set before any callback reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate()
        // sendAction uses a safe call, so until this is set any broadcast is dropped silently.
        localBrodCastManager = LocalBroadcastManager.getInstance(this)
        initMediaPlayer()
    }
    /**
     * Prepares the player once from the bundled asset. Each notification calls start on this same
     * player, which replays from the start after an earlier playback has completed. A failed
     * prepare is only logged.
     */
    private fun initMediaPlayer() {
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.let {
            it.isLooping = false
            descriptor = assets.openFd("ringtone1.mp3")
            it.reset()
            it.setDataSource(
                descriptor!!.fileDescriptor,
                descriptor!!.startOffset,
                descriptor!!.length
            )
            try {
                it.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private var mMediaPlayer: MediaPlayer? = null
    private var descriptor: AssetFileDescriptor? = null
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("fcm_service %s", message.data.toString())
        val compat = NotificationManagerCompat.from(this)
        try {
            // FCM data values are strings. optInt converts numeric strings and gives 0 for a
            // missing or non-numeric key: "42" gives 42, and a missing order_id gives 0.
            val obj = JSONObject(message.data)
            val orderId = obj.optInt("order_id")
            val orderCode = obj.optInt("order_code")
            // With no stored token the message is dropped before any broadcast or notification,
            // and the service is asked to stop.
            if (pref.token.isEmpty()) {
                stopForeground(true)
                stopSelf()
                return
            }
            // Notifications use the order id as their id, so this removes an earlier notification
            // for the same order. For types that do not notify, it only clears it.
            compat.cancel(orderId)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating an existing channel changes nothing, so repeating it per message is
                // harmless. On Android O and later, the channel's settings decide sound and
                // vibration.
                val channel =
                    NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
                compat.createNotificationChannel(channel)
            }

            // Types 3 and 7 only broadcast. Other types, including 0 for a missing type, do
            // nothing. With the push switch off, no type notifies or rings; the broadcast goes.
            when (val type = obj.optInt("type")) {
                1 -> {
                    sendAction(orderId, orderCode, type)
                    if (pref.isPushOn) compat.notify(orderId, getNotification("Поступил новый заказ","\u2116 $orderCode, пожалуйста примите его скорее!", orderId, orderCode))
                }
                2 -> {
                    sendAction(orderId, orderCode, type)
                    if (pref.isPushOn) compat.notify(orderId, getNotification("Начинайте пожалуйста заказ","\u2116 $orderCode", orderId, orderCode))
                }
                3 -> {
                    sendAction(orderId, orderCode, type)
                }
                4 -> {
                    sendAction(orderId, orderCode, type)
                    if (pref.isPushOn) compat.notify(orderId, getNotification("Клиент отменил заказ","\u2116 $orderCode", orderId, orderCode))
                }
                5 -> {
                    sendAction(orderId, orderCode, type)
                    if (pref.isPushOn) compat.notify(orderId, getNotification("Заказ \u2116 $orderCode был изменен!","Пожалуйста проверьте еще раз.", orderId, orderCode))
                }
                6 -> {
                    sendAction(orderId, orderCode, type)
                    if (pref.isPushOn) compat.notify(orderId, getNotification("Заказ \u2116 $orderCode был изменен! ","\u0020Проверьте еще раз и начинайте готовить пожалуйста!", orderId, orderCode))
                }
                7 -> {
                    sendAction(orderId, orderCode, type)
                }
            }
        } catch (e: Exception) {
            // malformed payloads are ignored
        }
    }

    private var localBrodCastManager: LocalBroadcastManager? = null

    /**
     * Local broadcasts reach only receivers registered in this process on this manager.
     */
    private fun sendAction(orderId: Int, orderCode: Int, type: Int) {
        val intent = Intent("start")
        intent.putExtra("order_id", orderId)
        intent.putExtra("order_code", orderCode)
        intent.putExtra("type", type)
        localBrodCastManager?.sendBroadcast(intent)
    }
    private val NOTIFICATION_ID = 777
    private val CHANNEL_ID = "Bringo-Restaurant_Push"
    /**
     * Building a notification also starts the ringtone at the stored volume on both channels, so
     * each call plays a sound.
     */
    private fun getNotification(title: String, content: String, orderId: Int, orderCode: Int): Notification {
        mMediaPlayer?.setVolume(pref.getVolume(),pref.getVolume())
        try {
            mMediaPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        // The order id is the request code, so each order gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras when the same order notifies again.
        builder.setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setVibrate(longArrayOf(500, 500, 500, 500))
            .setContentIntent(PendingIntent.getActivity(this, orderId, createPushIntent(orderId, orderCode), PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .setOngoing(false)
        val notification = builder.build()
        notification.flags = Notification.FLAG_AUTO_CANCEL
        return notification
    }

    private fun createPushIntent(orderId: Int, orderCode: Int): Intent {
        return Intent(this, AppActivity::class.java).apply {
            // If AppActivity is already at the top, it receives this intent through onNewIntent.
            // Activities above an existing instance are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("order_id", orderId)
            putExtra("order_code", orderCode)
            putExtra("from_push", true)
        }
    }

    /**
     * User-visible name given to the notification channel.
     */
    internal var name: CharSequence = "Bringo-Restaurant"

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // A ringtone still playing is released when it ends, so the alert is not cut short.
        mMediaPlayer?.let { if (it.isPlaying) it.setOnCompletionListener(MediaPlayer::release) else it.release() }
        descriptor?.close()
    }
}
