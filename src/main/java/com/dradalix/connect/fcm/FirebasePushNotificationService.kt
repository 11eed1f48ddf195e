/*
 * Handles incoming push messages for a signed-in user: the "message" payload of each message is
 * parsed with the injected Gson into a PushNotification and shown through PushNotificationManager.
 * onCreate must inject dependencies before any callback touches the lateinit fields, and it also
 * creates the notification channel.
 */
package com.dradalix.connect.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.Injector
import com.dradalix.connect.util.DebugLog
import javax.inject.Inject

class FirebasePushNotificationService : FirebaseMessagingService() {

    @Inject lateinit var pushNotificationManager: PushNotificationManager
    @Inject lateinit var gson: Gson
    @Inject lateinit var session: Session

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is only logged here; nothing in this class stores or sends it.
        DebugLog.w("Device Token: onNewToken ->  $token")
    }

    override fun onCreate() {
        super.onCreate()
        Injector.applicationComponent.inject(this)
        pushNotificationManager.createNotificationChannel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        DebugLog.w("FIREBASE_PUSH_NOTIFICATION (RAW): ${remoteMessage.data}")

        // Without a session user the message is dropped before parsing, so no notification
        // appears.
        if (session.user == null)
            return

        val notificationString = remoteMessage.data["message"]
        DebugLog.w("PUSH_NOTIFICATION: $notificationString")

        handleOtherNotification(notificationString)
    }

    private fun handleOtherNotification(notificationString: String?) {
        if (notificationString != null) {
            val notification = gson.fromJson(notificationString, PushNotification::class.java)
            DebugLog.w("PUSH_NOTIFICATION: $notification")
            // The default notification is shown before the type is examined, so every parsed
            // message is displayed whatever its type.
            pushNotificationManager.showDefaultNotification(notification)
            when (PushNotificationType.getFromRawValue(notification.body?.type)) {
                PushNotificationType.DEFAULT -> {
                }
                PushNotificationType.INVALID -> {
                }
                else -> {
                }
            }
        }
    }
}
