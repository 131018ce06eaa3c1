// Stand-in for the AWS Android SDK (cloud service, not served): region names.
package com.amazonaws.regions;

public enum Regions {
    AP_SOUTHEAST_1("ap-southeast-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
