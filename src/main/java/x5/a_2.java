package x5;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class a_2 {
    public static final t5.d_2 a = new t5.d_2();
}
