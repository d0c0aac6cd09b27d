package com.selnozo.companion.core.utils.gallery

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicLong

/**
 * Process-wide registry that hands out numeric identifiers and links a producer of gallery Data to
 * a consumer observing LiveData under the same identifier. A caller takes an identifier from
 * generateKey, the consumer calls register and observes getLiveData, and either side may go first
 * because posts made before registration are held in pendingData. unregister drops the LiveData
 * for that identifier.
 */
object GalleryManager {
    /**
     * Starts at 1 and increments atomically, so the first key is 1, then 2.
     */
    private val identifierCounter = AtomicLong(1L)
    private val liveDataByIdentifier = mutableMapOf<Long, MutableLiveData<Data>>()
    // Data posted before its identifier is registered; delivered on register.
    private val pendingData = mutableMapOf<Long, Data>()

    val instance get() = this

    fun generateKey() = nextIdentifier()
    fun put(identifier: Long, data: Data) = postData(identifier, data)
    fun putData(identifier: Long, data: Data) = postData(identifier, data)

    fun getLiveData(identifier: Long): MutableLiveData<Data>? {
        return liveDataByIdentifier[identifier]
    }

    fun nextIdentifier(): Long {
        return identifierCounter.getAndIncrement()
    }

    /**
     * For a registered identifier the value goes out through postValue and any held value is
     * discarded; otherwise it replaces whatever was held, so only the latest unregistered post
     * survives.
     */
    fun postData(identifier: Long, data: Data) {
        if (liveDataByIdentifier.containsKey(identifier)) {
            liveDataByIdentifier[identifier]?.postValue(data)
            if (pendingData.containsKey(identifier)) pendingData.remove(identifier)
        } else {
            pendingData[identifier] = data
        }
    }

    fun register(identifier: Long) {
        if (!liveDataByIdentifier.containsKey(identifier)) {
            val liveData = MutableLiveData<Data>()
            liveDataByIdentifier[identifier] = liveData
            if (pendingData.containsKey(identifier)) liveData.postValue(pendingData[identifier])
        }
    }

    fun unregister(identifier: Long) {
        if (liveDataByIdentifier.containsKey(identifier)) {
            liveDataByIdentifier.remove(identifier)
            if (pendingData.containsKey(identifier)) pendingData.remove(identifier)
        }
    }

    data class Data(
        val title: String = "",
        val gallery: ArrayList<GalleryItem> = arrayListOf(),
        val defaultPosition: Int = 0
    ) {
        constructor(images: List<GalleryItem>) : this(gallery = ArrayList(images))
    }
}
