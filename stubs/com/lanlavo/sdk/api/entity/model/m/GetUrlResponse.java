// Stand-in for the Lanlavo label-printer SDK (a device, not served): a URL its server named.
package com.lanlavo.sdk.api.entity.model.m;

public class GetUrlResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
