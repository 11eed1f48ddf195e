/*
 * Wraps a UUID and a text into JSON for a Nearby Messages payload and parses such payloads back.
 * The constructor is private, so instances come only from newNearbyMessage or from Gson in
 * fromNearbyMessage.
 */
package com.dradalix.connect.nearby;

import android.os.Build;
import android.util.Log;

import com.google.android.gms.nearby.messages.Message;
import com.google.gson.Gson;

import java.nio.charset.Charset;

public class DeviceMessage {
    /**
     * One Gson instance serves both directions. Gson maps the three fields by their declared
     * names, so renaming a field changes the JSON that is sent and read.
     */
    private static final Gson gson = new Gson();

    public static Message newNearbyMessage(String uuid, String message) {
        DeviceMessage device = new DeviceMessage(uuid, message);
        Log.d("sentmessage", "sent message = " + gson.toJson(device));
        return new Message(gson.toJson(device).getBytes(Charset.forName("UTF-8")));
    }

    public static DeviceMessage fromNearbyMessage(Message message) {
        // trim removes leading and trailing characters at or below a space, such as padding bytes,
        // before the text is parsed as JSON.
        String trim = new String(message.getContent()).trim();
        Log.d("sentmessage", "received message = " + new String(trim.getBytes(Charset.forName("UTF-8"))));
        return gson.fromJson(new String(trim.getBytes(Charset.forName("UTF-8"))), DeviceMessage.class);
    }

    private final String mMessage;
    private final String mUUID;
    private final String mMessageBody;

    private DeviceMessage(String uuid, String message) {
        mUUID = uuid;
        // mMessageBody holds the device model, not the message argument, and concatenating with ""
        // turns a null message into the text "null".
        mMessageBody = Build.MODEL;
        mMessage = "" + message;
    }

    public String getMessageBody() {
        return mMessageBody;
    }

    protected String getMessage() {
        return mMessage;
    }
}
