// Stand-in for the Lanlavo label-printer SDK (a device, not served): a printer found by a Bluetooth search.
package com.lanlavo.sdk.device;

import android.bluetooth.BluetoothDevice;

public class LanlavoDevice {
    private final String name;
    private final String address;
    private final int bondStatus;
    private final BluetoothDevice btDevice;

    public LanlavoDevice(String name, String address, int bondStatus, BluetoothDevice btDevice) {
        this.name = name;
        this.address = address;
        this.bondStatus = bondStatus;
        this.btDevice = btDevice;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getBondStatus() {
        return bondStatus;
    }

    public BluetoothDevice getBtDevice() {
        return btDevice;
    }
}
