/*
 * Hosts the wallpaper flow, whose screens are all drawn by WallpaperNavGraph inside renderContent.
 * The activity holds no view model of its own.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.selnozo.companion.feature.account.presentation.wallpaper.navigator.WallpaperNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WallpaperActivity : Hilt_WallpaperActivity() {
    @Composable
    override fun renderContent() {
        WallpaperNavGraph()
    }

    companion object {
        /**
         * Starts the activity at once from the given context instead of returning an intent for
         * the caller to launch.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WallpaperActivity::class.java))
        }
    }
}
