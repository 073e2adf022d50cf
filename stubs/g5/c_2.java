/*
 * Stand-in for RxAndroid's AndroidSchedulers under its minified name: a() is the main thread's
 * scheduler.
 */
package g5;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class c_2 {
    private c_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
