/*
 * Runs a plantation-record form: the user chooses gram panchayat or nagar panchayat, picks places
 * from lists loaded from the server in a tehsil, block, village cascade (or one nagar list), fills
 * fixed lists and text fields, and takes or picks one photo while a fused-location stream keeps
 * the latest coordinates in fields. Tapping upload validates the form, decodes the photo at
 * currentPhotoPath, turns it upright from its EXIF tag, shrinks it, writes a reduced JPEG beside
 * it and rejects it above about 2 MB. The reduced file is uploaded first, and only a successful
 * HTTP reply triggers a second call that saves the record with the same generated file name, the
 * selections and the coordinates, after which the dashboard opens. Listeners, the location
 * callback and the photo handlers share state only through fields, which are read at the moment
 * the photo upload succeeds.
 */
package com.example.haritimageotag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.example.haritimageotag.Model.tblJanAndolan2023;
import com.example.haritimageotag.Remote.APIUtils;
import com.example.haritimageotag.Remote.IMyAPI;
import com.example.haritimageotag.Remote.RetrofitClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JAV2023_PhotoActivity extends AppCompatActivity{

    /**
     * Request code for the startup request of the missing location permissions and for the
     * re-request made after the rationale dialog; its value 101 is shared with
     * LOCATION_PERMISSION_CODE.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;

    /**
     * RequestPermissionCode tags the camera permission request, while CAMERA_REQUEST_CODE and
     * GALLARY_REQUEST_CODE tell the two activity results apart in onActivityResult.
     */
    public static final int RequestPermissionCode = 100, CAMERA_PERM_CODE = 101, CAMERA_REQUEST_CODE = 102, GALLARY_REQUEST_CODE = 103;

    ImageView ImageCamera, ImageGallary;
    Button UploadImageToServer;
    /**
     * currentPhotoPath is the absolute path of the photo to upload: set by createImageFile before
     * the camera opens, replaced by the gallery result, and null until one of them runs, which
     * CheckAllFields rejects. uploadFileName is regenerated on each upload that passes the size
     * check.
     */
    String currentPhotoPath, uploadFileName;
    ImageView ImageViewHolder;
    /**
     * Holds the decoded, upright full-size photo of the current upload attempt; it is reset to
     * null when decoding fails.
     */
    Bitmap bitmap;
    IMyAPI iMyAPI;
    /**
     * Only longitude has an initializer, but all four start at 0.0 as field defaults; the location
     * callback overwrites them and CheckAllFields treats 0,0 as no fix yet.
     */
    double accuracy, altitude, latitude, longitude=0.0;
    /**
     * Replaced with a fresh client each time btnnew is tapped, after the old callback has been
     * removed from the previous client.
     */
    private FusedLocationProviderClient fusedLocationClient;
    TextInputLayout spinnerTL1, spinnerTL31, spinnerTL3, InputLayout3, InputLayout4;
    TextInputEditText edt_sitename, edt_NoPlants, edt_speciesname;
    /**
     * Collects the startup permissions still not granted when a result arrives; its first entry
     * decides whether the rationale dialog is shown.
     */
    private ArrayList<String> permissionsRejected = new ArrayList();
    /**
     * Location permissions that were not granted when onCreate ran; the result handler re-checks
     * exactly these.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * The permissions the form wants at start: fine and coarse location.
     */
    private ArrayList<String> permissions = new ArrayList();
    private Context context;
    /**
     * The single active location callback, kept so btnnew and onDestroy can unregister it from
     * fusedLocationClient.
     */
    private LocationCallback locationCallback;

    private static final int LOCATION_PERMISSION_CODE = 101;
    /**
     * These AutoCompleteTextViews act as dropdowns; CheckAllFields judges a choice by the length
     * of the text each one shows.
     */
    AutoCompleteTextView spinner_Tehsil, spinner_Block, spinner_Gram, spinner_type, spinner_land, spinner_scheme, spinner_sichai;
    AutoCompleteTextView spinner_surksha;
    /**
     * block_code comes from the block list and is zeroed for nagar panchayat; ut_id is 1 for gram
     * panchayat and 2 for nagar panchayat.
     */
    long block_code, ult_id, ust_id, WorkTyp_code, scheme_id, ut_id;
    /**
     * Tehsil id from the selected MasterRange; zeroed when nagar panchayat or another type is
     * chosen, and sent as is in the saved record.
     */
    int tehsil_code;
    long village_code;
    /**
     * Display text of the chosen list items; they travel into the saved record unchanged, so the
     * record stores labels rather than ids for these choices.
     */
    String  village_name, suraksha_name, ut_name, sinchai_name, scheme_name, WorkTyp_name, landType;
    private ArrayList<MasterUdhyanType> typeNameArrayList;
    LocationTrack locationTrack;
    /**
     * Result of the last validation run, refreshed on every upload tap.
     */
    boolean isAllFieldsChecked = false;
    /**
     * txtlat shows the coordinates and accuracy, or the enable-GPS message when no location
     * permission is held.
     */
    TextView txtlat, txtlong;
    private ArrayList<MasterScheme> masterschemeArrayList;
    private ArrayList<MasterWorkType> masterWorkTypeArrayList;
    private ArrayList<MasterSinchai> mastersinchaiArrayList;
    private ArrayList<MasterSection> blockArrayList;
    private ArrayList<MasterRange> tehsilArrayList;
    private ArrayList<MasterUdhyanLandType> landTypeArrayList;
    private ArrayList<MasterGram> villageArrayList;
    private static final int STORAGE_PERMISSION_CODE = 101;

    /**
     * Every Rx call of this activity is added here; onStop clears it, which disposes any call
     * still waiting for a reply.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * True when either the GPS or the network provider is switched on in the system settings; it
     * looks only at provider settings, not at permissions.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Shows the dialog only when both providers are off; "Open Settings" sends the user to the
     * system location screen and "Cancel" just closes the dialog.
     */
    public void checkLocationAndAlert(final Context context) {
        if (!isLocationEnabled(context)) {
            new AlertDialog.Builder(context)
                    .setTitle("Location is Off")
                    .setMessage("Please enable location services to continue.")
                    .setPositiveButton("Open Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("Cancel", null)
                    .show();
        }
    }

    /**
     * Each call builds a new request and callback and stores the callback in locationCallback;
     * when neither fine nor coarse location is granted it returns without registering, so the
     * coordinates keep their last values.
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        // High accuracy with a 5 s interval and a 2 s fastest interval keeps updates coming until
        // btnnew asks again or the activity is destroyed; both remove this callback.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000); // Update interval in milliseconds
        locationRequest.setFastestInterval(2000); // Fastest update interval in milliseconds

        // Define a callback to handle location updates
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Guard on the result object before its locations are read.
                if (locationResult == null) {
                    return;
                }
                // A result can batch several fixes; the loop overwrites the fields each time, so
                // after the batch they hold the last fix and the label shows it.
                for (Location location : locationResult.getLocations()) {
                    // Handle the retrieved location data here
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    accuracy = location.getAccuracy();
                    altitude = location.getAltitude();

                    // For example latitude 25.5, longitude 81.8 and accuracy 12.0 show as
                    // "Lat/Long:25.5,81.8" followed by a line "Accuracy:12.0 Meter".
                    txtlat.setText("Lat/Long:"+ Double.toString(latitude) + "," + Double.toString(longitude) + "\nAccuracy:" + Double.toString(accuracy) + " Meter");
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                // Reported when the provider cannot supply fixes; the dialog appears only if the
                // providers are actually switched off.
                if (!locationAvailability.isLocationAvailable()) {
                    // Ask the user to turn on location services
                    checkLocationAndAlert(JAV2023_PhotoActivity.this);
                }
            }
        };

        // Check if the necessary permission is granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d("cc_l", "Kindly Enable GPS Location!!" + String.valueOf(latitude));
            txtlat.setText("Kindly Enable GPS Location!!");
            Toast.makeText(getApplicationContext(), "Kindly Enable GPS Location!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null looper makes the fused client deliver callbacks on the calling thread's looper,
        // the main thread here, so the callback can set txtlat directly.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }


    /**
     * Opens a picker over the shared image collection; the chosen image comes back in
     * onActivityResult under GALLARY_REQUEST_CODE.
     */
    private void pickGallary() {
        Intent cameraIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(cameraIntent, GALLARY_REQUEST_CODE);
    }


    /**
     * Results other than RESULT_OK match neither branch, so a cancelled camera leaves
     * currentPhotoPath on the empty file made before launch, and a cancelled gallery pick keeps
     * the previous photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // The camera app has already written its output into this file, because the
            // FileProvider URI for it was passed as EXTRA_OUTPUT.
            File f = new File(currentPhotoPath);
            ImageViewHolder.setImageURI(Uri.fromFile(f));

            // Asks the media scanner to index the new photo so that other gallery apps list it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        }
        if (requestCode == GALLARY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                // A null data intent throws here and is handled by the catch below.
                Uri uriOfImage = data.getData();
                ImageViewHolder.setImageURI(uriOfImage);

                // A path that cannot be resolved throws, or is null, and lands in the catch below,
                // which puts the preview back to the photo at currentPhotoPath.
                String pathFromUri = RealPathUtil.getRealPathFromURI_API19(getApplicationContext(), uriOfImage);

                // From here on the upload reads the picked file instead of any earlier camera
                // photo.
                currentPhotoPath = pathFromUri;
                // Log.d throws on a null message, so a null path reaches the catch with
                // currentPhotoPath already set to null.
                Log.d("cp_1",pathFromUri);

            } catch (Exception e) {
                // With a null path the preview is cleared; otherwise it shows the file
                // currentPhotoPath names.
                ImageViewHolder.setImageURI(currentPhotoPath == null ? null : Uri.fromFile(new File(currentPhotoPath)));
                Toast.makeText(getApplicationContext(), "No Image Select", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 70 next to the original, for example photo.jpg gives
     * reduced_photo.jpg in the same folder; an existing file of that name is overwritten.
     */
    public File getBitmapFile(Bitmap bitmap, File originalFile) {
        // Create a new file for the reduced bitmap in the same folder as the original file
        File reducedFile = new File(originalFile.getParent(), "reduced_" + originalFile.getName());

        // Convert the bitmap to a file
        try (FileOutputStream outputStream = new FileOutputStream(reducedFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
            // Pushes buffered bytes out before try-with-resources closes the stream.
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // No partial file is left to upload; the upload then fails with its error.
            reducedFile.delete();
        }

        return reducedFile;
    }

    /**
     * Reads the EXIF orientation of the file behind the URI's path and rotates only for the 90,
     * 180 and 270 tags; any other tag, including mirrored ones and a missing tag, returns the
     * bitmap unchanged. An unreadable file throws IOException, which the upload handler catches.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {
        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }
    /**
     * Builds a rotated, filtered copy and recycles the input, so callers must use only the
     * returned bitmap; a 3000x4000 image rotated 90 comes back as 4000x3000.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }
    /**
     * With the camera permission already held the camera opens at once; otherwise the request
     * result arrives in onRequestPermissionsResult under RequestPermissionCode, which opens the
     * camera if granted.
     */
    public void EnableRuntimePermissionToAccessCamera(){

        // Check whether the camera permission is already granted.
        if (ContextCompat.checkSelfPermission(JAV2023_PhotoActivity.this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {

            // calling function of camera with intent.
            dispatchTakePictureIntent();
        }
        else {

            // Ask the user for the camera permission.
            ActivityCompat.requestPermissions(JAV2023_PhotoActivity.this, new String[] { Manifest.permission.CAMERA }, RequestPermissionCode);
        }
    }

    /**
     * createTempFile makes an empty file and puts a random number between the prefix and ".jpg",
     * so two calls within the same second still get different names. It returns null when the
     * folder cannot be created, and it sets currentPhotoPath before the camera has written
     * anything.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "AAM_" + timeStamp + "_";

        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.example.haritimageotag/files/Pictures/");
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null;
            }
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path of the captured photo
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
    /**
     * If the file cannot be created, through IOException or a null return, the camera is not
     * launched and no message is shown.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File imageFile = null;
        try {
            imageFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }

        // Continue only if the File was successfully created
        if (imageFile != null) {
            // The content URI comes from the FileProvider registered under this authority and lets
            // the camera app write into the file.
            Uri photoURI = FileProvider.getUriForFile(this, "com.example.haritimageotag.fileprovider", imageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Wires the form, starts location tracking and installs the upload handler; the place lists
     * load only after a type is chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jav2023_photo);

        getSupportActionBar().setTitle("वृक्षारोपण अभियान-2025");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);

        spinnerTL1 = findViewById(R.id.spinnerTL1);
        spinnerTL31 = findViewById(R.id.spinnerTL31);
        spinnerTL3 = findViewById(R.id.spinnerTL3);
        InputLayout3 = findViewById(R.id.InputLayout3);
        InputLayout4 = findViewById(R.id.InputLayout4);

        spinner_Tehsil = findViewById(R.id.spinner_Tehsil);
        spinner_Block = findViewById(R.id.spinner_Block);
        spinner_Gram = findViewById(R.id.spinner_Gram);
        spinner_type = findViewById(R.id.spinner_type);
        spinner_surksha = findViewById(R.id.spinner_surksha);
        spinner_sichai  = findViewById(R.id.spinner_sichai);
        spinner_scheme = findViewById(R.id.spinner_scheme);
        spinner_land = findViewById(R.id.spinner_land);

        // The type choice decides which place lists load and which fields show; the other
        // listeners only record the picked code or text.
        spinner_type.setOnItemClickListener(this::onTypeSelected);
        spinner_Tehsil.setOnItemClickListener(this::onTehsilSelected);
        spinner_Block.setOnItemClickListener(this::onBlockSelected);
        spinner_Gram.setOnItemClickListener(this::onVillageSelected);
        spinner_surksha.setOnItemClickListener(this::onSurakshaSelected);
        spinner_sichai.setOnItemClickListener(this::onSinchaiSelected);
        spinner_scheme.setOnItemClickListener(this::onSchemeSelected);
        spinner_land.setOnItemClickListener(this::onLandSelected);

        txtlat = findViewById(R.id.txtLat);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Holds whichever of the two location permissions is not granted yet; on API 22 and below
        // hasPermission reports each one granted, so the list is empty and no request is made.
        permissionsToRequest = findUnAskedPermissions(permissions);
        //get the permissions we have asked for before but are not granted..
        //we will store this in a global list to access later.

        if (Build.VERSION.SDK_INT >= 23)
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Updates start here only if fine location is already granted; otherwise the result
        // returns under 101, whose handling does not start updates, so tracking begins after the
        // user taps btnnew.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_CODE);
        }

        // The scheme, type, protection, irrigation and land lists come from fixed string arrays;
        // their listeners store the shown text.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.sp_oth_skim, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_scheme.setAdapter(adapter);


        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.sp_type, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_type.setAdapter(adapter1);


        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.sp_suraksha, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_surksha.setAdapter(adapter2);

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
                R.array.sp_sinchai, android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_sichai.setAdapter(adapter3);

        ArrayAdapter<CharSequence> adapter4= ArrayAdapter.createFromResource(this,
                R.array.sp_land, android.R.layout.simple_spinner_item);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_land.setAdapter(adapter4);

        Button btnnew = findViewById(R.id.btnnew);
        btnnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button re-registers location updates on a fresh client. The earlier callback
                // is removed first, so repeated taps keep one update stream.
                if (locationCallback != null) {
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                }
                // A fresh client is obtained before registering again; the stored callback belongs
                // to the old one and was removed just above.
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(JAV2023_PhotoActivity.this);
                if (ContextCompat.checkSelfPermission(JAV2023_PhotoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    getCurrentLocation();
                } else {
                    ActivityCompat.requestPermissions(JAV2023_PhotoActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
                }

            }
        });

        ImageViewHolder = findViewById(R.id.imageView);

        ImageCamera = findViewById(R.id.imageViewC1);

        ImageGallary = findViewById(R.id.imageViewG1);

        UploadImageToServer = findViewById(R.id.button2);

        ImageCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the camera permission first and opens the camera only when it is held.
                EnableRuntimePermissionToAccessCamera();
            }
        });
        ImageGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickGallary();
            }
        });
        // Replaces the client made at the top of onCreate; every API call in this class runs from
        // a listener after onCreate, so they all go through this one.
        iMyAPI = APIUtils.getFileService();

        UploadImageToServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each tap and stored in fields because CheckAllFields and the save
                // call read them through those fields, so the assignments must come before the
                // check.
                edt_sitename = findViewById(R.id.edt_sitename);
                edt_NoPlants = findViewById(R.id.edt_NoPlants);
                edt_speciesname = findViewById(R.id.edt_speciesname);

                // A new progress dialog per tap; it is shown only after validation passes, and
                // each exit path below closes it.
                AlertDialog dialog = new SpotsDialog(JAV2023_PhotoActivity.this);

                isAllFieldsChecked = CheckAllFields();

                if (isAllFieldsChecked) {
                    dialog.show();

                    // CheckAllFields has already made sure currentPhotoPath is not null.
                    File imageFile = new File(currentPhotoPath);

                    try {
                        // Decodes the full-size image from the file through the content resolver;
                        // a missing or unreadable file throws IOException.
                        bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(),
                                Uri.fromFile(imageFile));

                        // When a rotation is applied, the decoded bitmap is recycled and replaced
                        // by the rotated copy.
                        bitmap = rotateImageIfRequired(bitmap, Uri.fromFile(imageFile));

                    } catch (IOException e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    // An empty capture file (cancelled camera) or an unreadable picture gives no
                    // photo to upload.
                    if (bitmap == null) {
                        Toast.makeText(JAV2023_PhotoActivity.this, "वृक्षारोपण की फोटो खिचें", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    }

                    // The shrunk copy that ImageResizer returns for the target 240000 is what gets
                    // written and uploaded; the full-size file is left unchanged.
                    Bitmap reducedBitmap = ImageResizer.reduceBitmapSize(bitmap, 240000);
                    // Writes the reduced bitmap next to the original as reduced_ plus the original
                    // file name.
                    File photo = getBitmapFile(reducedBitmap, imageFile);

                    // Check if the file size exceeds the limit (about 2 MB)
                    long maxSizeBytes = 2100000;
                    // Size of the reduced file on disk; 0 if the write failed and the file was
                    // removed.
                    long fileSize = photo.length();

                    // For example a 2,200,000-byte file is rejected with a toast, while a
                    // 1,500,000-byte file goes on to upload.
                    if (fileSize > maxSizeBytes) {

                        Toast.makeText(JAV2023_PhotoActivity.this, "Error: Photo Lenth Must be Less than 2 MB", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    } else {

                        // The same name is sent as the multipart file name and stored in the saved
                        // record, which ties the record to the uploaded file; for example a
                        // millisecond clock of 1000 gives "1000.png".
                        uploadFileName = System.currentTimeMillis() + ".png";

                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), photo);
                        // The reduced file is sent under the part name "reducedFile", with the
                        // generated name as its file name.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("reducedFile", uploadFileName, requestFile);

                        // Retrofit delivers these callbacks on the main thread on Android, so they
                        // show toasts and close the dialog directly.
                        iMyAPI.upload_jav2025(body).enqueue(
                                new Callback<Void>() {
                                    @Override
                                    public void onResponse(Call<Void> call, Response<Void> response) {

                                        // The record is saved only after the photo upload
                                        // succeeds. A non-2xx reply ends with its status code.
                                        if (response.isSuccessful()) {

                                            // The signed-in user stored by SharedPrefManager
                                            // supplies both the master id and the login id of the
                                            // record.
                                            User user = SharedPrefManager.getInstance(JAV2023_PhotoActivity.this).getUser();
                                            int user_id = user.getLogin_id();

                                            // Integer.valueOf needs the plant count text to be a
                                            // whole number; CheckAllFields checks only that it is
                                            // not empty. For nagar panchayat, tehsil_code and
                                            // block_code are 0, and the coordinates go as their
                                            // decimal text.
                                            tblJanAndolan2023 tbljanandolan = new tblJanAndolan2023(
                                                    user.getMaster_id(),
                                                    ut_name,
                                                    scheme_name,
                                                    tehsil_code,
                                                    block_code,
                                                    village_code,
                                                    village_name,
                                                    edt_sitename.getText().toString(),
                                                    Integer.valueOf(edt_NoPlants.getText().toString()),
                                                    edt_speciesname.getText().toString(),
                                                    suraksha_name,
                                                    sinchai_name,
                                                    landType,
                                                    uploadFileName,
                                                    String.valueOf(latitude),
                                                    String.valueOf(longitude),
                                                    user_id);

                                            // Added to compositeDisposable, so leaving the screen
                                            // before the reply arrives drops the reply.
                                            compositeDisposable.add(iMyAPI.SaveJanAndolan2025(tbljanandolan)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(it -> {
                                                        // A JSONException thrown inside this lambda is
                                                        // passed by RxJava to the error handler below, which
                                                        // closes the dialog and shows the exception message.
                                                        JSONObject jsonObject = new JSONObject(it);
                                                        if (!jsonObject.getBoolean("error")) {

                                                            String value = jsonObject.getString("message");
                                                            Toast.makeText(JAV2023_PhotoActivity.this, value, Toast.LENGTH_SHORT).show();

                                                            dialog.dismiss();
                                                            // Both outcomes show the server message and open the
                                                            // dashboard; they differ only in whether "error" is
                                                            // false.
                                                            startActivity(new Intent(getApplicationContext(), Dashboard2023Activity.class));
                                                        } else {

                                                            String value = jsonObject.getString("message");
                                                            Toast.makeText(JAV2023_PhotoActivity.this, value, Toast.LENGTH_SHORT).show();

                                                            startActivity(new Intent(getApplicationContext(), Dashboard2023Activity.class));
                                                            dialog.dismiss();
                                                        }
                                                    }, throwable -> {
                                                        dialog.dismiss();
                                                        Toast.makeText(JAV2023_PhotoActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }));
                                        } else {
                                            // The server answered with a non-2xx status, so no
                                            // record is saved.
                                            dialog.dismiss();
                                            Toast.makeText(JAV2023_PhotoActivity.this, "Error:" + response.code(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Void> call, Throwable t) {

                                        // Runs when no HTTP response is obtained, for example on a
                                        // network or I/O failure while sending.
                                        Toast.makeText(JAV2023_PhotoActivity.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();

                                        dialog.hide();
                                    }
                                });
                    }
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera request reports under RequestPermissionCode (100) and reaches the first case,
        // which then falls through on purpose. ALL_PERMISSIONS_RESULT and LOCATION_PERMISSION_CODE
        // both equal 101, so the location request and the startup request land in the second case.
        switch (requestCode) {

            case RequestPermissionCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted, Now your application can access CAMERA.", Toast.LENGTH_LONG).show();
                    dispatchTakePictureIntent();
                }
                else {
                    Toast.makeText(this, "Permission Canceled, Now your application cannot access CAMERA.", Toast.LENGTH_LONG).show();
                }
                // continues with the check of the rejected permissions
            case ALL_PERMISSIONS_RESULT:
                // Re-checks only the startup location permissions, so a denied camera permission
                // that falls through adds nothing to the rejected list.
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                if (permissionsRejected.size() > 0) {


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // True when the user denied the permission before without choosing not to
                        // be asked again; otherwise no dialog appears and the method ends.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                // Re-requests the rejected permissions under
                                                // ALL_PERMISSIONS_RESULT, which brings control back
                                                // into this same case.
                                                requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                            }

                                        }
                                    });
                            return;
                        }

                    }

                }
                break;
        }
    }

    /**
     * OK runs the given listener; Cancel only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(JAV2023_PhotoActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {

        // clear disposes every pending call but keeps the container usable for new calls. Opening
        // the camera or gallery app also stops this activity, so a list still loading at that
        // point is dropped.
        compositeDisposable.clear();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the update stream so the fused client stops delivering fixes to this
        // activity.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    /**
     * Returns the entries of the wanted list that are not granted at this moment, in the same
     * order.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }
    /**
     * On API 23 and up this asks the system whether the permission is granted; below that,
     * permissions are granted at install time, so it returns true.
     */
    private boolean hasPermission(String permission) {
        if (usesRuntimePermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return(checkSelfPermission(permission)== PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }
    private boolean usesRuntimePermissions() {
        return(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }
    /**
     * Loads the tehsils for the user's master id into the tehsil dropdown; the dialog created here
     * is dismissed on success.
     */
    private void fetchTehsil() {

        AlertDialog dialog = new SpotsDialog(JAV2023_PhotoActivity.this);

        User user = SharedPrefManager.getInstance(this).getUser();
        int master_id = user.getMaster_id();

        compositeDisposable.add(iMyAPI.LoadTehsil(master_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( it -> {
                    try {
                        JSONObject jsonObject = new JSONObject(it);
                        // The list is filled only when the "error" field reads the string "true";
                        // any other value, or a missing field for which optString gives "", leaves
                        // the dropdown unchanged.
                        if (jsonObject.optString("error").equals("true")) {
                            tehsilArrayList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("User");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                MasterRange tehsil = new MasterRange();
                                JSONObject jsonObjectRange = jsonArray.getJSONObject(i);
                                // Each entry of the "User" array gives MasterId as the id and
                                // MasterName as the name; ArrayAdapter shows each item through its
                                // toString.
                                tehsil.setRangeId(jsonObjectRange.getInt("MasterId"));
                                tehsil.setRangeName(jsonObjectRange.getString("MasterName"));
                                tehsilArrayList.add(tehsil);
                            }

                            ArrayAdapter<MasterRange> adapter = new ArrayAdapter<MasterRange>(
                                    this, android.R.layout.simple_spinner_item, tehsilArrayList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_Tehsil.setAdapter(adapter);
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    Toast.makeText(JAV2023_PhotoActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Loads the blocks of one tehsil for the user's master id into the block dropdown, with a
     * progress dialog shown during the call.
     */
    private void fetchBlock(int tehsil_code) {

        AlertDialog dialog = new SpotsDialog(JAV2023_PhotoActivity.this);
        dialog.show();

        User user = SharedPrefManager.getInstance(this).getUser();
        int master_id = user.getMaster_id();

        compositeDisposable.add(iMyAPI.LoadBlock(master_id, tehsil_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( it -> {
                    try {
                        JSONObject jsonObject = new JSONObject(it);
                        // Same rule as the tehsil list: block entries are read only when "error"
                        // equals the string "true". The dialog is dismissed on that path and on a
                        // network error, but not when "error" is something else or the JSON cannot
                        // be parsed.
                        if (jsonObject.optString("error").equals("true")) {
                            blockArrayList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("User");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                MasterSection block = new MasterSection();
                                JSONObject jsonObjectRange = jsonArray.getJSONObject(i);
                                // Block ids are read as long, matching the long block_code they
                                // are copied into.
                                block.setSectionId(jsonObjectRange.getLong("MasterId"));
                                block.setSectionName(jsonObjectRange.getString("MasterName"));
                                blockArrayList.add(block);
                            }

                            ArrayAdapter<MasterSection> adapter = new ArrayAdapter<MasterSection>(
                                    this, android.R.layout.simple_spinner_item, blockArrayList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_Block.setAdapter(adapter);
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    dialog.dismiss();
                    Toast.makeText(JAV2023_PhotoActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }


    /**
     * Loads the villages for the tehsil and block pair into the village dropdown; it shares
     * villageArrayList with fetchNagar, so whichever reply arrives last decides the list.
     */
    private void fetchVillage(int Tehsil_Code, long block_code) {
        AlertDialog dialog = new SpotsDialog(JAV2023_PhotoActivity.this);
        dialog.show();

        User user = SharedPrefManager.getInstance(this).getUser();
        int master_id = user.getMaster_id();

        compositeDisposable.add(iMyAPI.LoadGP(master_id, Tehsil_Code, block_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( it -> {
                    try {
                        JSONObject jsonObject = new JSONObject(it);
                        // Same "error" equals "true" rule as the tehsil and block lists.
                        if (jsonObject.optString("error").equals("true")) {
                            villageArrayList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("User");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                MasterGram village = new MasterGram();
                                JSONObject jsonObjectRange = jsonArray.getJSONObject(i);
                                village.setGramId(jsonObjectRange.getInt("MasterId"));
                                village.setGramName(jsonObjectRange.getString("MasterName"));
                                villageArrayList.add(village);
                            }

                            ArrayAdapter<MasterGram> adapter = new ArrayAdapter<MasterGram>(
                                    this, android.R.layout.simple_spinner_item, villageArrayList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_Gram.setAdapter(adapter);
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    dialog.dismiss();
                    Toast.makeText(JAV2023_PhotoActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Loads the nagar panchayat entries, filtered by the chosen type text ut_name, into the
     * village dropdown; there is no tehsil or block step on this path.
     */
    private void fetchNagar() {
        AlertDialog dialog = new SpotsDialog(JAV2023_PhotoActivity.this);
        dialog.show();

        User user = SharedPrefManager.getInstance(this).getUser();
        int master_id = user.getMaster_id();

        compositeDisposable.add(iMyAPI.LoadNagar(master_id, ut_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( it -> {
                    try {
                        JSONObject jsonObject = new JSONObject(it);
                        if (jsonObject.optString("error").equals("true")) {
                            villageArrayList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("User");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                MasterGram village = new MasterGram();
                                JSONObject jsonObjectRange = jsonArray.getJSONObject(i);
                                village.setGramId(jsonObjectRange.getInt("MasterId"));
                                village.setGramName(jsonObjectRange.getString("MasterName"));
                                villageArrayList.add(village);
                            }

                            ArrayAdapter<MasterGram> adapter = new ArrayAdapter<MasterGram>(
                                    this, android.R.layout.simple_spinner_item, villageArrayList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_Gram.setAdapter(adapter);
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    dialog.dismiss();
                    Toast.makeText(JAV2023_PhotoActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    public void onSchemeSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stores the shown text of the chosen scheme; the saved record carries this text.
        scheme_name = adapterView.getItemAtPosition(i).toString();

    }    public void onSinchaiSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stores the chosen irrigation label as shown.
        sinchai_name = adapterView.getItemAtPosition(i).toString();

    }public void onSurakshaSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stores the chosen protection label as shown.
        suraksha_name = adapterView.getItemAtPosition(i).toString();

    }public void onLandSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stores the chosen land type label as shown.
        landType = adapterView.getItemAtPosition(i).toString();

    }
    /**
     * Compares the chosen text with the two type labels of the fixed list; any other text only
     * zeroes the tehsil and block codes.
     */
    public void onTypeSelected(AdapterView<?> adapterView, View view, int i, long l) {
        ut_name = adapterView.getItemAtPosition(i).toString();
        if (ut_name.equals("ग्राम पंचायत")) {
            ut_id = 1;
            // Starts the cascade: picking a tehsil loads blocks, and picking a block loads
            // villages.
            fetchTehsil();

            spinnerTL3.setHint("ग्राम पंचायत का चयन करें");
            spinner_Tehsil.setVisibility(View.VISIBLE);
            spinner_Block.setVisibility(View.VISIBLE);
            spinnerTL1.setVisibility(View.VISIBLE);
            spinnerTL31.setVisibility(View.VISIBLE);

        }
        else if (ut_name.equals("नगर पंचायत")) {
            ut_id = 2;
            spinnerTL3.setHint("नगर पंचायत का चयन करें");
            fetchNagar();

            // Clears and hides the tehsil and block fields so that no list from an earlier gram
            // panchayat choice stays behind the nagar path.
            spinner_Tehsil.setAdapter(null);

            spinner_Block.setAdapter(null);

            // These zeros are what the saved record sends for tehsil and block on the nagar path.
            tehsil_code = 0;
            block_code = 0;
            spinner_Tehsil.setVisibility(View.GONE);
            spinner_Block.setVisibility(View.GONE);
            spinnerTL1.setVisibility(View.GONE);
            spinnerTL31.setVisibility(View.GONE);
        }

        else
        {

            // Zeroes the codes so that no tehsil or block from an earlier choice reaches the
            // record.
            tehsil_code = 0;
            block_code = 0;
        }
    }

    public void onTehsilSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // The cast holds because the tehsil adapter is built from MasterRange items.
        MasterRange selected_Range = (MasterRange) adapterView.getItemAtPosition(i);
        tehsil_code = selected_Range.getRangeId();

        // A new tehsil clears the block and village lists so that a block from the previous tehsil
        // cannot be selected, and the picked village's text, so that the form asks for a village
        // again.
        spinner_Block.setAdapter(null);
        spinner_Gram.setAdapter(null);
        spinner_Gram.setText("", false);

        fetchBlock(tehsil_code);

    }
    public void onBlockSelected(AdapterView<?> adapterView, View view, int i, long l) {
        MasterSection selected_Section = (MasterSection) adapterView.getItemAtPosition(i);
        // Clears the picked village text before loading the villages of the new tehsil and block
        // pair, so the form asks for a village again.
        block_code = selected_Section.getSectionId();
        spinner_Gram.setText("", false);

        fetchVillage(tehsil_code, block_code);

    }

    public void onVillageSelected(AdapterView<?> adapterView, View view, int i, long l) {
        MasterGram selected_Gram = (MasterGram) adapterView.getItemAtPosition(i);
        // Both the id and the name of the village go into the saved record.
        village_code = selected_Gram.getGramId();
        village_name = selected_Gram.getGramName();

    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails, so each tap marks
     * at most one field; a photo path is required, but whether the file can be read is checked
     * later, when it is decoded.
     */
    private boolean CheckAllFields() {

        if (currentPhotoPath == null) {
            Toast.makeText(this, "वृक्षारोपण की फोटो खिचें", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A dropdown counts as filled when it shows any text at all, since only the text length is
        // checked.
        if (spinner_scheme.length() == 0) {
            spinner_scheme.setError("वन के प्रकार का चयन करें");
            return false;
        }
        if (spinner_type.length() == 0) {
            spinner_type.setError("ग्राम पंचायत/नगर पंचायत का चयन करें");
            return false;
        }
        if (spinner_Gram.length() == 0) {
            spinner_Gram.setError("ग्राम का चयन करें");
            return false;
        }
        // The three text fields are read through fields that the upload handler assigns just
        // before this check runs.
        if (edt_sitename.length() == 0) {
            edt_sitename.setError("स्थल का नाम भरे");
            return false;
        }
        if(edt_NoPlants.length() == 0) {
            edt_NoPlants.setError("रोपित किये गये पौधों की संख्या भरे");
            return false;
        }
        if (edt_speciesname.length() == 0) {
            edt_speciesname.setError("रोपित किये गये प्रजातियों का नाम भरेे");
            return false;
        }
        if (spinner_surksha.length() == 0) {
            spinner_surksha.setError("सुरक्षा व्यवस्था का चयन करें");
            return false;
        }
        if (spinner_sichai.length() == 0) {
            spinner_sichai.setError("सिंचाई व्यवस्था का चयन करें");
            return false;
        }
        if (spinner_land.length() == 0) {
            spinner_land.setError("भूमि के प्रकार का चयन करें");
            return false;
        }
        // Until a location fix arrives, latitude and longitude are still 0,0.
        if (latitude == 0 && longitude == 0) {
            Toast.makeText(this, "Kindly Enable GPS Location!!", Toast.LENGTH_SHORT).show();
            return false;
        }



        return true;
    }

}
