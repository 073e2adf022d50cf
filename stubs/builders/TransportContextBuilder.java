/*
 * Stand-in for the Google transport runtime's TransportContext.Builder: collects a backend name,
 * priority and extras into a runtime.TransportContext.
 */
package builders;

import priorities.PriorityMapping;

import runtime.TransportContext;

public final class TransportContextBuilder {
    public byte[] extras;
    private String backendName;
    private PriorityMapping.Priority priority;

    /**
     * This takes null, where the AutoValue setter throws at once; build refuses it later.
     */
    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(PriorityMapping.Priority priority) {
        this.priority = priority;
    }

    public TransportContext build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName and priority");
        }
        return new TransportContext(backendName, extras, priority);
    }
}
