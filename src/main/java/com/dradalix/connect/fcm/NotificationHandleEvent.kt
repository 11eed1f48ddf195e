package com.dradalix.connect.fcm

/**
 * handler may be null, so subscribers must check it before reading its fields.
 */
class NotificationHandleEvent(notificationHandler: PushNotification?) {
    var handler: PushNotification? = notificationHandler
}
