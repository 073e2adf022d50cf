/*
 * Stand-in for kotlin-stdlib's ArraysKt__ArraysKt (package-private in the real stdlib): the facade
 * part that arrays.ArrayOps (ArraysKt___ArraysJvmKt) extends. ArrayOps calls none of its members.
 */
package common;

public abstract class ArraysBase {
}
