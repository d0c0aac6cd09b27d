/*
 * Base for Glide bitmap transformations. transform checks the requested size, resolves
 * Target.SIZE_ORIGINAL to the bitmap's own dimensions, and passes the bitmap, the shared bitmap
 * pool and the application context to the subclass's transformBitmap. Because transform is final,
 * subclasses change only transformBitmap.
 */
package com.selnozo.companion.core.utils.glideTransformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * A base class for transformations that apply to a single {@link Bitmap}.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    @NonNull
    public final Resource<Bitmap> transform(
            @NonNull Context context,
            @NonNull Resource<Bitmap> resource,
            int outWidth,
            int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: "
                            + outWidth
                            + " or height: "
                            + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        // Resolution is done per axis: with an 800x600 bitmap, a request of SIZE_ORIGINAL by 300
        // becomes 800 by 300.
        if (outWidth == Target.SIZE_ORIGINAL) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Target.SIZE_ORIGINAL) {
            outHeight = bitmap.getHeight();
        }
        Bitmap transformed = transformBitmap(context.getApplicationContext(), bitmapPool, bitmap, outWidth, outHeight);

        // When transformBitmap returns the input bitmap itself, the caller's resource is returned
        // unchanged; any other bitmap is wrapped in a new resource tied to the pool.
        return !bitmap.equals(transformed) ? BitmapResource.obtain(transformed, bitmapPool) : resource;
    }

    @SuppressWarnings("SameParameterValue")
    protected abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /**
     * Copies the source density so the result is scaled the same way as the input when drawn.
     */
    public void copyDensity(@NonNull Bitmap from, @NonNull Bitmap to) {
        to.setDensity(from.getDensity());
    }
}
