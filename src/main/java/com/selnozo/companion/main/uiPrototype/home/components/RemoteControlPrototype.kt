/*
 * Defines the fixed set of remote-control buttons as singleton objects of a sealed class. Each
 * object pairs a string tag with an off drawable, an on drawable and a title string resource.
 * Callers can match a button by its tag or by the object itself. EVHomePrototype returns four of
 * these objects, Trunk, Vent, Flash and Honk, as its remote controls.
 */
package com.selnozo.companion.main.uiPrototype.home.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.main.R

sealed class RemoteControlPrototype(
    val tag: String,
    @DrawableRes val offIcon: Int,
    @DrawableRes val onIcon: Int,
    @StringRes val title: Int
) {
    /**
     * Each tag is a distinct string, so a tag identifies exactly one object. A new control needs a
     * new, unique tag here.
     */
    companion object {
        const val TAG_DOOR = "TAG_DOOR"
        const val TAG_TRUNK = "TAG_TRUNK"
        const val TAG_VENT = "TAG_VENT"
        const val TAG_FLASH = "TAG_FLASH"
        const val TAG_HONK = "TAG_HONK"
        const val TAG_HOOD = "TAG_HOOD"
        const val TAG_SUNROOF = "TAG_SUNROOF"
        const val TAG_LID = "TAG_LID"
    }
    object Door : RemoteControlPrototype(
        TAG_DOOR,
        R.drawable.ic_remote_control_door_locked,
        R.drawable.ic_remote_control_door_unlocked,
        R.string.feature_name_doors
    )

    object Vent : RemoteControlPrototype(
        TAG_VENT,
        R.drawable.ic_remote_control_vent_closed,
        R.drawable.ic_remote_control_vent_opened,
        R.string.feature_name_windows
    )

    object Trunk : RemoteControlPrototype(
        TAG_TRUNK,
        R.drawable.ic_remote_control_trunk_closed,
        R.drawable.ic_remote_control_trunk_opened,
        R.string.feature_name_hatch
    )

    /**
     * Flash and Honk pass the same drawable as offIcon and onIcon, so their icon is the same
     * whichever one is read.
     */
    object Flash : RemoteControlPrototype(
        TAG_FLASH,
        R.drawable.ic_remote_control_flash,
        R.drawable.ic_remote_control_flash,
        R.string.feature_name_flash
    )

    object Honk : RemoteControlPrototype(
        TAG_HONK,
        R.drawable.ic_remote_control_honk,
        R.drawable.ic_remote_control_honk,
        R.string.feature_name_horn
    )

    object Hood : RemoteControlPrototype(
        TAG_HOOD,
        R.drawable.ic_remote_control_hood_closed,
        R.drawable.ic_remote_control_hood_opened,
        R.string.feature_name_hood
    )

    object Sunroof : RemoteControlPrototype(
        TAG_SUNROOF,
        R.drawable.ic_remote_control_sunroof_closed,
        R.drawable.ic_remote_control_sunroof_opened,
        R.string.feature_name_sunroof
    )

    /**
     * Unlike the others, Lid takes its title from a CA10001_ string resource.
     */
    object Lid : RemoteControlPrototype(
        TAG_LID,
        R.drawable.ic_remote_control_lid_closed,
        R.drawable.ic_remote_control_lid_opened,
        R.string.CA10001_lid
    )
}
