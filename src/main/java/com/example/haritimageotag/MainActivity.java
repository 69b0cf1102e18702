/*
 * Runs the login screen. The button posts a tblUser to GeoMainLoginUser once both fields are
 * filled, then parses the reply string as JSON. When "error" is false it stores a User, including
 * the typed password and otp_id, through SharedPrefManager and opens the dashboard; otherwise it
 * toasts the server's message. At start, a stored login is resent to usercheck. Each request runs
 * on an io thread, delivers on the main thread and is held in compositeDisposable, which onStop
 * clears.
 */
package com.example.haritimageotag;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.haritimageotag.Model.tblUser;
import com.example.haritimageotag.Remote.IMyAPI;
import com.example.haritimageotag.Remote.RetrofitClient;
import com.google.android.material.textfield.TextInputEditText;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    IMyAPI iMyAPI;
    /**
     * Holds every request's subscription so onStop can drop them together; clear, unlike dispose,
     * leaves it usable for requests made after a restart.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    TextInputEditText edt_user_name, edt_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);

        edt_user_name = findViewById(R.id.edt_user_name);
        edt_password = findViewById(R.id.edt_password);
        Button btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(v -> {
            if (CheckAllFields()) {
                loginUser(edt_user_name.getText().toString(), edt_password.getText().toString());
            }
        });

        // A stored sign-in opens the dashboard once the server confirms that its session is open.
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(getApplicationContext());
        if (sharedPrefManager.isLoggedIn()) {
            User user = sharedPrefManager.getUser();
            compositeDisposable.add(iMyAPI.usercheck(user.getUser_name(), user.getUser_pwd(), user.getotp_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        // If the reply is not JSON or has no "error" key, the exception thrown
                        // here reaches the error handler and is toasted; when "error" is true
                        // nothing happens and the login form stays.
                        if (!new JSONObject(it).getBoolean("error")) {
                            openDashboard();
                        }
                    }, throwable -> Toast.makeText(MainActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
        }
    }

    private void loginUser(String userName, String password) {
        // The progress dialog stays up until the success or the error callback dismisses it.
        AlertDialog dialog = new SpotsDialog(MainActivity.this);
        dialog.show();

        compositeDisposable.add(iMyAPI.GeoMainLoginUser(new tblUser(userName, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    dialog.dismiss();
                    JSONObject jsonObject = new JSONObject(it);
                    if (!jsonObject.getBoolean("error")) {
                        JSONObject u = jsonObject.getJSONObject("User");
                        // The password stored is the one typed, not a value from the reply, so a
                        // later start can resend it to usercheck along with otp_id, which is read
                        // as a long.
                        SharedPrefManager.getInstance(getApplicationContext()).userLogin(new User(
                                u.getInt("Login_id"),
                                u.getString("User_name"),
                                u.getInt("Desg_id"),
                                u.getString("Master_name"),
                                u.getInt("Master_id"),
                                u.getString("Master_type"),
                                password,
                                u.getLong("otp_id")));
                        openDashboard();
                    } else {
                        Toast.makeText(MainActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    dialog.dismiss();
                    Toast.makeText(MainActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    private void openDashboard() {
        startActivity(new Intent(getApplicationContext(), Dashboard2023Activity.class));
        // Finishing removes the login screen from the back stack, so Back from the dashboard does
        // not return to it.
        finish();
    }

    /**
     * Checks the name first and stops at the first empty field, setting the Hindi prompt as that
     * field's error; whitespace counts as filled because only the length is tested.
     */
    private boolean CheckAllFields() {
        if (edt_user_name.length() == 0) {
            edt_user_name.setError("यूजर नाम भरें");
            return false;
        }
        if (edt_password.length() == 0) {
            edt_password.setError("पासवर्ड भरें");
            return false;
        }
        return true;
    }

    @Override
    protected void onStop() {
        // Replies that arrive after the screen has stopped are dropped, so a stopped login screen
        // never opens the dashboard.
        compositeDisposable.clear();
        super.onStop();
    }
}
