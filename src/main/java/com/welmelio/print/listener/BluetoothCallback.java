/*
 * Callback contract for a Bluetooth printer session. Implementers must handle device info,
 * disconnect, connect result, print progress and print completion. Discovery, conversion, cover,
 * paper, heat, voltage, name and battery events have empty default bodies, so they need overriding
 * only when used.
 */
package com.welmelio.print.listener;

import android.content.Context;

import com.welmelio.print.model.DevInfo;
import com.welmelio.print.model.PrintPorgress;

public interface BluetoothCallback {

    default void onFindDevice(DevInfo device){}

    void onDevInfoCallBack(Context context, DevInfo devInfo);

    void onDisConnect();

    void onConnectResult(boolean isSuccess, DevInfo devInfo);

    void onPrintProgress(PrintPorgress progress);

    void onPrintOver();

    default void onCancelDiscovery(){}

    default void onPrintBitmap2ByteComplete(){}

    default void onDeviceConnected(){}

    default void onDeviceOutPaper(){}

    default void onDeviceOpenCover(){}

    default void onDeviceCloseCover(){}

    default void onDeviceOverHeat(){}

    default void onDeviceLowVal(){}

    default void onDeviceName(String name){}

    default void onBatteryLevel(int level){}
}
