/*
 * Holds a range id and a name; the name can only be read through toString, which returns null
 * until setRangeName is called.
 */
package com.example.haritimageotag;

public class MasterRange {
    private int RangeId;
    private String RangeName;

    public int getRangeId() {
        return RangeId;
    }

    public void setRangeId(int rangeId) {
        RangeId = rangeId;
    }

    public void setRangeName(String rangeName) {
        RangeName = rangeName;
    }

    @Override
    public String toString() {
        return RangeName;
    }
}
