/*
 * Carries the resume value, a state label and fields for a mutex, session, iterator, two maps and
 * an item between resumptions of SessionMutex.lockSuspend.
 */
package session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends ContinuationImpl {

    public Object value;
    public int label;
    public final SessionMutex owner;

    public Mutex mutex;

    public Session session;

    public Iterator iterator;

    public Map outerMap;

    public Map innerMap;

    public Object item;

    public MutexContinuation(SessionMutex sessionMutex, Continuation completion) {
        super(completion);
        this.owner = sessionMutex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label and keeps its lower bits, then hands this same object back to
        // lockSuspend.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lockSuspend(this);
    }
}
