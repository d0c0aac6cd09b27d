/*
 * Computes and checks MD5 digests of files, and recompresses image files as JPEG. computeMd5
 * streams a file through a MessageDigest and returns the digest as 32 lowercase hex characters.
 * verifyMd5 compares that result with an expected string. optimizeImage first turns the file into
 * a content URI, from MediaStore when the path is indexed there and from FileProvider otherwise,
 * then hands it to ImageOptimizer. compressImage is the same call with the default sizes.
 */
package com.selnozo.companion.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.selnozo.companion.core.utils.imageUtis.imageOptimizer.ImageOptimizer

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import timber.log.Timber

object FileUtils {
    /**
     * Returns null when the MD5 algorithm is unavailable or the file can't be opened, but an
     * IOException while reading is rethrown as a RuntimeException, so callers must handle both
     * outcomes.
     */
    fun computeMd5(updateFile: File?): String? {
        val digest: MessageDigest?
        digest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            Timber.e("Exception while getting digest: $e")
            return null
        }

        var `is`: InputStream
        `is` = try {
            FileInputStream(updateFile)
        } catch (e: FileNotFoundException) {
            Timber.e("Exception while getting FileInputStream: $e")
            return null
        }

        // Reads 8 KB at a time, so memory use doesn't grow with the size of the file.
        val buffer = ByteArray(8192)
        var read: Int
        try {
            while (`is`.read(buffer).also { read = it } > 0) {
                digest.update(buffer, 0, read)
            }
            val md5sum = digest.digest()
            // Signum 1 keeps the number non-negative, so toString(16) gives no minus sign, but
            // leading zeros are lost: a digest starting with byte 0x0a gives 31 characters, which
            // the padding below restores to 32.
            val bigInt = BigInteger(1, md5sum)
            var output = bigInt.toString(16)
            // Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0')
            return output
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            // Runs after success and after failure, so the stream gets closed either way; an error
            // on close is only logged and doesn't replace the result or the exception.
            try {
                `is`.close()
            } catch (e: IOException) {
                Timber.e("Exception on closing MD5 input stream: $e")
            }
        }
    }

    fun verifyMd5(md5: String, updateFile: File?): Boolean {
        if (TextUtils.isEmpty(md5) || updateFile == null) {
            Timber.e("MD5 string empty or updateFile null")
            return false
        }

        val calculatedDigest = computeMd5(updateFile)
        if (calculatedDigest == null) {
            Timber.e("calculatedDigest null")
            return false
        }

        Timber.v("Calculated digest: $calculatedDigest")
        Timber.v("Provided digest: $md5")

        // Ignoring case lets an uppercase expected digest match the lowercase output of
        // computeMd5.
        return calculatedDigest.equals(md5, ignoreCase = true)
    }

    /**
     * Looks up the MediaStore image row whose DATA column equals this file's absolute path, and
     * builds its content URI from the row's _ID; only the first matching row is used.
     */
    private fun File.findMediaUri(context: Context): Uri? {
        val selectionArgs = arrayOf(this.absolutePath)
        val contentResolver = context.contentResolver
        val externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val mediaCursor = contentResolver.query(
            externalUri,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Files.FileColumns.DATA + "=? ",
            selectionArgs, null
        )
        if (mediaCursor != null && mediaCursor.moveToFirst()) {
            val columnIndexID = mediaCursor.getInt(mediaCursor.getColumnIndex(MediaStore.Images.Media._ID))
            val imageURI = Uri.withAppendedPath(externalUri, "" + columnIndexID)
            mediaCursor.close()
            return imageURI
        }
        // Not indexed by MediaStore: release the cursor and fall back to a FileProvider URI
        mediaCursor?.close()
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileprovider",
            this
        )
    }


    fun compressImage(file: File, context: Context) = file.optimizeImage(context)

    /**
     * The same maxSize bounds both width and height, and minSize is the lower bound for both. If
     * ImageOptimizer returns null, the original file comes back, so callers always get a file but
     * not necessarily a compressed one.
     */
    fun File.optimizeImage(
        context: Context,
        quality: Int = 80,
        maxSize: Float = 1280f,
        minSize: Int = 480,
    ): File {
        val uri = findMediaUri(context) ?: Uri.parse(absolutePath)
        return ImageOptimizer.optimizeImage(
            context,
            imageUri = uri,
            compressFormat = Bitmap.CompressFormat.JPEG,
            maxWidth = maxSize,
            maxHeight = maxSize,
            useMaxScale = true,
            quality = quality,
            minWidth = minSize,
            minHeight = minSize,
        ) ?: this
    }
}
