package x5;

import t5.m_2;

/**
 * Created once when the class is first initialized and shared by every user.
 */
public abstract class b_2 {
    public static final m_2 a = new m_2();
}
