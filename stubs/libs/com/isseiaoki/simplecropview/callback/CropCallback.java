// Stand-in for SimpleCropView's CropCallback (com.isseiaoki, not served here): receives the
// cropped bitmap.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {
    void onSuccess(Bitmap cropped);
}
