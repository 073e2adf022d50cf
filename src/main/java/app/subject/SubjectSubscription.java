package app.subject;

import f5.g_2;
import h5.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubjectSubscription extends AtomicBoolean implements c_2 {

    public final PublishSubject parent;
    public final g_2 downstream;

    public SubjectSubscription(g_2 downstream, PublishSubject parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    // Marks this subscription as disposed once and detaches it from its subject.
    @Override
    public void e() {
        // The flag flips only once, so repeated disposal removes the subscription from its subject
        // just the first time.
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }
}
