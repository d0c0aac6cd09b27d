/*
 * Parcelable value for one RFID card; its status is private and is read only through isActive.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GLRfidCardModel(
    val cardId: String? = null,
    var cardName: String? = null,
    val cardNumber: String? = null,
    val lastCardNumber: String? = null,
    private val status: String? = null
) : Parcelable {
    /**
     * Case-sensitive comparison; a null status gives false.
     */
    fun isActive() = try {
        status == "ACTIVE"
    } catch (e: Exception) {
        false
    }
}
