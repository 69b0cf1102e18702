/*
 * Declares an empty class MasterSinchai, with no fields or methods.
 */
package com.example.haritimageotag;

public class MasterSinchai {
}
