/*
 * Holds a JSON body carrying a single partner number.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class MetadataRequest(@SerializedName("sapPartnerNumber") val sapPartnerNumber: String)
