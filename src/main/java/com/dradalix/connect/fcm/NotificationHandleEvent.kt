package com.dradalix.connect.fcm

/**
 * notification may be null, so subscribers must check it before reading its fields.
 */
class NotificationHandleEvent(notification: PushNotification?) {
    var notification: PushNotification? = notification
}
