/*
 * Holds a long section id and a name; the name is read only through toString, which returns null
 * until setSectionName is called.
 */
package com.example.haritimageotag;

public class MasterSection {
    private long SectionId;
    private String SectionName;

    public long getSectionId() {
        return SectionId;
    }

    public void setSectionId(long sectionId) {
        SectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    @Override
    public String toString() {
        return SectionName;
    }
}
