/*
 * Drives JAV2023_PhotoActivity under Robolectric against the StandInServer started by TestServer
 * for each test. openAs stores a login before each screen is built, and pick selects a dropdown
 * item and idles the main looper so the results of lookups run. The tests cover the chained area
 * lookups, the nagar branch, a full submit read back from records.jsonl, a refused save, a
 * cancelled retake, a failed upload and a submit with no location. fillForm and submit bring each
 * submit test to the same form state.
 */
package com.example.haritimageotag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.example.haritimageotag.Remote.IMyAPI;
import com.example.haritimageotag.Remote.RetrofitClient;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Area lookups and the submit, through the real activity, Retrofit client and stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Photos.FrameworkMediaBitmaps.class)
public class LookupAndSubmitTest {
    /**
     * Started anew in setUp; its dataDir holds records.jsonl and the uploaded photo files.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The User arguments follow MainActivity's order, so loginId becomes Login_id and division
     * becomes Master_id; submit later sends both (11 and 1 in the save test). setup() takes the
     * screen through create, start and resume.
     */
    private JAV2023_PhotoActivity openAs(int loginId, int division) {
        SharedPrefManager.getInstance(app).userLogin(
                new User(loginId, "raipur", 5, "रायपुर", division, "Division", "raipur@123", 1));
        return Robolectric.buildActivity(JAV2023_PhotoActivity.class).setup().get();
    }

    /**
     * Reads the dropdown's adapter through toString; a dropdown with no adapter yet yields an
     * empty array, not an exception.
     */
    private static String[] items(JAV2023_PhotoActivity activity, int id) {
        ListAdapter adapter = ((AutoCompleteTextView) activity.findViewById(id)).getAdapter();
        String[] items = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i).toString();
        }
        return items;
    }

    /**
     * Idling runs what the pick posted to the main thread, such as a lookup's result, before the
     * caller asserts on it.
     */
    private static void pick(JAV2023_PhotoActivity activity, int id, int position) {
        TestServer.pick(activity.findViewById(id), position);
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void gramPanchayatLookupsFollowEachPick() {
        JAV2023_PhotoActivity activity = openAs(11, 1);

        // Trace: type 0 (gram panchayat) lists the tehsils of division 1, tehsil 1 (आरंग) lists
        // its one block, and block 0 lists one gram; the picked positions give codes 102, 1003 and
        // 10004.
        pick(activity, R.id.spinner_type, 0);
        assertArrayEquals(new String[]{"रायपुर", "आरंग"}, items(activity, R.id.spinner_Tehsil));
        pick(activity, R.id.spinner_Tehsil, 1);
        assertArrayEquals(new String[]{"आरंग"}, items(activity, R.id.spinner_Block));
        pick(activity, R.id.spinner_Block, 0);
        assertArrayEquals(new String[]{"समोदा"}, items(activity, R.id.spinner_Gram));
        pick(activity, R.id.spinner_Gram, 0);
        assertEquals(102, activity.tehsil_code);
        assertEquals(1003, activity.block_code);
        assertEquals(10004, activity.village_code);
        assertEquals("समोदा", activity.village_name);
    }

    @Test
    public void nagarFillsVillagesAndHidesTehsilAndBlock() {
        JAV2023_PhotoActivity activity = openAs(11, 1);

        // Type 1 (nagar panchayat) fills spinner_Gram at once and hides the tehsil and block
        // containers, spinnerTL1 and spinnerTL31.
        pick(activity, R.id.spinner_type, 1);
        assertArrayEquals(new String[]{"कुरूद", "खरोरा"}, items(activity, R.id.spinner_Gram));
        assertEquals(View.GONE, activity.findViewById(R.id.spinnerTL1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spinnerTL31).getVisibility());

        // Division 3 has no nagars: the reply's "error" is not "true" and the list stays as it was.
        openAs(13, 3);
        pick(activity, R.id.spinner_type, 1);
        assertArrayEquals(new String[]{"कुरूद", "खरोरा"}, items(activity, R.id.spinner_Gram));
    }

    /** Takes a portrait photo (landscape pixels, EXIF rotated 90) and fills the whole form. */
    private JAV2023_PhotoActivity fillForm(int loginId) throws Exception {
        // Both permissions are granted before the screen is built, so it can listen for location
        // and the camera click launches the camera instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        JAV2023_PhotoActivity activity = openAs(loginId, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.25);
        fix.setLongitude(81.63);
        // This single fix is the one the save test expects back as Lat 21.25 and Longi 81.63.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(fix);

        activity.findViewById(R.id.imageViewC1).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Writes a 1600x1200 JPEG with EXIF orientation 6 into the file the camera intent was
        // given, before the result is delivered.
        Photos.writeJpeg(new File(activity.currentPhotoPath), 1600, 1200, 6);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Clearing the started activities leaves submit's wait to see only what the submit itself
        // starts.
        shadowOf(app).clearNextStartedActivities();

        // Picks run in cascade order because each lookup list fills only after the pick before it:
        // scheme 0, then gram panchayat, tehsil 0 (101), block 0 (1001), gram 1 (10002, मांढर),
        // then surksha 1, sichai 0 and land 0.
        pick(activity, R.id.spinner_scheme, 0);
        pick(activity, R.id.spinner_type, 0);
        pick(activity, R.id.spinner_Tehsil, 0);
        pick(activity, R.id.spinner_Block, 0);
        pick(activity, R.id.spinner_Gram, 1);
        ((EditText) activity.findViewById(R.id.edt_sitename)).setText("नदी किनारा");
        ((EditText) activity.findViewById(R.id.edt_NoPlants)).setText("25");
        ((EditText) activity.findViewById(R.id.edt_speciesname)).setText("नीम, पीपल");
        pick(activity, R.id.spinner_surksha, 1);
        pick(activity, R.id.spinner_sichai, 0);
        pick(activity, R.id.spinner_land, 0);
        return activity;
    }

    /**
     * The upload and save run over the network, so the click is followed by a wait until the
     * screen has started some activity, and that intent is returned.
     */
    private static Intent submit(JAV2023_PhotoActivity activity) throws Exception {
        activity.findViewById(R.id.button2).performClick();
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void submitUploadsReducedPhotoThenSavesRecord() throws Exception {
        JAV2023_PhotoActivity activity = fillForm(11);

        Intent next = submit(activity);

        assertEquals(Dashboard2023Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("रिकॉर्ड सफलतापूर्वक सहेजा गया", ShadowToast.getTextOfLatestToast());
        List<String> records = Files.readAllLines(server.dataDir().resolve("records.jsonl"));
        // Only the last line of records.jsonl is checked, because earlier tests may have appended
        // records to the same file.
        Map<String, String> record = StandInServer.fields(records.get(records.size() - 1));
        assertEquals("नदी किनारा", record.get("Site_name"));
        assertEquals("25", record.get("No_of_plants"));
        assertEquals("नीम, पीपल", record.get("Species_Name"));
        assertEquals("ग्राम पंचायत", record.get("Udhyan_Type_Name"));
        assertEquals("आरक्षित वन", record.get("Scheme_type"));
        assertEquals("101", record.get("Tehsil_id"));
        assertEquals("1001", record.get("Block_id"));
        assertEquals("10002", record.get("nagar_Village_id"));
        assertEquals("मांढर", record.get("nagar_Village_name"));
        assertEquals("ट्री गार्ड", record.get("Suraksha_facilities"));
        assertEquals("नलकूप", record.get("Shichayee_facilities"));
        assertEquals("शासकीय भूमि", record.get("LandType"));
        assertEquals("21.25", record.get("Lat"));
        assertEquals("81.63", record.get("Longi"));
        assertEquals("1", record.get("Master_id"));
        assertEquals("11", record.get("Login_id"));
        // The source was 1600x1200, or 1,920,000 pixels, so an area of at most 240000 means it was
        // cut to an eighth or less; height above width shows the EXIF rotation was applied before
        // upload.
        BufferedImage uploaded = ImageIO.read(server.dataDir().resolve(record.get("Geotagged_photo")).toFile());
        assertTrue(uploaded.getWidth() * uploaded.getHeight() <= 240000);
        assertTrue(uploaded.getHeight() > uploaded.getWidth());
    }

    @Test
    public void refusedSaveShowsServerMessage() throws Exception {
        // Login 99 is refused by the server; before is 0 when records.jsonl does not exist yet.
        JAV2023_PhotoActivity activity = fillForm(99);
        Path records = server.dataDir().resolve("records.jsonl");
        long before = Files.exists(records) ? Files.readAllLines(records).size() : 0;

        submit(activity);

        assertEquals("यूजर मान्य नहीं है", ShadowToast.getTextOfLatestToast());
        // The server's message is toasted and no line was appended to records.jsonl.
        assertEquals(before, Files.exists(records) ? Files.readAllLines(records).size() : 0);
    }

    @Test
    public void cancelledRetakeIsNotUploaded() throws Exception {
        JAV2023_PhotoActivity activity = fillForm(11);
        // A retake whose camera result is cancelled leaves the form without a usable photo, so the
        // submit stops at the form check's first message and no dialog remains showing.
        activity.findViewById(R.id.imageViewC1).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        activity.findViewById(R.id.button2).performClick();
        assertEquals("वृक्षारोपण की फोटो खिचें", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedUploadEndsWithItsError() throws Exception {
        JAV2023_PhotoActivity activity = fillForm(11);
        // Points the screen's API at a base path that the server answers with 404, so the upload
        // fails, the toast reads "Error:404" and the progress dialog is gone.
        activity.iMyAPI = RetrofitClient.getClient(server.baseUrl() + "api/gone/").create(IMyAPI.class);

        activity.findViewById(R.id.button2).performClick();
        TestServer.waitFor(() -> "Error:404".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noLocationFixNoUpload() throws Exception {
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // Both providers are turned off before the screen opens, so the submit stops with the GPS
        // toast and starts no activity.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        JAV2023_PhotoActivity activity = fillForm(11);

        activity.findViewById(R.id.button2).performClick();
        assertEquals("Kindly Enable GPS Location!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
