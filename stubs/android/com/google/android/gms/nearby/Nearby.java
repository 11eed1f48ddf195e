// Stand-in for Google Nearby Messages (play-services-nearby, not served by Maven Central), a device
// service: messages travel between the message clients of this one process, so that two app users
// in one run can meet. The first commit calls only Message(bytes) and getContent(); Nearby,
// MessagesClient and MessageListener hold the few members a pairing screen needs to meet another user.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.messages.MessagesClient;

public final class Nearby {

    private Nearby() {
    }

    /**
     * A client for the device that context stands for (an Activity is one device).
     */
    public static MessagesClient getMessagesClient(Context context) {
        return new MessagesClient(context);
    }
}
