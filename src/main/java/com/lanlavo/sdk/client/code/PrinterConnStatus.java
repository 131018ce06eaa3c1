/*
 * Integer codes for printer connection state: disconnected 0, connecting 1, connected 2.
 */
package com.lanlavo.sdk.client.code;

public class PrinterConnStatus {

    public static final int DISCONNECTED = 0;

    public static final int CONNECTING = 1;

    public static final int CONNECTED = 2;
}
