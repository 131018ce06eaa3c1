package com.lanlavo.sdk.client.callback.printer;

import com.lanlavo.sdk.device.LanlavoDevice;
import com.lanlavo.sdk.printer.callback.OnDevListener;

import java.util.List;

/**
 * The no-op defaults let a caller handle only found results or only the timeout.
 */
public abstract class OnDevFoundListener extends OnDevListener {
    /**
     * On device found.
     *
     * @param devices scanned devices
     */
    public void onDevFound(List<LanlavoDevice> devices) {

    }

    /**
     * On device found timeout.
     */
    public void onDevFoundTimeout() {

    }
}
