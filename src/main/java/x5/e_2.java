package x5;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.TrampolineScheduler;

/**
 * Field a is set first; the static block then runs top to bottom.
 */
public abstract class e_2 {
    public static final Scheduler a = RxJavaPlugins.initSingleScheduler(new g5.a_2(5));
    public static final Scheduler b;

    static {
        // Only the result assigned to b is kept; the results here and below are discarded.
        RxJavaPlugins.initComputationScheduler(new g5.a_2(2));
        b = RxJavaPlugins.initIoScheduler(new g5.a_2(3));
        Object ignored = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new g5.a_2(4));
    }
}
