/*
 * Relays each event it receives as an Observer to every currently subscribed Observer, with no
 * replay of past items. Subscribers live in an immutable array held in an AtomicReference. Adding
 * and removing build a new array and swap it in with compareAndSet, retrying on contention.
 * Swapping in the TERMINATED array ends the subject, so later subscribers get only the stored
 * error or a completion. Each SubjectSubscription links one downstream to this subject and calls
 * remove when disposed.
 */
package app.subject;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends AbstractSubject {

    /**
     * EMPTY and TERMINATED are both zero-length arrays but are told apart by identity, so only the
     * TERMINATED instance marks the end.
     */
    public static final SubjectSubscription[] EMPTY = new SubjectSubscription[0];
    public static final SubjectSubscription[] TERMINATED = new SubjectSubscription[0];
    public final AtomicReference subscribers;
    public Throwable error;

    public PublishSubject() {
        subscribers = new AtomicReference(EMPTY);
    }

    // Adds a subscriber, or replays the terminal event if the subject has already terminated.
    @Override
    public void subscribeActual(Observer t) {
        // onSubscribe runs before the subscriber is added, so the downstream may already have
        // disposed ps; the check after the add covers that case.
        SubjectSubscription ps = new SubjectSubscription(t, this);
        t.onSubscribe(ps);
        boolean added;
        do {
            SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
            if (a == TERMINATED) {
                added = false;
                break;
            }
            int n = a.length;
            SubjectSubscription[] b = new SubjectSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;
            if (subscribers.compareAndSet(a, b)) {
                added = true;
                break;
            }
        } while (true);
        if (added) {
            // If dispose ran before the add, its remove found nothing, so the newly added entry is
            // removed here.
            if (ps.get()) {
                remove(ps);
            }
        } else {
            Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    public void remove(SubjectSubscription ps) {
        do {
            SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
            // There is nothing to remove from EMPTY, and a terminated subject keeps TERMINATED.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int n = a.length;

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            SubjectSubscription[] b;
            // Removing the last entry reuses the shared EMPTY array. Otherwise, for example, n = 3
            // and j = 1 copy a[0] to b[0] and a[2] to b[1].
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new SubjectSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        } while (true);
    }

    @Override
    public void onSubscribe(Disposable s) {
        // An upstream that arrives after termination is disposed at once.
        if (subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    @Override
    public void onNext(Object t) {
        // Iterates a snapshot, so subscribers added during the loop miss this item, and entries
        // disposed meanwhile are skipped.
        for (SubjectSubscription ps : (SubjectSubscription[]) subscribers.get()) {
            if (!ps.get()) {
                ps.downstream.onNext(t);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
        // A second error after termination goes to the global RxJavaPlugins handler instead of to
        // subscribers.
        if (a == TERMINATED) {
            RxJavaPlugins.onError(t);
            return;
        }
        // Set before the swap to TERMINATED so that subscribeActual can replay this error to late
        // subscribers.
        error = t;
        // getAndSet returns the array as of the swap, so a subscriber added after the earlier get
        // still receives the error. For disposed entries the error goes to RxJavaPlugins.onError
        // instead.
        for (SubjectSubscription ps : (SubjectSubscription[]) subscribers.getAndSet(TERMINATED)) {
            if (ps.get()) {
                RxJavaPlugins.onError(t);
            } else {
                ps.downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
        // A completion after termination is dropped silently.
        if (a == TERMINATED) {
            return;
        }
        for (SubjectSubscription ps : (SubjectSubscription[]) subscribers.getAndSet(TERMINATED)) {
            if (!ps.get()) {
                ps.downstream.onComplete();
            }
        }
    }
}
