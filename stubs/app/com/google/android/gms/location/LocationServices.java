// Stand-in for Google Play services' LocationServices.FusedLocationApi, handing on to Android's
// LocationManager: the GPS provider for high accuracy when it is on, else the network provider.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class LocationServices {

    public static final Object API = new Object();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    @SuppressLint("MissingPermission")
    public static class FusedLocationProviderApi {

        private final Map<LocationListener, android.location.LocationListener> registered = new HashMap<>();

        private static LocationManager manager(GoogleApiClient client) {
            return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        }

        /**
         * Does not check that the client is connected, unlike Play services, which throws
         * IllegalStateException for a client that is not connected yet.
         */
        public Location getLastLocation(GoogleApiClient client) {
            Location best = null;
            LocationManager manager = manager(client);
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            return best;
        }

        /** A new request for the same listener replaces its earlier one. */
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            removeLocationUpdates(client, listener);
            LocationManager manager = manager(client);
            String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                    && manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            android.location.LocationListener forward = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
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
            };
            // Callbacks always come on the main looper, and the larger of interval and fastest
            // interval is the minimum gap, whereas Play services calls back on the calling
            // thread's looper and uses the fastest interval only as a cap on the rate.
            manager.requestLocationUpdates(provider, Math.max(request.interval, request.fastestInterval),
                    request.smallestDisplacement, forward, Looper.getMainLooper());
            registered.put(listener, forward);
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = registered.remove(listener);
            if (forward != null) {
                manager(client).removeUpdates(forward);
            }
        }
    }
}
