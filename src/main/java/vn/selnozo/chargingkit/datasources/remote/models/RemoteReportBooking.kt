/*
 * Carries a report's reason, text and image body, with hand-written equality and hashing over all
 * three fields.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName
import okhttp3.RequestBody

class RemoteReportBooking {
    @SerializedName(value = "images")
    var images: RequestBody? = null

    /**
     * Must be set before equals, hashCode or toString is called, since each reads it and an unset
     * lateinit throws.
     */
    @SerializedName(value = "reasonType")
    lateinit var reasonType: String

    @SerializedName(value = "content")
    var content: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteReportBooking) return false

        if (images != other.images) return false
        if (reasonType != other.reasonType) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Folds the fields in with a 31 multiplier and counts nulls as 0, using the same fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = images?.hashCode() ?: 0
        result = 31 * result + reasonType.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoteReportBooking(files=$images, reasonType=$reasonType, content=$content)"
    }
}
