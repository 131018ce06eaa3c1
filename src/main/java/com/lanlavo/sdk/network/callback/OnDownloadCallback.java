package com.lanlavo.sdk.network.callback;

/**
 * Only a success path exists, so a failed download reaches no callback through this interface.
 */
public interface OnDownloadCallback {
    /**
     * On success.
     *
     * @param result the result
     */
    void onSuccess(byte[] result);
}
