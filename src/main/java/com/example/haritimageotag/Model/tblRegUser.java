/*
 * Holds a username, password and integer designation id as mutable fields, filled either by the
 * three-argument constructor or one by one through the setters; no value is checked.
 */
package com.example.haritimageotag.Model;

public class tblRegUser {
    private String  User_name;
    private String  User_password;
    private int Designation_id;

    /**
     * Leaves both strings null and Designation_id at 0 until the setters run.
     */
    public tblRegUser() {
    }

    public tblRegUser(String user_name, String user_password, int designation_id) {
        User_name = user_name;
        User_password = user_password;
        Designation_id = designation_id;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public String getUser_password() {
        return User_password;
    }

    public void setUser_password(String user_password) {
        User_password = user_password;
    }

    public int getDesignation_id() {
        return Designation_id;
    }

    public void setDesignation_id(int designation_id) {
        Designation_id = designation_id;
    }
}
