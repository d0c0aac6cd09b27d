/*
 * Singleton holding picked image paths in LiveData. postValue delivers later on the main thread,
 * so currentImages can lag behind a fresh post.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage

import androidx.lifecycle.MutableLiveData

object PickImageManager {

    val liveImages = MutableLiveData<ArrayList<String>?>()

    val currentImages get() = liveImages.value

    fun clear() {
        liveImages.postValue(null)
    }

    fun setLiveImages(listImage: ArrayList<String>) {
        liveImages.postValue(listImage)
    }
}
