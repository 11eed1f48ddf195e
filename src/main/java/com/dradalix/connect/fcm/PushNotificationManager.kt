/*
 * Builds and posts high-priority notifications on one shared channel, and picks where a tap leads
 * from the session state. Both showDefaultNotification overloads get title, text, sound and
 * vibration from createBasicNotification, then attach a PendingIntent and post. The
 * PushNotification overload adds the payload as a PUSH_NOTIFICATION extra and uses one id for both
 * the notify call and the request code. A tap opens AuthenticationActivity when session.user is
 * null and HomeActivity otherwise, checked when the notification is built. On API 26+
 * createNotificationChannel must have run first, or posted notifications are not shown.
 */
package com.dradalix.connect.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dradalix.connect.R
import com.dradalix.connect.core.Session
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.home.HomeActivity

class PushNotificationManager(
    private val session: Session,
    private val context: Context,
    private val notificationManager: NotificationManager
) {

    fun showDefaultNotification(pushNotification: PushNotification) {
        // A missing body gives an empty title and message instead of failing.
        val title = pushNotification.body?.title ?: ""
        val message = pushNotification.body?.message ?: ""

        val notificationBuilder = createBasicNotification(title, message)

        // Millisecond time truncated to Int gives each notification its own id, so new posts stack
        // instead of replacing earlier ones. Using it as the request code keeps each
        // PendingIntent, with its extras, separate.
        val nid = System.currentTimeMillis().toInt()

        notificationBuilder.setContentIntent(this@PushNotificationManager.createPendingIntentForHomeScreen(pushNotification, nid))
        notificationManager.notify(nid, notificationBuilder.build())
    }

    fun showDefaultNotification(title : String,msg  : String) {

        val notificationBuilder = createBasicNotification(title, msg)
        // Request code 0 and no extras mean that calls for the same target activity resolve to one
        // shared PendingIntent.
        notificationBuilder.setContentIntent(this@PushNotificationManager.createPendingIntentForHomeScreen())
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())

    }

    private fun createBasicNotification(title: String, message: String): NotificationCompat.Builder {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        return NotificationCompat.Builder(context, CHANNEL_ID_GENERAL).apply {
            setAutoCancel(true) // So it disappears from status bar after user clicks
            setContentTitle(title)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setContentText(message)
            setSmallIcon(R.mipmap.ic_launcher_round)
            setSound(defaultSoundUri)
            // Priority applies below API 26; from API 26 the channel's importance decides.
            priority = NotificationCompat.PRIORITY_HIGH
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }
    }

    private fun createPendingIntentForHomeScreen(pushNotification: PushNotification, nid: Int): PendingIntent {

        // Instantiate PendingIntent
        var pendingIntent: PendingIntent

        if (session.user == null) {
            val notificationIntent = Intent(context, AuthenticationActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing instance and
                // passes it the intent through onNewIntent, instead of starting a new instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("PUSH_NOTIFICATION", pushNotification)
            }

            // FLAG_IMMUTABLE fixes the intent's contents; from API 31 a mutability flag is
            // mandatory.
            pendingIntent = PendingIntent.getActivity(context, nid, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        } else {
            val notificationIntent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("PUSH_NOTIFICATION", pushNotification)
            }

            pendingIntent = PendingIntent.getActivity(context, nid, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        }
        return pendingIntent
    }

    private fun createPendingIntentForHomeScreen(): PendingIntent {

        // Instantiate PendingIntent
        var pendingIntent: PendingIntent

        if (session.user == null) {

            val notificationIntent = Intent(context, AuthenticationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

        } else {
            val notificationIntent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

        }
        return pendingIntent
    }

    fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creation is skipped when the channel already exists, so repeated calls change
            // nothing.
            if (notificationManager.getNotificationChannel(CHANNEL_ID_GENERAL) == null) {
                val name = CHANNEL_NAME_GENERAL
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(CHANNEL_ID_GENERAL, name, importance)
                mChannel.run {
                    enableLights(true)
                    enableVibration(true)
                    lightColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                    setShowBadge(true)
                    // Public visibility shows the full content on the lock screen.
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }

                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                notificationManager.createNotificationChannel(mChannel)
            }
        }
    }

    companion object {
        /**
         * Both the builder and the created channel use this id.
         */
        const val CHANNEL_ID_GENERAL = "General"
        const val CHANNEL_NAME_GENERAL = "CHANNEL_GENERAL"
    }
}
