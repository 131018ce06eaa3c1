// Stand-in for the Lanlavo label-printer SDK (a device, not served): what a connected printer reports: a address, c name, f time, g model, h version (setters j battery, m language, n power-down time, p serial, q model, r version).
package com.lanlavo.sdk.device;

public class DeviceInfo {
    private String name;
    private String address;
    private String time;
    private String model;
    private byte[] version;
    private String serial;
    private String language;
    private int battery;
    private byte[] powerdownTime;

    public DeviceInfo() {
    }

    public DeviceInfo(String name, String address, String time) {
        this.name = name;
        this.address = address;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String a() {
        return address;
    }

    public String c() {
        return name;
    }

    public String f() {
        return time;
    }

    public String g() {
        return model;
    }

    public byte[] h() {
        return version;
    }

    public void j(int battery) {
        this.battery = battery;
    }

    public void m(String language) {
        this.language = language;
    }

    public void n(byte[] powerdownTime) {
        this.powerdownTime = powerdownTime;
    }

    public void p(String serial) {
        this.serial = serial;
    }

    public void q(String model) {
        this.model = model;
    }

    public void r(byte[] version) {
        this.version = version;
    }
}
