package com.lanlavo.sdk.client.callback.comm;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

/**
 * SDK initialize status call back listener
 */
public interface OnInitStatusListener extends OnSdkBaseListener {
    /**
     * SDK initialize status call back method
     *
     * @param status status code
     * @param msg    status message
     */
    void initStatus (boolean status, String msg);
}
