/*
 * Wraps a single non-null session id as a value. Two instances are equal when their ids are equal,
 * and the hash is the id's own hash.
 */
package session;

import util.NullChecks;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        // Rejecting null here lets hashCode call sessionId.hashCode without a check.
        NullChecks.checkNotNullParameter("sessionId", sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;

        SessionDetails that = (SessionDetails) other;
        if (!NullChecks.areEqual(this.sessionId, that.sessionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
