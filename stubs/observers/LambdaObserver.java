/*
 * Stand-in for RxJava's LambdaObserver (final in RxJava 2) with the three-callback constructor the
 * code calls (next, error, complete): it hands each signal on to a real LambdaObserver, and
 * disposing it, directly or through DisposableHelper, disposes that one.
 */
package observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

public class LambdaObserver extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
    private final io.reactivex.internal.observers.LambdaObserver<Object> observer;

    public LambdaObserver(Consumer onNext, Consumer onError, Action onComplete) {
        this.observer = new io.reactivex.internal.observers.LambdaObserver<Object>(onNext, onError, onComplete, Functions.emptyConsumer());
        lazySet(observer);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public final void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public final void onComplete() {
        observer.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return observer.isDisposed();
    }
}
