/*
 * Stand-in for kotlin-stdlib's ArraysKt__ArraysKt (package-private in the real stdlib), moved by the
 * app's minifier to com.google.android.gms.internal.measurement.n3_2: the facade part that
 * arrays.ArrayOps (ArraysKt___ArraysJvmKt) extends. ArrayOps calls none of its members.
 */
package com.google.android.gms.internal.measurement;

public abstract class n3_2 {
}
