/*
 * Parcelable holder for a file's URLs and type, plus an optional vehicle name and order ID.
 */
package com.selnozo.companion.shopping.trackorder.utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ContactPDFInformation(
    val fileUrl: String,
    var urlToDownload: String?,
    val fileType: String,
    val vehicleName: String?,
    val orderID: String?
): Parcelable
