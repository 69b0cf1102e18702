/*
 * Holds a gram id and name; toString returns the name, so a view that renders items through
 * toString, such as an ArrayAdapter, shows only the name.
 */
package com.example.haritimageotag;

public class MasterGram {
    private long GramId;
    private String GramName;

    public long getGramId() {
        return GramId;
    }

    public void setGramId(long gramId) {
        GramId = gramId;
    }

    public String getGramName() {
        return GramName;
    }

    public void setGramName(String gramName) {
        GramName = gramName;
    }

    @Override
    public String toString() {
        return GramName;
    }
}
