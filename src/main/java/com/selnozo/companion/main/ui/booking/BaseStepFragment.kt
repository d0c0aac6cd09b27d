/*
 * Base for fragments that each show one step of a scheduling flow hosted by a parent. On attach it
 * looks up a ScheduleServiceDelegate with findListener. After the view is created it calls
 * onBeforeObserve and then observeViewModel, which passes the step view model's next-enabled flag,
 * reschedule events and selected service info on to that delegate. Errors are sent to a parent
 * ScheduleServiceFragment, and snackbars are shown on the parent when there is one.
 */
package com.selnozo.companion.main.ui.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service

abstract class BaseStepFragment<VB : ViewBinding>(bindingFactory: (LayoutInflater) -> VB) :
    BaseFragment<VB>(bindingFactory) {

    /**
     * Null until onAttach, and stays null if findListener finds no delegate. Every call through it
     * uses ?., so events are silently dropped in that case.
     */
    protected var scheduleServiceDelegate: ScheduleServiceDelegate? = null
        private set

    abstract val stepViewModel: BaseStepViewModel

    abstract fun onFlowUpdated(flow: ScheduleFlow)

    abstract fun onFlowCreated(flow: ScheduleFlow)

    abstract fun onFlowReset()

    abstract fun onFlowChanged(flow: ScheduleFlow)

    protected open fun onBeforeObserve() = Unit

    /**
     * An override that skips super leaves the next button, the reschedule dialog and the selection
     * dispatch unwired.
     */
    protected open fun observeViewModel() {
        stepViewModel.secondaryLiveData.observe(viewLifecycleOwner) { isNextEnabled ->
            scheduleServiceDelegate?.setNextEnabled(isNextEnabled)
        }

        stepViewModel.primarySingleEvent.observe(viewLifecycleOwner) { type ->
            type?.let(::showRescheduleDialog)
        }

        stepViewModel.secondarySingleEvent.observe(viewLifecycleOwner) {
            it?.let(::dispatchScheduleInfo)
        }
    }

    /**
     * Routes by runtime type: Service, Location or Time info goes to the matching delegate method,
     * and any other value is ignored.
     */
    private fun dispatchScheduleInfo(info: Any) {
        when (info) {
            is BookingServiceInfo.Service -> scheduleServiceDelegate?.onServiceSelected(info)
            is BookingServiceInfo.Location -> scheduleServiceDelegate?.onLocationSelected(info)
            is BookingServiceInfo.Time -> scheduleServiceDelegate?.onTimeSelected(info)
            else -> Unit
        }
    }

    /**
     * The snackbar is shown on the parent fragment when there is one, otherwise on this step.
     */
    protected fun showFailureSnackbar(@StringRes message: Int) {
        (parentFragment ?: this).showFragmentSnackBarRes(message, SnackbarType.Failed)
    }

    /**
     * Mobile services get the car-is-about message and other services the almost-time message. The
     * negative button pops the parent's back stack, while no positive listener is passed.
     */
    private fun showRescheduleDialog(serviceType: Service.Type) {
        val messageId = when {
            serviceType.isMobileService -> R.string.CA70104_the_car_is_about
            else -> R.string.CA70105_almost_time_appointment
        }
        OptionsDialogFragment.show(
            childFragmentManager,
            messageTextRes = messageId,
            negativeButtonCaptionRes = R.string.CA70104_can_not_reschedule,
            positiveButtonCaptionRes = R.string.CA10001_i_got_it,
            negativeButtonListener = {
                parentFragment?.findNavController()?.popBackStack()
            }
        )
    }

    /**
     * Errors are shown only when the parent is a ScheduleServiceFragment; otherwise they are
     * dropped.
     */
    override fun displayError(error: ViewModelState.Error) {
        (parentFragment as? ScheduleServiceFragment)?.displayError(error)
    }

    /**
     * Implemented by the host. This class itself calls only the three selection methods and
     * setNextEnabled.
     */
    interface ScheduleServiceDelegate {
        fun onServiceSelected(serviceInfo: BookingServiceInfo.Service)
        fun onLocationSelected(locationInfo: BookingServiceInfo.Location)
        fun onTimeSelected(timeInfo: BookingServiceInfo.Time)
        fun setNextEnabled(enabled: Boolean)
        fun onBack()
        fun onReset()
        fun onContinue()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scheduleServiceDelegate = findListener(this, ScheduleServiceDelegate::class.java)
    }

    /**
     * onBeforeObserve runs first, so subclass setup is finished before any observer can deliver a
     * value.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        onBeforeObserve()
        observeViewModel()
    }
}
