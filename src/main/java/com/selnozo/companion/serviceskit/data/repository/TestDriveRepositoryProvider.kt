/*
 * Implements the test-drive repository on top of TestDriveApi. Each method builds a request or
 * page query, calls the API, and turns the response's data into domain models or Unit. Every
 * method except getPagedTestDrives returns a cold Flow. With a cold Flow the request runs only
 * when a collector subscribes, it runs again on each new collection, and any exception from the
 * call or the mapping reaches that collector. When response data is null, some methods fall back
 * to an empty list and others throw; each case is noted at its method.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.data.api.TestDriveApi
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveMetaData
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.TestDriverState
import com.selnozo.companion.serviceskit.domain.request.CreateTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.CreateGlTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlUserAddress
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.RescheduleGlTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.serviceskit.domain.response.ServiceCenterTestDriveDto
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointmentDto
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicleDto
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetails

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class TestDriveRepositoryProvider @Inject constructor(private val api: TestDriveApi) : TestDriveRepository {
    /**
     * Sends a GL appointment built from the address, showroom, slot, contact preference, surveys
     * and plan, then emits Unit once.
     */
    override fun createGlAppointment(
        contact: Contact,
        vehicleId: String?,
        showroomId: String?,
        timeSlotId: String,
        planPurchase: PlanPurchase?,
        listSurvey: List<GlSurvey>,
        userGlUserAddress: GlUserAddress,
        isReceiveEmail: Boolean,
        communicationMethod: String,
        isUpdate: Boolean,
        appointmentId: String?
    ): Flow<Unit> = flow {
        Timber.d("firstName: ${contact.firstName}}")
        Timber.d("lastName: ${contact.lastName}}")
        Timber.d("email: ${contact.email}}")
        Timber.d("phoneNumber: ${contact.phoneNumber}}")
        Timber.d("salutation: ${contact.gender?.genderValue}")
        Timber.d("timeSlot: $timeSlotId")
        Timber.d("showroomId: $showroomId")
        Timber.d("vehicleId: $vehicleId")
        Timber.d("planPurchaseId: ${planPurchase?.value}")
        Timber.d("communicationMethod: $communicationMethod")
        // Surveys with a null value become empty strings, so survey keeps one entry per survey. A
        // null plan leaves planToPurchase null.
        val createGlTestDriveAppointmentRequest = CreateGlTestDriveAppointmentRequest(
            glUserAddress = userGlUserAddress,
            showroomId = showroomId,
            slotId = timeSlotId,
            communicationMethod = communicationMethod,
            isReceiveEmail = isReceiveEmail,
            survey = ArrayList(listSurvey.map { it.value ?: "" }),
            planToPurchase = planPurchase?.value?.toInt()
        )

        // Unit is emitted only after this call returns, so a failed request ends the flow with its
        // exception and the collector never receives Unit.
        api.createGlAppointment(createGlTestDriveAppointmentRequest)
        emit(Unit)
    }

    /**
     * Sends a non-GL appointment. Name, phone and email are copied flat from the contact, and a
     * null timeSlot or note goes out as a null startTime or note.
     */
    override fun createAppointment(
        contact: Contact,
        vehicleId: String?,
        showroomId: String?,
        timeSlot: Long?,
        note: String?
    ): Flow<Unit> = flow {
        val createTestDriveAppointmentRequest = CreateTestDriveAppointmentRequest(
            contactName = contact.name,
            contactPhone = contact.phoneNumber,
            contactEmail = contact.email,
            vehicleId = vehicleId,
            showroomId = showroomId,
            startTime = timeSlot,
            note = note
        )
        api.createTestDriveAppointment(createTestDriveAppointmentRequest)
        emit(Unit)
    }

    /**
     * Null data counts as a failure here: the flow throws NullPointerException("not found") to the
     * collector instead of emitting anything.
     */
    override fun getAppointmentHistory(): Flow<GlTestDriveMetaData> = flow {
        val glTestDriveMetaData = api.getTestDriveMetaData().data ?: throw NullPointerException("not found")
        emit(glTestDriveMetaData)
    }

    /**
     * Carries the same fields as createAppointment plus the appointment id. A null id is passed on
     * as null.
     */
    override fun updateAppointment(appointmentId: String?, contact: Contact, vehicleId: String?, showroomId: String?, timeSlot: Long?, note: String?): Flow<Unit> = flow {
        val updateTestDriveAppointmentRequest = UpdateTestDriveAppointmentRequest(
            id = appointmentId,
            contactName = contact.name,
            contactPhone = contact.phoneNumber,
            contactEmail = contact.email,
            vehicleId = vehicleId,
            showroomId = showroomId,
            startTime = timeSlot,
            note = note
        )
        api.updateAppointment(updateTestDriveAppointmentRequest)
        emit(Unit)
    }

    /**
     * appointmentId must be non-null. The !! throws NullPointerException inside the flow before
     * any request is made.
     */
    override fun reserveTimeSlot(timeSlotId: String, appointmentId: String?): Flow<Unit> =
        flow {
            var rescheduleGlTestDriveAppointmentRequest = RescheduleGlTestDriveAppointmentRequest(timeSlotId)
            api.rescheduleAppointment(appointmentId!!, rescheduleGlTestDriveAppointmentRequest)
            emit(Unit)
        }

    /**
     * Picks one of two upcoming-list endpoints by isGlobal and maps either response to
     * ItemTestDriveNoCar. The result is an RxJava Single rather than a Flow. Null data, or null
     * content on the global path, yields an empty list, not an error.
     */
    override fun getPagedTestDrives(
        pageIndex: Int,
        pageSize: Int,
        isGlobal: Boolean
    ) : Single<List<ItemTestDriveNoCar>> {
        return if (isGlobal.not()) {
            api.getUpcomingAppointmentList(pageIndex, pageSize).map { response ->
                response.data?.map { dto ->
                    ItemTestDriveNoCar(
                        bookingId = dto.appointmentId,
                        bookingTime = dto.startTime,
                        showroomName = dto.showroomName,
                        vehicleName = dto.vehicleName
                    )
                } ?: emptyList()
            }
        } else {
            // The global response is paged, so its items sit under data.content. The time is read
            // from bookingTime and the vehicle from vehicleModelName, where the other path reads
            // startTime and vehicleName.
            return api.getUpcomingGlAppointmentList(pageIndex, pageSize).map { response ->
                response.data?.content?.map {
                    ItemTestDriveNoCar(
                        bookingId = it.appointmentId,
                        bookingTime = it.bookingTime,
                        showroomName = it.showroomName,
                        vehicleName = it.vehicleModelName
                    )
                } ?: emptyList()
            }
        }
    }

    /**
     * Passes the id alone to api.cancelAppointment, with no request body, and emits Unit when that
     * returns.
     */
    override fun confirmAppointment(id: String): Flow<Unit> =
        flow {
            api.cancelAppointment(id)
            emit(Unit)
        }

    /**
     * Emits each province as a Province built by Province.fromDto. Null data gives an empty list.
     */
    override fun getAllAppointments(): Flow<List<Address>> = flow {
        val data = api.getProvinces().data ?: emptyList()
        val addresses = data.map { dto ->
            Province.fromDto(dto)
        }
        emit(addresses)
    }

    /**
     * Returns one page of cancelled GL appointments, each tagged TestDriverState.Cancelled. Null
     * data and null content both give an empty list.
     */
    override fun getCancelledPage(
        page: Int,
        size: Int
    ): Flow<List<GlTestDriveAppointment>> =
        flow {
            val data = api.getCancelledGlAppointments(page, size).data
            val content = data?.content ?: emptyList()
            val appointments = content.map { content ->
                GlTestDriveAppointment.fromDto(
                    dto = content,
                    state = TestDriverState.Cancelled
                )
            }
            emit(appointments)
        }

    /**
     * Emits the API's availability flag for the slot. A null flag throws NullPointerException("not
     * found") rather than being read as false.
     */
    override fun checkTimeSlot(timeSlotId: String): Flow<Boolean> = flow {
        val status = api.checkSlotAvailable(timeSlotId).data ?: throw NullPointerException("not found")
        emit(status)
    }

    /**
     * Follows the same paging and null rules as getCancelledPage, but for upcoming GL
     * appointments, each tagged TestDriverState.Upcoming.
     */
    override fun getUpcomingGlPage(
        page: Int,
        size: Int
    ): Flow<List<GlTestDriveAppointment>> =
        flow {
            val data = api.getUpcomingGlAppointments(page, size).data
            val content = data?.content ?: emptyList()
            val appointments = content.map { content ->
                GlTestDriveAppointment.fromDto(
                    dto = content,
                    state = TestDriverState.Upcoming
                )
            }
            emit(appointments)
        }

    /**
     * Null data is not tolerated here: the !! throws NullPointerException, whereas the GL page
     * methods fall back to an empty list.
     */
    override fun getUpcomingPage(
        page: Int,
        size: Int
    ): Flow<List<TestDriveAppointment>> = flow {
        val data = api.getUpcomingAppointments(page, size).data!!
        val appointments = data.map { dto -> TestDriveAppointment.fromDto(dto) }
        emit(appointments)
    }

    /**
     * Returns the history page, using the same TestDriveAppointment mapping and the same null rule
     * as getUpcomingPage.
     */
    override fun getCompletedPage(
        page: Int,
        size: Int
    ): Flow<List<TestDriveAppointment>> = flow {
        val data = api.getHistoryAppointments(page, size).data!!
        val appointments = data.map { dto -> TestDriveAppointment.fromDto(dto) }
        emit(appointments)
    }

    /**
     * Emits every vehicle model from the response as a TestDriveVehicle. Null data throws through
     * !!.
     */
    override fun getAvailableVehicles(): Flow<List<TestDriveVehicle>> = flow {
        val data = api.getVehicleModels().data!!
        emit(data.map { dto -> TestDriveVehicle.fromDto(dto) })
    }

    /**
     * Any of the three location arguments may be null; they are passed straight to the query.
     */
    override fun getNearbyShowrooms(
        provinceCode: String?,
        latitude: Double?,
        longitude: Double?
    ): Flow<List<GlServiceCenter>> = flow {
        val userShowrooms = api.getGlServiceCenters(provinceCode, latitude = latitude ,longitude = longitude).data ?: emptyList()
        // mapNotNull drops any center for which GlServiceCenter.fromDto gives null, so the emitted
        // list can be shorter than the response.
        val showrooms = userShowrooms.mapNotNull { serviceCenterDto ->
            GlServiceCenter.fromDto(serviceCenterDto)
        }
        emit(showrooms.toList())
    }

    /**
     * Sends the caller's request object as given and emits Unit once the call returns.
     */
    override fun updateTestDriveInfo(glTestDriveUpdateInfoRequest: GlTestDriveUpdateInfoRequest): Flow<Unit> = flow {
        api.updateProfile(glTestDriveUpdateInfoRequest)
        emit(Unit)
    }

    /**
     * Unlike confirmAppointment, this sends the cancel request body along with the id.
     */
    override fun cancelAppointment(id: String, cancelAppointmentRequest: GlCancelAppointmentRequest): Flow<Unit> =
        flow {
            api.cancelAppointmentWithBody(id, cancelAppointmentRequest)
            emit(Unit)
        }

    /**
     * Loads the GL appointment details by id and converts them with createFromDto. Null data
     * throws NullPointerException("not found").
     */
    override fun checkInAppointment(id: String): Flow<GlTestDriverAppointmentDetails> =
        flow {
            val glTestDriverAppointmentDetailsDto = api.getGlAppointmentDetails(id).data
                ?: throw NullPointerException("not found")
            val glTestDriverAppointmentDetails = GlTestDriverAppointmentDetails.createFromDto(glTestDriverAppointmentDetailsDto)
            emit(glTestDriverAppointmentDetails)
        }

    /**
     * Follows the same null rule as checkInAppointment, but for the non-GL detail, mapped by
     * TestDriveAppointment.fromDto.
     */
    override fun getAppointmentDetail(id: String): Flow<TestDriveAppointment> =
        flow {
            val data = api.getAppointmentDetail(id).data
                ?: throw NullPointerException("not found")
            val appointment = TestDriveAppointment.fromDto(data)
            emit(appointment)
        }

    /**
     * Null data gives an empty list. For example, a DTO with availableStartTime "1700000000000"
     * and slotId 42 becomes TimeSlot(startTimeMillis = 1700000000000, id = "42"). A start time of
     * "12:30" or null yields no slot.
     */
    override fun getShowroomTimeSlots(
        vehicleId: String,
        showroomCode: String
    ): Flow<List<TimeSlot>> =
        flow {
            val data = api.getTimeSlots(vehicleId, showroomCode).data ?: emptyList()
            // Slots whose start time is not a valid number are skipped
            val timeSlots = data.mapNotNull { dto ->
                dto.availableStartTime?.toLongOrNull()?.let { startTime ->
                    TimeSlot(
                        startTimeMillis = startTime,
                        id = dto.slotId.toString()
                    )
                }
            }
            emit(timeSlots)
        }

    /**
     * Emits the entries of api.getVehicles() as TestDriveVehicle items. Null data throws through
     * !!.
     */
    override fun getShowroomList(): Flow<List<TestDriveVehicle>> = flow {
        val data = api.getVehicles().data!!
        emit(data.map { dto -> TestDriveVehicle.fromDto(dto) })
    }

    /**
     * The province's street is sent as the second search argument, and the same province is handed
     * to ServiceCenter.fromTestDriveDto for every result. A null province therefore sends null and
     * passes null. Null data throws through !!.
     */
    override fun getShowroomsByProvince(
        provinceCode: String?,
        province: Province?,
        latitude: Double?,
        longitude: Double?
    ): Flow<List<ServiceCenter>> = flow {
        val data = api.searchServiceCenters(provinceCode, province?.street, latitude, longitude).data!!
        val centers = data.map { dto -> ServiceCenter.fromTestDriveDto(dto, province) }
        emit(centers)
    }

    /**
     * The API returns bare start times for the given window, so these TimeSlots set no id and keep
     * TimeSlot's default. getShowroomTimeSlots, by contrast, fills the id. Null data or null
     * timeSlots give an empty list.
     */
    override fun getTimeSlots(
        vehicleId: String,
        showroomId: String,
        startFrom: Long,
        endAt: Long
    ): Flow<List<TimeSlot>> = flow {
        val data = api.getTimeSlotsInRange(vehicleId, showroomId, startFrom, endAt).data
        val timeSlots = data?.timeSlots?.map { TimeSlot(startTimeMillis = it) } ?: emptyList()
        emit(timeSlots)
    }
}
