// Stand-in for smart-location-lib (not served): how precise the fixes should be.
package io.nlopez.smartlocation.location.config;

public enum LocationAccuracy { HIGHEST, HIGH, MEDIUM, LOW, LOWEST }
