package com.lanlavo.sdk.client.callback.printer;

import com.lanlavo.sdk.printer.callback.OnDevListener;

/**
 * The status values are the DevWorkStatus codes: zero is normal and the negative values are
 * faults.
 */
public abstract class OnDevStatusListener extends OnDevListener {
    /**
     * On device status changed.
     *
     * @param status    status code, see {@link com.lanlavo.sdk.client.code.DevWorkStatus#Device_Work_Normally}, {@link com.lanlavo.sdk.client.code.DevWorkStatus#Device_Low_Battery}, {@link com.lanlavo.sdk.client.code.DevWorkStatus#Device_Lack_Of_Paper}, {@link com.lanlavo.sdk.client.code.DevWorkStatus#Device_Over_Heat}
     * @param statusMsg status message
     */
    public void onDevStatusChanged(int status, String statusMsg) {

    }

    /**
     * On device idle.
     */
    public void onDevIdle() {

    }
}
