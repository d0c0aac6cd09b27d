/*
 * Models one named album of picker photos with a selection flag. The companion finds the selected
 * album and gives a DiffUtil callback that matches albums by name.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage.model

import androidx.recyclerview.widget.DiffUtil

class AlbumData(var name:String, listImage:ArrayList<PhotoData>) {
    var images = listImage
    var isSelected = false


    companion object {
        /**
         * Returns the first album flagged as selected, so if several are flagged the earliest
         * wins; an empty list or no flagged album gives null.
         */
        fun ArrayList<AlbumData>.findSelected():AlbumData?{
            forEach {
                if (it.isSelected) {
                    return it
                }
            }
            return null
        }

        fun findSelectedAlbum(albums: ArrayList<AlbumData>) = albums.findSelected()

        val diffCallback = object : DiffUtil.ItemCallback<AlbumData>() {
            override fun areItemsTheSame(oldItem: AlbumData, newItem: AlbumData): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: AlbumData, newItem: AlbumData): Boolean {
                // List equality compares the photos pair by pair, and PhotoData has no equals of
                // its own, so photos match only when they are the same instances.
                return oldItem.images == newItem.images && oldItem.isSelected == newItem.isSelected
            }

        }
    }
}
