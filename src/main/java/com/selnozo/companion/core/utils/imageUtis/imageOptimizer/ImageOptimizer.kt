/*
 * Resizes an image from a content URI and writes the result to a new file in the app's external
 * pictures directory. optimizeImage runs the steps in order: read only the bounds, choose a decode
 * sample size, build a matrix from the EXIF orientation plus any remaining downscale, decode and
 * rotate, resize against the max or min box, then compress and save. The URI is opened three
 * separate times: for bounds, for EXIF and for pixels. Each intermediate bitmap is recycled once a
 * new one replaces it.
 */
package com.selnozo.companion.core.utils.imageUtis.imageOptimizer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileOutputStream

import kotlin.math.max
import kotlin.math.min

object ImageOptimizer {

    /**
     * Returns null only when the resolver gives no stream, and optimizeImage then returns null.
     * The scale covers what inSampleSize could not: a sample scale of 3.5 with inSampleSize 2
     * gives 1.75, so the matrix shrinks by 1/1.75.
     */
    private fun buildOrientationMatrix(
        context: Context, imageUri: Uri,
        scaleFactor: Float, bmOptions: BitmapFactory.Options,
    ): Matrix? {
        val imageStream = context.contentResolver.openInputStream(imageUri)
        if (imageStream != null) {
            val ei = ExifInterface(imageStream)

            val matrix = Matrix()
            // Any other orientation value, mirrored ones included, leaves the matrix without
            // rotation.
            when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
            val scale = scaleFactor / bmOptions.inSampleSize
            if (scale > 1.0f) matrix.postScale(1f / scale, 1f / scale)

            imageStream.close()
            return matrix
        }
        return null
    }

    /**
     * Ratio of source size to the max box: 4000x3000 against 1000x1000 gives 4 with isMaxScale, or
     * 3 without it, which leaves the longer side above the box. Results below 1 become 1, so small
     * images are never sampled up.
     */
    private fun computeSampleScale(
        bmOptions: BitmapFactory.Options, isMaxScale: Boolean, maxWidth: Float, maxHeight: Float,
    ): Float {
        val w = bmOptions.outWidth.toFloat()
        val h = bmOptions.outHeight.toFloat()
        val sw = w / maxWidth
        val sh = h / maxHeight
        val unc = if (isMaxScale) max(sw, sh) else min(sw, sh)
        return if (unc < 1f) 1f else unc
    }

    /**
     * Returns one divisor for both sides, which keeps the aspect ratio. Downscaling 1600x1200 into
     * 800x800 gives max(2, 1.5) = 2, so 800x600. Scaling up 300x900 with a 600x600 minimum takes
     * the first branch: 300/600 = 0.5, so 600x1800.
     */
    private fun computeTargetScale(
        photoW: Float, photoH: Float,
        maxWidth: Float, maxHeight: Float,
        minWidth: Int, minHeight: Int, isScaleUp: Boolean,
    ): Float {
        return when {
            isScaleUp -> when {
                photoW < minWidth && photoH > minHeight -> photoW / minWidth
                photoW > minWidth && photoH < minHeight -> photoH / minHeight
                else -> max(photoW / minWidth, photoH / minHeight)
            }
            else -> max(photoW / maxWidth, photoH / maxHeight)
        }
    }

    /**
     * Recycles the bitmap after writing, so callers must not use it afterwards.
     */
    private fun saveBitmapToFile(
        context: Context, bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat?, quality: Int,
    ): File {
        val fileName = "IMG_CApp_${System.currentTimeMillis()}"
        val file = createImageFile(context, fileName, ".jpg", Environment.DIRECTORY_PICTURES)
        val outputStream = FileOutputStream(file)
        compressFormat?.let {
            bitmap.compress(it, quality, outputStream)
        }
        outputStream.close()
        bitmap.recycle()
        return file
    }

    private fun createImageFile(
        context: Context,
        name: String,
        extension: String, directory: String?,
    ): File {
        // createTempFile creates the file itself and adds a unique part after the timestamp
        // prefix.
        val file = File.createTempFile(name, extension, context.getExternalFilesDir(directory))
        if (file.exists()) {
            file.createNewFile()
        }
        return file
    }

    private fun decodeImageBounds(context: Context, imageUri: Uri): BitmapFactory.Options {
        val bmOptions = BitmapFactory.Options()
        // Only outWidth and outHeight are filled, and no pixel memory is allocated.
        bmOptions.inJustDecodeBounds = true
        val imageStream = context.contentResolver.openInputStream(imageUri)
        BitmapFactory.decodeStream(imageStream, null, bmOptions)
        imageStream?.close()
        return bmOptions
    }

    private fun computeScaledHeight(photoH: Float, scaleUpFactor: Float): Int {
        return (photoH / scaleUpFactor).toInt()
    }

    private fun computeScaledWidth(photoW: Float, scaleUpFactor: Float): Int {
        return (photoW / scaleUpFactor).toInt()
    }

    /**
     * createBitmap can return its input, so the source is recycled only when a new bitmap comes
     * back. Errors are printed and swallowed: a decode failure yields null, and a rotation failure
     * returns the unrotated bitmap.
     */
    private fun decodeRotatedBitmap(
        context: Context,
        imageUri: Uri, bmOptions: BitmapFactory.Options, matrix: Matrix,
    ): Bitmap? {
        var rotatedBitmap: Bitmap? = null
        val imageStream = context.contentResolver.openInputStream(imageUri)
        try {
            val bitmap = BitmapFactory.decodeStream(imageStream, null, bmOptions)
            rotatedBitmap = bitmap
            bitmap?.let {
                val rotated = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                if (rotated != it) {
                    it.recycle()
                    rotatedBitmap = rotated
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            imageStream?.close()
        }
        return rotatedBitmap
    }

    private fun scaleBitmap(
        bitmap: Bitmap, finalWidth: Int, finalHeight: Int, scaleUpFactor: Float, isScalaUp: Boolean,
    ): Bitmap {
        // A factor at or below 1 without scale-up means the image already fits, so the decoded
        // bitmap is kept.
        val scaledBitmap = if (scaleUpFactor > 1.0 || isScalaUp) {
            Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        } else {
            bitmap
        }

        if (scaledBitmap != bitmap) {
            bitmap.recycle()
        }
        return scaledBitmap
    }

    private fun setSampleSize(bmOptions: BitmapFactory.Options, scaleFactor: Float) {
        // This switches the shared options to a real decode, and the same object then goes to
        // buildOrientationMatrix and decodeRotatedBitmap.
        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor.toInt()
        // An odd sample size is rounded down to a power of two
        if (bmOptions.inSampleSize % 2 != 0) {
            var sample = 1
            // Finds the largest power of two below the value: 3 becomes 2 and 5 becomes 4, while 1
            // stays 1. Even values such as 6 are left unchanged.
            while (sample * 2 < bmOptions.inSampleSize) {
                sample *= 2
            }
            bmOptions.inSampleSize = sample
        }
    }

    private fun needsScaleUp(photoW: Int, photoH: Int, minWidth: Int, minHeight: Int): Boolean {
        // A zero in either minimum turns scale-up off.
        return minWidth != 0 && minHeight != 0 && (photoW < minWidth || photoH < minHeight)
    }

    fun optimizeImage(
        context: Context,
        imageUri: Uri,
        compressFormat: Bitmap.CompressFormat, maxWidth: Float,
        maxHeight: Float,
        useMaxScale: Boolean,
        quality: Int, minWidth: Int,
        minHeight: Int,
    ): File? {
        val bmOptions = decodeImageBounds(context, imageUri)
        val sampleScale = computeSampleScale(bmOptions, useMaxScale, maxWidth, maxHeight)
        setSampleSize(bmOptions, sampleScale)
        val matrix = buildOrientationMatrix(context, imageUri, sampleScale, bmOptions)

        if (matrix != null) {
            val bitmap = decodeRotatedBitmap(context, imageUri, bmOptions, matrix)
            return bitmap?.let { nonNullBitmap ->
                val bitmapWidth = nonNullBitmap.width
                val bitmapHeight = nonNullBitmap.height

                // Sizes come from the rotated bitmap, so a 90 degree turn has already swapped
                // width and height.
                val isScaleUp = needsScaleUp(bitmapWidth, bitmapHeight, minWidth, minHeight)
                val photoW = bitmapWidth.toFloat()
                val photoH = bitmapHeight.toFloat()
                val scaleUpFactor =
                    computeTargetScale(photoW, photoH, maxWidth, maxHeight, minWidth, minHeight, isScaleUp)
                val finalWidth = computeScaledWidth(photoW, scaleUpFactor)
                val finalHeight = computeScaledHeight(photoH, scaleUpFactor)
                val scaledBitmap = scaleBitmap(
                    nonNullBitmap,
                    finalWidth,
                    finalHeight,
                    scaleUpFactor,
                    isScaleUp,
                )
                return saveBitmapToFile(context, scaledBitmap, compressFormat, quality)
            }
        } else {
            return null
        }
    }
}
