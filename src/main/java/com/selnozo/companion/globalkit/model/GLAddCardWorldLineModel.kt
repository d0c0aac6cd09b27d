/*
 * Carries a nullable transaction id and URL that can travel through an Android Parcel, with
 * equality and hashing written by hand over both fields.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GLAddCardWorldLineModel(
    val transactionId: String?,
    val url: String?
) :
    Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A GLAddCardStripeModel holding identical values is still unequal, because this check
        // requires this exact class.
        if (other !is GLAddCardWorldLineModel) return false

        if (this.transactionId !== other.transactionId) {
            if (this.transactionId != other.transactionId) return false
        }
        if (this.url !== other.url) {
            if (this.url != other.url) return false
        }
        return true
    }

    /**
     * Two null fields hash to 0; otherwise the id hash is multiplied by 31 before the url hash is
     * added.
     */
    override fun hashCode(): Int {
        var result = if (this.transactionId != null) this.transactionId.hashCode() else 0

        result = result * 31 + (if (this.url != null) this.url.hashCode() else 0)

        return result
    }

    override fun toString(): String {
        return "GLAddCardWorldLineModel(transactionId=" + this.transactionId + ", url=" + this.url + ")"
    }
}
