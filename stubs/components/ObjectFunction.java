/*
 * Stand-in for a library's one-argument function interface (the Firebase/transport code's
 * Function): apply maps a value to a result.
 */
package components;

public interface ObjectFunction {
    Object apply(Object obj);
}
