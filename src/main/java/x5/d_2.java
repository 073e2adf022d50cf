package x5;

import io.reactivex.internal.schedulers.NewThreadScheduler;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class d_2 {
    public static final NewThreadScheduler a = new NewThreadScheduler();
}
