/*
 * Records whether scheduling creates a new test drive or reschedules an existing appointment, and
 * carries that mode through Android Parcels. Create carries no data. Reschedule writes its
 * appointment after the base class's empty write and reads it back in its Parcel constructor.
 * isEnabled is not parceled, so it comes back false after a round trip.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment

sealed class TestDriveScheduleFlow : Parcelable {

    var isEnabled: Boolean = false

    override fun describeContents(): Int = 0

    // The base flow writes nothing; isEnabled is not parceled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    class Create() : TestDriveScheduleFlow() {

        /**
         * Reads nothing, which matches the base write that writes nothing.
         */
        constructor(parcel: Parcel) : this()

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Create> {
            override fun createFromParcel(parcel: Parcel): Create = Create(parcel)

            override fun newArray(size: Int): Array<Create?> = arrayOfNulls(size)
        }
    }

    class Reschedule(val appointment: TestDriveAppointment) :
        TestDriveScheduleFlow() {

        /**
         * The parcel must hold a non-null appointment; a null read makes !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<TestDriveAppointment>(TestDriveAppointment::class.java.classLoader)!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The base write adds no bytes, so the appointment is the first and only value, which
            // is exactly what the Parcel constructor reads.
            super.writeToParcel(parcel, flags)
            parcel.writeParcelable(appointment, flags)
        }

        companion object CREATOR : Parcelable.Creator<Reschedule> {
            override fun createFromParcel(parcel: Parcel): Reschedule = Reschedule(parcel)

            override fun newArray(size: Int): Array<Reschedule?> = arrayOfNulls(size)
        }
    }

    /**
     * Lets callers test the mode without writing their own type checks.
     */
    val isCreate: Boolean
        get() = this is Create

    val isReschedule: Boolean
        get() = this is Reschedule
}
