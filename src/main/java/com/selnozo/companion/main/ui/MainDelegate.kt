/*
 * Callbacks other screens use to refresh tabs or show the location-sharing dialog.
 */
package com.selnozo.companion.main.ui

interface MainDelegate {
    fun refreshTabContainer()

    fun showLocationSharingOffDialog(vinCode: String)
}
