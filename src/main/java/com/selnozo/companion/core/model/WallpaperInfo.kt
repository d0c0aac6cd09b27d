/*
 * Parcelable wallpaper record whose private properties are read only through its explicit getters.
 */
package com.selnozo.companion.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WallpaperInfo(
    private val id: String,
    private val imageUrl: String,
    private val category: String
) : Parcelable {

    fun getCategory(): String = category

    fun getId(): String {
        return id
    }

    fun getImageUrl(): String {
        return imageUrl
    }

}
