/*
 * Stand-in for Firebase Sessions' SessionEvents.SESSION_EVENT_ENCODER, a JSON DataEncoder. The
 * encoders of the session event types are not part of this app, so it refuses every value.
 */
package encoders;

import encoding.StreamEncoder;

import java.io.IOException;

public final class Encoders {
    public static final StreamEncoder ENCODER = (value, writer) -> {
        throw new IOException("No encoder for " + value.getClass().getName());
    };

    private Encoders() {
    }
}
