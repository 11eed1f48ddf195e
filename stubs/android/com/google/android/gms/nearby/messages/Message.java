// Stand-in for Google Nearby Messages (play-services-nearby, not served by Maven Central), a device
// service: messages travel between the message clients of this one process, so that two app users
// in one run can meet. The first commit calls only Message(bytes) and getContent(); Nearby,
// MessagesClient and MessageListener hold the few members a pairing screen needs to meet another user.
package com.google.android.gms.nearby.messages;

import java.util.Arrays;

/**
 * A payload of bytes; two messages with the same bytes are the same message.
 */
public class Message {

    private final byte[] content;

    public Message(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Message && Arrays.equals(content, ((Message) other).content);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(content);
    }
}
