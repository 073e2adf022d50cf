/*
 * Stand-in for the Google transport runtime's TransportContext: the backend, priority and extras
 * that stored events are sent with.
 */
package runtime;

import builders.TransportContextBuilder;

import priorities.PriorityMapping;

/**
 * Instances are compared by identity here, whereas the runtime's AutoValue TransportContext
 * compares backend, extras and priority.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityMapping.Priority priority;

    public TransportContext(String backendName, byte[] extras, PriorityMapping.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
