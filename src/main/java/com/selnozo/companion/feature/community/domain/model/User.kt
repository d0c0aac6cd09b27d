/*
 * Immutable user record, made Parcelable through the Parcelize plugin so it can be passed in
 * Android bundles.
 */
package com.selnozo.companion.feature.community.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val isExpert: Boolean,
) : Parcelable
