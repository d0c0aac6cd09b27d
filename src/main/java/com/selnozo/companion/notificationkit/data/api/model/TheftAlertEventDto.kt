/*
 * Describes a theft alert event parsed from JSON, with nested HistoryDto entries, and gives both
 * classes value-based equals, hashCode and toString. The outer class uses nullable fields, so
 * missing keys simply stay null. HistoryDto uses lateinit strings and primitive defaults, so its
 * methods throw when Gson left a string unset, and they read 0 for missing numbers. Equality of
 * two events includes their history lists, which compare entry by entry through HistoryDto.equals;
 * that comparison can throw for the same reason.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.SerializedName

class TheftAlertEventDto {

    @SerializedName("createdBy")
    val createdBy: Any? = null

    @SerializedName("createdDate")
    val createdDate: Long? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("vinCode")
    val vinCode: String? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("history")
    val history: List<HistoryDto>? = null

    @SerializedName("latestLatitude")
    val latestLatitude: Double? = null

    @SerializedName("latestLongitude")
    val latestLongitude: Double? = null

    @SerializedName("imgEachBundle")
    val imgEachBundle: String? = null

    @SerializedName("thiefType")
    val thiefType: String? = null

    @SerializedName("licencePlate")
    val licencePlate: String? = null

    /**
     * The JSON key is spelled tittle, and Gson fills title only from that exact key.
     */
    @SerializedName("tittle")
    val title: String? = null

    @SerializedName("body")
    val body: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TheftAlertEventDto) return false

        // != on nullable fields treats two nulls as equal, so absent values match each other.
        if (createdBy != other.createdBy) return false
        if (createdDate != other.createdDate) return false
        if (id != other.id) return false
        if (vinCode != other.vinCode) return false
        if (state != other.state) return false
        if (history != other.history) return false
        if (latestLatitude != other.latestLatitude) return false
        if (latestLongitude != other.latestLongitude) return false
        if (imgEachBundle != other.imgEachBundle) return false
        if (thiefType != other.thiefType) return false
        if (licencePlate != other.licencePlate) return false
        if (title != other.title) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an event with every field null hashes to 0.
        var result = createdBy?.hashCode() ?: 0
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (vinCode?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (history?.hashCode() ?: 0)
        result = 31 * result + (latestLatitude?.hashCode() ?: 0)
        result = 31 * result + (latestLongitude?.hashCode() ?: 0)
        result = 31 * result + (imgEachBundle?.hashCode() ?: 0)
        result = 31 * result + (thiefType?.hashCode() ?: 0)
        result = 31 * result + (licencePlate?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // title is printed under the label content.
        return "TheftAlertEventDto(createdBy=$createdBy, createdDate=$createdDate, id=$id, vinCode=$vinCode, state=$state, history=$history, latestLatitude=$latestLatitude, latestLongitude=$latestLongitude, imgEachBundle=$imgEachBundle, thiefType=$thiefType, licencePlate=$licencePlate, content=$title, body=$body)"
    }

    class HistoryDto {
        @SerializedName("createdBy")
        var createdBy: Any? = null

        /**
         * Stays 0 when the key is missing; the private setter leaves only reflection able to
         * change it.
         */
        @SerializedName("createdDate")
        var createdDate: Long = 0
            private set

        /**
         * This property is lateinit, as are camera, image and bundleImageId. If Gson leaves any of
         * them unset, any read of it, including from equals, hashCode and toString, throws
         * UninitializedPropertyAccessException.
         */
        @SerializedName("id")
        lateinit var id: String

        /**
         * Defaults to 0.0, so a missing coordinate looks the same as a real 0.0.
         */
        @SerializedName("latitude")
        var latitude = 0.0

        @SerializedName("longitude")
        var longitude = 0.0

        @SerializedName("camera")
        lateinit var camera: String

        @SerializedName("image")
        lateinit var image: String

        @SerializedName("bundleImageID")
        lateinit var bundleImageId: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HistoryDto) return false

            if (createdBy != other.createdBy) return false
            if (createdDate != other.createdDate) return false
            if (id != other.id) return false
            // compareTo treats NaN as equal to itself and -0.0 as different from 0.0. This matches
            // Double.hashCode, so equal entries hash alike.
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false
            if (camera != other.camera) return false
            if (image != other.image) return false
            if (bundleImageId != other.bundleImageId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = createdBy?.hashCode() ?: 0
            result = 31 * result + createdDate.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + camera.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + bundleImageId.hashCode()
            return result
        }

        override fun toString(): String {
            return "HistoryDto(createdBy=$createdBy, createdDate=$createdDate, id=$id, latitude=$latitude, longitude=$longitude, camera=$camera, image=$image, bundleImageID=$bundleImageId)"
        }
    }
}
