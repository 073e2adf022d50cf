/*
 * Stand-in for an error consumer: an RxJava io.reactivex.functions.Consumer whose accept hands the
 * error to handleThrowable.
 */
package components;

import io.reactivex.functions.Consumer;

public interface ThrowableHandler extends Consumer<Object> {
    void handleThrowable(Object obj);

    @Override
    default void accept(Object obj) {
        handleThrowable(obj);
    }
}
