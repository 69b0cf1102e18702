/*
 * Stand-in for Google Play services' fused location client: it registers with the platform's
 * LocationManager for GPS and network updates and passes each fix to the callback.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** A null looper delivers on the main looper. Availability is false when no provider is on. */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Looper target = looper != null ? looper : Looper.getMainLooper();
        boolean available = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                available = true;
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f,
                        location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))),
                        target);
            }
        }
        LocationAvailability availability = new LocationAvailability(available);
        new Handler(target).post(() -> callback.onLocationAvailability(availability));
    }
}
