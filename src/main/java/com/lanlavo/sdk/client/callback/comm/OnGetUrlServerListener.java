package com.lanlavo.sdk.client.callback.comm;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

/**
 * Callback for a server URL lookup; exactly one of the two methods is expected per request.
 */
public interface OnGetUrlServerListener extends OnSdkBaseListener {
    /**
     * On success.
     *
     * @param url server url
     */
    void onSuccess (String url);

    /**
     * On failed.
     *
     * @param errCode error code
     * @param errMsg  error message
     */
    void onFailed (int errCode, String errMsg);
}
