/*
 * Declares an empty class MasterScheme, with no fields or methods.
 */
package com.example.haritimageotag;

public class MasterScheme {
}
