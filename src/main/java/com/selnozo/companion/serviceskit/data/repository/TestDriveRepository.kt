package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlUserAddress
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Contract for test-drive appointments. Every call emits an untyped Flow or Single, so callers
 * must cast the emitted value to use it.
 */
interface TestDriveRepository {

    fun getAllAppointments(): Flow<*>

    /**
     * timeSlot here is a nullable Long, while createGlAppointment takes a time-slot id string
     * instead.
     */
    fun createAppointment(
        contact: Contact,
        vehicleId: String,
        showroomId: String,
        timeSlot: Long?,
        note: String
    ): Flow<*>

    fun updateAppointment(
        appointmentId: String,
        contact: Contact,
        vehicleId: String,
        showroomId: String,
        timeSlot: Long?,
        note: String
    ): Flow<*>

    fun cancelAppointment(
        id: String,
        cancelAppointmentRequest: GlCancelAppointmentRequest
    ): Flow<*>

    fun confirmAppointment(id: String): Flow<*>

    fun checkInAppointment(id: String): Flow<*>

    fun getAvailableVehicles(): Flow<*>

    fun getShowroomList(): Flow<*>

    fun getTimeSlots(vehicleId: String, showroomId: String, startTime: Long, endTime: Long): Flow<*>

    fun getAppointmentHistory(): Flow<*>
    /**
     * Unlike the other calls, this paging call returns an RxJava Single rather than a Flow.
     */
    fun getPagedTestDrives(
        pageIndex: Int,
        pageSize: Int,
        isGlobal: Boolean
    ): Single<*>

    fun getAppointmentDetail(id: String): Flow<*>
    fun getShowroomTimeSlots(vehicleId: String, showroomCode: String): Flow<*>
    fun getNearbyShowrooms(
        vehicleId: String,
        lat: Double?,
        lng: Double?
    ): Flow<*>

    fun reserveTimeSlot(
        timeSlotId: String,
        appointmentId: String
    ): Flow<*>

    fun getShowroomsByProvince(
        vehicleId: String,
        province: Province,
        lat: Double?,
        lng: Double?
    ): Flow<*>

    fun updateTestDriveInfo(
        glTestDriveUpdateInfoRequest: GlTestDriveUpdateInfoRequest
    ): Flow<*>

    /**
     * isUpdate and appointmentId default to false and an empty string, so callers may omit both.
     * listSurvey is untyped, so its element type is not checked at compile time.
     */
    fun createGlAppointment(
        contact: Contact,
        vehicleId: String,
        showroomId: String,
        timeSlotId: String,
        planPurchase: PlanPurchase,
        listSurvey: List<*>,
        userGlUserAddress: GlUserAddress,
        isReceiveEmail: Boolean,
        communicationMethod: String,
        isUpdate: Boolean = false,
        appointmentId: String = "",
    ): Flow<*>
    fun checkTimeSlot(timeSlotId: String): Flow<*>

    fun getAppointmentPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun getUpcomingPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun getFinishedPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun getCancelledPage(pageIndex: Int, pageSize: Int): Flow<*>
}
