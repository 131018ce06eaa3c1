package kerry.express.th.mobile.tracking.bus;

import com.squareup.otto.Bus;

/**
 * The one event bus of the legacy screens: senders post to it, screens register on it.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    public static Bus getInstance()
    {
        return BUS;
    }

    private BusProvider()
    {
    }
}
