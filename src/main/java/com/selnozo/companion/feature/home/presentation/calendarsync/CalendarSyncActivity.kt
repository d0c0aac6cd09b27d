/*
 * Hosts the calendar sync settings screen in its own activity: renderContent draws
 * CalendarSyncScreen, and start opens the activity from a given Context.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarSyncActivity : Hilt_CalendarSyncActivity() {

    @Composable
    override fun renderContent() {
        CalendarSyncScreen()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, CalendarSyncActivity::class.java)
            context.startActivity(intent)
        }
    }
}
