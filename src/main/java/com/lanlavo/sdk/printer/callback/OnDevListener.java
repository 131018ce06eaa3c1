/*
 * Empty abstract base that the device-found, connection-status and work-status listener classes
 * extend.
 */
package com.lanlavo.sdk.printer.callback;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

public abstract class OnDevListener implements OnSdkBaseListener {


}
