/*
 * Holds one video entry built from its url, with optional metadata that only the class itself can
 * assign. The companion gives a RecyclerView diff callback and a membership check by url.
 */
package com.selnozo.companion.core.utils.video.model

import androidx.recyclerview.widget.DiffUtil

class Video(val url: String) {
    var videoId: String? = null
        private set
    var title: String? = null
        private set
    var duration: String? = null
        private set
    var thumbUrl: String? = null
        private set
    var createdAt: Long? = null
        private set
    var updatedAt: Long? = null
        private set

    companion object {

        /**
         * Identity and content differ. Two entries with equal videoId but different titles count
         * as one item whose content changed, not as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Video>() {
            override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
                return oldItem.videoId == newItem.videoId
            }

            override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
                return oldItem.videoId == newItem.videoId
                        && oldItem.thumbUrl == newItem.thumbUrl
                        && oldItem.duration == newItem.duration
                        && oldItem.title == newItem.title
                        && oldItem.createdAt == newItem.createdAt
                        && oldItem.updatedAt == newItem.updatedAt
                        && oldItem.url == newItem.url
            }
        }

        /**
         * Linear scan that matches on url alone, so an entry with the same url but other metadata
         * still counts as contained. An empty list returns false.
         */
        fun containsVideo(listVideo: ArrayList<Video>, currentVideo: Video) : Boolean {
            listVideo.forEach {
                if (it.url == currentVideo.url) return true
            }
            return false
        }
    }

}
