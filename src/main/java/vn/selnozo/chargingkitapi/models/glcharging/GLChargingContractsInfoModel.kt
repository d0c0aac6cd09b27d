/*
 * Parcelable record of a charging contract file and its links.
 */
package vn.selnozo.chargingkitapi.models.glcharging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null; isStatus alone is var, settable after construction.
 */
@Parcelize
data class GLChargingContractsInfoModel(
    val status: StatusChargingContract? = null,
    val createdTime: Long? = null,
    val fileName: String? = null,
    val webviewLink: String? = null,
    val downloadLink: String? = null,
    val sizeOfContract: Long? = null,
    var isStatus: Boolean? = null,
) : Parcelable
