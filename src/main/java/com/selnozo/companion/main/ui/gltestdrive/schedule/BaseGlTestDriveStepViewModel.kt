/*
 * Base view model for the schedule steps, holding the current TestDriveScheduleFlow and a step
 * counter. Subclasses post through the protected mutable aliases, while fragments observe
 * read-only views of the same three LiveData objects.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager

abstract class BaseGlTestDriveStepViewModel(protected val bookingManager: ITestDriveBookingManager) :
    BaseViewModel() {

    private val infoData = MutableLiveData<Any>()
    private val stepData = MutableLiveData<Boolean>()
    private val navigationData = MutableLiveData<Unit>()

    val infoLiveData: LiveData<Any> get() = infoData
    protected val infoMutableData: MutableLiveData<Any> get() = infoData
    val stepLiveData: LiveData<Boolean> get() = stepData
    protected val stepMutableData: MutableLiveData<Boolean> get() = stepData
    val navigationEvents: LiveData<Unit> get() = navigationData
    protected val navigationMutableData: MutableLiveData<Unit> get() = navigationData

    /**
     * Starts at 0 and each advanceFlow or updateFlow call adds one, so after one call isSecondStep
     * is true and isFirstStep is false until resetStep.
     */
    private var step = 0
    protected var flow: TestDriveScheduleFlow = TestDriveScheduleFlow.Create()
        private set

    protected fun isFirstStep() = step == 0
    fun isSecondStep() = step == 1

    open fun advanceFlow(flow: TestDriveScheduleFlow) {
        this.flow = flow
        step++
    }

    open fun updateFlow(flow: TestDriveScheduleFlow) {
        this.flow = flow
        step++
    }

    /**
     * Only the counter returns to 0; the stored flow is kept.
     */
    protected fun resetStep() {
        step = 0
    }

}
