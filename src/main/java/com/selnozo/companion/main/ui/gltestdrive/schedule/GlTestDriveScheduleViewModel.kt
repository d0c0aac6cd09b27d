/*
 * Drives the multi-step test-drive scheduling screen. It picks a create or reschedule flow from
 * the screen arguments, writes each selection into the shared booking manager, and exposes the
 * current step, the invalidated steps and a session countdown as LiveData. initFromArguments must
 * run first, because the lateinit flow backs stepButtonText, setCurrentStep and currentFlow. The
 * manager's selection is cleared when the ViewModel is destroyed.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.services.R
import dagger.hilt.android.lifecycle.HiltViewModel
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
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class GlTestDriveScheduleViewModel @Inject constructor(private val testDriveBookingManager: ITestDriveBookingManager) : BaseViewModel() {
	private var timerJob: Job? = null

	private lateinit var mFlow: TestDriveScheduleFlow

	private val remainingSecondsData: MutableLiveData<Int> = MutableLiveData()
	private val sessionExpiredData: MutableLiveData<Boolean> = MutableLiveData()
	private val selectionErrorsData: MutableLiveData<ArraySet<Int>> = MutableLiveData()
	private val stepStateData: MutableLiveData<Pair<Int, TestDriveScheduleFlow>> = MutableLiveData()

	/**
	 * Create starts at step 0. Reschedule first copies the existing appointment's vehicle, service
	 * centre and slot into the booking manager, then jumps straight to step 3 with a full
	 * selection.
	 */
	private fun applyScheduleFlow(next: TestDriveScheduleFlow) {
		when (next) {
			is TestDriveScheduleFlow.Create -> {
				stepStateData.value = Pair(0, next)
			}

			is TestDriveScheduleFlow.Reschedule -> {
				testDriveBookingManager.apply {
					next.appointment.run {
						vehicle?.let {
							this@apply.setVehicle(TestDriveInfo.Vehicle(
								it
							))
						}
						serviceCenter?.let {
							this@apply.setGlLocation(TestDriveInfo.GlLocation(
								GlServiceCenter().apply {
									name = it.name
									address = it.phone
									code = it.serviceCode
									enabled = it.supportsTestDrive
									distance = it.distanceKm
									phone = it.workingHours
									latitude = it.latitude
									longitude = it.longitude
								}

							))
						}

						this@apply.setTime(TestDriveInfo.Time(
							Calendar.getInstance().apply {
								// A missing slot time becomes epoch millisecond 0 rather than
								// null.
								timeInMillis = slotTime ?: 0L
							}.time,
							"${next.appointment.dealerCode}"
						))
						selectTestDrive("${next.appointment.dealerCode}")
					}
				}
				stepStateData.value = Pair(3, next)
			}
		}
	}

	@StringRes
	fun stepButtonText(index: Int): Int {
		// Steps 0 to 2 show Next. From step 3 on, the label depends on the flow: for example,
		// index 3 in a Reschedule flow gives the reschedule text.
		return if (index < 3) R.string.common_btn_next else if (mFlow is TestDriveScheduleFlow.Reschedule) R.string.common_reschedule else R.string.common_schedule
	}

	fun initFromArguments(bundle: Bundle?) {
		// A null bundle or an absent key falls back to a new Create flow.
		val flow = bundle?.getParcelable<TestDriveScheduleFlow>("ARGUMENT_FLOW") ?: TestDriveScheduleFlow.Create()
		mFlow = flow
		applyScheduleFlow(flow)
	}

	fun setCurrentStep(currentIndex: Int) {
		// Publishes the following step, so reporting index 1 moves the state to step 2.
		stepStateData.value = Pair(currentIndex + 1, mFlow)
	}

	fun onLocationSelected(locationInfo: TestDriveInfo.GlLocation) {
		testDriveBookingManager.getGlLocation()?.let {
			// Only changing an existing location invalidates steps 2 and 3. The first pick raises
			// no error.
			if (locationInfo != it)
				selectionErrorsData.value = arraySetOf(2, 3)
		}
		testDriveBookingManager.setGlLocation(locationInfo)
	}

	fun onTimeSelected(timeInfo: TestDriveInfo.Time) {
		testDriveBookingManager.getTime()?.let {
			if (timeInfo != it)
				selectionErrorsData.value = arraySetOf(3)
		}
		testDriveBookingManager.setTime(timeInfo)
		testDriveBookingManager.selectTestDrive(timeInfo.timeSlotId)
	}

	fun onVehicleSelected(vehicleInfo: TestDriveInfo.Vehicle) {
		testDriveBookingManager.getVehicle()?.let {
			if (vehicleInfo != it)
				// A different vehicle flags steps 1, 2 and 3, because every later choice depends
				// on it.
				selectionErrorsData.value = arraySetOf(1, 2, 3)
		}
		testDriveBookingManager.setVehicle(vehicleInfo)
	}

	// Counts down the session from 300 seconds, one tick per second.
	@Suppress("MagicNumber")
	fun startTimerSession() {
		// Cancelling any running countdown first stops a restart from leaving two timers posting
		// values.
		timerJob?.cancel()
		// Runs on Dispatchers.IO, which is why the collector uses postValue. 300 is emitted at
		// once, then 299 down to 0, each after a one-second delay, so 0 and the expiry signal
		// arrive about 300 seconds after the start.
		timerJob = viewModelScope.launch(Dispatchers.IO) {
			(300 - 1 downTo 0).asFlow()
				.onEach { delay(1000) }
				.onStart { emit(300) }
				.distinctUntilChanged()
				.catch { Timber.d(it) }
				.collect {
					remainingSecondsData.postValue(it)
					if (it == 0) {
						sessionExpiredData.postValue(true)
					}
				}
		}
	}

	fun stopTimerSession() {
		timerJob?.cancel()
	}

	override fun onCleared() {
		super.onCleared()
		// Clears the shared booking selection so it does not outlive this screen.
		testDriveBookingManager.clearSelection()
	}

	val stepState: LiveData<Pair<Int, TestDriveScheduleFlow>>
		get() = stepStateData
	val currentFlow: TestDriveScheduleFlow
		get() = mFlow
	val selectionErrors: LiveData<ArraySet<Int>>
		get() = selectionErrorsData
	val remainingSeconds: LiveData<Int>
		get() = remainingSecondsData
	val sessionExpired: LiveData<Boolean>
		get() = sessionExpiredData
}
