/*
 * Holds the state of one grid button: icons and title are resource ids, and the adapter reads the
 * var flags again on each update.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

data class QuickRemoteGridItem(
    val tag: String,
    val offIcon: Int,
    val onIcon: Int,
    val title: Int,
    var isOn: Boolean = false,
    val onMode: OnMode = OnMode.NORMAL,
    var isLoading: Boolean = false,
    var isEnabled: Boolean = false,
    var isClickable: Boolean = true,
    var isVisible: Boolean = false,
) {
    enum class OnMode {
        NORMAL,
        FLASH,
    }
}
