/*
 * Stand-in for Google Play services' fused location (com.google.android.gms.location). Play
 * services is a host program that is not on these machines; these classes hold only what the app
 * calls and hand on to the platform's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
