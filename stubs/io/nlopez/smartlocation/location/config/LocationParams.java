// Stand-in for smart-location-lib (not served): how often and how precisely to ask for fixes.
package io.nlopez.smartlocation.location.config;

public final class LocationParams {
    public static final LocationParams NAVIGATION = new Builder().setAccuracy(LocationAccuracy.HIGH).setInterval(500).setDistance(0).build();
    public static final LocationParams BEST_EFFORT = new Builder().setAccuracy(LocationAccuracy.MEDIUM).setInterval(2500).setDistance(150).build();

    private final LocationAccuracy accuracy;
    private final long interval;
    private final float distance;

    private LocationParams(LocationAccuracy accuracy, long interval, float distance) {
        this.accuracy = accuracy;
        this.interval = interval;
        this.distance = distance;
    }

    public LocationAccuracy getAccuracy() {
        return accuracy;
    }

    public long getInterval() {
        return interval;
    }

    public float getDistance() {
        return distance;
    }

    public static final class Builder {
        private LocationAccuracy accuracy = LocationAccuracy.MEDIUM;
        private long interval = 2500;
        private float distance = 150;

        public Builder setAccuracy(LocationAccuracy accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setDistance(float distance) {
            this.distance = distance;
            return this;
        }

        public LocationParams build() {
            return new LocationParams(accuracy, interval, distance);
        }
    }
}
