/*
 * Marker type with four singleton clicks the dashboard header can report: wallpaper,
 * notifications, switching car and vehicle status.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

interface HeaderViewAction {
    object WallpaperButtonClicked : HeaderViewAction
    object NotificationButtonClicked : HeaderViewAction
    object SwitchCarButtonClicked : HeaderViewAction
    object VehicleStatusClicked : HeaderViewAction
}
