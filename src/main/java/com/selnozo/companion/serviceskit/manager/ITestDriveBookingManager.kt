/*
 * Describes the user-scoped test-drive booking contract. A draft of vehicle, location and time is
 * held through getter and setter pairs, with a separate Gl location and user address for the Gl
 * booking path. Most queries return Flow, but loadTestDrives returns an RxJava Single and
 * observeUpdates a SharedFlow, so callers subscribe or collect depending on the member. Booking
 * goes through either scheduleTestDrive or scheduleGlAppointment, whose extra arguments all
 * default to null.
 */
package com.selnozo.companion.serviceskit.manager

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveMetaData
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlUserAddress
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetails
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface ITestDriveBookingManager : IUserScopedManager {
    /**
     * The draft getters return nullable types, so each step must handle a part that has not been
     * chosen yet.
     */
    fun getVehicle(): TestDriveInfo.Vehicle?

    fun setVehicle(vehicleInfo: TestDriveInfo.Vehicle)

    fun getLocation(): TestDriveInfo.Location?

    fun setLocation(locationInfo: TestDriveInfo.Location)

    // Lưu info mới của Gl testdrive
    fun setGlLocation(locationInfo: TestDriveInfo.GlLocation)

    // getInfo của gl testdrive
    fun getGlLocation(): TestDriveInfo.GlLocation?

    // set address cho gl testdrive
    fun setUserAddress(userAddress: GlUserAddress)

    fun getTime(): TestDriveInfo.Time?

    fun setTime(timeInfo: TestDriveInfo.Time)

    fun selectTestDrive(id: String)
    fun clearSelection()
    fun resetBooking()

    fun observeVehicles(): Flow<List<TestDriveVehicle>>

    /**
     * Returns slots for a vehicle at a showroom with no time bounds; observeAvailability adds
     * startTime and endTime.
     */
    fun observeAvailableSlots(vehicleId: String, showroomId: String): Flow<List<TimeSlot>>

    /**
     * note may be null, and the contact is required here, unlike in scheduleGlAppointment where it
     * defaults to null.
     */
    fun scheduleTestDrive(
        flow: TestDriveScheduleFlow,
        contact: Contact,
        note: String?
    ): Flow<Unit>

    /**
     * Takes the same paging pair as the Flow page calls, but delivers the page as a Single that
     * emits one list or an error.
     */
    fun loadTestDrives(pageIndex: Int, pageSize: Int): Single<List<ItemTestDriveNoCar>>

    /**
     * All three arguments are nullable. The result is GlServiceCenter, while
     * findShowroomsByProvince returns ServiceCenter, so the two searches feed different models.
     */
    fun findNearbyShowrooms(
        vehicleId: String?,
        lat: Double?,
        lng: Double?,
    ): Flow<List<GlServiceCenter>>

    fun findShowroomsByProvince(
        vehicleId: String?, province: Province?, lat: Double?, lng: Double?
    ): Flow<List<ServiceCenter>>

    fun observeAvailability(
        vehicleId: String,
        showroomId: String,
        startTime: Long,
        endTime: Long
    ): Flow<List<TimeSlot>>

    fun observeTestDrives(): Flow<List<Address>>

    /**
     * The page calls split by model: getTestDrivePage and getHistoryPage emit
     * GlTestDriveAppointment, while getUpcomingPage and getCompletedPage emit
     * TestDriveAppointment.
     */
    fun getTestDrivePage(pageIndex: Int, pageSize: Int): Flow<List<GlTestDriveAppointment>>

    fun getUpcomingPage(pageIndex: Int, pageSize: Int): Flow<List<TestDriveAppointment>>

    fun getHistoryPage(pageIndex: Int, pageSize: Int): Flow<List<GlTestDriveAppointment>>

    fun getCompletedPage(pageIndex: Int, pageSize: Int): Flow<List<TestDriveAppointment>>

    fun observeTestDrive(id: String): Flow<Unit>

    /**
     * Cancellation carries a GlCancelAppointmentRequest alongside the id, while updateTestDrive
     * takes only its request.
     */
    fun cancelTestDrive(appointmentId: String, param: GlCancelAppointmentRequest): Flow<Unit>

    fun updateTestDrive(glTestDriveUpdateInfoRequest: GlTestDriveUpdateInfoRequest): Flow<Unit>

    fun observeSelection(): Flow<List<TestDriveVehicle>>

    fun observeTestDriveStatus(id: String): Flow<GlTestDriverAppointmentDetails>

    /**
     * A SharedFlow is hot: several collectors share its emissions, and collecting it does not
     * complete on its own.
     */
    fun observeUpdates(): SharedFlow<List<ItemTestDriveNoCar>>

    fun observeTestDriveDetail(id: String): Flow<TestDriveAppointment>

    fun observeBookings(): Flow<GlTestDriveMetaData>

    /**
     * Emits a Boolean for a single time slot id.
     */
    fun observeTimeSlot(timeSlotId: String): Flow<Boolean>

    /**
     * Lập lịch lái thử
     */
    fun scheduleGlAppointment(
        flow: TestDriveScheduleFlow,
        contact: Contact? = null,
        planPurchase: PlanPurchase? = null,
        listSurvey: List<GlSurvey>? = null,
        isRecevieEmail: Boolean? = null,
        communicationMethod: String? = null
    ): Flow<Unit>
}
