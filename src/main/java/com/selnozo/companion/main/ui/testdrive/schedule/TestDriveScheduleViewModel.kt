/*
 * Drives a multi-page test-drive scheduling screen whose pages are numbered from 0. loadFlow must
 * run first, because the page and button logic reads the lateinit mFlow. A Create flow opens page
 * 0. A Reschedule flow preloads the booking manager from the existing appointment and opens page
 * 3. The update methods store each selection in the booking manager and publish which later steps
 * an earlier change has made stale. A countdown publishes remaining seconds and an expiry flag,
 * and the stored selections are cleared when the ViewModel is cleared.
 */
package com.selnozo.companion.main.ui.testdrive.schedule

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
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
class TestDriveScheduleViewModel @Inject constructor(
  private val testDriveBookingManager: ITestDriveBookingManager
) : BaseViewModel() {

  /**
   * Set only by loadFlow; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var mFlow: TestDriveScheduleFlow
    private set

  /**
   * Kept so that starting a new session or stopping cancels the running countdown.
   */
  private var timerJob: Job? = null

  private val remainingSeconds = MutableLiveData<Int>()
  private val timerExpired = MutableLiveData<Boolean>()
  private val invalidSteps = MutableLiveData<ArraySet<Int>>()
  private val pageState = MutableLiveData<Pair<Int, TestDriveScheduleFlow>>()

  fun loadFlow(args: Bundle?) {
    // A null bundle or a missing key falls back to a new Create flow.
    mFlow = args?.getParcelable<TestDriveScheduleFlow>("ARGUMENT_FLOW") ?: TestDriveScheduleFlow.Create()
    applyFlow(mFlow)
  }

  fun advancePage(currentPage: Int) {
    // No upper bound is applied, so the caller decides when the last page is reached.
    pageState.value = currentPage + 1 to mFlow
  }

  @StringRes
  fun getNextButtonText(currentPage: Int): Int {
    // For example, page 2 shows the next label, while page 3 shows reschedule or schedule
    // depending on the flow.
    return if (currentPage < 3) R.string.common_btn_next
    else if (mFlow is TestDriveScheduleFlow.Reschedule) R.string.common_reschedule
    else R.string.common_schedule
  }

  fun getPageState(): LiveData<Pair<Int, TestDriveScheduleFlow>> = pageState

  fun getInvalidSteps(): LiveData<ArraySet<Int>> = invalidSteps

  fun getRemainingSeconds(): LiveData<Int> = remainingSeconds

  fun getTimerExpired(): LiveData<Boolean> = timerExpired

  fun updateVehicle(vehicleInfo: TestDriveInfo.Vehicle) {
    val current = testDriveBookingManager.getVehicle()
    // The first selection, or re-selecting an equal value, invalidates nothing; a real change
    // marks every later step (1, 2, 3) as stale.
    if (current != null && vehicleInfo != current) {
      invalidSteps.value = arraySetOf(1, 2, 3)
    }
    testDriveBookingManager.setVehicle(vehicleInfo)
  }

  fun updateLocation(locationInfo: TestDriveInfo.Location) {
    val current = testDriveBookingManager.getLocation()
    // Only steps after this one (2 and 3) are invalidated.
    if (current != null && locationInfo != current) {
      invalidSteps.value = arraySetOf(2, 3)
    }
    testDriveBookingManager.setLocation(locationInfo)
  }

  fun updateTime(timeInfo: TestDriveInfo.Time) {
    val current = testDriveBookingManager.getTime()
    if (current != null && timeInfo != current) {
      invalidSteps.value = arraySetOf(3)
    }
    testDriveBookingManager.setTime(timeInfo)
  }

  private fun applyFlow(flow: TestDriveScheduleFlow) {
    when (flow) {
      is TestDriveScheduleFlow.Create -> {
        pageState.value = 0 to flow
      }

      is TestDriveScheduleFlow.Reschedule -> {
        val appointment = flow.appointment
        appointment.vehicle?.let {
          testDriveBookingManager.setVehicle(TestDriveInfo.Vehicle(it))
        }
        appointment.serviceCenter?.let {
          testDriveBookingManager.setLocation(TestDriveInfo.Location(it))
        }
        // A null slotTime yields a Date at epoch millisecond 0.
        testDriveBookingManager.setTime(TestDriveInfo.Time(
          Date(Calendar.getInstance().run {
            timeInMillis = appointment.slotTime ?: 0L
            timeInMillis
          })
        ))
        // Skips straight to page 3 because the earlier selections were just preloaded.
        pageState.value = 3 to flow
      }
    }
  }

  // Counts down from 300 to 0, one tick per second.
  fun startTimerSession() {
    timerJob?.cancel()
    // onStart emits 300 at once, then 299 down to 0 each follow a one-second delay, so 301 values
    // arrive over about 300 s. postValue is needed because collection runs on the IO dispatcher.
    timerJob = viewModelScope.launch(Dispatchers.IO) {
      (299 downTo 0)
        .asFlow()
        .onEach { delay(1000) }
        .onStart { emit(300) }
        .distinctUntilChanged()
        .catch {
          Timber.d(it)
        }
        .collect {
          remainingSeconds.postValue(it)

          // Expiry is posted only when 0 is reached, so cancelling earlier never posts it.
          if (it == 0) {
            timerExpired.postValue(true)
          }
        }
    }
  }

  fun stopTimerSession() {
    // The last posted remaining value is left unchanged.
    timerJob?.cancel()
  }

  override fun onCleared() {
    super.onCleared()
    // Clears the stored choices so the manager does not keep this screen's selections.
    testDriveBookingManager.clearSelection()
  }
}
