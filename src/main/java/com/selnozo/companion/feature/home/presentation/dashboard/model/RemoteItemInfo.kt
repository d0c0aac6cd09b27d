/*
 * Describes one remote-control item for the dashboard. Only the tag is required; every other field
 * has a default, and the state is built from that same tag.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.model

import androidx.compose.runtime.Stable
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates

/**
 * A value built from just a tag is Initialized, clickable and supported, while it is unpaired, not
 * loading, undimmed and has no switch.
 */
@Stable
data class RemoteItemInfo(
    val tag: RemoteItem,
    val state: RemoteItemStates = RemoteItemStates.Initialized(tag),
    val isDimmed: Boolean = false,
    val isClickable: Boolean = true,
    val isEnabledBySetting: Boolean = false,
    val isPaired: Boolean = false,
    val isSupported: Boolean = true,
    val isLoading: Boolean = false,
    val desc: String? = null,
    val hasSwitch: Boolean = false,
)
