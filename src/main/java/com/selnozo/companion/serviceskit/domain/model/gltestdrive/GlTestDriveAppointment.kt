/*
 * Holds one test drive appointment for display. fromDto fills it from a response and a state
 * chosen by the caller, and the parcel methods move it between components. The state is lateinit,
 * so something must set it before hashCode, writeToParcel or the two state checks run, or Kotlin
 * throws UninitializedPropertyAccessException. Both fromDto and the parcel constructor set it.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriveAppointmentDto

class GlTestDriveAppointment() : Parcelable {

    var id: String? = null
    var startTime: Long? = null
    var dateText: String? = null
    var locationName: String? = null
    lateinit var state : TestDriverState

    /**
     * True for either terminal state, Completed or Cancelled.
     */
    val isCompletedOrCancelled: Boolean
        get() =
            this.state == TestDriverState.Completed ||
            this.state == TestDriverState.Cancelled

    val isUpcoming: Boolean
        get() = this.state == TestDriverState.Upcoming

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (startTime.hashCode())
        result = 31 * result + (dateText.hashCode())
        result = 31 * result + (locationName.hashCode())
        // The state enters the hash through its numeric code, the same value written to the
        // parcel.
        result = 31 * result + (state.code.hashCode())
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Unlike writeLong, writeValue keeps a null startTime; the constructor reads it back with
        // readValue and a safe cast.
        parcel.writeValue(startTime)
        parcel.writeString(dateText)
        parcel.writeString(locationName)
        parcel.writeInt(state.code)
    }

    companion object CREATOR : Parcelable.Creator<GlTestDriveAppointment> {
        fun fromDto(
            dto: GlTestDriveAppointmentDto,
            state: TestDriverState
        ) : GlTestDriveAppointment {
            return GlTestDriveAppointment().apply {
                this.id = dto.appointmentId
                this.startTime = dto.bookingTime
                this.dateText = dto.showroomName
                this.locationName = dto.vehicleModelName
                this.state = state
            }
        }

        override fun createFromParcel(parcel: Parcel): GlTestDriveAppointment =
            GlTestDriveAppointment(parcel)
        override fun newArray(size: Int): Array<GlTestDriveAppointment?> = arrayOfNulls(size)
    }

    internal constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        startTime = parcel.readValue(Long::class.java.classLoader) as? Long
        dateText = parcel.readString()
        locationName = parcel.readString()
        // Rebuilds the state from the int code that writeToParcel writes last.
        state = TestDriverState.fromCode(value = parcel.readInt())
    }
}
