/*
 * Drives a multi-step booking wizard. initFromArguments reads the ScheduleFlow, and applyFlow then
 * prefills the shared booking manager and publishes the starting step through stepEvent. Each
 * setter stores a step's choice in the manager; when it replaces an earlier, different choice, it
 * publishes through invalidPages the later pages that must be redone. A cancellable coroutine
 * counts down a session of about five minutes and sets timerExpired at zero. initFromArguments
 * must run before any method that reads mFlow, and the manager's booking state is cleared when the
 * view model is destroyed.
 */
package com.selnozo.companion.main.ui.booking.schedule

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import androidx.annotation.StringRes
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.services.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ScheduleServiceViewModel @Inject constructor(
	private val bookingServiceManager: IBookingServiceManager,
) : BaseViewModel() {

	/**
	 * This value is set only by initFromArguments. Reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var mFlow: ScheduleFlow

	val pageIndex = MutableLiveData<Int>()

	val timerExpired = MutableLiveData<Boolean?>()

	/**
	 * Holds the indices of pages whose stored data no longer matches an earlier choice. For
	 * example, a new location yields {2, 3}.
	 */
	val invalidPages = MutableLiveData<ArraySet<Int>?>()

	/**
	 * Holds the step index to show, paired with the flow that produced it.
	 */
	val stepEvent = MutableLiveData<Pair<Int, ScheduleFlow>?>()

	fun getFlow() = mFlow

	fun getStepEvent(): LiveData<Pair<Int, ScheduleFlow>?> = stepEvent

	@StringRes
	fun nextButtonTextRes(pageIndex: Int) = when {
		pageIndex < 3 -> R.string.common_btn_next
		else -> if (mFlow is ScheduleFlow.ServiceReschedule) R.string.common_reschedule else R.string.common_schedule
	}

	fun getInvalidPages(): LiveData<ArraySet<Int>?> = invalidPages

	fun getPageIndex(): LiveData<Int> = pageIndex

	fun getTimerExpired(): LiveData<Boolean?> = timerExpired

	private var _timerJob: Job? = null

	fun initFromArguments(arguments: Bundle?) {
		// A missing bundle, a missing key or a value of another type all fall back to
		// ServiceCreate, which starts at step 0.
		mFlow = arguments?.run {
			// On API 33 and above, the type-checked getParcelable overload is used; older versions
			// use the untyped call with a safe cast.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				getParcelable("ARGUMENT_FLOW", ScheduleFlow::class.java)
			else
				getParcelable<Parcelable>("ARGUMENT_FLOW") as? ScheduleFlow
		} ?: ScheduleFlow.ServiceCreate()
		applyFlow(mFlow)
	}

	private fun applyFlow(flow: ScheduleFlow) {
		// Create flows start empty at step 0. Duplicate and reschedule flows copy the appointment
		// into the manager so that the wizard can skip ahead to step 2.
		when (flow) {
			is ScheduleFlow.MapCreate,
			is ScheduleFlow.ServiceCreate,
			is ScheduleFlow.VehicleAlertCreate,
			is ScheduleFlow.MaintenanceCreate -> {
				stepEvent.value = 0 to flow
			}
			is ScheduleFlow.ServiceDuplicate -> {
				val appointment = flow.appointment
				// A service-center appointment with a special service is not prefilled, so the
				// user picks the service again from step 0.
				if (appointment.serviceType?.isServiceCenter == true && appointment.hasSpecialService) {
					stepEvent.value = 0 to flow
				} else {
					val serviceInfo = BookingServiceInfo.Service()
					serviceInfo.items = appointment.services
					serviceInfo.type = appointment.serviceType
					serviceInfo.detail = appointment.serviceDetail
					bookingServiceManager.setServiceInfo(serviceInfo)

					// This requires a non-null serviceType. Any type other than MobileService also
					// requires a non-null serviceCenter, or the !! throws.
					val locationInfo = when (appointment.serviceType!!) {
						Service.Type.MobileService -> {
							BookingServiceInfo.Location.MobileService(
								provinceId = appointment.serviceCenter?.provinceName,
								address = appointment.note,
								latitude = appointment.latitude,
								longitude = appointment.longitude
							)
						}
						else -> BookingServiceInfo.Location.ServiceCenter(appointment.serviceCenter!!)
					}
					bookingServiceManager.setLocationInfo(locationInfo)
					stepEvent.value = 2 to flow
				}
			}
			is ScheduleFlow.ServiceReschedule -> {
				val appointment = flow.appointment

				val serviceInfo = BookingServiceInfo.Service()
				serviceInfo.items = appointment.services
				serviceInfo.type = appointment.serviceType
				serviceInfo.detail = appointment.serviceDetail
				bookingServiceManager.setServiceInfo(serviceInfo)

				val locationInfo = when (appointment.serviceType!!) {
					Service.Type.MobileService -> {
						BookingServiceInfo.Location.MobileService(
							provinceId = appointment.serviceCenter?.provinceName,
							address = appointment.note,
							latitude = appointment.latitude,
							longitude = appointment.longitude
						)
					}
					else -> BookingServiceInfo.Location.ServiceCenter(appointment.serviceCenter!!)
				}
				bookingServiceManager.setLocationInfo(locationInfo)

				// Service, location and the old time are prefilled, so a reschedule opens on the time
				// step (2), where a new slot is picked and reserved. appointmentDate must be non-null.
				val timeInfo = BookingServiceInfo.Time(appointment.appointmentDate!!)
				bookingServiceManager.setTimeInfo(timeInfo)

				stepEvent.value = 2 to flow
			}
		}
	}

	fun goToNextStep(currentIndex: Int) {
		// The next index is derived from the caller's index, so passing 1 emits 2 with the current
		// flow.
		stepEvent.value = (currentIndex + 1) to mFlow
	}

	fun setLocation(locationInfo: BookingServiceInfo.Location) {
		val location = bookingServiceManager.getLocationInfo()
		// The first location stored never invalidates pages. Only replacing a stored location with
		// an unequal one clears time (2) and confirmation (3).
		if (location != null && locationInfo != location) {
			invalidPages.value = arraySetOf(2, 3)
		}
		bookingServiceManager.setLocationInfo(locationInfo)
	}

	fun setService(serviceInfo: BookingServiceInfo.Service) {
		val service = bookingServiceManager.getServiceInfo()
		val invalid = service != null && serviceInfo != service
		// This is true when there was no previous service, no previous type, or a different type.
		val typeChanged = service?.type?.equals(serviceInfo.type) != true
		if (invalid) {
			val pages = arraySetOf(2, 3)
			// Example: if the previous type was a service center and only the items changed,
			// invalid is true and typeChanged is false, so the pages are {1, 2, 3}. An unchanged
			// type that is not a service center gives only {2, 3}.
			if (typeChanged) {
				pages.add(1)
			} else if (service?.type?.isServiceCenter == true) {
				pages.add(1)
			}
			invalidPages.value = pages
		}
		bookingServiceManager.setServiceInfo(serviceInfo)
	}

	fun setTime(timeInfo: BookingServiceInfo.Time) {
		val time = bookingServiceManager.getTimeInfo()
		// Replacing a stored time with a different one invalidates only page 3.
		if (time != null && timeInfo != time) {
			invalidPages.value = arraySetOf(3)
		}
		bookingServiceManager.setTimeInfo(timeInfo)
	}

	fun setServiceCenterType() {
		// This mutates the stored service info in place and does nothing when none is stored. No
		// pages are invalidated.
		bookingServiceManager.getServiceInfo()?.apply {
			type = Service.Type.ServiceCenter
		}
	}

	fun startTimerSession() {
		// The previous countdown is cancelled, so restarting never leaves two timers running.
		_timerJob?.cancel()
		// Emits 300 first, then counts down from 299 to 0, one value per second.
		_timerJob = viewModelScope.launch(Dispatchers.Default) {
			(299 downTo 0).asFlow()
				.onEach {
					// Each value waits one second before reaching collect, so 0 arrives about 300
					// seconds after the start.
					delay(DateUtils.SECOND_IN_MILLIS)
				}
				.onStart {
					emit(300)
				}
				.distinctUntilChanged()
				.catch {
					// Errors from the flow are only logged, which ends the countdown without
					// setting timerExpired.
					Timber.d(it)
				}
				.collect {
					// postValue is used because collection runs on Dispatchers.Default, not the
					// main thread.
					pageIndex.postValue(it)
					if (it == 0) timerExpired.postValue(true)
				}
		}
	}

	fun stopTimerSession() {
		// Cancelling leaves timerExpired and the last posted value unchanged.
		_timerJob?.cancel()
	}

	override fun onCleared() {
		super.onCleared()
		// The booking data written through the manager's setters is cleared after the base cleanup
		// when this view model is destroyed.
		bookingServiceManager.clearBookingState()
	}
}
