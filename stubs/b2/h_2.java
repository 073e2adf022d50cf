/*
 * Stand-in for RxJava 2's RxJavaPlugins and Functions under the minified name b2.h_2: only the
 * members the first commit calls, handing on to the real io.reactivex classes.
 */
package b2;

import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class h_2 {
    /** Functions.EMPTY_ACTION. */
    public static final Action g = Functions.EMPTY_ACTION;

    private h_2() {
    }

    /** RxJavaPlugins' scheduler initialisation: the scheduler the callable gives. */
    public static Scheduler c(Callable<Scheduler> scheduler) {
        return RxJavaPlugins.initIoScheduler(scheduler);
    }

    /** RxJavaPlugins.onError. */
    public static void h(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
