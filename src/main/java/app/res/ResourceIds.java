package app.res;

/**
 * Resource file Id helpers
 *
 */
public final class ResourceIds {

    public static final int resourceId;

    static {
        // Assigned in a static block, so the value is set once when the class loads.
        resourceId = 2131365853;
    }
}
