/*
 * Holds one site record as mutable fields. The only constructor sets all seventeen at once, and
 * each field then has its own getter and setter. IMyAPI.SaveJanAndolan2025 posts an instance as
 * its request body. Nothing here checks a value, so nulls, negative counts and any text in the
 * coordinate strings pass through as given.
 */
package com.example.haritimageotag.Model;

public class tblJanAndolan2023 {
    private int Master_id;
    private String  Udhyan_Type_Name;
    private String Scheme_type;
    private int Tehsil_id;
    /**
     * Block and village ids are long while Tehsil_id is int, which matches the long block_code
     * that IMyAPI.LoadGP takes.
     */
    private long  Block_id;
    private long nagar_Village_id;
    private String nagar_Village_name;
    private String  Site_name;
    /**
     * A plain int with no range check, so zero or a negative count is kept as is.
     */
    private int No_of_plants;
    private String Species_Name;
    private String Suraksha_facilities;
    private String  Shichayee_facilities;
    private String LandType;
    private String Geotagged_photo;
    /**
     * Lat and Longi are kept as text, so no numeric parse or range check happens here and any
     * format the caller supplies is stored unchanged.
     */
    private String Lat;
    private String Longi;
    private int Login_id;

    /**
     * Arguments follow the field order. Since there is no other constructor, every instance is
     * built with all seventeen values, though any String among them may be null.
     */
    public tblJanAndolan2023(int master_id, String udhyan_Type_Name, String scheme_type, int tehsil_id, long block_id, long nagar_Village_id, String nagar_Village_name, String site_name, int no_of_plants, String species_Name, String suraksha_facilities, String shichayee_facilities, String landType, String geotagged_photo, String lat, String longi, int login_id) {
        Master_id = master_id;
        Udhyan_Type_Name = udhyan_Type_Name;
        Scheme_type = scheme_type;
        Tehsil_id = tehsil_id;
        Block_id = block_id;
        this.nagar_Village_id = nagar_Village_id;
        this.nagar_Village_name = nagar_Village_name;
        Site_name = site_name;
        No_of_plants = no_of_plants;
        Species_Name = species_Name;
        Suraksha_facilities = suraksha_facilities;
        Shichayee_facilities = shichayee_facilities;
        LandType = landType;
        Geotagged_photo = geotagged_photo;
        Lat = lat;
        Longi = longi;
        Login_id = login_id;
    }

    public int getMaster_id() {
        return Master_id;
    }

    public void setMaster_id(int master_id) {
        Master_id = master_id;
    }

    /**
     * The accessor name differs from the field: getULT_name and setULT_name read and write
     * Udhyan_Type_Name.
     */
    public String getULT_name() {
        return Udhyan_Type_Name;
    }

    public void setULT_name(String udhyan_Type_Name) {
        Udhyan_Type_Name = udhyan_Type_Name;
    }

    /**
     * Likewise, getScheme_name and setScheme_name act on Scheme_type.
     */
    public String getScheme_name() {
        return Scheme_type;
    }

    public void setScheme_name(String scheme_type) {
        Scheme_type = scheme_type;
    }

    public int getTehsil_id() {
        return Tehsil_id;
    }

    public void setTehsil_id(int tehsil_id) {
        Tehsil_id = tehsil_id;
    }

    public long getBlock_id() {
        return Block_id;
    }

    public void setBlock_id(long block_id) {
        Block_id = block_id;
    }

    /**
     * The village accessors act on nagar_Village_id and nagar_Village_name despite their shorter
     * names.
     */
    public long getVillage_id() {
        return nagar_Village_id;
    }

    public void setVillage_id(long nagar_Village_id) {
        this.nagar_Village_id = nagar_Village_id;
    }

    public String getVillage_name() {
        return nagar_Village_name;
    }

    public void setVillage_name(String nagar_Village_name) {
        this.nagar_Village_name = nagar_Village_name;
    }

    public String getSite_name() {
        return Site_name;
    }

    public void setSite_name(String site_name) {
        Site_name = site_name;
    }

    public int getNo_of_plants() {
        return No_of_plants;
    }

    public void setNo_of_plants(int no_of_plants) {
        No_of_plants = no_of_plants;
    }

    public String getSpecies_name() {
        return Species_Name;
    }

    public void setSpecies_name(String species_Name) {
        Species_Name = species_Name;
    }

    public String getSuraksha_facilities() {
        return Suraksha_facilities;
    }

    public void setSuraksha_facilities(String suraksha_facilities) {
        Suraksha_facilities = suraksha_facilities;
    }

    public String getShichayee_facilities() {
        return Shichayee_facilities;
    }

    public void setShichayee_facilities(String shichayee_facilities) {
        Shichayee_facilities = shichayee_facilities;
    }

    public String getLandType() {
        return LandType;
    }

    public void setLandType(String landType) {
        LandType = landType;
    }

    /**
     * Stores whatever string the caller gives for the photo; no decoding or file access happens
     * here.
     */
    public String getGeotagged_photo() {
        return Geotagged_photo;
    }

    public void setGeotagged_photo(String geotagged_photo) {
        Geotagged_photo = geotagged_photo;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLongi() {
        return Longi;
    }

    public void setLongi(String longi) {
        Longi = longi;
    }

    public int getLogin_id() {
        return Login_id;
    }

    public void setLogin_id(int login_id) {
        Login_id = login_id;
    }
}
