/*
 * These tests drive MainActivity, Dashboard2023Activity and SharedPrefManager under Robolectric
 * against the server that TestServer starts before each test. signIn fills the form, taps the
 * button and drains the main looper, because server replies reach the activity only through that
 * looper. sessionOpen asks the server's user check directly whether the stored name, password and
 * otp_id still make an open session. Tests then check which activity was started, what
 * SharedPrefManager kept and what the form or a toast shows.
 */
package com.example.haritimageotag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.example.haritimageotag.Remote.IMyAPI;
import com.example.haritimageotag.Remote.RetrofitClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start and sign in, the dashboard, sign out and the stored position. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * This is a fresh application for each test, so values stored by one test do not carry into
     * the next.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // This must run before the application is fetched and any activity is built, because it
        // drops SharedPrefManager's kept instance and FileProvider's cached folders from the
        // previous test.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity signIn(String name, String password) {
        // setup takes the activity through create, start and resume, so any check it makes on
        // launch has already been sent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_user_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // Without this idle, the reply would still be waiting in the queue, and no toast, stored
        // user or next activity would be there to assert on.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    private static boolean sessionOpen(User user) throws Exception {
        IMyAPI api = RetrofitClient.getInstance().create(IMyAPI.class);
        // blockingFirst waits for the single reply, and the call does not go through any activity.
        String reply = api.usercheck(user.getUser_name(), user.getUser_pwd(), user.getotp_id()).blockingFirst();
        // The session is open only when the reply's "error" field is false. A reply without that
        // field makes getBoolean throw instead of giving false.
        return !new JSONObject(reply).getBoolean("error");
    }

    @Test
    public void signInStoresUserAndOpensDashboard() throws Exception {
        MainActivity activity = signIn("raipur", "raipur@123");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard2023Activity.class.getName(), next.getComponent().getClassName());
        User user = SharedPrefManager.getInstance(app).getUser();
        // The master id 1 and login id 11 are the values the server's account data holds for this
        // user.
        assertEquals(1, user.getMaster_id());
        assertEquals(11, user.getLogin_id());
        assertTrue(sessionOpen(user));
    }

    @Test
    public void refusedPasswordShowsServerMessage() {
        MainActivity activity = signIn("raipur", "wrong");

        // The toast shows the server's refusal message unchanged.
        assertEquals("यूजर नाम या पासवर्ड गलत है", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SharedPrefManager.getInstance(app).isLoggedIn());
    }

    @Test
    public void emptyFieldGetsErrorAndNothingIsSent() {
        MainActivity activity = signIn("", "x");
        // Each empty field gets its own error; the second attempt below uses a new activity.
        assertEquals("यूजर नाम भरें", ((EditText) activity.findViewById(R.id.edt_user_name)).getError());

        activity = signIn("raipur", "");
        assertEquals("पासवर्ड भरें", ((EditText) activity.findViewById(R.id.edt_password)).getError());
        // No toast appears at all, even though a refusal from the server would show one, so
        // neither attempt got a reply.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(SharedPrefManager.getInstance(app).isLoggedIn());
    }

    @Test
    public void storedSessionOpensDashboardOnlyWhileServerKeepsIt() {
        signIn("bilaspur", "bilaspur@123");
        // The first sign-in's start of the dashboard is removed here, so the assertion below sees
        // only what the relaunched activity starts.
        shadowOf(app).clearNextStartedActivities();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The relaunch finds the stored user and asks the server whether that session is still
        // open; the idle delivers the answer.
        shadowOf(again.getMainLooper()).idle();
        assertEquals(Dashboard2023Activity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        User user = SharedPrefManager.getInstance(app).getUser();
        // The stored user is rewritten with every field copied except otp_id, which is moved by
        // 1000 so it no longer names the session the server opened.
        SharedPrefManager.getInstance(app).userLogin(new User(user.getLogin_id(), user.getUser_name(),
                user.getDesg_id(), user.getMaster_name(), user.getMaster_id(), user.getMaster_type(),
                user.getUser_pwd(), user.getotp_id() + 1000));
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(refused.getMainLooper()).idle();
        assertNull(shadowOf(refused).getNextStartedActivity());
        // With the session refused, the sign-in form stays on screen.
        assertTrue(refused.findViewById(R.id.edt_user_name).isShown());
    }

    @Test
    public void dashboardOpensPhotoScreen() {
        Dashboard2023Activity dashboard = Robolectric.buildActivity(Dashboard2023Activity.class).setup().get();
        // The dashboard is built without signing in, so this button does not depend on a stored
        // user.
        dashboard.findViewById(R.id.btnGeoTagged).performClick();

        assertEquals(JAV2023_PhotoActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEndsSessionAndShowsSignIn() throws Exception {
        signIn("raipur", "raipur@123");
        User user = SharedPrefManager.getInstance(app).getUser();
        Dashboard2023Activity dashboard = Robolectric.buildActivity(Dashboard2023Activity.class).setup().get();
        com.google.android.material.navigation.NavigationView nav = dashboard.findViewById(R.id.nav_view);

        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // The idle delivers the logout reply, and only then are the stored user cleared and the
        // activity finished.
        shadowOf(dashboard.getMainLooper()).idle();

        assertFalse(sessionOpen(user));
        assertFalse(SharedPrefManager.getInstance(app).isLoggedIn());
        assertTrue(dashboard.isFinishing());
        // The sign-in screen's start is read from the application's record of started activities.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The form is built from the intent that logout started. With no stored user left, it
        // stays on the form.
        MainActivity signInForm = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(signInForm.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void storedPositionIsKept() {
        SharedPrefManager.getInstance(app).userLotLong(new LotLong("21.2514", "81.6296"));

        LotLong position = SharedPrefManager.getInstance(app).getLotLong();
        // Both coordinates come back exactly as the strings that were stored, with no change to
        // their digits.
        assertEquals("21.2514", position.getH2Lat());
        assertEquals("81.6296", position.getH2Longi());
    }
}
