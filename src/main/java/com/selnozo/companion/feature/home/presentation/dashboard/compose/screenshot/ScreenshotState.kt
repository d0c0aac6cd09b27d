/*
 * Holds the capture state shared with ScreenshotBox: startCapture requests a capture, and
 * finishCapture turns the recorded picture into result, which stays Invalid until a capture
 * completes.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot

import android.graphics.Bitmap
import android.graphics.Picture
import android.os.Build

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.graphics.applyCanvas

import com.selnozo.companion.core.extensions.validity.Validity

class ScreenshotState {
    internal val picture: Picture = Picture()
    var isCapturing by mutableStateOf(false)
        private set
    var result by mutableStateOf<Validity<Bitmap>>(Validity.Invalid)
        private set

    /**
     * Before Android 9, the bitmap is filled white first, so transparent areas come out white.
     */
    private fun toBitmap(picture: Picture): Bitmap =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Bitmap.createBitmap(picture)
        else Bitmap
            .createBitmap(
                picture.width,
                picture.height,
                Bitmap.Config.ARGB_8888
            )
            .applyCanvas {
                drawColor(android.graphics.Color.WHITE)
                drawPicture(picture)
            }

    internal fun startCapture() {
        isCapturing = true
    }

    internal fun finishCapture() {
        result = Validity.Valid(toBitmap(picture))

        isCapturing = false
    }

    /**
     * Recycles the bitmap only when result holds one that isn't already recycled.
     */
    fun recycleResult() {
        result.valueOrNull?.takeIf { !it.isRecycled }?.recycle()
    }
}
