package com.selnozo.companion.feature.community.data.common

import android.graphics.BitmapFactory
import java.io.File

/** Reads the size, mime type and byte count of a local image, the metadata sent for its upload URL. */
object ImageUtils {
    /** Null when the file is absent or is not a decodable image. */
    fun getImageInfo(path: String): ImageInfo? {
        val file = File(path)
        if (!file.isFile) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return ImageInfo(options.outWidth, options.outHeight, options.outMimeType, file.length())
    }
}
