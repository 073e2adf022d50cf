/*
 * Sets up RxJava's standard schedulers when the class loads: each init call runs its task, or
 * hands it to an init handler installed in RxJavaPlugins, and returns the scheduler.
 */
package schedulers;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.TrampolineScheduler;

/**
 * SINGLE is set first; the static block then runs top to bottom.
 */
public abstract class StandardSchedulers {
    public static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SchedulerTask(5));
    public static final Scheduler IO;

    static {
        // Only the result assigned to IO is kept; the results here and below are discarded.
        RxJavaPlugins.initComputationScheduler(new SchedulerTask(2));
        IO = RxJavaPlugins.initIoScheduler(new SchedulerTask(3));
        // Calling TrampolineScheduler.instance() only makes sure that class is loaded here.
        Object ignored = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new SchedulerTask(4));
    }
}
