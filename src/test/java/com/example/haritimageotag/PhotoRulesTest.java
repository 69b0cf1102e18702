/*
 * Runs under Robolectric with no server: the resize test works on in-memory bitmaps, and the path
 * test first has Photos.mediaFile write a photo and register the test media provider, so
 * media-store and media-document Uris with id 7 resolve to that file while id 8 finds no row.
 */
package com.example.haritimageotag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the photo jobs rest on: ImageResizer's bound and RealPathUtil's kinds of Uri. */
@RunWith(RobolectricTestRunner.class)
public class PhotoRulesTest {

    @Test
    public void reduceKeepsAspectRatioWithinPixelBound() {
        Bitmap reduced = ImageResizer.reduceBitmapSize(Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888), 240000);
        // 4000 by 3000 is 12,000,000 pixels; the exact 4:3 size at 240000 is about 565.7 by 424.3,
        // so whole pixels give roughly 565 by 424, which is 239,560 and between both limits.
        assertTrue(reduced.getWidth() * reduced.getHeight() <= 240000);
        // The lower limit rules out results far under the bound; for example, halving three times
        // gives 500 by 375, which is 187,500 pixels and fails here.
        assertTrue(reduced.getWidth() * reduced.getHeight() > 235000);
        assertEquals(4.0 / 3, (double) reduced.getWidth() / reduced.getHeight(), 0.01);

        Bitmap small = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        // 600 by 400 is exactly 240000, so a bitmap at the bound must come back as the same
        // object, not a copy.
        assertSame(small, ImageResizer.reduceBitmapSize(small, 240000));
    }

    @Test
    public void realPathResolvesFileMediaAndDocumentUris() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = Photos.mediaFile(app);

        // A file Uri yields its path as written, and no file needs to exist there.
        assertEquals("/sdcard/DCIM/a.jpg", RealPathUtil.getRealPathFromURI_API19(app, Uri.parse("file:///sdcard/DCIM/a.jpg")));
        assertEquals(photo.getPath(), RealPathUtil.getRealPathFromURI_API19(app,
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        assertEquals(photo.getPath(), RealPathUtil.getRealPathFromURI_API19(app,
                DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:7")));
        // Id 8 makes the provider return an empty cursor, and the test expects that to surface as
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> RealPathUtil.getRealPathFromURI_API19(app,
                DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:8")));
    }
}
