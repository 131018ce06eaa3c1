// Stand-in for the Welmelio label-printer SDK (a device, not served): a printer as the SDK keeps it (fields g name and r address, kept in the saved device list).
package com.welmelio.print.model;

public class DevInfo {
    public String g;
    public String r;
    private String sn;
    private String nameTwo;
    private String alias;
    private String version;
    private String lastVersion;
    private int paperMode;
    private int paperHead;
    private int a9576;
    private int battery = -1;
    private int offBack;
    private boolean updateSuccess;

    public String getName() {
        return g;
    }

    public void setName(String name) {
        g = name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAddress() {
        return r;
    }

    public String a() {
        return r;
    }

    public String c() {
        return version;
    }

    public int g() {
        return paperHead;
    }

    public void k(String address) {
        r = address;
    }

    public void r(String address) {
        r = address;
    }

    public void n(String name) {
        g = name;
    }

    public void q(String name) {
        nameTwo = name;
    }

    public void j(int paperMode) {
        this.paperMode = paperMode;
    }

    public void m(int paperHead) {
        this.paperHead = paperHead;
    }

    public void p(String version) {
        lastVersion = version;
    }

    public String getNameTwo() {
        return nameTwo;
    }

    public void setNameTwo(String nameTwo) {
        this.nameTwo = nameTwo;
    }

    public String getAlias() {
        return alias;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPaperMode(int paperMode) {
        this.paperMode = paperMode;
    }

    public int getPaperMode() {
        return paperMode;
    }

    public int getPaperHead() {
        return paperHead;
    }

    public int isA9576() {
        return a9576;
    }

    public void setA9576(int a9576) {
        this.a9576 = a9576;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getOffBack() {
        return offBack;
    }

    public boolean isUpdateSuccess() {
        return updateSuccess;
    }

    public void setUpdateSuccess(boolean updateSuccess) {
        this.updateSuccess = updateSuccess;
    }
}
