/*
 * Builds a small Parcelable item that summarises a test-drive booking from either of two
 * appointment types. It can be passed in an Intent or Bundle.
 */
package com.selnozo.companion.serviceskit.domain.response

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import kotlinx.android.parcel.Parcelize

@Parcelize
class ItemTestDriveNoCar(
    val bookingId: String?,
    val bookingTime: Long?,//long
    val showroomName: String?,
    val vehicleName: String?
) : Parcelable {
    companion object {
        /**
         * Safe calls make the last two values null when serviceCenter or vehicle is null.
         */
        fun fromTestDriveAppointment(data: TestDriveAppointment): ItemTestDriveNoCar {
            return ItemTestDriveNoCar(
                data.referenceCode,
                data.slotTime,
                data.serviceCenter?.phone,
                data.vehicle?.name
            )
        }

        fun fromGlTestDriveAppointment(data: GlTestDriveAppointment): ItemTestDriveNoCar {
            // Arguments are positional and fill bookingId, bookingTime, showroomName and
            // vehicleName in that order.
            return ItemTestDriveNoCar(data.id, data.startTime, data.dateText, data.locationName)
        }
    }
}
