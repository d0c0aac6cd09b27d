package com.selnozo.companion.serviceskit.manager

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlUserAddress
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Getters are nullable, so callers must handle a missing vehicle, location or time before
 * scheduling.
 */
interface ITestDriveBookingManager : IUserScopedManager {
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

    fun observeVehicles(): Flow<*>

    fun observeAvailableSlots(vehicleId: String, showroomId: String): Flow<*>

    /**
     * Here contact is required, unlike in scheduleGlAppointment.
     */
    fun scheduleTestDrive(
        flow: TestDriveScheduleFlow,
        contact: Contact,
        note: String
    ): Flow<*>

    /**
     * Unlike the other queries this returns an RxJava Single: one result or an error, with no
     * further updates.
     */
    fun loadTestDrives(pageIndex: Int, pageSize: Int): Single<*>

    fun findNearbyShowrooms(
        vehicleId: String,
        lat: Double?,
        lng: Double?,
    ): Flow<*>

    fun findShowroomsByProvince(
        vehicleId: String, province: Province, lat: Double?, lng: Double?
    ): Flow<*>

    fun observeAvailability(
        vehicleId: String,
        showroomId: String,
        startTime: Long,
        endTime: Long
    ): Flow<*>

    fun observeTestDrives(): Flow<*>

    fun getTestDrivePage(pageIndex: Int, pageSize: Int): Flow<*>

    fun getUpcomingPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun getHistoryPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun getCompletedPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun observeTestDrive(id: String): Flow<*>

    fun cancelTestDrive(id: String, cancelAppointmentRequest: GlCancelAppointmentRequest): Flow<*>

    fun updateTestDrive(glTestDriveUpdateInfoRequest: GlTestDriveUpdateInfoRequest): Flow<*>

    fun observeSelection(): Flow<*>

    fun observeTestDriveStatus(id: String): Flow<*>

    /**
     * A SharedFlow never completes, so collection ends only when the collecting scope is
     * cancelled.
     */
    fun observeUpdates(): SharedFlow<*>

    fun observeTestDriveDetail(id: String): Flow<*>

    fun observeTestDriveInfo(): Flow<*>

    fun observeTimeSlot(timeSlotId: String): Flow<*>

    /**
     * Lập lịch lái thử
     */
    fun scheduleGlAppointment(
        flow: TestDriveScheduleFlow,
        contact: Contact? = null,
        planPurchase: PlanPurchase? = null,
        listSurvey: List<*>? = null,
        isRecevieEmail: Boolean? = null,
        communicationMethod: String? = null
    ): Flow<*>
}
