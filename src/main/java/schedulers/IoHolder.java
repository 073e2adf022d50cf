/*
 * One IoScheduler in a static field, so every caller shares its thread pool.
 */
package schedulers;

import io.reactivex.internal.schedulers.IoScheduler;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class IoHolder {
    public static final IoScheduler DEFAULT = new IoScheduler();
}
