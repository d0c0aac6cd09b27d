/*
 * Shared ViewModel base for the test-drive schedule steps. It exposes the enabled, reschedule and
 * selected-info streams that the step fragment observes, and keeps the current
 * TestDriveScheduleFlow plus a step counter. Each applyFlow or applyFlowUpdate call stores the
 * flow and advances the counter, which isFirstStep and isSecondStep read and resetStep clears.
 */
package com.selnozo.companion.main.ui.testdrive.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager

abstract class BaseTestDriveStepViewModel(
    private val testDriveBookingManager: ITestDriveBookingManager
) : BaseViewModel() {

    protected val mutableEnabledLiveData = MutableLiveData<Boolean>()

    val enabledLiveData: LiveData<Boolean>
        get() = mutableEnabledLiveData

    private val mutableRescheduleLiveData = MutableLiveData<Unit>()

    val rescheduleLiveData: LiveData<Unit>
        get() = mutableRescheduleLiveData

    // Selected vehicle, location or time info
    protected val mutableInfoLiveData = MutableLiveData<Any>()

    val infoLiveData: LiveData<Any>
        get() = mutableInfoLiveData

    /**
     * Starts as a Create flow until a flow is applied.
     */
    private var flow: TestDriveScheduleFlow = TestDriveScheduleFlow.Create()

    private var step = 0

    protected fun getFlow() = flow

    protected fun getBookingManager() = testDriveBookingManager

    protected fun isFirstStep(): Boolean {
        return step == 0
    }

    fun isSecondStep(): Boolean {
        return step == 1
    }

    /**
     * Both apply variants advance the counter. From 0, one call gives step 1, so isSecondStep is
     * true. A second call gives 2, where neither check holds.
     */
    open fun applyFlow(flow: TestDriveScheduleFlow) {
        this.flow = flow
        step += 1
    }

    open fun applyFlowUpdate(flow: TestDriveScheduleFlow) {
        this.flow = flow
        step += 1
    }

    protected fun resetStep() {
        step = 0
    }
}
