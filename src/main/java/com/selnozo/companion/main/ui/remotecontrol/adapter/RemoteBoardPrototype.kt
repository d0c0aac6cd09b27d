/*
 * Fixed catalogue of board features, each a singleton with a tag, title, icon and more-info text,
 * and all of them with more info and quick action enabled. The private constructor of the sealed
 * class means only the objects nested here can be instances. RemoteBoardItem.fromPrototype turns
 * one of them into a row.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.remotecontrols.R

sealed class RemoteBoardPrototype private constructor(
    val tag: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @StringRes val moreInfo: Int? = null,
    val moreInfoEnabled: Boolean = false,
    val quickActionEnabled: Boolean = false,
    val isVisible: Boolean = true
) {
    companion object
    /**
     * Each object sets only the fields that differ from the constructor defaults, so isVisible
     * stays true for all three.
     */
    object CampMode : RemoteBoardPrototype(
        tag = "tag_camp_mode",
        title = R.string.feature_name_camp_mode,
        icon = R.drawable.ic_camp_mode,
        moreInfo = R.string.CA10001_camp_mode_description,
        moreInfoEnabled = true,
        quickActionEnabled = true
    )
    object PetMode : RemoteBoardPrototype(
        tag = "tag_pet_mode",
        title = R.string.feature_name_pet_mode,
        icon = R.drawable.ic_pet_mode,
        moreInfo = R.string.CA10001_pet_mode_description,
        moreInfoEnabled = true,
        quickActionEnabled = true
    )
    object ValetMode : RemoteBoardPrototype(
        tag = "tag_valet_mode",
        title = R.string.feature_name_valet_mode,
        icon = R.drawable.ic_valet_mode,
        moreInfo = R.string.CA10001_valet_mode_description,
        moreInfoEnabled = true,
        quickActionEnabled = true
    )
}
