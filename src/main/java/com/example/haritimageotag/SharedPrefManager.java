/*
 * Keeps the logged-in user's profile and a saved latitude/longitude pair in one private
 * SharedPreferences file, through a process-wide singleton that holds the Context from its first
 * getInstance call. userLogin writes the profile fields that getUser reads back, and isLoggedIn
 * treats a stored user name as the login marker. logout sends the stored otp id to the server
 * asynchronously, then clears the whole file and opens MainActivity. userLotLong and getLotLong
 * keep the coordinate pair in the same file, so logout wipes it too.
 */
package com.example.haritimageotag;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.haritimageotag.Remote.IMyAPI;
import com.example.haritimageotag.Remote.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class SharedPrefManager {
    IMyAPI iMyAPI;
    CompositeDisposable compositeDisposable=new CompositeDisposable();

    private static final String SHARED_PREF_NAME = "simplifiedcodingsharedpref";
    private static final String KEY_ID = "keyLoginId";
    private static final String KEY_USERNAME = "keyUsername";
    private static final String KEY_Disg = "keyDesgId";
    private static final String KEY_MasterName = "keyMasterName";
    private static final String KEY_MasterID = "keyMasterId";
    private static final String KEY_MasterType = "keyMasterType";
    private static final String KEY_USERId = "keyUserid";
    private static final String KEY_USERPWD = "keyUserpwd";
    private static final String KEY_H2Lat = "keyLat";
    private static final String KEY_H2Longi = "keyLongi";
    private static final String KEY_H2CaseMaxId = "keyH2CaseMaxId";

    private static Context mCtx;
    private static SharedPrefManager mInstance;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * Only the Context from the first call is kept, and later arguments are ignored; synchronized
     * stops two threads from each creating an instance.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //this method will store the user data in shared preferences
    public void userLogin(User user) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_ID, user.getLogin_id());
        editor.putString(KEY_USERNAME, user.getUser_name());
        editor.putInt(KEY_Disg, user.getDesg_id());
        editor.putString(KEY_MasterName, user.getMaster_name());
        editor.putInt(KEY_MasterID, user.getMaster_id());
        editor.putString(KEY_MasterType, user.getMaster_type());
        // The otp id is stored as a long, and getUser reads it with getLong, so the two types must
        // stay the same or SharedPreferences throws ClassCastException on the read.
        editor.putLong(KEY_USERId, user.getotp_id());
        editor.putString(KEY_USERPWD, user.getUser_pwd());

        editor.apply();

    }

    //this method will check whether user is already logged in or not
    public boolean isLoggedIn() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Passing null to putString removes the key, so a user saved with a null name counts as
        // logged out.
        return sharedPreferences.getString(KEY_USERNAME, null) != null;
    }

    //this method will give the logged in  details
    public User getUser() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Missing keys give -1 for numbers and null for strings, so after logout every field comes
        // back as -1 or null; the password is passed before the otp id to match the User
        // constructor's order.
        return new User(
                sharedPreferences.getInt(KEY_ID,-1),
                sharedPreferences.getString(KEY_USERNAME, null),
                sharedPreferences.getInt(KEY_Disg, -1),
                sharedPreferences.getString(KEY_MasterName, null),
                sharedPreferences.getInt(KEY_MasterID, -1),
                sharedPreferences.getString(KEY_MasterType, null),
                sharedPreferences.getString(KEY_USERPWD, null),
                sharedPreferences.getLong(KEY_USERId, -1)

        );
    }

    public void logout() {

       iMyAPI=RetrofitClient.getInstance().create(IMyAPI.class);
        User u=getUser();
        // The id is read before the file is cleared below; if no one is logged in, the -1 default
        // is what gets sent.
        long id=u.getotp_id();
        //user log out

        compositeDisposable.add(iMyAPI.UserLogout(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                new JSONObject(s);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed logout request is only logged, and the local logout still goes ahead.
                Log.i("cp22",throwable.getMessage());


            }
        }));

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear removes every key, including the coordinates, so getLotLong returns two nulls
        // afterwards.
        editor.clear();
        editor.apply();


        Intent intent = new Intent(mCtx, MainActivity.class);
        // mCtx need not be an Activity, and starting an activity from a non-Activity context
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mCtx.startActivity(intent);
    }


    /**
     * Coordinates are kept as strings exactly as LotLong gives them, and each call overwrites the
     * previous pair.
     */
    public void userLotLong(LotLong ll) {

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_H2Lat, ll.getH2Lat());
        editor.putString(KEY_H2Longi,ll.getH2Longi());
        editor.apply();
    }



    public LotLong getLotLong() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Either value is null if it was never stored or has been cleared by logout.
        return new LotLong(
                sharedPreferences.getString(KEY_H2Lat, null),
                sharedPreferences.getString(KEY_H2Longi, null)

        );
    }
}
