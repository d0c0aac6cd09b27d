/*
 * Converts between RsaImageInfo lists and ImageDetail lists, pairing entries by ID or URL.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

fun ArrayList<RsaImageInfo>.findMatchingImage(image: ImageDetail): RsaImageInfo? {
    if (isEmpty()) return null
    forEach {
        //if both ids are not null --> match by id
        if (it.thumbnailUrl != null && image.imageID != null && (it.thumbnailUrl == image.imageID)) {
            return it
        }

        // Both checks run on each element in list order, so the first element that matches by
        // either ID or URL wins.
        if (it.url == image.imageUrl) {
            return it
        }
    }
    return null
}

fun ArrayList<RsaImageInfo>.toImageDetails(): ArrayList<ImageDetail> {
    val images = arrayListOf<ImageDetail>()
    forEach {
        // Entries without a URL are dropped.
        it.url?.let {url ->
            images.add(ImageDetail(it.thumbnailUrl, url))
        }
    }
    return images
}
