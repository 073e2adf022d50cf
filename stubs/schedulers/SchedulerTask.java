/*
 * Stand-in for RxJava 2's Schedulers task callables (SingleTask, ComputationTask, IOTask,
 * NewThreadTask, package-private in RxJava) as one class: the kind picks the scheduler holder.
 */
package schedulers;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class SchedulerTask implements Callable<Scheduler> {
    private final int kind;

    public SchedulerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Scheduler call() {
        switch (kind) {
            case 2:
                return ComputationHolder.DEFAULT;
            case 3:
                return IoHolder.DEFAULT;
            case 4:
                return NewThreadHolder.DEFAULT;
            case 5:
                return SingleHolder.DEFAULT;
            default:
                throw new IllegalArgumentException("No scheduler of kind " + kind);
        }
    }
}
