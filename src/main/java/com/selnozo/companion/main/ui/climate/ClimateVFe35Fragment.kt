/*
 * Connects the climate screen's controls to ClimateVFe35ViewModel in both directions: seek bar,
 * switch and temperature changes go out as view-model requests, and the view model's LiveData
 * values redraw those controls. A second stream of per-item remote responses from the same view
 * model shows loading on the fan bar. When a request fails or resets, that stream puts a control
 * back to its stored value, and it also shows or clears a snackbar. Subclasses can send the timer
 * row elsewhere through setTimerDestination. Activation started from the snackbar returns through
 * the result launcher.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.StateProcessingView.StateProcessType.TypeOff
import com.selnozo.companion.core.base.ui.widget.StateProcessingView.StateProcessType.TypeOn
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVFe35FanSpeed
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVfe35Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Climate screen of the two-zone models (VF8; VF6, VF7 and VF9 reuse it): AC, front defrost, fan
 * speed and both zone temperatures go out through ClimateVFe35ViewModel, and the timer row opens
 * the climate timer.
 */
@AndroidEntryPoint
open class ClimateVFe35Fragment :
    Hilt_ClimateVFe35Fragment<FragmentClimateVfe35Binding>(FragmentClimateVfe35Binding::inflate) {

    /**
     * Used only by the not-activated snackbar action to open activation through
     * activityResultLauncher.
     */
    @Inject
    lateinit var navigator: INavigator

    /**
     * Scoped to this fragment, so every observer and request below talks to one instance that
     * outlives view recreation.
     */
    private val climateViewModel by viewModels<ClimateVFe35ViewModel>()

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which the
     * activity result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 168 leads on to navigateToTarget; any other result, including a cancel,
        // does nothing.
        if (it.resultCode == 168) navigateToTarget()
    }

    /** The timer screen the timer row opens; a per-model screen sets its own. */
    private var timerDestination = R.id.climateTimerVFe35Fragment

    /**
     * The click handler reads timerDestination at click time, so a subclass may call this at any
     * point before the user taps the timer row.
     */
    protected fun setTimerDestination(destinationId: Int) { timerDestination = destinationId }

    override fun getViewModel(): BaseViewModel = climateViewModel

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setCustomToolbar(R.id.customToolBar)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(true)
            .setUnsupportedVehicles(PrototypeName.Vf3)
            .setTitleRes(R.string.feature_name_climate)
            .build()
    }

    /** The binding as the layout type a per-model screen expects (always this screen's layout). */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> viewBinding(): T = viewBinding as T

    /**
     * Listeners and observers are set up before the response stream is subscribed. The stream is
     * tied to the view lifecycle and delivered on the main thread, because handleRemoteResponse
     * changes views.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        observeStates()
        climateViewModel.getResponsesRelay()
            .composeWithLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext { handleRemoteResponse(it) }
    }

    private fun setupListeners() = viewBinding.run {
        // Only onStopTrackingTouch sends a request, so one drag sends a single fan speed request
        // with the final position rather than one request per step; the progress is null only if
        // the callback gets no seek bar.
        indSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                climateViewModel.requestFanSpeed(seekBar?.progress)
            }
        })
        // The switches and temperature views forward only the requested value; what they show is
        // later set by the observers or put back by handleRemoteResponse.
        stateClimateAC.setOnRequestSwitchChange { climateViewModel.requestAirConditioner(it) }
        stateFrontDefrost.setOnRequestSwitchChange { climateViewModel.requestFrontDefrost(it) }
        driverTempView.setOnDataChangeListener { climateViewModel.requestDriverTemp(it) }
        passengersTempView.setOnDataChangeListener { climateViewModel.requestPassengerTemp(it) }
        // The tap is logged before navigating. The destination is whatever timerDestination holds
        // at that moment.
        climateTimer.setDebouncedClickListener {
            fLog.logEvent(FLogKey.ClimateTimer)
            findNavController().navigate(timerDestination)
        }
    }

    private fun observeStates() = climateViewModel.run {
        getFanSpeed().observe(viewLifecycleOwner) { updateFanSpeed(it) }
        getAcMode().observe(viewLifecycleOwner) { updateSwitch(it, viewBinding.stateClimateAC) }
        getFrontDefrostMode().observe(viewLifecycleOwner) {
            updateSwitch(it, viewBinding.stateFrontDefrost)
        }
        getDriverTemp().observe(viewLifecycleOwner) {
            // A missing driver temperature falls back to DEFAULT_TEMP, 22.0, instead of leaving
            // the view blank.
            viewBinding.driverTempView.setCurrentTemp(it?.toFloat() ?: DEFAULT_TEMP)
        }
        getPassengerTemp().observe(viewLifecycleOwner) {
            viewBinding.passengersTempView.setCurrentTemp(it?.toFloat() ?: DEFAULT_TEMP)
        }
        getLastUpdatedTime().observe(viewLifecycleOwner) { updateLastUpdated(it) }
        // The last-updated label is visible only while the view model reports the data as expired.
        getLastUpdatedExpired().observe(viewLifecycleOwner) { viewBinding.tvLastUpdated.setVisible(it) }
        // A Valid outside temperature is shown through the common_temp_value format; any other
        // validity shows the placeholder string.
        getOutsideTempValidity().observe(viewLifecycleOwner) { validity ->
            viewBinding.tvOutsideTemp.text = if (validity is Validity.Valid) {
                getString(R.string.common_temp_value, validity.value.toString())
            } else getString(R.string.common_dot_default)
        }
        getScheduleEnabled().observe(viewLifecycleOwner) {
            viewBinding.tvStateClimateTimer.setText(
                if (it) R.string.common_on_capslock else R.string.common_off_capslock
            )
        }
        // Hides or shows the whole timer row, while getScheduleEnabled above only sets its ON/OFF
        // label.
        getClimateTimerEnabled().observe(viewLifecycleOwner) { viewBinding.climateTimer.setVisible(it) }
        // A single flag enables or disables all five climate controls together; the timer row is
        // not affected.
        getAirConditionerEnabled().observe(viewLifecycleOwner) { enabled ->
            viewBinding.run {
                indSeekBar.isEnabled = enabled
                stateClimateAC.isEnabled = enabled
                stateFrontDefrost.isEnabled = enabled
                driverTempView.isEnabled = enabled
                passengersTempView.isEnabled = enabled
            }
        }
    }

    /**
     * Null and Invalid both map to progress 0; any other speed uses its value, so a speed whose
     * value is 3 moves the bar to 3.
     */
    private fun updateFanSpeed(fanSpeed: ClimateVFe35FanSpeed?) {
        viewBinding.indSeekBar.setProgress(
            if (fanSpeed == null || fanSpeed == ClimateVFe35FanSpeed.Invalid) 0 else fanSpeed.value
        )
    }

    /**
     * Only ClimateSwitchMode.On shows TypeOn; null or any other mode shows TypeOff.
     */
    private fun updateSwitch(
        mode: ClimateSwitchMode?,
        view: com.selnozo.companion.core.base.ui.widget.StateProcessingView
    ) = view.setCurrentState(if (mode == ClimateSwitchMode.On) TypeOn else TypeOff)

    /**
     * A null time shows the no-data text. Otherwise the time is formatted relative to now in the
     * current locale and put into the data-updated string.
     */
    private fun updateLastUpdated(time: Long?) {
        viewBinding.tvLastUpdated.text = if (time != null) {
            getString(
                R.string.CA30201_data_updated,
                TimeUtils.formatRelativeTime(requireContext(), time, requireContext().getCurrentLocale())
            )
        } else getString(R.string.CA30201_no_data)
    }

    /** A failed or reset request shows the stored value again; errors are told in a snackbar. */
    private fun handleRemoteResponse(response: RemoteItemResponses) {
        // Loading on the fan bar is true only for a Loading response on the fan item; any other
        // response for that item clears it.
        if (response.controlItem == RemoteItem.CLIMATE_FAN_SPEED) {
            viewBinding.indSeekBar.setLoading(response is RemoteItemResponses.Loading)
        }
        // On an error or reset, the touched control is redrawn from the view model's stored value,
        // undoing the user's change. For example, a failed drag from 2 to 5 puts the bar back at
        // 2.
        if (response is RemoteItemResponses.Errors || response is RemoteItemResponses.Initialized) {
            when (response.controlItem) {
                RemoteItem.CLIMATE_FAN_SPEED -> updateFanSpeed(climateViewModel.getFanSpeed().value)
                RemoteItem.CLIMATE_AC_STATUS ->
                    updateSwitch(climateViewModel.getAcMode().value, viewBinding.stateClimateAC)
                RemoteItem.CLIMATE_FRONT_DEFROST ->
                    updateSwitch(climateViewModel.getFrontDefrostMode().value, viewBinding.stateFrontDefrost)
                RemoteItem.CLIMATE_DRIVER_TEMP -> viewBinding.driverTempView.setCurrentTemp(
                    climateViewModel.getDriverTemp().value?.toFloat() ?: DEFAULT_TEMP
                )
                RemoteItem.CLIMATE_PASSENGER_TEMP -> viewBinding.passengersTempView.setCurrentTemp(
                    climateViewModel.getPassengerTemp().value?.toFloat() ?: DEFAULT_TEMP
                )
                else -> {}
            }
        }
        // The specific error types come before the general Errors branch, so each gets its own
        // message; Success clears any snackbar, and other responses such as Loading leave it as it
        // is.
        when (response) {
            is RemoteItemResponses.Success -> dismissFragmentSnackBar()
            is RemoteItemResponses.Errors.NotActivated -> showFragmentSnackBar(
                R.string.CA10001_error01,
                type = SnackbarType.Failed,
                actionTextResId = R.string.CA10001_activate,
                onActionButtonClicked = { navigator.openActivationForResult(requireContext(), activityResultLauncher) }
            )
            is RemoteItemResponses.Errors.DrivingMode ->
                showFragmentSnackBarRes(R.string.CA30201_control_climate_must_in_park, SnackbarType.Failed)
            is RemoteItemResponses.Errors.Timeout ->
                showFragmentSnackBarRes(R.string.CA10001_error00, SnackbarType.Failed)
            is RemoteItemResponses.Errors ->
                showFragmentSnackBarRes(R.string.CA10001_error08, SnackbarType.Failed)
            else -> {}
        }
    }

    companion object {
        /**
         * Shown in either temperature view whenever the view model has no value for that zone.
         */
        private const val DEFAULT_TEMP = 22.0f
    }
}
