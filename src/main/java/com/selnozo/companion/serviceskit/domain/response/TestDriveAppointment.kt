/*
 * Holds one test-drive booking as a mutable Parcelable object so it can be passed between Android
 * components. The companion builds it either from a TestDriveAppointmentDto or from GL appointment
 * details, mapping each source's status code through State.fromValue, and also serves as the
 * Parcelable CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, since a parcel carries no field names. state is lateinit, so any path that creates
 * an instance has to set it before equals, hashCode, getIsUpcoming or writeToParcel runs.
 */
package com.selnozo.companion.serviceskit.domain.response

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetails
import java.util.Date

class TestDriveAppointment() : Parcelable {
    var appointmentId: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; fromDto,
     * fromGlDetails and the Parcel constructor each assign it.
     */
    lateinit var state: State
    var referenceCode: String? = null
    /**
     * Private and assigned only by the Parcel constructor in this class; neither factory sets it,
     * so the instances they build keep it null.
     */
    private var date: Date? = null
    var slotTime: Long? = null
    var serviceCenter: ServiceCenter? = null
    var vehicle: TestDriveVehicle? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var remarks: String? = null
    var comment: String? = null
    var dealerCode: String? = null
    var isReminderEnabled: Boolean = false
    var hotline: String? = null
    var queueNumber: Int? = null
    var services: List<String>? = null
    // The GL booking's own answers, which a reschedule shows again.
    var contactMethod: String? = null
    var leadConsentStatus: Boolean? = null
    var surveysChoice: List<String>? = null
    var planToPurchase: Int? = null


    /**
     * Reads fields in the exact sequence writeToParcel writes them; a new field must be added at
     * the same position on both sides, or every later read lands on the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        referenceCode = parcel.readString()
        date = parcel.readSerializable() as? Date
        slotTime = parcel.readValue(Long::class.java.classLoader) as? Long
        serviceCenter = parcel.readParcelable(ServiceCenter::class.java.classLoader)
        vehicle = parcel.readParcelable(TestDriveVehicle::class.java.classLoader)
        customerName = parcel.readString()
        customerPhone = parcel.readString()
        remarks = parcel.readString()
        comment = parcel.readString()
        // Throws IllegalArgumentException if the stored int is not 1, 2 or 3.
        state = State.fromValue(parcel.readInt())
        // Read in the same order as writeToParcel writes
        dealerCode = parcel.readString()
        hotline = parcel.readString()
        // writeToParcel stores this as int 1 or 0, and readBoolean reads that int back, treating
        // any non-zero value as true.
        isReminderEnabled = parcel.readBoolean()
        // createStringArrayList gives null when writeStringList was passed null, so a missing list
        // stays null instead of becoming empty.
        services = parcel.createStringArrayList()
        queueNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        contactMethod = parcel.readString()
        leadConsentStatus = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        surveysChoice = parcel.createStringArrayList()
        planToPurchase = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    fun getIsUpcoming(): Boolean = state == State.Upcoming

    /**
     * Maps the integer status codes used by both sources and by the parcel onto three singletons:
     * 1 Upcoming, 2 Completed, 3 Cancelled.
     */
    sealed class State(val value: Int) {
        object Upcoming : State(1)
        object Cancelled : State(3)
        object Completed : State(2)

        companion object {
            /**
             * Matches value against each object's code: fromValue(2) returns Completed, while null
             * or any other number, such as 4, throws IllegalArgumentException and stops
             * construction.
             */
            fun fromValue(value: Int?): State {
                return when (value) {
                    Upcoming.value -> Upcoming
                    Cancelled.value -> Cancelled
                    Completed.value -> Completed
                    else -> throw IllegalArgumentException("Invalid value $value")
                }
            }
        }
    }

    /**
     * Compares fields one by one and returns false at the first difference, comparing state by its
     * integer code; an object of any other type falls through to Any.equals, which is identity and
     * so false.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is TestDriveAppointment -> {
                if (referenceCode != other.referenceCode) return false
                if (date != other.date) return false
                if (slotTime != other.slotTime) return false
                if (serviceCenter != other.serviceCenter) return false
                if (vehicle != other.vehicle) return false
                if (customerName != other.customerName) return false
                if (customerPhone != other.customerPhone) return false
                if (remarks != other.remarks) return false
                if (comment != other.comment) return false
                if (state.value != other.state.value) return false
                if (dealerCode != other.dealerCode) return false
                if (isReminderEnabled != other.isReminderEnabled) return false
                if (hotline != other.hotline) return false
                if (services != other.services) return false
                if (queueNumber != other.queueNumber) return false
                true
            }

            else -> {
                super.equals(other)
            }
        }
    }

    /**
     * Folds each field into result with the usual multiply-by-31 step, using 0 for null;
     * queueNumber adds its own int value, so queue 5 adds 5 at the last step.
     */
    override fun hashCode(): Int {
        var result = referenceCode?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (slotTime?.hashCode() ?: 0)
        result = 31 * result + (serviceCenter?.hashCode() ?: 0)
        result = 31 * result + (vehicle?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (customerPhone?.hashCode() ?: 0)
        result = 31 * result + (remarks?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (appointmentId?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (dealerCode?.hashCode() ?: 0)
        result = 31 * result + isReminderEnabled.hashCode()
        result = 31 * result + (hotline?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (queueNumber ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Long, Int and Boolean values go through writeValue, which tags the type and keeps
     * null, matching the readValue calls that cast back with as?.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referenceCode)
        parcel.writeSerializable(date)
        parcel.writeValue(slotTime)
        parcel.writeParcelable(serviceCenter, flags)
        parcel.writeParcelable(vehicle, flags)
        parcel.writeString(customerName)
        parcel.writeString(customerPhone)
        parcel.writeString(remarks)
        parcel.writeString(comment)
        parcel.writeInt(state.value)
        parcel.writeString(dealerCode)
        parcel.writeString(hotline)
        parcel.writeInt(if (isReminderEnabled) 1 else 0)
        parcel.writeStringList(services)
        parcel.writeValue(queueNumber)
        parcel.writeString(contactMethod)
        parcel.writeValue(leadConsentStatus)
        parcel.writeStringList(surveysChoice)
        parcel.writeValue(planToPurchase)
    }

    companion object CREATOR : Parcelable.Creator<TestDriveAppointment> {
        /** The GL appointment detail as the reschedule flow reads it (state codes match). */
        fun fromAppointmentDetails(details: GlTestDriverAppointmentDetails) = fromGlDetails(details)

        /**
         * The DTO's appointmentId becomes referenceCode, and its status goes through
         * State.fromValue, which throws on an unknown code.
         */
        fun fromDto(dto: TestDriveAppointmentDto): TestDriveAppointment {
            val appointment = TestDriveAppointment().apply {
                referenceCode = dto.appointmentId
                slotTime = dto.startTime
                state = State.fromValue(dto.status)

                // When the DTO has no nested vehicle, a bare TestDriveVehicle carrying only the
                // DTO's vehicleName is built, so vehicle is never null after this call.
                vehicle = dto.vehicle?.let { TestDriveVehicle.fromDto(it) } ?: TestDriveVehicle().apply {
                    name = dto.vehicleName
                }

                // Likewise falls back to a default ServiceCenter when showroom is null, so
                // serviceCenter is always set.
                serviceCenter = dto.showroom?.let { ServiceCenter.fromTestDriveDto(it) } ?: ServiceCenter().apply {
                    phone = dto.showroomName
                }

                appointmentId = dto.showroom?.hotline

                customerName = dto.contactEmail
                customerPhone = dto.contactName
                remarks = dto.contactPhone
                comment = dto.note
            }
            return appointment
        }

        /**
         * GL details also carry the contact method, consent, survey and purchase-plan answers,
         * which fromDto leaves null.
         */
        fun fromGlDetails(glAppointment: GlTestDriverAppointmentDetails): TestDriveAppointment {
            val appointment = TestDriveAppointment().apply {
                referenceCode = glAppointment.code
                slotTime = glAppointment.bookingTime
                state = State.fromValue(glAppointment.state.code)
                vehicle = glAppointment.vehicle

                // A ServiceCenter is always created; its fields are copied only when the GL record
                // has a service center, and otherwise it keeps its defaults.
                serviceCenter = ServiceCenter().apply {
                    glAppointment.serviceCenter?.let { glServiceCenter ->
                        name = glServiceCenter.name
                        phone = glServiceCenter.address
                        serviceCode = glServiceCenter.code
                        supportsTestDrive = glServiceCenter.enabled
                        distanceKm = glServiceCenter.distance
                        workingHours = glServiceCenter.phone
                        latitude = glServiceCenter.latitude
                        longitude = glServiceCenter.longitude
                    }
                }

                isReminderEnabled = glAppointment.confirmed
                dealerCode = glAppointment.remark
                hotline = glAppointment.appointmentId
                services = glAppointment.timeSlots
                queueNumber = glAppointment.queuePosition
                contactMethod = glAppointment.communicationMethod
                leadConsentStatus = glAppointment.isReceiveEmail
                surveysChoice = glAppointment.survey
                planToPurchase = glAppointment.planToPurchase
            }

            return appointment
        }

        override fun createFromParcel(parcel: Parcel): TestDriveAppointment {
            return TestDriveAppointment(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for reading typed arrays.
         */
        override fun newArray(size: Int): Array<TestDriveAppointment?> {
            return arrayOfNulls(size)
        }
    }
}
