/*
 * Holds an image's pixel dimensions, its MIME type when known, and its size in bytes.
 */
package com.selnozo.companion.feature.community.data.common

data class ImageInfo(
    val width: Int,
    val height: Int,
    val mimeType: String?,
    val sizeBytes: Long
)
