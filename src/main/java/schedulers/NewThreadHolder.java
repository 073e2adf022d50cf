/*
 * One NewThreadScheduler in a static field; each of its workers still gets its own thread.
 */
package schedulers;

import io.reactivex.internal.schedulers.NewThreadScheduler;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class NewThreadHolder {
    public static final NewThreadScheduler DEFAULT = new NewThreadScheduler();
}
