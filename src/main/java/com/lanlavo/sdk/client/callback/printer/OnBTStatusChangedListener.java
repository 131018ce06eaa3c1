package com.lanlavo.sdk.client.callback.printer;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

/**
 * Reports changes of the phone's own Bluetooth adapter, not of the printer link.
 */
public interface OnBTStatusChangedListener extends OnSdkBaseListener {
    /**
     * On mobile Bluetooth status changed callback.
     *
     * @param status mobile Bluetooth status
     * @param msg    message content
     */
    void onMobileBTStatusChanged(int status, String msg);
}
