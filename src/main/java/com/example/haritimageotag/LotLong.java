/*
 * Holds a latitude and a longitude as two strings, set once by the constructor and read only
 * through the getters.
 */
package com.example.haritimageotag;

public class LotLong {
    private String H2Lat;
    private String H2Longi;

    public LotLong(String H2Lat, String H2Longi) {
        this.H2Lat = H2Lat;
        this.H2Longi = H2Longi;
    }

    public String getH2Lat() {
        return H2Lat;
    }

    public String getH2Longi() {
        return H2Longi;
    }
}
