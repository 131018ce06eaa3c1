// Stand-in for the Lanlavo label-printer SDK (a device, not served): registers a printer with its server: f name, c address, a time, g model, h version.
package com.lanlavo.sdk.api.entity.model.m;

public class DeviceRequest {
    private String name;
    private String address;
    private String time;
    private String model;
    private String version;

    public void f(String name) {
        this.name = name;
    }

    public void c(String address) {
        this.address = address;
    }

    public void a(String time) {
        this.time = time;
    }

    public void g(String model) {
        this.model = model;
    }

    public void h(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }
}
