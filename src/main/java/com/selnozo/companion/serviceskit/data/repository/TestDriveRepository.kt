/*
 * Declares the operations for booking and managing test-drive appointments. Every member returns a
 * Kotlin Flow except one paged query, which returns an RxJava Single. Appointments are created,
 * updated, confirmed, checked in or cancelled by id. Vehicles, showrooms and time slots are each
 * fetched through separate calls. Booking comes in two shapes: createAppointment and
 * updateAppointment carry the slot as a nullable Long, while createGlAppointment and
 * reserveTimeSlot identify a slot by a String id. Listing is split into per-status page queries,
 * each taking a page index and a page size.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveMetaData
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetails
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlUserAddress
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Contract for test-drive appointments.
 */
interface TestDriveRepository {

    fun getAllAppointments(): Flow<List<Address>>

    /**
     * The slot is a nullable Long here, whereas createGlAppointment requires a non-null String
     * timeSlotId.
     */
    fun createAppointment(
        contact: Contact,
        vehicleId: String?,
        showroomId: String?,
        timeSlot: Long?,
        note: String?
    ): Flow<Unit>

    /**
     * Takes the same fields as createAppointment, plus a nullable appointmentId naming the
     * appointment to change.
     */
    fun updateAppointment(
        appointmentId: String?,
        contact: Contact,
        vehicleId: String?,
        showroomId: String?,
        timeSlot: Long?,
        note: String?
    ): Flow<Unit>

    /**
     * Needs both the appointment id and a separate request body.
     */
    fun cancelAppointment(
        id: String,
        cancelAppointmentRequest: GlCancelAppointmentRequest
    ): Flow<Unit>

    fun confirmAppointment(id: String): Flow<Unit>

    fun checkInAppointment(id: String): Flow<GlTestDriverAppointmentDetails>

    fun getAvailableVehicles(): Flow<List<TestDriveVehicle>>

    fun getShowroomList(): Flow<List<TestDriveVehicle>>

    /**
     * Bounds the slots by a startTime and endTime pair of Longs; getShowroomTimeSlots selects by
     * showroom code and takes no range.
     */
    fun getTimeSlots(vehicleId: String, showroomId: String, startTime: Long, endTime: Long): Flow<List<TimeSlot>>

    fun getAppointmentHistory(): Flow<GlTestDriveMetaData>
    /**
     * The only member that returns an RxJava Single rather than a Flow.
     */
    fun getPagedTestDrives(
        pageIndex: Int,
        pageSize: Int,
        isGlobal: Boolean
    ): Single<List<ItemTestDriveNoCar>>

    fun getAppointmentDetail(id: String): Flow<TestDriveAppointment>
    fun getShowroomTimeSlots(vehicleId: String, showroomCode: String): Flow<List<TimeSlot>>
    /**
     * Location and vehicle are all nullable and the result is GlServiceCenter, while
     * getShowroomsByProvince yields ServiceCenter.
     */
    fun getNearbyShowrooms(
        vehicleId: String?,
        lat: Double?,
        lng: Double?
    ): Flow<List<GlServiceCenter>>

    fun reserveTimeSlot(
        timeSlotId: String,
        appointmentId: String?
    ): Flow<Unit>

    fun getShowroomsByProvince(
        vehicleId: String?,
        province: Province?,
        lat: Double?,
        lng: Double?
    ): Flow<List<ServiceCenter>>

    fun updateTestDriveInfo(
        glTestDriveUpdateInfoRequest: GlTestDriveUpdateInfoRequest
    ): Flow<Unit>

    /**
     * isUpdate and appointmentId default to false and an empty string, so callers may omit both.
     */
    fun createGlAppointment(
        contact: Contact,
        vehicleId: String?,
        showroomId: String?,
        timeSlotId: String,
        planPurchase: PlanPurchase?,
        listSurvey: List<GlSurvey>,
        userGlUserAddress: GlUserAddress,
        isReceiveEmail: Boolean,
        communicationMethod: String,
        isUpdate: Boolean = false,
        appointmentId: String? = "",
    ): Flow<Unit>
    fun checkTimeSlot(timeSlotId: String): Flow<Boolean>

    /**
     * All four page queries take the same paging arguments but differ in element type: this one
     * and the cancelled page yield GlTestDriveAppointment, while the upcoming and completed pages
     * yield TestDriveAppointment.
     */
    fun getUpcomingGlPage(pageIndex: Int, pageSize: Int): Flow<List<GlTestDriveAppointment>>

    fun getUpcomingPage(pageIndex: Int, pageSize: Int): Flow<List<TestDriveAppointment>>

    fun getCompletedPage(pageIndex: Int, pageSize: Int): Flow<List<TestDriveAppointment>>

    fun getCancelledPage(pageIndex: Int, pageSize: Int): Flow<List<GlTestDriveAppointment>>
}
