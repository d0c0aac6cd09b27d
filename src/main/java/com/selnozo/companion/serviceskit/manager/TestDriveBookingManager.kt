/*
 * Keeps one in-progress test-drive booking (vehicle, location, time and a selected test-drive id
 * held in the note) plus a user address, forwards lookups and appointment actions to
 * TestDriveRepository, and publishes appointment lists to observers through one shared flow. A
 * booking is built in order: setVehicle creates the selection, and only then do the other setters
 * and selectTestDrive store anything. The schedule methods read that selection at call time. The
 * paging and reload methods push their lists into upcomingFlow, which observeUpdates exposes, and
 * user switch or logout clears both the selection and that list.
 */
package com.selnozo.companion.serviceskit.manager

import javax.inject.Inject
import javax.inject.Singleton

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlUserAddress
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Singleton
class TestDriveBookingManager @Inject constructor(private val repository: TestDriveRepository) : ITestDriveBookingManager {
    /**
     * Null until setVehicle runs; clearSelection and onUserSwitched set it back to null.
     */
    private var testDriveInfo: TestDriveInfo? = null
    /**
     * Field-injected; read only by loadTestDrives to pass the region.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * The pending reload is disposed first, so its doOnSuccess cannot push the previous user's
     * list after the empty list is emitted here.
     */
    override fun onUserSwitched() {
        reloadDisposable?.dispose()
        testDriveInfo = null
        userAddress = GlUserAddress()
        upcomingFlow.tryEmit(emptyList())
    }

    /**
     * A logged-out user's pending reload and list are dropped the same way as on a user switch.
     */
    override fun onUserLoggedOut() {
        onUserSwitched()
    }

    /**
     * Returns an empty string when there is no selection or no note, and that value is sent as the
     * test-drive id in the Gl calls.
     */
    fun getTestDriveId() = testDriveInfo?.note.orEmpty()

    override fun getVehicle() = testDriveInfo?.vehicle

    override fun getGlLocation() = testDriveInfo?.glLocation

    override fun getTime() = testDriveInfo?.time

    override fun getLocation() = testDriveInfo?.location

    /**
     * Missing selection parts are passed on as nulls. Reschedule differs from Create only in also
     * passing the appointment's reference code.
     */
    override fun scheduleTestDrive(flow: TestDriveScheduleFlow, contact: Contact, note: String?) =
        when (flow) {
            is TestDriveScheduleFlow.Create -> repository.createAppointment(
                contact, getVehicle()?.vehicle?.id, getLocation()?.serviceCenter?.name, getTime()?.time?.time, note
            )

            is TestDriveScheduleFlow.Reschedule -> repository.updateAppointment(
                flow.appointment.referenceCode, contact, getVehicle()?.vehicle?.id, getLocation()?.serviceCenter?.name, getTime()?.time?.time, note
            )
        }

    /**
     * Create takes its location from getGlLocation, not getLocation, and throws a
     * NullPointerException if contact, listSurvey, isRecevieEmail or communicationMethod is null.
     * Reschedule ignores every argument except flow and reserves a slot using getTestDriveId and
     * the reference code.
     */
    override fun scheduleGlAppointment(
        flow: TestDriveScheduleFlow,
        contact: Contact?,
        planPurchase: PlanPurchase?,
        listSurvey: List<GlSurvey>?,
        isRecevieEmail: Boolean?,
        communicationMethod: String?
    ) = when (flow) {
        is TestDriveScheduleFlow.Create -> repository.createGlAppointment(
            contact!!,
            getVehicle()?.vehicle?.id,
            getGlLocation()?.serviceCenter?.name,
            getTestDriveId(),
            planPurchase,
            listSurvey!!,
            userAddress,
            isRecevieEmail!!,
            communicationMethod!!
        )

        is TestDriveScheduleFlow.Reschedule -> repository.reserveTimeSlot(getTestDriveId(), flow.appointment.referenceCode)
    }

    /**
     * Unlike onUserSwitched, this keeps userAddress, the published list and any pending reload.
     */
    override fun clearSelection() {
        testDriveInfo = null
    }

    override fun observeVehicles() = repository.getAvailableVehicles()

    override fun observeSelection() = repository.getShowroomList()

    override fun findShowroomsByProvince(
        vehicleId: String?,
        province: Province?,
        lat: Double?,
        lng: Double?
    ) = repository.getShowroomsByProvince(vehicleId, province, lat, lng)

    override fun findNearbyShowrooms(
        vehicleId: String?,
        lat: Double?,
        lng: Double?
    ) = repository.getNearbyShowrooms(vehicleId, lat, lng)

    override fun observeAvailability(
        vehicleId: String,
        showroomId: String,
        startTime: Long,
        endTime: Long
    ) = repository.getTimeSlots(vehicleId, showroomId, startTime, endTime)

    override fun observeTimeSlot(timeSlotId: String) = repository.checkTimeSlot(timeSlotId)

    override fun observeAvailableSlots(vehicleId: String, showroomId: String) =
        repository.getShowroomTimeSlots(vehicleId, showroomId)

    override fun observeTestDriveDetail(id: String) = repository.getAppointmentDetail(id)

    /**
     * Reads repository.getUpcomingGlPage. Each emitted page replaces what upcomingFlow observers
     * hold rather than adding to it, and it only does so while the returned flow is being
     * collected.
     */
    override fun getHistoryPage(pageIndex: Int, pageSize: Int) =
        repository.getUpcomingGlPage(pageIndex, pageSize).onEach { list ->
            upcomingFlow.tryEmit(list.map { ItemTestDriveNoCar.fromGlTestDriveAppointment(it) })
        }

    /**
     * Same as getHistoryPage, but reads getUpcomingPage and maps with fromTestDriveAppointment.
     */
    override fun getUpcomingPage(pageIndex: Int, pageSize: Int) =
        repository.getUpcomingPage(pageIndex, pageSize).onEach { list ->
            upcomingFlow.tryEmit(list.map { ItemTestDriveNoCar.fromTestDriveAppointment(it) })
        }

    /**
     * Unlike the two methods above, its pages are not pushed into upcomingFlow.
     */
    override fun getCompletedPage(pageIndex: Int, pageSize: Int) = repository.getCompletedPage(pageIndex, pageSize)

    /**
     * Returns the cancelled page from the repository.
     */
    override fun getTestDrivePage(pageIndex: Int, pageSize: Int) = repository.getCancelledPage(pageIndex, pageSize)

    override fun observeTestDriveStatus(id: String) = repository.checkInAppointment(id)

    override fun cancelTestDrive(appointmentId: String, param: GlCancelAppointmentRequest) =
        repository.cancelAppointment(appointmentId, param)

    override fun updateTestDrive(glTestDriveUpdateInfoRequest: GlTestDriveUpdateInfoRequest) =
        repository.updateTestDriveInfo(glTestDriveUpdateInfoRequest)

    override fun observeTestDrive(id: String) = repository.confirmAppointment(id)

    /**
     * Has no effect while no vehicle has been set, so getTestDriveId keeps returning an empty
     * string.
     */
    override fun selectTestDrive(id: String) {
        this.testDriveInfo?.note = id
    }

    override fun onUserLoggedIn() {
    }

    /**
     * Disposing first leaves only the latest reload running. It loads page 0 with 10 items, and
     * observers get the result through loadTestDrives' doOnSuccess, not through these consumers.
     */
    override fun resetBooking() {
        reloadDisposable?.dispose()
        reloadDisposable = loadTestDrives(0, 10)
            .applySchedulers()
            .subscribe(ReloadListAppointmentSuccess, ReloadListAppointmentError)
    }

    /**
     * This is the only setter that creates the selection, so it must run before setTime,
     * setLocation, setGlLocation or selectTestDrive.
     */
    override fun setVehicle(vehicleInfo: TestDriveInfo.Vehicle) {
        if (testDriveInfo == null) {
            testDriveInfo = TestDriveInfo()
        }
        testDriveInfo?.vehicle = vehicleInfo
    }

    /**
     * Has no effect if setVehicle has not run yet.
     */
    override fun setTime(timeInfo: TestDriveInfo.Time) {
        testDriveInfo?.time = timeInfo
    }

    /**
     * Has no effect if setVehicle has not run yet.
     */
    override fun setLocation(locationInfo: TestDriveInfo.Location) {
        testDriveInfo?.location = locationInfo
    }

    /**
     * Has no effect if setVehicle has not run yet; scheduleGlAppointment reads this value.
     */
    override fun setGlLocation(locationInfo: TestDriveInfo.GlLocation) {
        testDriveInfo?.glLocation = locationInfo
    }

    override fun setUserAddress(userAddress: GlUserAddress) {
        this.userAddress = userAddress
    }

    override fun observeTestDrives() = repository.getAllAppointments()

    override fun observeBookings() = repository.getAppointmentHistory()

    /**
     * buildConfigManager is lateinit and must be assigned before this runs, or it throws
     * UninitializedPropertyAccessException. A failed request becomes an empty list, so subscribers
     * see the list cleared, and ReloadListAppointmentError is not reached for request errors.
     */
    override fun loadTestDrives(pageIndex: Int, pageSize: Int): Single<List<ItemTestDriveNoCar>> {
        return repository.getPagedTestDrives(pageIndex, pageSize, buildConfigManager.getRegion())
            .onErrorReturnItem(emptyList())
            .doOnSuccess { list ->
                upcomingFlow.tryEmit(list)
            }
    }

    //get list appointments test drive success
    private object ReloadListAppointmentSuccess : Consumer<List<Any>> {
        /**
         * Only logs; the loaded list was already emitted by loadTestDrives.
         */
        override fun accept(t: List<Any>) {
            Timber.d("get list appointments test drive success")
        }
    }

    //get list appointments test drive fail
    private object ReloadListAppointmentError : Consumer<Throwable> {
        /**
         * Only logs; loadTestDrives turns request errors into an empty list, so other failures
         * reach this consumer.
         */
        override fun accept(t: Throwable) {
            t.printStackTrace()
            Timber.d("get list appointments test drive fail: $t")
        }
    }

    /**
     * Holds only the most recent reload, so the one disposal in resetBooking or onUserSwitched is
     * enough.
     */
    private var reloadDisposable: Disposable? = null
    /**
     * With no replay, a new collector sees only lists emitted after it subscribes. The buffer of
     * one lets tryEmit hold one value for a slow collector, and when that slot is full tryEmit
     * returns false and the list is dropped.
     */
    private val upcomingFlow = MutableSharedFlow<List<ItemTestDriveNoCar>>(extraBufferCapacity = 1)
    override fun observeUpdates(): SharedFlow<List<ItemTestDriveNoCar>> = upcomingFlow

    /**
     * Starts as an empty GlUserAddress and is reset to one on user switch. It is sent only by the
     * Gl Create path.
     */
    private var userAddress: GlUserAddress = GlUserAddress()
}
