/*
 * Stand-in for RxJava 2's Schedulers task callables (SingleTask, ComputationTask, IOTask,
 * NewThreadTask) under the minified lambda-group name g5.a_2: the kind picks the scheduler holder.
 */
package g5;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Scheduler> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Scheduler call() {
        switch (kind) {
            case 2:
                return x5.b_2.a;
            case 3:
                return x5.c_2.a;
            case 4:
                return x5.d_2.a;
            case 5:
                return x5.a_2.a;
            default:
                throw new IllegalArgumentException("No scheduler of kind " + kind);
        }
    }
}
