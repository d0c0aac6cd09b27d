/*
 * Holds the PUT target, request headers and file id for one upload.
 */
package com.selnozo.companion.feature.community.data.source

data class UploadInfo(
    val putUrl: String,
    val headers: Map<String, String>,
    val fileID: String
)
