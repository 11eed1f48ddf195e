// Stand-in for Google Nearby Messages (play-services-nearby, not served by Maven Central), a device
// service: messages travel between the message clients of this one process, so that two app users
// in one run can meet. The first commit calls only Message(bytes) and getContent(); Nearby,
// MessagesClient and MessageListener hold the few members a pairing screen needs to meet another user.
package com.google.android.gms.nearby.messages;

/**
 * Told on the main thread when another device publishes a message (onFound) or takes it back
 * (onLost).
 */
public abstract class MessageListener {

    public void onFound(Message message) {
    }

    public void onLost(Message message) {
    }
}
