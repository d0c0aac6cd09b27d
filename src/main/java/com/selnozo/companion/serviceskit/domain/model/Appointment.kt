/*
 * Holds one service booking as a mutable, Parcelable model that is built from an AppointmentDto or
 * restored from a Parcel. fromDto copies DTO fields into properties and turns the nested services,
 * service type, status and location into models through their own factories. writeToParcel and the
 * parcel constructor must keep the same field order and encodings. The nested State maps integer
 * status codes to singleton objects, and isUpcoming, isWaitingConfirm and isFinished read it.
 * State must therefore be assigned before those helpers, equals, hashCode or parceling are used.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.AppointmentDto
import java.util.Date

class Appointment() : Parcelable {

    var bookingId: String? = null
    var vin: String? = null
    var customerId: String? = null
    var bookingCode: String? = null
    var dealerCode: String? = null
    var referenceNo: String? = null
    var appointmentDate: Date? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var serviceCodes: List<Int>? = null
    var services: List<Service>? = null
    var serviceType: Service.Type? = null
    var carPlate: String? = null
    var location: String? = null
    /**
     * Declared lateinit with no default, so reading it before fromDto or the parcel constructor
     * assigns it throws UninitializedPropertyAccessException. That also affects equals, hashCode
     * and writeToParcel.
     */
    lateinit var state: State
    var vehicleModel: String? = null

    var customerName: String? = null
    var contactPhone: String? = null
    var remark: String? = null

    var serviceDetail: ServiceDetail? = null
    var serviceCenter: ServiceCenter? = null

    var latitude: Double? = null
    var longitude: Double? = null
    var note: String? = null

    val isUpcoming: Boolean
        get() = state == State.Upcoming

    val isWaitingConfirm: Boolean
        get() = state == State.WaitToConfirm

    /**
     * True only when serviceCodes is non-null and holds the code 99. A null list gives false
     * rather than null because of the == true comparison.
     */
    val hasSpecialService: Boolean
        get() = serviceCodes?.contains(99) == true

    /**
     * Compares the device clock in epoch milliseconds with startTime. startTime must be non-null,
     * because the !! throws NullPointerException otherwise. For example, a startTime of 1000 with
     * the clock at 1000 already counts as started.
     */
    fun isStarted(): Boolean {
        val currentTime = System.currentTimeMillis()
        return currentTime >= startTime!!
    }

    /**
     * Cancelled and Completed are the end states. Upcoming, InProgress, WaitToConfirm,
     * TemporarityHide and Undefine all return false.
     */
    fun isFinished(): Boolean {
        return state == State.Completed || state == State.Cancelled
    }

    /**
     * Compares every property, and a non-Appointment argument goes to Any.equals. State values are
     * singleton objects, so comparing them is an identity test.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Appointment) return super.equals(other)
        if (bookingId != other.bookingId) return false
        if (vin != other.vin) return false
        if (customerId != other.customerId) return false
        if (bookingCode != other.bookingCode) return false
        if (dealerCode != other.dealerCode) return false
        if (referenceNo != other.referenceNo) return false
        if (appointmentDate != other.appointmentDate) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (serviceCodes != other.serviceCodes) return false
        if (services != other.services) return false
        if (serviceType != other.serviceType) return false
        if (carPlate != other.carPlate) return false
        if (location != other.location) return false
        if (state != other.state) return false
        if (vehicleModel != other.vehicleModel) return false
        if (customerName != other.customerName) return false
        if (contactPhone != other.contactPhone) return false
        if (remark != other.remark) return false
        if (serviceDetail != other.serviceDetail) return false
        if (serviceCenter != other.serviceCenter) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (note != other.note) return false
        return true
    }

    /**
     * Folds the same fields that equals checks with the usual multiply-by-31 step, with null
     * fields contributing 0, so equal appointments hash alike.
     */
    override fun hashCode(): Int {
        var result = bookingId?.hashCode() ?: 0
        result = 31 * result + (vin?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (bookingCode?.hashCode() ?: 0)
        result = 31 * result + (dealerCode?.hashCode() ?: 0)
        result = 31 * result + (referenceNo?.hashCode() ?: 0)
        result = 31 * result + (appointmentDate?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (serviceCodes?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (carPlate?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (vehicleModel?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (contactPhone?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (serviceDetail?.hashCode() ?: 0)
        result = 31 * result + (serviceCenter?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field means
     * changing both methods together, or every later read picks up the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        bookingId = parcel.readString()
        vin = parcel.readString()
        customerId = parcel.readString()
        bookingCode = parcel.readString()
        dealerCode = parcel.readString()
        referenceNo = parcel.readString()
        // Nullable boxed values go through writeValue and readValue, which record a type tag, so a
        // null written here reads back as null.
        appointmentDate = parcel.readSerializable() as? Date
        startTime = parcel.readValue(Long::class.java.classLoader) as? Long
        endTime = parcel.readValue(Long::class.java.classLoader) as? Long
        serviceCodes = mutableListOf<Int>().apply {
            parcel.readList(this, Int::class.java.classLoader)
        }
        services = mutableListOf<Service>().apply {
            parcel.readList(this, Service::class.java.classLoader)
        }
        // The service type was written as its numeric value, which is read back as a Long and
        // turned into the enum through Service.Type.fromValue.
        serviceType = Service.Type.fromValue(parcel.readValue(Long::class.java.classLoader) as? Long)
        carPlate = parcel.readString()
        location = parcel.readString()
        // State was written as its Int value. fromValue turns it back into the singleton and falls
        // back to Undefine for a null or unknown code.
        state = State.fromValue(parcel.readValue(Int::class.java.classLoader) as? Int)
        vehicleModel = parcel.readString()
        customerName = parcel.readString()
        contactPhone = parcel.readString()
        remark = parcel.readString()
        serviceDetail = parcel.readParcelable(ServiceDetail::class.java.classLoader)
        serviceCenter = parcel.readParcelable(ServiceCenter::class.java.classLoader)
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        note = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        parcel.writeString(vin)
        parcel.writeString(customerId)
        parcel.writeString(bookingCode)
        parcel.writeString(dealerCode)
        parcel.writeString(referenceNo)
        parcel.writeSerializable(appointmentDate)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeList(serviceCodes)
        parcel.writeList(services)
        // Enum and sealed values are written as their raw codes rather than as objects, so the
        // reader must decode them with the matching fromValue.
        parcel.writeValue(serviceType?.value)
        parcel.writeString(carPlate)
        parcel.writeString(location)
        parcel.writeValue(state.value)
        parcel.writeString(vehicleModel)
        parcel.writeString(customerName)
        parcel.writeString(contactPhone)
        parcel.writeString(remark)
        // Nested models are written as Parcelables with no flags, and the constructor reads them
        // back with their own class loaders.
        parcel.writeParcelable(serviceDetail, 0)
        parcel.writeParcelable(serviceCenter, 0)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(note)
    }

    /**
     * Status codes are not contiguous: 1, 2 and 3, then 9, 10 and 11, with -1 used by Undefine.
     */
    sealed class State(val value: Int) {
        companion object {
            /**
             * Maps a code to its singleton, for example 9 to Completed. A value of 4, -1 or null
             * gives Undefine, because Undefine is reached only through else.
             */
            fun fromValue(value: Int?) = when (value) {
                Upcoming.value -> Upcoming
                InProgress.value -> InProgress
                Cancelled.value -> Cancelled
                Completed.value -> Completed
                WaitToConfirm.value -> WaitToConfirm
                TemporarityHide.value -> TemporarityHide
                else -> Undefine
            }
        }

        object Undefine : State(-1)
        object Upcoming : State(1)
        object InProgress : State(2)
        object Cancelled : State(3)
        object Completed : State(9)
        object WaitToConfirm : State(10)
        object TemporarityHide : State(11)
    }

    companion object CREATOR : Parcelable.Creator<Appointment> {
        /**
         * Builds a fresh appointment by copying DTO fields one to one without validation, so
         * directly copied values that are missing stay null. State is always assigned here and
         * defaults to Undefine.
         */
        fun fromDto(dto: AppointmentDto): Appointment {
            return Appointment().apply {
                bookingId = dto.srId
                vin = dto.srExternalId
                customerId = dto.srCode
                bookingCode = dto.srName
                dealerCode = dto.srAddress
                referenceNo = dto.hotline
                appointmentDate = dto.date
                startTime = dto.startTime
                endTime = dto.endTime
                serviceCodes = dto.services
                // Every converted service is marked selected. A null serviceTypeNoteObj leaves
                // services null rather than empty.
                services = dto.serviceTypeNoteObj?.map {
                    Service.fromDto(it, isSelected = true)
                }
                serviceType = Service.Type.fromValue(dto.bookType)
                carPlate = dto.orderNumber
                location = dto.externalBookingId
                state = State.fromValue(dto.status)
                vehicleModel = dto.contactEmail
                customerName = dto.contactName
                contactPhone = dto.contactPhone
                remark = dto.plateNumber
                // The reservation memo and the pictures are combined into one ServiceDetail.
                serviceDetail = ServiceDetail.fromMessageAndPictures(dto.reservationMemo,
                    dto.pictures)
                // serviceCenter is built only when the DTO has a location, and otherwise stays
                // null.
                serviceCenter = dto.location?.let {
                    ServiceCenter.fromDto(it)
                }
                latitude = dto.latitude
                longitude = dto.longitude
                note = dto.mobileServiceAddress
            }
        }

        override fun createFromParcel(parcel: Parcel): Appointment {
            return Appointment(parcel)
        }

        override fun newArray(size: Int): Array<Appointment?> {
            return arrayOfNulls(size)
        }

        /**
         * Reports a change if either coordinate differs by plain equality, with null treated as an
         * ordinary value. Stored 10.0 and 20.0 against 10.0 and 20.5 gives true, while null and
         * null against null and null gives false.
         */
        fun isLocationChanged(appointment: Appointment, latitude: Double?, longitude: Double?): Boolean {
            return appointment.latitude != latitude || appointment.longitude != longitude
        }
    }
}
