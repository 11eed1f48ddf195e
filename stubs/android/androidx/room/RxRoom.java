/*
 * Stand-in for androidx.room:room-rxjava2 (RxRoom). The registry serves room-rxjava2 only as 2.0.0,
 * which lacks createSingle, and as 2.8.4, which needs Room 2.8's runtime; the checked-in
 * AddressBookDao_Impl is Room 2.2-style generated code. Only the member that DAO calls.
 */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query when subscribed and emits its result or its error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
