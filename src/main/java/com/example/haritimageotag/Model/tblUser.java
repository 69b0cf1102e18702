/*
 * Carries the username and password that IMyAPI.GeoMainLoginUser posts as its request body; the
 * empty constructor leaves both null until the setters fill them.
 */
package com.example.haritimageotag.Model;

public class tblUser {
    private String  User_name;
    private String  User_password;

    public tblUser() {
    }

    public tblUser(String user_name, String user_password) {
        User_name = user_name;
        User_password = user_password;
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
}
