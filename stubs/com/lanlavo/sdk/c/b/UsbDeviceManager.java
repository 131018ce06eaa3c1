// Stand-in for the Lanlavo label-printer SDK (a device, not served): the USB side: no printer is ever attached here.
package com.lanlavo.sdk.c.b;

import android.content.Context;

public final class UsbDeviceManager {
    private static final UsbDeviceManager INSTANCE = new UsbDeviceManager();
    private int registrations;

    public static UsbDeviceManager getInstance() {
        return INSTANCE;
    }

    public void registerAttach(Context context) {
        registrations++;
    }

    public void registerDetach(Context context) {
        registrations++;
    }

    public void registerPermission(Context context) {
        registrations++;
    }

    public void unregisterAttach(Context context) {
        registrations--;
    }

    public void unregisterDetach(Context context) {
        registrations--;
    }

    public void unregisterPermission(Context context) {
        registrations--;
    }

    public void connect(Context context) {
    }

    public boolean isConnected() {
        return false;
    }
}
