package x5;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class a_2 {
    public static final io.reactivex.internal.schedulers.SingleScheduler a = new io.reactivex.internal.schedulers.SingleScheduler();
}
