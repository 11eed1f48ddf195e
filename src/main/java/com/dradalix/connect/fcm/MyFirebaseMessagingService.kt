/*
 * Receives push messages, turns the JSON string under the "message" data key into a
 * PushNotification and broadcasts it as a NotificationHandleEvent on the default EventBus, leaving
 * display to subscribers. onCreate runs first: it injects the session, fetches the
 * NotificationManager and, on Android 8.0 and later, registers the channel that notifications
 * built here reference through CHANNEL_ID. Parsing failures never stop the event; an empty
 * PushNotification is posted instead, so subscribers receive a non-null notification whose body
 * may be null.
 */
package com.dradalix.connect.fcm

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dradalix.connect.R
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.Injector
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var CHANNEL_ID = "1"
    private var notificationCompat: NotificationCompat.Builder? = null
    /**
     * Assigned in onCreate; createChanel reads it, so calling createChanel before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var session: Session

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        // Messages with an empty data map, such as notification-only pushes, post no event at all.
        if (data.isNotEmpty()) {
            var notification: PushNotification
            try {
                // Gson returns null for a null or empty string, so a missing "message" key yields
                // an empty PushNotification through the elvis fallback.
                notification = Gson().fromJson(
                    remoteMessage.data["message"],
                    PushNotification::class.java
                ) ?: PushNotification()
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is caught and replaced in the same way, so the event is still
                // posted.
                notification = PushNotification()
                e.printStackTrace()
            }
            EventBus.getDefault().post(NotificationHandleEvent(notification))
        }
    }

    override fun onNewToken(p0: String) {
    }

    private fun showNotification(notificationHandler: PushNotification) {
        val resultIntent = Intent()
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(resultIntent)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val originalIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(originalIcon)
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(resultPendingIntent)

        val notification: Notification = notificationBuilder.build()
        // Vibration is added to the built notification's defaults, on top of the sound that was
        // set explicitly on the builder.
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Seconds since the epoch, reduced modulo Int.MAX_VALUE so the value fits an Int; for
        // example, 1,700,000,000,123 ms becomes 1,700,000,000. Two notifications in the same
        // second get the same id, so the later one replaces the earlier one.
        val id = (Date().time / 1000L % Int.MAX_VALUE).toInt()
        notificationManager.notify(id, notification)

    }

    override fun onCreate() {
        super.onCreate()
        Injector.applicationComponent.inject(this)

        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; on older versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChanel()
        }
        notificationCompat =
            NotificationCompat.Builder(applicationContext, CHANNEL_ID)
    }

    fun createChanel() {
        val notificationChannel =
            NotificationChannel(
                CHANNEL_ID,
                "Example Learner Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )


        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this on every onCreate leaves a single channel.
        notificationManager.createNotificationChannel(notificationChannel)

    }

    private fun applicationInForeground(): Boolean {
        var isActivityVisible = false
        val activityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val services = activityManager.runningAppProcesses
        val isActivityFound =
            services[0].processName.equals(packageName, ignoreCase = true)
        if (isActivityFound) {
            if (services[0].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isActivityVisible = true
            }
        }
        return isActivityVisible
    }
}
