/*
 * Parcelable record of an admin's name, avatar, and optional refusal time and reason.
 */
package com.selnozo.companion.feature.community.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Admin(
    val name: String?,
    val avatarUrl: String?,
    val refusedAt: Date?,
    val refuseReason: String?
) : Parcelable
