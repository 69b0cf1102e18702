/*
 * Declares an empty class LocationTrack, with no fields, constructors or methods.
 */
package com.example.haritimageotag;

public class LocationTrack {
}
