/*
 * Shared base for the steps of the test-drive schedule flow, linking each step's view model to a
 * host that drives the whole flow. The host is looked up in onAttach. Observers registered in
 * onCreate forward the view model's continue state and the chosen vehicle, location or time to
 * that host. A navigation event from the view model opens a reschedule dialog, and dismissing it
 * pops the parent's navigation back stack. Snackbars and errors go to the parent fragment when one
 * exists.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule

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
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.findHost
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo

abstract class BaseGlTestDriveStepFragment<VB : ViewBinding>(bindingFactory: (LayoutInflater) -> VB) :
    BaseFragment<VB>(bindingFactory) {

    /**
     * Null until onAttach finds a host; every call on it is null-safe, so a step without a host
     * drops its updates.
     */
    protected var delegate: GlTestDriveScheduleDelegate? = null
        private set

    abstract override fun getViewModel(): BaseGlTestDriveStepViewModel

    interface GlTestDriveScheduleDelegate {
        fun onNext()
        fun onBack()
        fun setContinueEnabled(enabled: Boolean)
        fun selectVehicle(data: TestDriveInfo.Vehicle)
        fun selectLocation(data: TestDriveInfo.GlLocation)
        fun selectTime(data: TestDriveInfo.Time)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        delegate = findHost(this, GlTestDriveScheduleDelegate::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindObservers()
    }

    protected open fun bindObservers() {
        // Registered in onCreate with the fragment as owner, so each fragment instance registers
        // once and not once per view.
        getViewModel().stepLiveData.observeNonNullOnce(this) { enabled ->
            delegate?.setContinueEnabled(enabled)
        }
        getViewModel().navigationEvents.observeNonNullOnce(this) {
            showRescheduleDialog()
        }
        // infoLiveData is typed Any; values other than the three TestDriveInfo kinds fall through
        // the when and are ignored.
        getViewModel().infoLiveData.observeNonNullOnce(this) { info ->
            when (info) {
                is TestDriveInfo.Vehicle -> delegate?.selectVehicle(info)
                is TestDriveInfo.GlLocation -> delegate?.selectLocation(info)
                is TestDriveInfo.Time -> delegate?.selectTime(info)
            }
        }
    }

    private fun showRescheduleDialog() {
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager,
            title = R.string.CA70104_can_not_reschedule,
            content = R.string.CA70104_the_car_is_about,
            declineText = R.string.CA10001_i_got_it,
            onDeclineCallback = {
                navigateBack()
            }
        )
    }

    private fun navigateBack() {
        parentFragment?.findNavController()?.popBackStack()
    }

    protected fun showFailedSnackbar(@StringRes resource: Int) {
        (parentFragment ?: this).showFragmentSnackBarRes(resource, SnackbarType.Failed)
    }

    /**
     * Errors reach the user only when the parent is a GlTestDriveScheduleFragment; otherwise this
     * override shows nothing.
     */
    override fun displayError(error: ViewModelState.Error) {
        (parentFragment as? GlTestDriveScheduleFragment)?.displayError(error)
    }

}
