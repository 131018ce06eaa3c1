// Stand-in for the AWS Android SDK (cloud service, not served): client timeouts.
package com.amazonaws;

public class ClientConfiguration {
    private int connectionTimeout = 15000;
    private int socketTimeout = 15000;

    public ClientConfiguration withConnectionTimeout(int millis) {
        connectionTimeout = millis;
        return this;
    }

    public ClientConfiguration withSocketTimeout(int millis) {
        socketTimeout = millis;
        return this;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }
}
