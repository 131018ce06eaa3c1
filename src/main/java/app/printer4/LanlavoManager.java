/*
 * Static entry point for scanning, connecting and printing, built on the RuntimeConfig singleton.
 * Most methods first check authorization through SdkInitializer and return nothing, null or false
 * when it fails, without calling any listener. Connecting is done by starting a scan and
 * connecting to the first found device whose a() equals the requested address. Listeners, the
 * connect timeout and the connection all live in RuntimeConfig, so they are shared across every
 * call here. Authorization comes from SdkInitializer's token request, so gated calls do nothing
 * until that request has succeeded.
 */
package app.printer4;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.lanlavo.sdk.device.DeviceInfo;
import com.lanlavo.sdk.device.LanlavoDevice;

import core.RuntimeConfig;

import app.printer.PrinterManager;

import listener.ConnectListener;
import listener.DeviceScanListener;
import listener.PrintJobCallback;

import logging.LogUtil;

import java.util.List;

public class LanlavoManager {
    private static final String logTag = LogUtil.getTag(LanlavoManager.class);

    /**
     * Every gated method calls this first; it logs on failure, and through
     * SdkInitializer.isAuthorized each check can also switch RuntimeConfig into internal mode for
     * the two host packages listed there.
     */
    private static boolean isClientInvalid() {
        boolean authorized = isClientAuthorized();
        if (!authorized) {
            Log.e("LANLAVO ===> PrintApi", "client check failed!!!");
        }
        return !authorized;
    }

    /**
     * The timeout is handed to RuntimeConfig before the scan starts, and connectDevice then
     * repeats the authorization check.
     */
    public static void connectWithTimeout(final String address, long timeout, final ConnectListener listener) {
        if (isClientInvalid()) {
            return;
        }
        RuntimeConfig.getInstance().setConnectTimeout(timeout);
        connectDevice(address, listener);
    }

    /**
     * Connects by scanning rather than directly: the scan listener set here looks for a found
     * device whose a() equals address and connects to the first match.
     */
    public static void connectDevice(final String address, final ConnectListener listener) {
        if (isClientInvalid()) {
            return;
        }
        searchDevices(new DeviceScanListener() {
            @Override
            public void onDevicesFound(List<LanlavoDevice> deviceList) {
                // When no device in the batch matches, the loop ends and the connect listener is
                // not called from here.
                for (int i = 0; i < deviceList.size(); i++) {
                    LanlavoDevice lanlavoDevice = deviceList.get(i);
                    if (lanlavoDevice != null && TextUtils.equals(address, lanlavoDevice.a())) {
                        // Scanning is stopped as soon as the match is found, before either
                        // connecting or refusing the device.
                        RuntimeConfig.getInstance().stopSearch();

                        // On phones whose upper-cased Build.BRAND equals the checked value, a
                        // device whose c() is not 1 is refused: any connection is dropped and the
                        // listener gets code -9999.
                        if (TextUtils.equals(Build.BRAND.toUpperCase(), "XTC") && lanlavoDevice.c() != 1) {
                            disconnectDevice();
                            if (listener != null) {
                                listener.onConnectResult(null, -9999, "Device not bonded");
                            }
                        } else {
                            // The listener is registered on RuntimeConfig before connect is called
                            // with f().
                            RuntimeConfig.getInstance().setConnectListener(listener);
                            RuntimeConfig.getInstance().connect(lanlavoDevice.f());
                        }
                        // Returning here ends the loop after the first match, so later entries
                        // with the same address are ignored.
                        return;
                    }
                }
            }
        });
    }

    public static void disconnectDevice() {
        if (isClientInvalid()) {
            return;
        }
        RuntimeConfig.getInstance().disconnect(true);
    }

    public static BluetoothAdapter getBluetoothAdapter() {
        return RuntimeConfig.getInstance().getBluetoothAdapter();
    }

    public static BluetoothDevice getBluetoothDevice() {
        if (isClientInvalid()) {
            return null;
        }
        return RuntimeConfig.getInstance().getConnectedDevice();
    }

    public static DeviceInfo getDeviceInfo() {
        if (isClientInvalid()) {
            return null;
        }
        // Needs both a connected BluetoothDevice and an open connection from either stack checked
        // by isDeviceConnected; otherwise null.
        if (getBluetoothDevice() == null || !isDeviceConnected()) {
            return null;
        }
        return RuntimeConfig.getInstance().getDeviceInfo();
    }

    public static boolean isAdapterReady() {
        if (isClientInvalid()) {
            return false;
        }
        // prepareAdapter runs before the adapter is read, so the result reflects the adapter after
        // preparation.
        RuntimeConfig.getInstance().prepareAdapter();
        return getBluetoothAdapter() != null;
    }

    public static boolean isClientAuthorized() {
        return SdkInitializer.isClientValid();
    }

    /**
     * Not gated by authorization; true if either RuntimeConfig or PrinterManager reports a
     * connection.
     */
    public static boolean isDeviceConnected() {
        return RuntimeConfig.getInstance().isConnected()
                || PrinterManager.getInstance().isConnected();
    }

    public static void printBitmap(Bitmap bitmap, final PrintJobCallback listener) {
        // Density defaults to 1.
        printBitmapWithDensity(bitmap, listener, 1);
    }

    public static void printBitmapWithDensity(Bitmap bitmap, final PrintJobCallback listener, int density) {
        if (isClientInvalid()) {
            return;
        }
        // Only RuntimeConfig's connection is checked, so with only PrinterManager connected, or
        // when unauthorized, nothing prints and the callback is not invoked here.
        if (RuntimeConfig.getInstance().isConnected()) {
            RuntimeConfig.getInstance().printBitmap(bitmap, listener, density);
        }
    }

    /**
     * Same shape as printBitmap, but routed to RuntimeConfig.printImage with density 1.
     */
    public static void printImage(Bitmap bitmap, final PrintJobCallback listener) {
        printImageWithDensity(bitmap, listener, 1);
    }

    public static void printImageWithDensity(Bitmap bitmap, final PrintJobCallback listener, int density) {
        if (isClientInvalid()) {
            return;
        }
        if (RuntimeConfig.getInstance().isConnected()) {
            RuntimeConfig.getInstance().printImage(bitmap, listener, density);
        }
    }

    public static void initSdk(Context context) {
        RuntimeConfig.getInstance().init(context);
    }

    public static void searchDevices(final DeviceScanListener listener) {
        if (isClientInvalid()) {
            return;
        }
        // The listener is set before the search starts, so results from this search go to it.
        RuntimeConfig.getInstance().setScanListener(listener);
        RuntimeConfig.getInstance().startSearch();
    }

    public static void setScanEnabled(boolean enabled) {
        if (isClientInvalid()) {
            return;
        }
        RuntimeConfig.getInstance().setScanEnabled(enabled);
    }

    /**
     * Like initSdk and getBluetoothAdapter, this runs without the authorization check.
     */
    public static void releaseResources(Context context) {
        RuntimeConfig.getInstance().release(context);
    }
}
