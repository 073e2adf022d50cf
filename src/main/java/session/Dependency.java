/*
 * Pairs a coroutine mutex with an optional SessionSubscriber, which starts out null and can be set
 * later. The equals, hashCode and toString methods all use both fields.
 */
package session;

import util.NullChecks;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class Dependency {

    public final Mutex mutex;

    /**
     * This field is mutable and part of equals and hashCode, so assigning it changes the object's
     * hash while it may sit in a set or map.
     */
    public SessionSubscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dependency)) return false;
        
        Dependency that = (Dependency) other;
        if (!NullChecks.areEqual(this.mutex, that.mutex)) return false;
        if (!NullChecks.areEqual(this.subscriber, that.subscriber)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.mutex.hashCode() * 31;
        SessionSubscriber sub = this.subscriber;
        return result + (sub == null ? 0 : sub.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
