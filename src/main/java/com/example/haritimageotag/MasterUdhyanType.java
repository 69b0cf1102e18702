/*
 * Declares an empty class MasterUdhyanType, with no fields or methods.
 */
package com.example.haritimageotag;

public class MasterUdhyanType {
}
