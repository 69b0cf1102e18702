/*
 * Builds the photos the tests feed the app: writeJpeg saves an all-black JPEG through ImageIO and
 * can then add an EXIF orientation tag. mediaFile writes a 400 by 300 photo into the app's
 * external files folder, keeps it in the static mediaPhoto and registers MediaProvider under
 * MediaStore's authority. The provider reads that static field, so mediaFile must run before any
 * media Uri is queried or opened. The FrameworkMediaBitmaps shadow lets MediaStore's bitmap
 * loading go through the framework's own code and so through this provider.
 */
package com.example.haritimageotag;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Test helper: photos as a camera writes them, and the gallery's media provider holding one. */
final class Photos {
    /**
     * This is shared between mediaFile, which sets it, and every MediaProvider instance. It stays
     * null until mediaFile has run.
     */
    static File mediaPhoto;

    static void writeJpeg(File file, int width, int height, int exifOrientation) throws IOException {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // With 0, the file gets no orientation tag; any other value is stored as its decimal text.
        if (exifOrientation != 0) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(exifOrientation));
            // The tag is written into the file on disk only when saveAttributes runs.
            exif.saveAttributes();
        }
    }

    /** Registers the media provider; its image 7 is the returned file, other ids have no row. */
    static File mediaFile(Context context) throws IOException {
        mediaPhoto = new File(context.getExternalFilesDir(null), "site7.jpg");
        writeJpeg(mediaPhoto, 400, 300, 0);
        // This registers the provider after the file exists, so the first query already finds it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        return mediaPhoto;
    }

    /** Robolectric fakes MediaStore's bitmaps; a phone decodes the file, as the framework's code does. */
    @Implements(MediaStore.Images.Media.class)
    public static class FrameworkMediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
            // directlyOn runs the real framework method body instead of Robolectric's fake, so the
            // bitmap is decoded from what the resolver opens for the Uri.
            return Shadow.directlyOn(MediaStore.Images.Media.class, "getBitmap",
                    ClassParameter.from(ContentResolver.class, resolver), ClassParameter.from(Uri.class, uri));
        }
    }

    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are whatever the caller asked for, but a row holds only one
            // value, the path, so callers must ask for a single column.
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("7".equals(args != null ? args[0] : uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{mediaPhoto.getPath()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every Uri and mode open the same photo, read-only.
            return ParcelFileDescriptor.open(mediaPhoto, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider has no writable rows, so inserts give null, and deletes and updates
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
