/*
 * One SingleScheduler in a static field, so all its work runs on one shared thread.
 */
package schedulers;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class SingleHolder {
    public static final io.reactivex.internal.schedulers.SingleScheduler DEFAULT = new io.reactivex.internal.schedulers.SingleScheduler();
}
