/*
 * Holds the step counter, the current ScheduleFlow and the LiveData that BaseStepFragment
 * observes. secondaryLiveData carries the next-enabled flag, primarySingleEvent carries reschedule
 * prompts, and secondarySingleEvent carries selected service info. Each move call records the flow
 * passed in and changes the counter, and resetStep sets it back to 0.
 */
package com.selnozo.companion.main.ui.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager

abstract class BaseStepViewModel(protected val bookingServiceManager: IBookingServiceManager) :
    BaseViewModel() {

    /**
     * Zero-based: isFirstStep is true at 0 and isSecondStep at 1.
     */
    private var step = 0

    protected val mutableSecondaryLiveData = MutableLiveData<Boolean>()
    val secondaryLiveData: LiveData<Boolean>
        get() = mutableSecondaryLiveData

    protected val mutablePrimaryLiveData = MutableLiveData<Any?>()
    val primaryLiveData: LiveData<Any?>
        get() = mutablePrimaryLiveData

    /**
     * BaseStepFragment shows the reschedule dialog for each non-null type emitted here.
     */
    val primarySingleEvent = SingleLiveData<Service.Type?>()

    val secondarySingleEvent = SingleLiveData<Any?>()

    protected val isFirstStep: Boolean
        get() = step == 0

    val isSecondStep: Boolean
        get() = step == 1

    /**
     * Starts as a new ServiceCreate flow until a move call replaces it.
     */
    protected var flow: ScheduleFlow = ScheduleFlow.ServiceCreate()
        private set

    open fun moveToNextStep(flow: ScheduleFlow) {
        this.flow = flow
        ++step
    }

    open fun moveToPreviousStep(flow: ScheduleFlow) {
        this.flow = flow
        ++step
    }

    protected fun resetStep() {
        step = 0
    }
}
