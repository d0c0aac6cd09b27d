/*
 * Describes one remote-board row: the remote item, its icon and title, and an optional description
 * string resource in moreInfo. moreInfo is nullable and mutable, unlike the other fields.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

@Stable
data class RemoteBoardUI(
    val tag: RemoteItem,
    @DrawableRes val icon: Int,
    @StringRes val title:Int,
    @StringRes var moreInfo: Int?,
)
