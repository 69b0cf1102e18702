package com.example.haritimageotag;

import android.graphics.Bitmap;

public class ImageResizer {

    /**
     * Scales the bitmap down, keeping its aspect ratio, so that width x height is at most
     * maxPixels. A bitmap that is already small enough is returned as it is.
     */
    public static Bitmap reduceBitmapSize(Bitmap bitmap, int maxPixels) {
        // The product is taken in double so a large width x height cannot overflow int.
        double pixels = (double) bitmap.getWidth() * bitmap.getHeight();
        if (pixels <= maxPixels) {
            return bitmap;
        }
        // Area scales with ratio squared, so sqrt keeps the product under maxPixels. For example,
        // 1600x1200 with 240000 gives ratio 0.354, which yields 565x424.
        double ratio = Math.sqrt(maxPixels / pixels);
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio),
                (int) (bitmap.getHeight() * ratio), true);
    }
}
