/*
 * Holds one image's local path, server URL and server ID; imageUrl can be changed.
 */
package com.selnozo.companion.serviceskit.manager

class ImageUploadResult(
    val imagePath: String? = null,
    var imageUrl: String? = null,
    val imageID: String? = null
)
