package com.selnozo.companion.shopping.trackorder.utils.model

/**
 * A plain class, so equality compares references rather than imageType and imageSource.
 */
class ImageUpload(
    // type of image
    val imageType: String,
    // source of image
    var imageSource: String,
){
    companion object
}
