package com.lanlavo.sdk.client.callback.printer;

import com.lanlavo.sdk.client.callback.OnSdkBaseListener;

/**
 * Both methods must be implemented; the error code list includes Succeed, so a zero code can
 * arrive on the error path too.
 */
public interface OnDevNewFirmwareCheckListener extends OnSdkBaseListener {
    /**
     * On new firmware found.
     *
     * @param url     firmware address
     * @param version firmware version
     */
    void onNewFirmwareFound(String url, String version);

    /**
     * On new firmware check error.
     *
     * @param code error code, see {@link com.lanlavo.sdk.client.errcode.ServerStatus#Failed}, {@link com.lanlavo.sdk.client.errcode.ServerStatus#Succeed}, {@link com.lanlavo.sdk.client.errcode.ServerStatus#Program_Error}, {@link com.lanlavo.sdk.client.errcode.ServerStatus#Request_Error}, {@link com.lanlavo.sdk.client.errcode.ServerStatus#Sign_Error}, {@link com.lanlavo.sdk.client.errcode.ServerStatus#Parameter_Error}, {@link com.lanlavo.sdk.client.errcode.ServerStatus#Client_Not_Exist}, {@link com.lanlavo.sdk.client.errcode.ServerStatus#Request_Out}
     * @param msg  return message
     */
    void onNewFirmwareError(int code, String msg);
}
