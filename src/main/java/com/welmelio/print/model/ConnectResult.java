/*
 * Serializable pair of a DevInfo and a connect-success flag. The fields are public and also
 * exposed through getters and setters, so either path can change them.
 */
package com.welmelio.print.model;

import java.io.Serializable;

public class ConnectResult implements Serializable {

    public DevInfo devInfo;
    public boolean isConnectSuccess;

    public ConnectResult(DevInfo devInfo, boolean isConnectSuccess) {
        this.devInfo = devInfo;
        this.isConnectSuccess = isConnectSuccess;
    }

    public DevInfo getDevInfo() {
        return devInfo;
    }

    public boolean isConnectSuccess() {
        return isConnectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess) {
        isConnectSuccess = connectSuccess;
    }

    public void setDevInfo(DevInfo devInfo) {
        this.devInfo = devInfo;
    }
}
