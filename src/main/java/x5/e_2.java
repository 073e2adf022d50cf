package x5;

import b2.h_2;

import f5.j_2;

import t5.x;

/**
 * Field a is set first; the static block then runs top to bottom.
 */
public abstract class e_2 {
    public static final j_2 a = h_2.c(new g5.a_2(5));
    public static final j_2 b;

    static {
        // Only the result assigned to b is kept; the results here and below are discarded.
        h_2.c(new g5.a_2(2));
        b = h_2.c(new g5.a_2(3));
        int ignored = x.a;
        h_2.c(new g5.a_2(4));
    }
}
