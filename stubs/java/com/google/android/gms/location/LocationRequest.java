/* Stand-in for Google Play services' LocationRequest: the settings the app gives. */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * Starts at 0, unlike Play services' one-hour default.
     */
    private long interval;

    /** The platform's GPS and network providers are both asked, whatever the priority. */
    public void setPriority(int priority) {
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** The platform's providers take only the interval. */
    public void setFastestInterval(long fastestInterval) {
    }
}
