package com.lanlavo.sdk.client.callback.printer;

import android.bluetooth.BluetoothDevice;

import com.lanlavo.sdk.device.DeviceInfo;
import com.lanlavo.sdk.printer.callback.OnDevListener;

/**
 * Extends OnDevListener, so it is the same listener family as device found and device status;
 * every method is an optional no-op.
 */
public abstract class OnDevConnStatusListener extends OnDevListener {
    /**
     * On device connect filed.
     *
     * @param device device information
     * @param status status code, see {@link com.lanlavo.sdk.client.code.DevConnStatus#Mobile_Bluetooth_Off}, {@link com.lanlavo.sdk.client.code.DevConnStatus#Dev_Print_Conn_QRcode}, {@link com.lanlavo.sdk.client.code.DevConnStatus#Action_State_Connecting}, {@link com.lanlavo.sdk.client.code.DevConnStatus#Action_ACL_Disconnected}, {@link com.lanlavo.sdk.client.code.DevConnStatus#Action_ACL_Connected}, {@link com.lanlavo.sdk.client.code.DevConnStatus#Action_State_Changed}, {@link com.lanlavo.sdk.client.code.DevConnStatus#Action_Connection_State_Changed}, {@link com.lanlavo.sdk.client.code.DevConnStatus#Dev_BluetoothDevice_IsNull}
     * @param msg    status message
     */
    public void onDevConnFailed(DeviceInfo device, int status, String msg) {

    }

    /**
     * On device connected success.
     *
     * @param device device information
     * @param type   see {@link OnDevStatusListener#onDevStatusChanged(int, String)}'s state
     */
    public void onDevConnSuccess(BluetoothDevice device, int type) {

    }

    /**
     * On device connect timeout!
     */
    public void onDevConnTimeout() {

    }

}
