package com.lanlavo.sdk.client.callback.printer;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

/**
 * All methods have empty bodies, so a subclass overrides only the connection events it cares
 * about.
 */
public abstract class OnDevConnStatusChangedListener implements OnSdkBaseListener {
    /**
     * On device connecting.
     * Called when establishing a connection with the device!
     */
    public void onDevConnecting() {

    }

    /**
     * On device connected.
     * Called when the device is connected!
     */
    public void onDevConnected() {

    }

    /**
     * On device disconnected.
     * Called when disconnected from device!
     */
    public void onDevDisConnected() {

    }
}
