/*
 * Builds the app-side details of one test drive appointment, either from a
 * GlTestDriverAppointmentDetailsDto through createFromDto or from an Android Parcel through the
 * CREATOR companion. createFromDto copies DTO fields, builds a TestDriveVehicle from the vehicle
 * model and maps the status name to a TestDriverState; the Parcel constructor instead decodes
 * state from an int code. The lateinit state is read by isUpcoming, equals and hashCode, so it
 * must be assigned before any of them run. equals and hashCode use the same fourteen values, so
 * equal objects get equal hashes.
 */
package com.selnozo.companion.serviceskit.domain.response.gltestdrive

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlDriverLicense
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.TestDriverState
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle

/**
 * The empty primary constructor lets both creation paths start from default fields and assign them
 * afterwards.
 */
class GlTestDriverAppointmentDetails() : Parcelable {

    var appointmentId: String? = null

    var code: String? = null

    var description: String? = null

    var serviceCenter: GlServiceCenter? = null

    var bookingTime: Long? = null

    var vehicle: TestDriveVehicle? = null

    var timeSlots: List<String>? = null

    lateinit var state: TestDriverState

    var queuePosition: Int? = null

    var confirmed: Boolean = false

    var notes: String? = null

    var driverLicense: GlDriverLicense? = null

    var remark: String? = null

    var isReceiveEmail: Boolean = false

    var communicationMethod: String? = null

    var survey: List<String>? = null

    var planToPurchase: Int? = null

    /**
     * Example: state Upcoming gives true; any other state gives false.
     */
    val isUpcoming: Boolean
        get() = state == TestDriverState.Upcoming

    /**
     * Delegates to the empty constructor, then assigns fields from successive parcel reads.
     */
    constructor(parcel: Parcel) : this() {
        appointmentId = parcel.readString()
        code = parcel.readString()
        confirmed = parcel.readBoolean()
        description = parcel.readString()
        bookingTime = parcel.readLong()
        vehicle = parcel.readParcelable(TestDriveVehicle::class.java.classLoader)
        serviceCenter = parcel.readParcelable(GlServiceCenter::class.java.classLoader)
        notes = parcel.readString()
        driverLicense = parcel.readParcelable(GlDriverLicense::class.java.classLoader)
        state = TestDriverState.fromCode(parcel.readInt())
        remark = parcel.readString()
        queuePosition = parcel.readInt()
        timeSlots = emptyList<String>().also {
            parcel.readList(it, String::class.java.classLoader)
        }
    }

    /**
     * confirmed is packed as one byte, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointmentId)
        parcel.writeString(code)
        parcel.writeByte((if (confirmed) 1 else 0).toByte())
        parcel.writeString(description)
        parcel.writeStringList(timeSlots)
        // writeValue tags each value with its type, so a null queuePosition or bookingTime can
        // still be written.
        parcel.writeValue(queuePosition)
        parcel.writeValue(bookingTime)
        parcel.writeParcelable(vehicle, flags)
        parcel.writeParcelable(serviceCenter, flags)
        parcel.writeString(notes)
        parcel.writeParcelable(driverLicense, flags)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR; naming the
     * companion CREATOR supplies it, with createFromDto alongside as a factory.
     */
    companion object CREATOR : Parcelable.Creator<GlTestDriverAppointmentDetails> {

        fun createFromDto(dto: GlTestDriverAppointmentDetailsDto): GlTestDriverAppointmentDetails {
            return GlTestDriverAppointmentDetails().apply {
                this.appointmentId = dto.id
                this.serviceCenter = GlServiceCenter.fromDto(dto.showroom)
                this.bookingTime = dto.bookingTime
                // A TestDriveVehicle is built even when vehicleModel is null, in which case id,
                // name and imageUrl all come out null.
                this.vehicle = TestDriveVehicle().apply {
                    this.id = dto.vehicleModel?.id
                    this.name = dto.vehicleModel?.name
                    // Example: imageUrl "" or null falls back to glVehiceImg; a non-empty imageUrl
                    // is kept.
                    this.imageUrl = if (dto.vehicleModel?.imageUrl.isNullOrEmpty()) {
                        dto.vehicleModel?.glVehiceImg
                    } else {
                        dto.vehicleModel?.imageUrl
                    }
                }
                // How an unknown status name maps is decided inside TestDriverState.fromName.
                this.state = TestDriverState.fromName(dto.status)
                this.description = dto.description
                this.confirmed = dto.confirmed
                this.remark = dto.remark
                this.timeSlots = dto.timeSlots
                this.queuePosition = dto.queuePosition
                this.notes = dto.notes
                this.isReceiveEmail = dto.isReceiveEmail
                this.communicationMethod = dto.communicationMethod
                this.survey = dto.survey
                this.planToPurchase = dto.planToPurchase
            }
        }

        override fun createFromParcel(parcel: Parcel): GlTestDriverAppointmentDetails {
            return GlTestDriverAppointmentDetails(parcel)
        }

        override fun newArray(size: Int): Array<GlTestDriverAppointmentDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as GlTestDriverAppointmentDetails

        // isReceiveEmail, communicationMethod, survey and planToPurchase are not compared, so
        // objects differing only there are equal.
        if (appointmentId != other.appointmentId) return false
        if (code != other.code) return false
        if (confirmed != other.confirmed) return false
        if (description != other.description) return false
        if (timeSlots != other.timeSlots) return false
        if (queuePosition != other.queuePosition) return false
        if (bookingTime != other.bookingTime) return false
        if (vehicle != other.vehicle) return false
        if (serviceCenter != other.serviceCenter) return false
        if (notes != other.notes) return false
        if (driverLicense != other.driverLicense) return false
        if (remark != other.remark) return false
        if (state != other.state) return false
        if (isUpcoming != other.isUpcoming) return false

        return true
    }

    /**
     * Folds each value into result with a multiplier of 31; example: null appointmentId and code
     * keep result 0, then confirmed false adds Boolean's hash 1237.
     */
    override fun hashCode(): Int {
        var result = appointmentId?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + confirmed.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (timeSlots?.hashCode() ?: 0)
        // queuePosition adds its own Int value directly, with null counted as 0.
        result = 31 * result + (queuePosition ?: 0)
        result = 31 * result + (bookingTime?.hashCode() ?: 0)
        result = 31 * result + (vehicle?.hashCode() ?: 0)
        result = 31 * result + (serviceCenter?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (driverLicense?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + isUpcoming.hashCode()
        return result
    }
}
