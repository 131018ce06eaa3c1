// Stand-in for the Lanlavo label-printer SDK (a device, not served): the Bluetooth side: searches find no printer, so nothing connects or prints.
package com.lanlavo.sdk.c.a;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.lanlavo.sdk.client.callback.printer.OnBTStatusChangedListener;
import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener;
import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusListener;
import com.lanlavo.sdk.client.callback.printer.OnDevFoundListener;
import com.lanlavo.sdk.client.callback.printer.OnDevNewFirmwareCheckListener;
import com.lanlavo.sdk.client.callback.printer.OnDevNewFirmwareUpdateListener;
import com.lanlavo.sdk.client.callback.printer.OnDevPrintStatusListener;
import com.lanlavo.sdk.client.callback.printer.OnDevStatusListener;
import com.lanlavo.sdk.device.DeviceInfo;
import com.lanlavo.sdk.device.LanlavoDevice;
import java.util.ArrayList;
import java.util.List;

public final class BluetoothManager {
    private static final BluetoothManager INSTANCE = new BluetoothManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDevFoundListener foundListener;
    private OnDevConnStatusListener connStatusListener;
    private OnDevStatusListener devStatusListener;
    private OnDevConnStatusChangedListener devConnStatusListener;
    private OnBTStatusChangedListener btStatusListener;
    private long connectTimeout = 10000;
    private boolean autoConnect;
    private int density;
    private boolean searching;

    public static BluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public void register(Context context) {
    }

    public void unregister(Context context) {
    }

    public void setOnDevFoundListener(OnDevFoundListener listener) {
        foundListener = listener;
    }

    public void search() {
        searchWithTimeout(12000);
    }

    /** No printer answers: the search ends with an empty list after the timeout. */
    public void searchWithTimeout(long timeoutMillis) {
        searching = true;
        final OnDevFoundListener listener = foundListener;
        handler.postDelayed(() -> {
            if (!searching) return;
            searching = false;
            if (listener != null) {
                listener.onDevFound(new ArrayList<LanlavoDevice>());
                listener.onDevFoundTimeout();
            }
        }, timeoutMillis);
    }

    public void stopSearch() {
        searching = false;
    }

    public void setConnStatusListener(OnDevConnStatusListener listener) {
        connStatusListener = listener;
    }

    public void setConnectTimeout(long timeoutMillis) {
        connectTimeout = timeoutMillis;
    }

    /** No printer is in reach: the attempt times out. */
    public void connect(BluetoothDevice device) {
        final OnDevConnStatusListener listener = connStatusListener;
        handler.postDelayed(() -> {
            if (listener != null) listener.onDevConnTimeout();
        }, connectTimeout);
    }

    public void disconnect(boolean byUser) {
        if (devConnStatusListener != null) devConnStatusListener.onDevDisConnected();
    }

    public void unbind(BluetoothDevice device) {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnected(String address) {
        return false;
    }

    public BluetoothDevice getCurrentDevice() {
        return null;
    }

    public DeviceInfo getCurrentDeviceInfo() {
        return null;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void selfTest() {
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public List<BluetoothDevice> getBondedList() {
        return new ArrayList<>();
    }

    public boolean isBonded(String address) {
        return false;
    }

    public boolean isBonded(LanlavoDevice device) {
        return false;
    }

    public void printText(Bitmap bitmap, OnDevPrintStatusListener listener, int copies) {
        if (listener != null) listener.onDevDataSendFailed(-1, "printer not connected");
    }

    public void printImage(Bitmap bitmap, OnDevPrintStatusListener listener, int copies) {
        if (listener != null) listener.onDevDataSendFailed(-1, "printer not connected");
    }

    public void setDevStatusListener(OnDevStatusListener listener) {
        devStatusListener = listener;
    }

    public void setDevConnStatusListener(OnDevConnStatusChangedListener listener) {
        devConnStatusListener = listener;
    }

    public void setBTStatusListener(OnBTStatusChangedListener listener) {
        btStatusListener = listener;
    }

    public void enterOta() {
    }

    public void addNewFirmwareListener(String macAddress, OnDevNewFirmwareCheckListener listener) {
    }

    public void updateFirmware(String macAddress, int type, OnDevNewFirmwareUpdateListener listener) {
        if (listener != null) listener.onNewFirmwareUpdateFailed();
    }
}
