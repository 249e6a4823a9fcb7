package priority;

/** How soon an event must be delivered. */
public enum DeliveryPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
