/*
 * Identifies an e-contract by a required id, with an optional url that defaults to null.
 */
package com.selnozo.companion.core.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EContract(val id: String, val url: String? = null) : Parcelable
