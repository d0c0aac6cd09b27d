/*
 * Retrofit endpoint for the wallpaper list; the path has no leading slash, so it resolves under
 * the base URL's path.
 */
package com.selnozo.companion.feature.account.data

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.feature.account.data.model.WallpaperInfoDto

import retrofit2.http.GET

interface WallpaperRemote {
    @GET("ccarcontent/api/v1/wallpaper")
    suspend fun getWallpaper(): BaseResponse<List<WallpaperInfoDto>>?
}
