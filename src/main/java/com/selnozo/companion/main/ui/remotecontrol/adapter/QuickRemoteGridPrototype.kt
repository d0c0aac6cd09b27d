/*
 * Fixed set of eight remote-control features. Each one gives a string tag, resource ids for the
 * off and on icons, and a title string resource, matching the first four constructor parameters of
 * QuickRemoteGridItem. Because the class is sealed, the set is closed, so a when over it can be
 * exhaustive.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import com.selnozo.remotecontrols.R

sealed class QuickRemoteGridPrototype(
    val tag: String,
    val offIcon: Int,
    val onIcon: Int,
    val title: Int
) {
    /**
     * An empty companion still allows extension functions to be called on the class name itself.
     */
    companion object {}

    object Door : QuickRemoteGridPrototype(
        tag = "TAG_DOOR",
        offIcon = R.drawable.ic_remote_control_door_locked,
        onIcon = R.drawable.ic_remote_control_door_unlocked,
        title = R.string.feature_name_doors
    )

    object Lid : QuickRemoteGridPrototype(
        tag = "TAG_LID",
        offIcon = R.drawable.ic_remote_control_lid_closed,
        onIcon = R.drawable.ic_remote_control_lid_opened,
        title = R.string.CA10001_lid
    )

    object Hood : QuickRemoteGridPrototype(
        tag = "TAG_HOOD",
        offIcon = R.drawable.ic_remote_control_hood_closed,
        onIcon = R.drawable.ic_remote_control_hood_opened,
        title = R.string.feature_name_hood
    )

    /**
     * Honk uses the same drawable for off and on, so its icon does not change with isOn; the same
     * holds for Flash.
     */
    object Honk : QuickRemoteGridPrototype(
        tag = "TAG_HONK",
        offIcon = R.drawable.ic_remote_control_honk,
        onIcon = R.drawable.ic_remote_control_honk,
        title = R.string.feature_name_horn
    )

    object Trunk : QuickRemoteGridPrototype(
        tag = "TAG_TRUNK",
        offIcon = R.drawable.ic_remote_control_trunk_closed,
        onIcon = R.drawable.ic_remote_control_trunk_opened,
        title = R.string.feature_name_hatch
    )

    object Vent : QuickRemoteGridPrototype(
        tag = "TAG_VENT",
        offIcon = R.drawable.ic_remote_control_vent_closed,
        onIcon = R.drawable.ic_remote_control_vent_opened,
        title = R.string.feature_name_windows
    )

    object Sunroof : QuickRemoteGridPrototype(
        tag = "TAG_SUNROOF",
        offIcon = R.drawable.ic_remote_control_sunroof_closed,
        onIcon = R.drawable.ic_remote_control_sunroof_opened,
        title = R.string.feature_name_sunroof
    )

    object Flash : QuickRemoteGridPrototype(
        tag = "TAG_FLASH",
        offIcon = R.drawable.ic_remote_control_flash,
        onIcon = R.drawable.ic_remote_control_flash,
        title = R.string.feature_name_flash
    )
}
