/*
 * Gson response describing one appointment: the sr identifiers, name, address and hotline, the
 * time slot, the booked services, the contact details, the plate number, pictures and location.
 * Every property has a private setter, so application code can only read it and values arrive
 * through Gson's reflective field writes. Any key absent from the JSON leaves its property null.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class AppointmentDto {
    @SerializedName("srId")
    var srId: String? = null
        private set

    @SerializedName("srExternalId")
    var srExternalId: String? = null
        private set

    @SerializedName("srCode")
    var srCode: String? = null
        private set

    @SerializedName("srName")
    var srName: String? = null
        private set

    @SerializedName("srAddress")
    var srAddress: String? = null
        private set

    @SerializedName("hotline")
    var hotline: String? = null
        private set

    /**
     * Read as java.util.Date, so the JSON value must be in a form the Gson instance can parse as a
     * date.
     */
    @SerializedName("date")
    var date: Date? = null
        private set

    @SerializedName("startTime")
    var startTime: Long? = null
        private set

    @SerializedName("endTime")
    var endTime: Long? = null
        private set

    /**
     * services holds plain integers and serviceTypeNoteObj holds ServiceDto objects. They come
     * from separate keys, and nothing here links them.
     */
    @SerializedName("services")
    var services: List<Int>? = null
        private set

    @SerializedName("serviceTypeNoteObj")
    var serviceTypeNoteObj: List<ServiceDto>? = null
        private set

    @SerializedName("bookType")
    var bookType: Long? = null
        private set

    @SerializedName("orderNumber")
    var orderNumber: String? = null
        private set

    @SerializedName("externalBookingId")
    var externalBookingId: String? = null
        private set

    @SerializedName("status")
    var status: Int? = null
        private set

    @SerializedName("contactEmail")
    var contactEmail: String? = null
        private set

    @SerializedName("contactName")
    var contactName: String? = null
        private set

    @SerializedName("contactPhone")
    var contactPhone: String? = null
        private set

    @SerializedName("plateNumber")
    var plateNumber: String? = null
        private set

    @SerializedName("reservationMemo")
    var reservationMemo: String? = null
        private set

    /**
     * This is an array rather than a List, so Gson builds a PictureDto[] here. An absent key
     * leaves it null.
     */
    @SerializedName("pictures")
    var pictures: Array<PictureDto>? = null
        private set

    /**
     * location and the latitude/longitude pair come from separate keys, and nothing here keeps
     * them consistent.
     */
    @SerializedName("location")
    var location: ServiceCenterDto? = null
        private set

    @SerializedName("latitude")
    var latitude: Double? = null
        private set

    @SerializedName("longitude")
    var longitude: Double? = null
        private set

    @SerializedName("mobileServiceAddress")
    var mobileServiceAddress: String? = null
        private set

    /**
     * Picture reference with an id and a url, also filled only by Gson.
     */
    class PictureDto {
        @SerializedName("id")
        var id: String? = null
            private set

        @SerializedName("url")
        var url: String? = null
            private set
    }
}
