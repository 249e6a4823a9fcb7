package transport;

import priority.DeliveryPriority;

/** Where and how urgently events go: backend name, its extras (may be null) and priority. */
public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public TransportTarget(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
