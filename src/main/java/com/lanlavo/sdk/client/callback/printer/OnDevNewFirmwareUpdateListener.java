package com.lanlavo.sdk.client.callback.printer;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

/**
 * Size and progress are longs; the unit of progress relative to size is not fixed by this
 * interface, so don't assume a percentage.
 */
public interface OnDevNewFirmwareUpdateListener extends OnSdkBaseListener {
    /**
     * On new firmware update started.
     *
     * @param size firmware size
     */
    void onNewFirmwareUpdateStarted(long size);

    /**
     * On new firmware update progressing.
     *
     * @param progress update progress
     */
    void onNewFirmwareUpdateProgressing(long progress);

    /**
     * On new firmware update finished.
     */
    void onNewFirmwareUpdateFinished();

    /**
     * On new firmware update failed.
     */
    void onNewFirmwareUpdateFailed();
}
