/*
 * Models the ways a scheduling screen can be entered as a sealed set of parcelable flows. Each
 * flow passes a CODE to the base class, and the base writeToParcel writes it as the first int. The
 * three flows that carry data (MapCreate, ServiceReschedule, ServiceDuplicate) call super first
 * and then append their parcelable, and their Parcel constructors skip that int before reading it
 * back. Reading goes through each subclass's own CREATOR, so the declared type picks the class,
 * not the stored code. isCreate and isRescheduleOrDuplicate group the flows by type check only.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class ScheduleFlow(private val code: Int) : Parcelable {

    /**
     * True for exactly the four payload-free or map-based create flows, false for reschedule and
     * duplicate.
     */
    fun isCreate() = this is ServiceCreate || this is MapCreate || this is VehicleAlertCreate || this is MaintenanceCreate
    fun isRescheduleOrDuplicate() = this is ServiceReschedule || this is ServiceDuplicate

    override fun describeContents() = 0

    /**
     * ServiceCreate, VehicleAlertCreate and MaintenanceCreate do not override this, so their
     * parcel holds only the code int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    class MapCreate(val serviceCenter: ServiceCenter) : ScheduleFlow(CODE) {
        /**
         * let reads the code int and drops it, so the cursor sits on the ServiceCenter; the !!
         * throws if a null ServiceCenter was written.
         */
        constructor(parcel: Parcel) : this(parcel.readInt().let { parcel.readParcelable<ServiceCenter>(ServiceCenter::class.java.classLoader)!! })

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // super must run first so the code precedes the payload, matching the read order in
            // the Parcel constructor.
            super.writeToParcel(dest, flags)
            dest.writeParcelable(serviceCenter, flags)
        }

        override fun describeContents() = 0

        companion object {
            /**
             * Passed to the base constructor and written by writeToParcel; nothing shown reads it
             * back to choose a class.
             */
            const val CODE = 651
            @JvmField
            val CREATOR: Parcelable.Creator<MapCreate> = object : Parcelable.Creator<MapCreate> {
                override fun createFromParcel(parcel: Parcel): MapCreate {
                    return MapCreate(parcel)
                }

                override fun newArray(size: Int): Array<MapCreate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ServiceCreate() : ScheduleFlow(CODE) {
        /**
         * Nothing is read from the parcel here, since the flow has no fields of its own.
         */
        constructor(parcel: Parcel) : this()

        override fun describeContents() = 0

        companion object {
            const val CODE = 651
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceCreate> = object : Parcelable.Creator<ServiceCreate> {
                override fun createFromParcel(parcel: Parcel): ServiceCreate {
                    return ServiceCreate(parcel)
                }

                override fun newArray(size: Int): Array<ServiceCreate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class VehicleAlertCreate() : ScheduleFlow(CODE) {
        constructor(parcel: Parcel) : this()

        override fun describeContents() = 0

        companion object {
            const val CODE = 777
            @JvmField
            val CREATOR: Parcelable.Creator<VehicleAlertCreate> = object : Parcelable.Creator<VehicleAlertCreate> {
                override fun createFromParcel(parcel: Parcel): VehicleAlertCreate {
                    return VehicleAlertCreate(parcel)
                }

                override fun newArray(size: Int): Array<VehicleAlertCreate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class MaintenanceCreate() : ScheduleFlow(CODE) {
        constructor(parcel: Parcel) : this()

        override fun describeContents() = 0

        companion object {
            const val CODE = 778
            @JvmField
            val CREATOR: Parcelable.Creator<MaintenanceCreate> = object : Parcelable.Creator<MaintenanceCreate> {
                override fun createFromParcel(parcel: Parcel): MaintenanceCreate {
                    return MaintenanceCreate(parcel)
                }

                override fun newArray(size: Int): Array<MaintenanceCreate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    class ServiceReschedule(val appointment: Appointment) : ScheduleFlow(CODE) {
        /**
         * Same layout as MapCreate: the code int is read and dropped, then the Appointment is read
         * and must not be null.
         */
        constructor(parcel: Parcel) : this(parcel.readInt().let { parcel.readParcelable<Appointment>(Appointment::class.java.classLoader)!! })

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(appointment, flags)
        }

        override fun describeContents() = 0

        companion object {
            const val CODE = 555
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceReschedule> = object : Parcelable.Creator<ServiceReschedule> {
                override fun createFromParcel(parcel: Parcel): ServiceReschedule {
                    return ServiceReschedule(parcel)
                }

                override fun newArray(size: Int): Array<ServiceReschedule?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ServiceDuplicate(val appointment: Appointment) : ScheduleFlow(CODE) {
        /**
         * Reads the code int, discards it, then requires a non-null Appointment, mirroring
         * writeToParcel below.
         */
        constructor(parcel: Parcel) : this(parcel.readInt().let { parcel.readParcelable<Appointment>(Appointment::class.java.classLoader)!! })

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(appointment, flags)
        }

        override fun describeContents() = 0

        companion object {
            const val CODE = 784
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceDuplicate> = object : Parcelable.Creator<ServiceDuplicate> {
                override fun createFromParcel(parcel: Parcel): ServiceDuplicate {
                    return ServiceDuplicate(parcel)
                }

                override fun newArray(size: Int): Array<ServiceDuplicate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
