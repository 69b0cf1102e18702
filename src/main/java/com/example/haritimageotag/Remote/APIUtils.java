/*
 * Builds the IMyAPI client against the base URL from the api.url system property, or a default
 * when that property is unset.
 */
package com.example.haritimageotag.Remote;

public class APIUtils {
    /**
     * Read once when the class loads, so setting api.url afterwards changes nothing.
     */
    public static final String API_URL = System.getProperty("api.url", "http://203.0.113.10/HaritimaGeotag/");
    public static IMyAPI getFileService()
    {
        return RetrofitClient.getClient(API_URL).create(IMyAPI.class);
    }
}
