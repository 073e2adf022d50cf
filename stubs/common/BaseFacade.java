/*
 * Stand-in for kotlin-stdlib's ArraysKt___ArraysKt (package-private in the real stdlib) under the
 * name common.BaseFacade: the facade part between arrays.SharedBase (ArraysKt) and arrays.ArrayOps
 * (ArraysKt___ArraysJvmKt). SharedBase calls none of its members.
 */
package common;

public abstract class BaseFacade extends arrays.ArrayOps {
}
