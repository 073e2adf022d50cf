package x5;

import io.reactivex.internal.schedulers.IoScheduler;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class c_2 {
    public static final IoScheduler a = new IoScheduler();
}
