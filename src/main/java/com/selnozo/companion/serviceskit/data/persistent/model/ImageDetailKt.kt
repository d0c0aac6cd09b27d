/*
 * Wraps each URL in an ImageDetail with no ID; a null list yields an empty list.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

fun ArrayList<String>?.toImageDetails(): ArrayList<ImageDetail> {
    val images = arrayListOf<ImageDetail>()
    this?.forEach {
        images.add(ImageDetail(null, it))
    }

    return images
}
