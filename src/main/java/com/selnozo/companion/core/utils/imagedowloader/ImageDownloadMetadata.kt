/*
 * Describes one image to download: its URL, MIME type, target name and sub-path, and whether the
 * bearer token is needed.
 */
package com.selnozo.companion.core.utils.imagedowloader

import java.io.File

data class ImageDownloadMetadata(
    val fileName: String = generateFileName(),
    val url: String,
    val mimeType: String = "image/png",
    val subPath: String = File.separator.plus(fileName),
    val tokenRequired:Boolean = false,
    val isRedirect:Boolean = true,
) {
    companion object {
        /**
         * The name is stamped with the current milliseconds, so two names made in the same
         * millisecond are equal.
         */
        private fun generateFileName() = "Image-${System.currentTimeMillis()}.png"

        fun getFileName() = generateFileName()
    }
}
