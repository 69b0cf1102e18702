/*
 * Declares an empty class MasterWorkType, with no fields or methods.
 */
package com.example.haritimageotag;

public class MasterWorkType {
}
