/*
 * Base for one step of the test-drive scheduling screen, which sits inside a parent fragment. On
 * attach it looks up a TestDriveScheduleDelegate. On create it subscribes to three LiveData
 * streams of its step ViewModel. The enabled state goes to the delegate's continue control, a
 * selected vehicle, location or time goes to the matching delegate callback, and a reschedule
 * signal opens a dialog. Errors and failure snackbars are shown through the parent fragment.
 */
package com.selnozo.companion.main.ui.testdrive.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo

abstract class BaseTestDriveStepFragment<VB : ViewBinding>(
    bindingFactory: (LayoutInflater) -> VB
) : BaseFragment<VB>(bindingFactory) {

    /**
     * Null until onAttach, and stays null if no listener is found; every delegate?. call below is
     * then skipped.
     */
    private var delegate: TestDriveScheduleDelegate? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        delegate = findListener(this, TestDriveScheduleDelegate::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing in onCreate with the fragment itself as lifecycle owner registers the
        // observers once per fragment instance, not each time the view is recreated.
        observeViewModel()
    }

    abstract override fun getViewModel(): BaseTestDriveStepViewModel

    protected open fun observeViewModel() {
        val viewModel = getViewModel()
        viewModel.enabledLiveData.observeNonNullOnce(this) {
            handleEnabledChange(it)
        }

        viewModel.rescheduleLiveData.observeNonNullOnce(this) {
            handleRescheduleRequest(it)
        }

        viewModel.infoLiveData.observeNonNullOnce(this) {
            handleInfoChange(it)
        }
    }

    /**
     * Dispatches on runtime type because the info stream is typed Any; a value that is none of the
     * three TestDriveInfo types is ignored.
     */
    private fun onInfoSelected(info: Any) {
        when (info) {
            is TestDriveInfo.Vehicle -> delegate?.onVehicleSelected(info)
            is TestDriveInfo.Location -> delegate?.onLocationSelected(info)
            is TestDriveInfo.Time -> delegate?.onTimeSelected(info)
        }
    }

    private fun handleEnabledChange(isEnabled: Boolean) {
        delegate?.setContinueEnabled(isEnabled)
    }

    private fun handleInfoChange(info: Any) {
        onInfoSelected(info)
    }

    private fun handleRescheduleRequest(unit: Unit) {
        showRescheduleDialog()
    }

    /**
     * The positive button navigates up through the parent fragment's NavController, not through
     * one owned by this step.
     */
    private fun showRescheduleDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = R.string.CA70104_can_not_reschedule,
            message = R.string.CA70104_the_car_is_about,
            positiveButton = R.string.CA10001_i_got_it,
            positiveButtonCallback = {
                navigateBack()
            }
        )
    }

    /**
     * Errors are forwarded only when the direct parent is a TestDriveScheduleFragment; under any
     * other parent they are not displayed.
     */
    override fun displayError(error: ViewModelState.Error) {
        val parent = parentFragment
        if (parent is TestDriveScheduleFragment) {
            parent.displayError(error)
        }
    }

    /**
     * With no parent fragment, no navigation takes place.
     */
    private fun navigateBack() {
        val parent = parentFragment
        if (parent != null) {
            parent.findNavController().navigateUp()
        }
    }

    protected fun getDelegate() = delegate

    /**
     * The snackbar is shown on the parent fragment when there is one, otherwise on this fragment.
     */
    protected fun showFailedSnackbar(message: Int) {
        parentFragment.let {
            if (it == null) {
                this
            } else {
                it
            }
        }.showFragmentSnackBarRes(message, SnackbarType.Failed)
    }

    /**
     * Implemented by whatever host findListener resolves; it receives the continue-button state
     * and each selection. onScheduleBack and onScheduleReset are never called from this class.
     */
    interface TestDriveScheduleDelegate {

        fun setContinueEnabled(isEnabled: Boolean)

        fun onVehicleSelected(vehicleInfo: TestDriveInfo.Vehicle)

        fun onLocationSelected(locationInfo: TestDriveInfo.Location)

        fun onTimeSelected(timeInfo: TestDriveInfo.Time)

        fun onScheduleBack()

        fun onScheduleReset()
    }
}
