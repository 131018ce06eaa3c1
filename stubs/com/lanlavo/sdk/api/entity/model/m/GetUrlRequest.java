// Stand-in for the Lanlavo label-printer SDK (a device, not served): asks its server for a named URL.
package com.lanlavo.sdk.api.entity.model.m;

public class GetUrlRequest {
    private String urlName;

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }
}
