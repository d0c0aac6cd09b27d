/*
 * Carries a staff member's name and phone number as a Parcelable.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffInfo(
    val name: String,
    val phoneNumber: String,
) : Parcelable
