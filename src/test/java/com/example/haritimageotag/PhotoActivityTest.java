/*
 * Tests the photo screen's own work under Robolectric: the fixed dropdowns, location text and
 * listener lifetime, the location-off and permission dialogs, camera and gallery results, and the
 * order of the form check. Each screen is built fresh through open or an ActivityController, and
 * granted permissions and provider states are set up before building, because the screen acts on
 * them at startup.
 */
package com.example.haritimageotag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The photo screen's own jobs: dropdowns, location, camera, gallery, form check, permissions. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Starts the server so the screen's requests have an endpoint; its handle is not kept
        // here.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private JAV2023_PhotoActivity open() {
        return Robolectric.buildActivity(JAV2023_PhotoActivity.class).setup().get();
    }

    /**
     * Stamps the fix with the current wall time and elapsed realtime, so it reads as a fresh fix
     * when simulated.
     */
    private static Location fix(double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void opensWithTitleAndFixedDropdowns() {
        JAV2023_PhotoActivity activity = open();

        assertEquals("वृक्षारोपण अभियान-2025", activity.getSupportActionBar().getTitle());
        AutoCompleteTextView type = activity.findViewById(R.id.spinner_type);
        assertEquals("ग्राम पंचायत", type.getAdapter().getItem(0).toString());
        assertEquals("नगर पंचायत", type.getAdapter().getItem(1).toString());
        // The fixed lists need no looper idle: the pick sets scheme_name, suraksha_name,
        // sinchai_name and landType directly, e.g. scheme 1 gives संरक्षित वन and land 2 gives
        // सामुदायिक भूमि.
        TestServer.pick(activity.findViewById(R.id.spinner_scheme), 1);
        TestServer.pick(activity.findViewById(R.id.spinner_surksha), 0);
        TestServer.pick(activity.findViewById(R.id.spinner_sichai), 1);
        TestServer.pick(activity.findViewById(R.id.spinner_land), 2);
        assertEquals("संरक्षित वन", activity.scheme_name);
        assertEquals("तार फेंसिंग", activity.suraksha_name);
        assertEquals("तालाब", activity.sinchai_name);
        assertEquals("सामुदायिक भूमि", activity.landType);
    }

    @Test
    public void locationFixesShowInTxtLat() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JAV2023_PhotoActivity activity = open();
        TextView txtLat = activity.findViewById(R.id.txtLat);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);

        shadowOf(manager).simulateLocation(fix(21.25, 81.63, 5f));
        shadowOf(activity.getMainLooper()).idle();
        // The text format is "Lat/Long:<lat>,<lng>" then a newline and "Accuracy:<meters> Meter";
        // the float 5f prints as 5.0.
        assertEquals("Lat/Long:21.25,81.63\nAccuracy:5.0 Meter", txtLat.getText().toString());

        // Advances the main looper's clock 5 seconds before the second fix, whose values must
        // replace the first text.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(manager).simulateLocation(fix(21.5, 81.75, 3f));
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Lat/Long:21.5,81.75\nAccuracy:3.0 Meter", txtLat.getText().toString());
        // With location on, no "Location is Off" dialog was raised.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void btnnewKeepsOneLocationStreamThatEndsWithScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<JAV2023_PhotoActivity> screen = Robolectric.buildActivity(JAV2023_PhotoActivity.class).setup();
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);

        screen.get().findViewById(R.id.btnnew).performClick();
        screen.get().findViewById(R.id.btnnew).performClick();
        // Two clicks on btnnew still leave a single GPS listener, and taking the screen through
        // pause, stop and destroy removes it.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        screen.pause().stop().destroy();
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void locationOffShowsDialogAndBtnnewAsksAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        JAV2023_PhotoActivity activity = open();

        // With both providers off, the screen shows this dialog as it opens; a btnnew click must
        // bring up a new dialog, not the same one.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Location is Off", shadowOf(first).getTitle());
        activity.findViewById(R.id.btnnew).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutPermissionLocationIsAskedFor() {
        JAV2023_PhotoActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        // Without the permission, startup asks with request code 101, and btnnew then asks for
        // fine location only; no fix is shown.
        assertEquals(101, shadow.getLastRequestedPermission().requestCode);

        activity.findViewById(R.id.btnnew).performClick();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadow.getLastRequestedPermission().requestedPermissions);
        assertEquals("", ((TextView) activity.findViewById(R.id.txtLat)).getText().toString());
    }

    @Test
    public void rejectedStartupPermissionsBringRationale() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION, true);
        // The user refuses the startup request, whose result comes back with code 101.
        JAV2023_PhotoActivity activity = open();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("These permissions are mandatory for the application. Please allow access.",
                shadowOf(dialog).getMessage());
        // The positive button asks again, for fine and then coarse location, in that order.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void cameraPhotoIsTakenIntoItsFileAndShown() throws Exception {
        JAV2023_PhotoActivity activity = open();
        activity.findViewById(R.id.imageViewC1).performClick();
        // Without CAMERA granted, the click only asks for that permission; after it is granted,
        // the next click launches the capture intent.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.imageViewC1).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.example.haritimageotag.fileprovider", output.getAuthority());
        File photo = new File(activity.currentPhotoPath);
        // The capture writes into an AAM_-prefixed file under the app's external Pictures
        // directory, handed to the camera as a FileProvider Uri.
        assertTrue(photo.getPath().contains("/Android/data/com.example.haritimageotag/files/Pictures/AAM_"));
        Photos.writeJpeg(photo, 800, 600, 0);

        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // An 800x600 photo with no rotation is decoded and set as a BitmapDrawable on imageView.
        assertTrue(((ImageView) activity.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void galleryPickSetsPathOrSaysNoImage() throws Exception {
        File picked = Photos.mediaFile(app);
        JAV2023_PhotoActivity activity = open();
        activity.findViewById(R.id.imageViewG1).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Media id 7 resolves to the file Photos.mediaFile prepared, which becomes
        // currentPhotoPath and is shown.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        assertEquals(picked.getPath(), activity.currentPhotoPath);
        assertTrue(((ImageView) activity.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);

        // Media id 8 resolves to no file, so the screen toasts "No Image Select" and
        // currentPhotoPath keeps the earlier path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8")));
        assertEquals("No Image Select", ShadowToast.getTextOfLatestToast());
        assertEquals(picked.getPath(), activity.currentPhotoPath);
    }

    @Test
    public void formCheckStopsAtFirstMissingField() {
        JAV2023_PhotoActivity activity = open();
        // With no photo, the check stops before any field and only toasts the photo prompt.
        activity.findViewById(R.id.button2).performClick();
        assertEquals("वृक्षारोपण की फोटो खिचें", ShadowToast.getTextOfLatestToast());

        activity.currentPhotoPath = "/sdcard/site.jpg";
        // Tehsil and block are not in this list; the check goes from type straight to gram.
        int[] fields = {R.id.spinner_scheme, R.id.spinner_type, R.id.spinner_Gram, R.id.edt_sitename,
                R.id.edt_NoPlants, R.id.edt_speciesname, R.id.spinner_surksha, R.id.spinner_sichai, R.id.spinner_land};
        String[] errors = {"वन के प्रकार का चयन करें", "ग्राम पंचायत/नगर पंचायत का चयन करें", "ग्राम का चयन करें",
                "स्थल का नाम भरे", "रोपित किये गये पौधों की संख्या भरे", "रोपित किये गये प्रजातियों का नाम भरेे",
                "सुरक्षा व्यवस्था का चयन करें", "सिंचाई व्यवस्था का चयन करें", "भूमि के प्रकार का चयन करें"};
        for (int i = 0; i < fields.length; i++) {
            EditText field = activity.findViewById(fields[i]);
            activity.findViewById(R.id.button2).performClick();
            assertEquals(errors[i], field.getError());
            if (i + 1 < fields.length) {
                // The next field has no error yet, which shows that the check stops at the first
                // missing field.
                assertNull(((EditText) activity.findViewById(fields[i + 1])).getError());
            }
            // Text "1" counts as filled for the dropdowns too, since AutoCompleteTextView is an
            // EditText, so the next click moves on to the following field.
            field.setText("1");
        }
    }
}
