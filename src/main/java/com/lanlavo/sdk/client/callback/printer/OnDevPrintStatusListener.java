package com.lanlavo.sdk.client.callback.printer;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

/**
 * Sending finished and printing finished are separate events; data sent does not mean the paper is
 * out.
 */
public abstract class OnDevPrintStatusListener implements OnSdkBaseListener {
    /**
     * On device data send finish.
     */
    public void onDevDataSendFinish() {

    }

    /**
     * On device print finish.
     */
    public void onDevPrintFinish() {

    }

    /**
     * On device data send failed.
     *
     * @param status status code
     * @param msg    status message
     */
    public void onDevDataSendFailed(int status, String msg) {

    }
}
