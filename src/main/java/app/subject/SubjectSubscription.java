/*
 * Links one downstream Observer to its PublishSubject. The inherited boolean is the disposed flag:
 * false until dispose first runs, and the subject checks it before delivering each event.
 */
package app.subject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubjectSubscription extends AtomicBoolean implements Disposable {

    public final PublishSubject parent;
    public final Observer downstream;

    public SubjectSubscription(Observer downstream, PublishSubject parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    // Marks this subscription as disposed once and detaches it from its subject.
    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
