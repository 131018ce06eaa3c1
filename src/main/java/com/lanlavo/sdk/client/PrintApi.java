/*
 * Static facade for printer discovery, connection and printing. Most calls first run
 * clientCheckFailed and, when the client is not activated, log an error and return false, null or
 * nothing. They then store any listener in the BluetoothManager singleton before starting the
 * search, connect or print that will call it back. USB calls go to UsbDeviceManager instead. The
 * register, unregister, USB, unbind and isConnect calls skip the activation check.
 */
package com.lanlavo.sdk.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.lanlavo.sdk.c.a.BluetoothManager;
import com.lanlavo.sdk.c.b.UsbDeviceManager;
import com.lanlavo.sdk.client.callback.printer.OnBTStatusChangedListener;
import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusChangedListener;
import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusListener;
import com.lanlavo.sdk.client.callback.printer.OnDevFoundListener;
import com.lanlavo.sdk.client.callback.printer.OnDevNewFirmwareCheckListener;
import com.lanlavo.sdk.client.callback.printer.OnDevNewFirmwareUpdateListener;
import com.lanlavo.sdk.client.callback.printer.OnDevPrintStatusListener;
import com.lanlavo.sdk.client.callback.printer.OnDevStatusListener;
import com.lanlavo.sdk.d.SdkLog;
import com.lanlavo.sdk.d.TagUtils;
import com.lanlavo.sdk.device.DeviceInfo;
import com.lanlavo.sdk.device.LanlavoDevice;

import java.util.List;


public class PrintApi {
    private static final String TAG = TagUtils.tagOf(PrintApi.class);

    public static boolean isActivated(){
        return LanlavoClient.isActivated();
    }

    /**
     * Returns true when the check fails, so callers read it as "stop here".
     */
    private static boolean clientCheckFailed(){
        boolean activated = isActivated();
        if (!activated) {
            Log.e("LANLAVO" + " ===> " + PrintApi.class.getSimpleName(), "client check failed!!!");
        }
        return !activated;
    }


    /**
     * The manager is initialised even if no adapter turns out to exist, and the result is true
     * only when getBluetoothAdapter returns non-null.
     */
    public static boolean initBT(){
        if (clientCheckFailed()) return false;

        BluetoothManager.getInstance().init();
        BluetoothAdapter adapter = getBluetoothAdapter();
        if(adapter == null){
            return false;
        }
        return true;
    }

    public static BluetoothAdapter getBluetoothAdapter(){
        return BluetoothManager.getInstance().getBluetoothAdapter();
    }

    public static void registerBT(Context context){
        BluetoothManager.getInstance().register(context);
    }

    /**
     * Attach, detach and permission are registered as three separate registrations on the same
     * context, and unregisterUsb removes the same three.
     */
    public static void registerUsb(Context context){
        UsbDeviceManager.getInstance().registerAttach(context);
        UsbDeviceManager.getInstance().registerDetach(context);
        UsbDeviceManager.getInstance().registerPermission(context);
    }

    public static void unregisterBT(Context context){
        BluetoothManager.getInstance().unregister(context);
    }

    public static void unregisterUsb(Context context){
        UsbDeviceManager.getInstance().unregisterAttach(context);
        UsbDeviceManager.getInstance().unregisterDetach(context);
        UsbDeviceManager.getInstance().unregisterPermission(context);
    }

    public static void searchBT(OnDevFoundListener listener){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().setOnDevFoundListener(listener);
        BluetoothManager.getInstance().search();
    }

    /**
     * The timeout is in seconds. For example, 10 becomes 10000, with the multiplication done in
     * int before the widening to long.
     */
    public static void searchBT(OnDevFoundListener listener, int timeout){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().setOnDevFoundListener(listener);
        BluetoothManager.getInstance().searchWithTimeout((long) (timeout * 1000));
    }

    /**
     * A null device is ignored without any call to the listener.
     */
    public static void connBT(BluetoothDevice device, OnDevConnStatusListener listener) {
        if (clientCheckFailed()) return;

        if (device != null) {
            BluetoothManager.getInstance().setConnStatusListener(listener);
            BluetoothManager.getInstance().connect(device);
        }
    }

    /**
     * The connect timeout is set in milliseconds (seconds times 1000) before delegating, so it is
     * stored even when the device turns out to be null.
     */
    public static void connBT(BluetoothDevice device, int timeout, OnDevConnStatusListener listener) {
        if (clientCheckFailed()) return;

        BluetoothManager.getInstance().setConnectTimeout(timeout * 1000);
        connBT(device, listener);
    }

    public static void connUSB(Context context){
        UsbDeviceManager.getInstance().connect(context);
    }

    /**
     * Connects by address by running an open-ended search and scanning each reported device list.
     * The first match stops the search and then either connects or fails, and only one attempt is
     * made. A batch without a match just returns, so the search keeps going, and nothing reports
     * failure if the address never appears. This replaces whatever found-listener an earlier
     * searchBT call set.
     */
    public static void connBT(final String address, final OnDevConnStatusListener listener){
        if (clientCheckFailed()) return;

        searchBT(new OnDevFoundListener() {
            @Override
            public void onDevFound(List<LanlavoDevice> deviceList) {
                for (int i = 0; i < deviceList.size(); i++) {
                    LanlavoDevice device = deviceList.get(i);
                    if(device != null && TextUtils.equals(address, device.getAddress())){
                        BluetoothManager.getInstance().stopSearch();
                        // On devices whose brand upper-cases to "XTC", a match whose bond status
                        // is not 1 is refused. The code disconnects and reports -9999 with a null
                        // device instead of connecting.
                        if(TextUtils.equals(Build.BRAND.toUpperCase(), "XTC") && device.getBondStatus() != 1){
                            disconnBT();
                            if(listener !=null) listener.onDevConnFailed(null, -9999, "Device not bonded");
                        }else {
                            BluetoothManager.getInstance().setConnStatusListener(listener);
                            BluetoothManager.getInstance().connect(device.getBtDevice());
                        }
                        return;
                    }
                }

            }
        });
    }

    /**
     * This timeout is passed unchanged to setConnectTimeout, unlike the int overloads, which
     * multiply seconds by 1000 first. Callers therefore give milliseconds here, for example 10000
     * for ten seconds.
     */
    public static void connBT(final String address, final long timeout, final OnDevConnStatusListener listener){
        if (clientCheckFailed()) return;

        BluetoothManager.getInstance().setConnectTimeout(timeout);
        connBT(address, listener);
    }

    /**
     * Only devices already in the bonded list are tried, and the timeout is in seconds. The loop
     * does not break, so every bonded entry with a matching address starts a connect. When none
     * matches, any current link is dropped and the listener gets -9999.
     */
    public static void connBondedBT(final String address, final int timeout, final OnDevConnStatusListener listener){
        if (clientCheckFailed()) return;

        List<BluetoothDevice> list = getBondedList();
        boolean isBond = false;
        if(list != null){
            for (int i=0; i<list.size(); i++){
                if(TextUtils.equals(address, list.get(i).getAddress())){
                    isBond = true;
                    connBT(list.get(i), timeout, listener);
                }
            }
        }
        if(!isBond){
            disconnBT();
            if(listener != null) listener.onDevConnFailed(null, -9999, "Device not bonded");
        }
    }

    public static void disconnBT() {
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().disconnect(true);
    }

    /**
     * This runs without the activation check and unbinds every device in the manager's bonded
     * list, one by one.
     */
    public static void unbindBT(){
        List<BluetoothDevice> list = BluetoothManager.getInstance().getBondedList();

        for (int i = 0; i < list.size(); i++) {
            BluetoothManager.getInstance().unbind(list.get(i));
        }
    }

    /**
     * True if either the Bluetooth or the USB link is up.
     */
    public static boolean isConnect(){
        return (BluetoothManager.getInstance().isConnected() || UsbDeviceManager.getInstance().isConnected());
    }

    public static boolean isConnect(String address){
        return BluetoothManager.getInstance().isConnected(address);
    }

    public static BluetoothDevice getCurrentBTDevice(){
        if (clientCheckFailed()) return null;
        return BluetoothManager.getInstance().getCurrentDevice();
    }

    public static String getCurrentBTDeviceAddress(){
        // getCurrentBTDevice runs twice, each time repeating the activation check. An empty string
        // means the client is not activated or there is no current device.
        if(getCurrentBTDevice() != null){
            return getCurrentBTDevice().getAddress();
        }
        return "";
    }

    public static void sendDensityToBT(int density){
        // Logged before the activation check, so the request appears in the log even when it is
        // then dropped.
        SdkLog.log("sendDensityToBT, " + density);
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().setDensity(density);
    }

    public static void selfTest(){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().selfTest();
    }

    public static void setAutoConnect(boolean autoConnect){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().setAutoConnect(autoConnect);
    }

    /**
     * Returns null when the client is not activated, so callers must null-check before iterating.
     */
    public static List<BluetoothDevice> getBondedList(){
        if (clientCheckFailed()) return null;
        return BluetoothManager.getInstance().getBondedList();
    }

    public static boolean checkIfAddressInBondedList(String address){
        if (clientCheckFailed()) return false;
        return BluetoothManager.getInstance().isBonded(address);
    }

    public static boolean checkIfAddressInBondedList(LanlavoDevice device){
        if (clientCheckFailed()) return false;
        return BluetoothManager.getInstance().isBonded(device);
    }

    /**
     * Prints one copy.
     */
    public static void printTxt(Bitmap bitmap, OnDevPrintStatusListener listener){
        printTxt(bitmap, listener, 1);
    }

    public static void printTxt(Bitmap bitmap, OnDevPrintStatusListener listener, int copies){
        if (clientCheckFailed()) return;

        // Printing only happens over a connected Bluetooth link. Otherwise the call returns
        // without notifying the listener, and a USB connection does not count here.
        if(BluetoothManager.getInstance().isConnected()){
            BluetoothManager.getInstance().printText(bitmap, listener, copies);
        }
    }

    public static void printImg(Bitmap bitmap, OnDevPrintStatusListener listener){
        printImg(bitmap, listener, 1);
    }

    public static void printImg(Bitmap bitmap, OnDevPrintStatusListener listener, int copies){
        if (clientCheckFailed()) return;

        // As with text, nothing is sent and the listener is not called unless Bluetooth is
        // connected.
        if(BluetoothManager.getInstance().isConnected()){
            BluetoothManager.getInstance().printImage(bitmap, listener, copies);
        }
    }

    public static void setOnDevStatusChangedListener(OnDevStatusListener listener){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().setDevStatusListener(listener);
    }

    public static void setOnDevConnStatusChangedListener(OnDevConnStatusChangedListener devConnStatusChangedListener){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().setDevConnStatusListener(devConnStatusChangedListener);
    }

    public static DeviceInfo getCurrentDeviceInfo(){
        if (clientCheckFailed()) return null;

        // isConnect also accepts a USB link, but a current Bluetooth device is still required, so
        // a USB-only connection yields null.
        if(getCurrentBTDevice() == null || !isConnect()){
            return null;
        }
        return BluetoothManager.getInstance().getCurrentDeviceInfo();
    }


    private static void entryOTA(){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().enterOta();
    }

    public static void setOnBTStatusChangedListener(OnBTStatusChangedListener listener){
        if (clientCheckFailed()) return;
        BluetoothManager.getInstance().setBTStatusListener(listener);
    }

    /**
     * The listener is registered against this MAC address in the manager.
     */
    public static void addOnNewFirmwareListener(String macAddress, OnDevNewFirmwareCheckListener listener){
        if (clientCheckFailed()) return;

        BluetoothManager.getInstance().addNewFirmwareListener(macAddress, listener);
    }

    public static void updateNewFirmware(String macAddress, OnDevNewFirmwareUpdateListener listener){
        if (clientCheckFailed()) return;

        BluetoothManager.getInstance().updateFirmware(macAddress, 0, listener);
    }
}
