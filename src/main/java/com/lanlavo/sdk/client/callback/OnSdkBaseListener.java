package com.lanlavo.sdk.client.callback;

/**
 * SDK base callback listener super interface
 */
public interface OnSdkBaseListener {
}
