// Stand-in for Google Nearby Messages (play-services-nearby, not served by Maven Central), a device
// service: messages travel between the message clients of this one process, so that two app users
// in one run can meet. The first commit calls only Message(bytes) and getContent(); Nearby,
// MessagesClient and MessageListener hold the few members a pairing screen needs to meet another user.
package com.google.android.gms.nearby.messages;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes messages to, and subscribes to messages from, the other devices of this process. A
 * device is the Context its clients were made for; a device does not hear its own messages. A new
 * subscriber finds every message other devices publish at that time; listeners are called on the
 * main thread, after the call that caused them.
 */
public class MessagesClient {

    /** Every client that publishes or subscribes. */
    private static final List<MessagesClient> ACTIVE = new ArrayList<>();

    private final Context device;
    private final List<Message> published = new ArrayList<>();
    private final List<MessageListener> listeners = new ArrayList<>();

    public MessagesClient(Context device) {
        this.device = device;
    }

    public Task<Void> publish(Message message) {
        synchronized (ACTIVE) {
            published.add(message);
            activate();
            for (MessagesClient other : othersLocked()) {
                for (MessageListener listener : other.listeners) {
                    other.post(listener, message, true);
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unpublish(Message message) {
        synchronized (ACTIVE) {
            if (published.remove(message)) {
                for (MessagesClient other : othersLocked()) {
                    for (MessageListener listener : other.listeners) {
                        other.post(listener, message, false);
                    }
                }
            }
            deactivateIfIdle();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> subscribe(MessageListener listener) {
        synchronized (ACTIVE) {
            listeners.add(listener);
            activate();
            for (MessagesClient other : othersLocked()) {
                for (Message message : other.published) {
                    post(listener, message, true);
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribe(MessageListener listener) {
        synchronized (ACTIVE) {
            listeners.remove(listener);
            deactivateIfIdle();
        }
        return Tasks.forResult(null);
    }

    private void activate() {
        if (!ACTIVE.contains(this)) {
            ACTIVE.add(this);
        }
    }

    private void deactivateIfIdle() {
        if (published.isEmpty() && listeners.isEmpty()) {
            ACTIVE.remove(this);
        }
    }

    private List<MessagesClient> othersLocked() {
        List<MessagesClient> others = new ArrayList<>();
        for (MessagesClient client : ACTIVE) {
            if (client.device != device) {
                others.add(client);
            }
        }
        return others;
    }

    /**
     * Calls the listener later on the main thread, if it is still subscribed to this client then.
     */
    private void post(MessageListener listener, Message message, boolean found) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ACTIVE) {
                if (!listeners.contains(listener)) {
                    return;
                }
            }
            if (found) {
                listener.onFound(message);
            } else {
                listener.onLost(message);
            }
        });
    }
}
