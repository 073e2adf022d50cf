package x5;

import t5.n_2;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class c_2 {
    public static final n_2 a = new n_2();
}
