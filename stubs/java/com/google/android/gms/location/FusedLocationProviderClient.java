/*
 * Stand-in for Google Play services' fused location client: it registers with the platform's
 * LocationManager for GPS and network updates and passes each fix to the callback.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, List<LocationListener>> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** A null looper delivers on the main looper. Availability is false when no provider is on. */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Unlike Play services, this returns no Task, and asking again with the same callback adds
        // listeners rather than replacing the request.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Looper target = looper != null ? looper : Looper.getMainLooper();
        boolean available = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                available = true;
                LocationListener listener = location ->
                        callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                listeners.computeIfAbsent(callback, key -> new ArrayList<>()).add(listener);
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
            }
        }
        LocationAvailability availability = new LocationAvailability(available);
        new Handler(target).post(() -> callback.onLocationAvailability(availability));
    }

    /** Ends the updates that requestLocationUpdates started for this callback. */
    public void removeLocationUpdates(LocationCallback callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener listener : listeners.getOrDefault(callback, Collections.emptyList())) {
            locationManager.removeUpdates(listener);
        }
        listeners.remove(callback);
    }
}
