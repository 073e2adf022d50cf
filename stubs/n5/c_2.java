/*
 * Stand-in for RxJava's LambdaObserver under its minified name (see observers.LambdaObserver):
 * f() is isDisposed().
 */
package n5;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import observers.LambdaObserver;

public final class c_2 extends LambdaObserver {
    public c_2(Consumer onNext, Consumer onError, Action onComplete) {
        super(onNext, onError, onComplete);
    }

    public final boolean f() {
        return isDisposed();
    }
}
