package x5;

import io.reactivex.internal.schedulers.ComputationScheduler;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class b_2 {
    public static final ComputationScheduler a = new ComputationScheduler();
}
