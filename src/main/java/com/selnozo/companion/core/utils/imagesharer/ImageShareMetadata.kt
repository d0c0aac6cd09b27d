package com.selnozo.companion.core.utils.imagesharer

/** An image to share: its URL, and whether fetching it needs the user's token. */
data class ImageShareMetadata(
    val url: String,
    val tokenRequired: Boolean = false,
)
