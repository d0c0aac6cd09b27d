/*
 * Wraps a list of cards so it can travel as one Parcelable.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GLListCardInfoModel(
    val listCards: List<GLCardInfoModel>
) : Parcelable
