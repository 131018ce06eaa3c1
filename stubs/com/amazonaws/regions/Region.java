// Stand-in for the AWS Android SDK (cloud service, not served): a region.
package com.amazonaws.regions;

public final class Region {
    private final Regions regions;

    private Region(Regions regions) {
        this.regions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }

    public String getName() {
        return regions.getName();
    }
}
