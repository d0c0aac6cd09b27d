/*
 * Parcelable topic record with optional banner and thumbnail, zero-defaulted post and follower
 * counts, and per-viewer flags.
 */
package com.selnozo.companion.feature.community.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Topic(
    val id: String,
    val banner: String?,
    val thumbnail: String?,
    val title: String,
    val description: String,
    val totalPublished: Int = 0,
    val followedCount: Int = 0,
    val isFollowedByMe: Boolean = false,
    val isSelected: Boolean = false,
) : Parcelable
