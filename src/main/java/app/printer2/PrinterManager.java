/*
 * Provides one lazily created PrinterManager through getInstance and forwards each printer event
 * from PrinterBase to a single ActivityLifecycleListener. Events that arrive while no callback is
 * set are dropped.
 */
package app.printer2;

import android.content.Context;

import com.welmelio.print.model.DevInfo;
import com.welmelio.print.model.PrintPorgress;

import app.lifecycle.ActivityLifecycleListener;

public class PrinterManager extends PrinterBase {

    public ActivityLifecycleListener callback;
    /**
     * The shared instance, created on the first getInstance call and held for the life of the
     * process.
     */
    public static PrinterManager instance;

    /**
     * Synchronized on the class so that concurrent first calls create only one instance.
     */
    public static synchronized PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }

        return instance;
    }

    /**
     * Replaces any earlier callback; passing null stops event forwarding.
     */
    public void setCallback(ActivityLifecycleListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDeviceStatus(boolean isConnected, DevInfo dev) {
        if (callback != null) {
            callback.onDeviceStatus(isConnected, dev);
        }
    }

    @Override
    public void onDeviceReady() {

        if (callback != null) {
            callback.onDeviceReady();
        }

    }

    @Override
    public void onDeviceName(String name) {
        if (callback != null) {
            callback.onDeviceName(name);
        }

    }

    @Override
    public void onPrintProgress(PrintPorgress progress) {
        if (callback != null) {
            callback.onPrintProgress(progress);
        }
    }

    @Override
    public void onDeviceFound(Context context, DevInfo d) {
        if (callback != null) {
            callback.onDeviceFound(context, d);
        }
    }

    @Override
    public void onPrintFinished() {
        if (callback != null) {
            callback.onPrintFinished();
        }
    }

    @Override
    public void onBatteryLevel(int level) {
        if (callback != null) {
            callback.onBatteryLevel(level);
        }
    }


}
