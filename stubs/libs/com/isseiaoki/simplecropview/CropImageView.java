// Stand-in for SimpleCropView's CropImageView (com.isseiaoki, not served here): an ImageView that
// shows its image with a crop frame centred on it (square, side = the image's shorter side times
// the initial frame scale), crops that frame out of the bitmap and writes it as a JPEG to the given
// uri. The frame is not moved by touch.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends AppCompatImageView {

    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropMode cropMode = CropMode.SQUARE;
    private float initialFrameScale = 1f;
    private boolean debug;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * The frame is always a centred square, whatever the mode, and the circle modes only add an
     * outline; in SimpleCropView the mode sets the frame's aspect ratio, for example 16:9 for
     * RATIO_16_9.
     */
    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = Math.max(0.01f, Math.min(1f, scale));
        invalidate();
    }

    /**
     * The flag is stored but nothing reads it, whereas SimpleCropView draws debug information when
     * it is set.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** The crop frame in image pixels: a centred square. */
    private RectF frameIn(int width, int height) {
        float side = Math.min(width, height) * initialFrameScale;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF frame = frameIn(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapRect(frame);
        if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) {
            canvas.drawOval(frame, framePaint);
        }
        canvas.drawRect(frame, framePaint);
    }

    private Bitmap sourceBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Crops the frame out of the shown image, hands the bitmap to cropCallback, then saves it to saveUri. */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        Bitmap source = sourceBitmap();
        if (source == null) {
            Throwable error = new IllegalStateException("No image to crop");
            if (cropCallback != null) cropCallback.onError(error);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap cropped;
            try {
                RectF frame = frameIn(source.getWidth(), source.getHeight());
                cropped = Bitmap.createBitmap(source, Math.round(frame.left), Math.round(frame.top),
                        Math.max(1, Math.round(frame.width())), Math.max(1, Math.round(frame.height())));
            } catch (RuntimeException e) {
                mainHandler.post(() -> {
                    if (cropCallback != null) cropCallback.onError(e);
                });
                return;
            }
            mainHandler.post(() -> {
                if (cropCallback != null) cropCallback.onSuccess(cropped);
            });
            if (saveUri == null) {
                return;
            }
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new java.io.IOException("Cannot write " + saveUri);
                }
                mainHandler.post(() -> {
                    if (saveCallback != null) saveCallback.onSuccess(saveUri);
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (saveCallback != null) saveCallback.onError(e);
                });
            }
        });
    }
}
