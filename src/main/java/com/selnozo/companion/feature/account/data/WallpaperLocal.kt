/*
 * Keeps the chosen wallpaper as Gson JSON under the "appWallpaper" preference key; saveWallpaper
 * writes it and loadWallpaper reads it back.
 */
package com.selnozo.companion.feature.account.data

import javax.inject.Inject

import com.google.gson.Gson
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.model.WallpaperInfo

class WallpaperLocal @Inject constructor(
    private val gson: Gson,
    private val appSharedPreference: AppSharedPreference
) {

    fun loadWallpaper(): WallpaperInfo? {
        return try {
            gson.fromJson(
                appSharedPreference.getString("appWallpaper"),
                WallpaperInfo::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    fun saveWallpaper(wallpaperInfo: WallpaperInfo) {
        appSharedPreference.putString(
            "appWallpaper",
            gson.toJson(wallpaperInfo)
        )
    }
}
