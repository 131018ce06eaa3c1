// Stand-in for the Lanlavo label-printer SDK (a device, not served): an access token and its lifetime.
package com.lanlavo.sdk.api.entity.model.m;

public class TokenResponse {
    private String accessToken;
    private long timestamp;
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
