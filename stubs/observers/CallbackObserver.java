/*
 * Stand-in for RxJava's LambdaObserver under another name (see observers.LambdaObserver).
 */
package observers;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CallbackObserver extends LambdaObserver {
    public CallbackObserver(Consumer onNext, Consumer onError, Action onComplete) {
        super(onNext, onError, onComplete);
    }
}
