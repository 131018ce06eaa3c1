package com.lanlavo.sdk.client.code;

/**
 * Each deprecated upper-case constant has exactly the same value as its mixed-case twin, so both
 * spellings compare equal and must be changed together. The codes are distinct negatives from -20
 * to -27, so they don't clash with DevWorkStatus or ServerStatus values.
 */
public final class DevConnStatus {
    /**
     * 蓝牙已关闭
     */
    public static final int Mobile_Bluetooth_Off = -23;

    /**
     * 获取当前设备二维码
     */
    public static final int Dev_Print_Conn_QRcode = -20;


    /**
     * Bluetooth design is not open
     */
    @Deprecated
    public static final int MOBILE_BLUETOOTH_OFF = -23;

    /**
     * Get the QR code for the current device
     */
    @Deprecated
    public static final int DEV_PRINT_CONN_QRCODE = -20;

    /**
     * Connecting the device
     */
    @Deprecated
    public static final int STATE_CONNECTING = -24;

    /**
     * Disconnect a device physically and connect to the device via system Bluetooth
     */
    @Deprecated
    public static final int ACTION_ACL_CONNECTED = -21;

    /**
     * The device has been disconnected
     * <p>
     * See {@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevDisConnected()}
     */
    @Deprecated
    public static final int ACTION_ACL_DISCONNECTED = -22;

    /**
     * The device has been disconnected
     * <p>
     * See {@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevDisConnected()}
     */
    @Deprecated
    public static final int ACTION_STATE_CHANGED = -25;

    /**
     * System Bluetooth connection status change
     * <p>
     * See
     * <ul>
     * <li>{@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevDisConnected()}</li>
     * <li>{@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevConnecting()}</li>
     * <li>{@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevConnected()}</li>
     * </ul>
     * </p>
     */
    @Deprecated
    public static final int ACTION_CONNECTION_STATE_CHANGED = -26;
    /**
     * 与设备断开，通过系统蓝牙连接设备
     */
    public static final int Action_ACL_Connected = -21;
    /**
     * 设备已断开连接
     * <p>
     * See {@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevDisConnected()}
     */
    public static final int Action_ACL_Disconnected = -22;
    /**
     * The device has been disconnected
     * <p>
     * See {@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevDisConnected()}
     */
    public static final int Action_State_Changed = -25;
    /**
     * System Bluetooth connection status change
     * <p>
     * See
     * <ul>
     * <li>{@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevDisConnected()}</li>
     * <li>{@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevConnecting()}</li>
     * <li>{@link com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener#onDevConnected()}</li>
     * </ul>
     * </p>
     */
    public static final int Action_Connection_State_Changed = -26;
    /**
     * 连接设备
     */
    public static final int Action_State_Connecting = -24;
    /**
     * 设备的BluetoothDevice是null，无法连接
     */
    public static final int Dev_BluetoothDevice_IsNull = -27;
}
