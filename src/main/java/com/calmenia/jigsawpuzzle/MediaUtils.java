package com.calmenia.jigsawpuzzle;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

/**
 * Decodes drawables no larger than their views need, and frees the shared sound player.
 */
public class MediaUtils {

    /**
     * Decodes the drawable subsampled so that it stays about reqWidth wide.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth) {
        return decodeSampled(res, resId, reqWidth, false);
    }

    /**
     * Decodes the drawable subsampled so that it stays about reqHeight high.
     */
    public static Bitmap decodeSampledBitmapFromResourceLimitHeight(Resources res, int resId, int reqHeight) {
        return decodeSampled(res, resId, reqHeight, true);
    }

    /**
     * Reads the bounds first, then decodes with the largest power of two as inSampleSize that
     * keeps the limited side at least reqSize, e.g. 1200 pixels with reqSize 500 give 2 and 600.
     */
    private static Bitmap decodeSampled(Resources res, int resId, int reqSize, boolean limitHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int size = limitHeight ? options.outHeight : options.outWidth;

        options.inSampleSize = 1;
        // Never upscales: a size below reqSize, or reqSize 0 or less, keeps 1. E.g. 300 high with
        // 70 gives 4 and 75, since 8 would give 37.
        while (reqSize > 0 && size / (options.inSampleSize * 2) >= reqSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Stops and releases the player; nothing for null.
     */
    public static void resetPlayer(MediaPlayer player) {
        // A released player cannot be used again, so callers replace or null their reference.
        if (player != null) {
            player.stop();
            player.release();
        }
    }
}
