package com.example.haritimageotag;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public class RealPathUtil {

    /**
     * The file path behind a picked image: a file Uri, a media content Uri, or a documents Uri of
     * the media provider ("image:<id>"). Throws when no path can be found.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) throws FileNotFoundException {
        // A file Uri already carries the path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Uri contentUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        // The document id looks like "image:<id>", and the part after the colon is the row id in
        // external images. An id with no colon throws ArrayIndexOutOfBoundsException.
        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selection = MediaStore.Images.Media._ID + "=?";
            selectionArgs = new String[]{split[1]};
        }
        String path = null;
        // Any other content Uri is queried as it is, with no selection. try-with-resources closes
        // the cursor and accepts a null one.
        try (Cursor cursor = context.getContentResolver().query(contentUri,
                new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        // No row, a null cursor and a null DATA column all end here.
        if (path == null) {
            throw new FileNotFoundException("No file path for " + uri);
        }
        return path;
    }
}
