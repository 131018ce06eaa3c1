/*
 * A lazily created, process-wide singleton that passes each connection, discovery and print
 * callback it receives on to the registered BluetoothCallback. Callbacks are dropped while none is
 * set. IPrint also uses this instance to compute print times.
 */
package com.welmelio.print;

import android.content.Context;

import com.welmelio.print.listener.BluetoothCallback;
import com.welmelio.print.model.DevInfo;
import com.welmelio.print.model.PrintPorgress;

/**
 * 连接模块
 */
public class MPrintPP2 extends PrintSdk {

    public static MPrintPP2 instance;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized MPrintPP2 getInstance() {
        if (instance == null) {
            instance = new MPrintPP2();
        }
        return instance;
    }

    /**
     * Set through setBluetoothCallback; while it is null, every callback is ignored.
     */
    public BluetoothCallback bluetoothCallback;

    @Override
    public void onCancelDiscovery() {
        if (bluetoothCallback != null) {
            bluetoothCallback.onCancelDiscovery();
        }
    }

    @Override
    public void onConnectResult(boolean isSuccess, DevInfo devInfo) {
        if (bluetoothCallback != null) {
            bluetoothCallback.onConnectResult(isSuccess, devInfo);
        }
    }

    @Override
    public void onDevInfoCallBack(Context context, DevInfo devInfo) {
        if (bluetoothCallback != null) {
            bluetoothCallback.onDevInfoCallBack(context, devInfo);
        }
    }

    @Override
    public void onDisConnect() {
        if (bluetoothCallback != null) {
            bluetoothCallback.onDisConnect();
        }
    }

    @Override
    public void onFindDevice(DevInfo devInfo) {
        if (bluetoothCallback != null) {
            bluetoothCallback.onFindDevice(devInfo);
        }
    }

    @Override
    public void onPrintOver() {
        if (bluetoothCallback != null) {
            bluetoothCallback.onPrintOver();
        }
    }

    @Override
    public void onPrintProgress(PrintPorgress porgress) {
        if (bluetoothCallback != null) {
            bluetoothCallback.onPrintProgress(porgress);
        }
    }

    /**
     * Replaces any earlier callback, and passing null stops forwarding.
     */
    public void setBluetoothCallback(BluetoothCallback callback) {
        bluetoothCallback = callback;
    }
}
