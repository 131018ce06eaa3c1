/*
 * Extends OnPrinterStatusListener with connection, progress and completion events, plus battery,
 * serial, version and BLE name reports.
 */
package com.welmelio.print.listener;

import com.example.sdk.OnPrinterStatusListener;

public interface OnPrintSdkListener extends OnPrinterStatusListener {

    void onConnected();

    void ondisConnected();

    void onPrintProgress(int total, float progress);

    void onPrintComplete();

    void onGetBattery(int level);

    void onGetSN(String sn);

    void onGetPrinterVer(String ver);

    void onGetBLEName(String name);
}
