// Stand-in for smart-location-lib (not served): location fixes from the platform LocationManager (GPS and network providers).
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import java.util.WeakHashMap;

public final class SmartLocation {
    private static final WeakHashMap<Context, LocationControl> ACTIVE = new WeakHashMap<>();
    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    /** A new location request for this context; its stop() ends what start() began on the same context. */
    public LocationControl location() {
        return new LocationControl(context);
    }

    public static final class LocationState {
        private final LocationManager manager;

        LocationState(LocationManager manager) {
            this.manager = manager;
        }

        public boolean isGpsAvailable() {
            return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        public boolean isNetworkAvailable() {
            return manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        /**
         * In this stub this is true only when the GPS or network provider is enabled, unlike the
         * library, which reads the system location mode setting instead.
         */
        public boolean locationServicesEnabled() {
            return isGpsAvailable() || isNetworkAvailable();
        }
    }

    public static final class LocationControl implements LocationListener {
        private final Context owner;
        private final LocationManager manager;
        private LocationParams params = LocationParams.BEST_EFFORT;
        private boolean oneFix;
        private OnLocationUpdatedListener listener;

        LocationControl(Context context) {
            owner = context;
            manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public LocationControl continuous() {
            oneFix = false;
            return this;
        }

        public LocationState state() {
            return new LocationState(manager);
        }

        public Location getLastLocation() {
            if (manager == null) return null;
            Location best = null;
            try {
                for (String provider : manager.getProviders(true)) {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
            } catch (SecurityException ignored) {
            }
            return best;
        }

        /** Delivers the last known fix at once, if any, then each new one (only the first for oneFix). */
        public void start(OnLocationUpdatedListener listener) {
            stop();
            synchronized (ACTIVE) {
                ACTIVE.put(owner, this);
            }
            this.listener = listener;
            Location last = getLastLocation();
            if (last != null && oneFix) {
                deliver(last);
                return;
            }
            if (manager == null) return;
            String provider = params.getAccuracy() == LocationAccuracy.HIGHEST || params.getAccuracy() == LocationAccuracy.HIGH
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!manager.isProviderEnabled(provider)) provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            try {
                manager.requestLocationUpdates(provider, params.getInterval(), params.getDistance(), this, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException ignored) {
                return;
            }
            if (last != null) deliver(last);
        }

        /** Ends the request that was started on this context, if any. */
        public void stop() {
            LocationControl active;
            synchronized (ACTIVE) {
                active = ACTIVE.remove(owner);
            }
            if (active != null) active.end();
        }

        private void end() {
            listener = null;
            if (manager != null) manager.removeUpdates(this);
        }

        private void deliver(Location location) {
            OnLocationUpdatedListener l = listener;
            if (oneFix) {
                synchronized (ACTIVE) {
                    if (ACTIVE.get(owner) == this) ACTIVE.remove(owner);
                }
                end();
            }
            if (l != null) l.onLocationUpdated(location);
        }

        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
