/*
 * Models one picker entry by file path, marked when it stands for the camera tile, with a DiffUtil
 * callback keyed on path.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage.model

import androidx.recyclerview.widget.DiffUtil

class PhotoData(val path:String, var isCameraItem:Boolean = false) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PhotoData>() {
            override fun areItemsTheSame(oldItem: PhotoData, newItem: PhotoData): Boolean {
                return oldItem.path == newItem.path
            }

            override fun areContentsTheSame(oldItem: PhotoData, newItem: PhotoData): Boolean {
                // The path is already checked as identity, so contents differ only when the camera
                // flag changes.
                return oldItem.isCameraItem == newItem.isCameraItem
            }

        }
    }
}
