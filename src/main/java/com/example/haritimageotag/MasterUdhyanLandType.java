/*
 * Declares an empty class MasterUdhyanLandType, with no fields or methods.
 */
package com.example.haritimageotag;

public class MasterUdhyanLandType {
}
