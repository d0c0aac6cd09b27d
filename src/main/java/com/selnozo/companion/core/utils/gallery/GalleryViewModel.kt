/*
 * Formats times for gallery items and removes an item from the gallery shared through
 * GalleryManager.
 */
package com.selnozo.companion.core.utils.gallery

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class GalleryViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Formats a millisecond timestamp as 24-hour hours and minutes, using a Vietnamese locale only
     * for "vi". A null timestamp or any exception gives null.
     */
    fun formatTime(timeStamp: Long?, currentLanguage: String): String? {
        return try {
            timeStamp?.let {
                SimpleDateFormat(
                    "HH:mm", if (currentLanguage == "vi") {
                        Locale("vi", "VN")
                    } else {
                        Locale.US
                    }
                ).format(timeStamp).format(Date(it))
            }
        } catch (e: Exception) {
            null
        }
    }

    fun removeItem(identifier: Long, galleryItem: GalleryItem) {
        val liveData = GalleryManager.getLiveData(identifier)
        liveData?.let {
            val data = liveData.value
            data?.let {
                val list = it.gallery
                // The list inside the current Data is changed in place. A new Data is then posted
                // with the position before the removed item, so index 3 gives 2, while index 0 or
                // a missing item (-1) gives 0.
                var indexRemove = list.indexOf(galleryItem)
                list.remove(galleryItem)
                val newIndex = if (indexRemove > 0) indexRemove - 1 else 0
                GalleryManager.postData(
                    identifier, GalleryManager.Data(
                        title = data.title,
                        gallery = list,
                        defaultPosition = newIndex
                    )
                )
            }
        }
    }
}
