/*
 * Stand-in for androidx.room:room-rxjava2's RxRoom (not served at any version tried):
 * createMaybe(database, tables, callable) gives a Maybe that runs the callable when subscribed and
 * emits its result, or completes empty where the result is null.
 */
package androidx.room;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static Maybe createMaybe(RoomDatabase database, String[] tableNames, Callable callable) {
        return Maybe.fromCallable(callable);
    }
}
