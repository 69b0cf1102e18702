/*
 * Holds one user's login profile as plain fields, read through getters. SharedPrefManager stores
 * each field and rebuilds a User from storage.
 */
package com.example.haritimageotag;

public class User {
    private int Login_id;
    private String User_name;
    private int Desg_id;
    private String Master_name;
    private int Master_id;
    private String Master_type;
    private String User_pwd;
    private long otp_id;


    /**
     * The password comes before the otp id, and SharedPrefManager.getUser passes its arguments in
     * exactly this order, so reordering these parameters would swap stored values.
     */
    public User(int Login_id, String User_name, int Desg_id,String Master_name, int Master_id, String Master_type, String User_pwd,long otp_id) {
        this.Login_id = Login_id;
        this.User_name = User_name;
        this.Desg_id = Desg_id;
        this.Master_name = Master_name;
        this.Master_id = Master_id;
        this.Master_type = Master_type;
        this.User_pwd = User_pwd;
        this.otp_id= otp_id;

    }

    public int getLogin_id() {
        return Login_id;
    }

    public void setLogin_id(int login_id) {
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
    }

    public int getDesg_id() {
        return Desg_id;
    }

    public void setDesg_id(int desg_id) {
    }

    public String getMaster_name() {
        return Master_name;
    }

    public void setMaster_name(String master_name) {
    }

    public String getMaster_type() {
        return Master_type;
    }

        public void setMaster_type(String master_type) {
    }

    public int getMaster_id() {
        return Master_id;
    }

    public void setMaster_id(int master_id) {
    }

    /**
     * This is the id that SharedPrefManager.logout sends to the server.
     */
    public long getotp_id() {
        return otp_id;
    }

    public void setotp_id(long otp_id) {
    }

    public String getUser_pwd() {
        return User_pwd;
    }

    public void setUser_pwd(String user_pwd) {
    }
}
