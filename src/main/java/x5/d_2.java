package x5;

import t5.u_2;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class d_2 {
    public static final u_2 a = new u_2();
}
