/*
 * A Glide BitmapTransformation used when loading images into views. Its equals, hashCode and disk
 * key all depend only on the pixel radius.
 */
package com.bellazo.videochat.tools;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to the view's size and rounds its corners by a radius in dp, through Glide's own
 * crop and rounding.
 */
public class VC_RoundIMGTool extends BitmapTransformation {
    private final int radius;

    public VC_RoundIMGTool(Context context, int dp) {
        // Converts dp to pixels: at density 3, 8 dp becomes 24 px; at density 1.5, 5 dp (7.5)
        // rounds to 8 px.
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first, so the corners are rounded at the output size rather than on the
        // source bitmap.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations when keying its memory cache, so two tools with the same
        // pixel radius count as equal.
        return o instanceof VC_RoundIMGTool && ((VC_RoundIMGTool) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Built from the same text as the disk key, which keeps hashCode consistent with equals.
        return ("VC_RoundIMGTool" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds the disk cache key the class name plus the radius, so results for different radii
        // are stored apart.
        messageDigest.update(("VC_RoundIMGTool" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
