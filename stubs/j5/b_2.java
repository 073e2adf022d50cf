/*
 * Stand-in for RxJava's Consumer under its minified name: f(value) is accept(value).
 */
package j5;

import io.reactivex.functions.Consumer;

public interface b_2 extends Consumer<Object> {
    void f(Object value);

    @Override
    default void accept(Object value) {
        f(value);
    }
}
