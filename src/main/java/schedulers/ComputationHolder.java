/*
 * One ComputationScheduler in a static field, so every caller shares its worker threads.
 */
package schedulers;

import io.reactivex.internal.schedulers.ComputationScheduler;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class ComputationHolder {
    public static final ComputationScheduler DEFAULT = new ComputationScheduler();
}
