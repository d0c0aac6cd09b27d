/*
 * Shows one test-drive appointment and lets the user cancel or reschedule it while it is upcoming.
 * Three shared flows carry refresh, cancel and reschedule requests into the view model's
 * transform. Its three outputs are collected in the view lifecycle scope: each appointment redraws
 * the vehicle, time, address, status, buttons and title, a cancel success posts a fragment result
 * and goes back, and a reschedule result opens the scheduling screen. The first load is requested
 * only after all collectors are attached.
 */
package com.selnozo.companion.main.ui.testdrive.detail

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.applyStyle
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentTestDriveAppointmentDetailBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment.State
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TestDriveAppointmentDetailFragment :
    Hilt_TestDriveAppointmentDetailFragment<FragmentTestDriveAppointmentDetailBinding>(FragmentTestDriveAppointmentDetailBinding::inflate) {
    private val viewModel by viewModels<TestDriveAppointmentDetailViewModel>()
    /**
     * There is no replay and the buffer holds one value, so tryEmit never suspends. If no
     * collector is subscribed yet, or the buffer is full, the emission is dropped and nothing is
     * queued for later.
     */
    private val refreshFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val navArgs by navArgs<TestDriveAppointmentDetailFragmentArgs>()

    /**
     * These getters read the navigation arguments on every access rather than caching them.
     */
    private val isStandalone get() = navArgs.isFromNotification
    private val isHistoryMode get() = navArgs.isHistoryArgs
    /**
     * The same id is sent both as the refresh key and as the cancel key.
     */
    val appointmentId get() = navArgs.idArgs
    private val cancelFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val rescheduleFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    @Inject
    lateinit var buildConfig: BuildConfigManager

    override fun getViewModel(): BaseViewModel = viewModel

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setEnabled(true)
            .setHasBackButton(true)
            .setMenuIcon(R.drawable.ic_call_hotline)
            .setMenuVisibility(View.VISIBLE)
            .build()

    /**
     * getInt returns 0 when the extra is absent, so an intent without BUNDLE_SCREEN_TYPE never
     * matches the check below.
     */
    override fun handleBack(navigateUp: Boolean) {
        val screenType = requireActivity().intent
            ?.extras?.getInt("BUNDLE_SCREEN_TYPE")

        // Standalone entry or screen type 32: close the host activity instead of navigating back
        if (isStandalone || screenType == 32) {
            activity?.finish()
        } else {
            super.handleBack(navigateUp)
        }
    }

    /**
     * This stays null until initView assigns it, so tapping the toolbar icon before then does
     * nothing. updateContent can later replace it.
     */
    private var hotlines: Hotlines? = null
    override fun onToolbarIconEnd() {
        hotlines?.openHotlines(childFragmentManager, requireContext())
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    /**
     * The spinner is cleared at once instead of when the new data arrives; the reload itself runs
     * through the view model.
     */
    override fun onRefreshRequested() {
        refreshFlow.tryEmit(appointmentId)
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun initData() {
        val input = TestDriveAppointmentDetail.Input(
            refreshFlow,
            cancelFlow,
            rescheduleFlow
        )
        // The outputs returned here are only collected in the blocks below, so everything visible
        // on screen comes from these three streams.
        val output = viewModel.transform(input)

        output.onTestDriveAppointment
            .onEach {
                this.updateContent(it)
            }.launchIn(androidViewLifecycleScope)

        output.onCancelSuccess.onEach {
            setFragmentResultCancelSuccessfully(it)
        }.launchIn(androidViewLifecycleScope)

        output.onReschedule
            .onEach(::navigateScheduleServiceScreen)
            .launchIn(androidViewLifecycleScope)

        // This runs after the collectors are launched, so the initial load is not emitted before
        // anything listens to the outputs.
        refreshFlow.tryEmit(appointmentId)
    }

    private fun initView() {
        viewBinding.imbNavigation.expandTouchArea()
        viewBinding.imbNavigation.setDebouncedClickListener {
            activity?.finish()
        }

        // A cancel request is not sent from here. Only the dialog's positive button emits into
        // cancelFlow.
        viewBinding.btnCancel.setOnClickListener {
            fLog.logEvent(FLogKey.CancelTestDrive)
            showCancelDialog()
        }

        viewBinding.btnReschedule.setOnClickListener {
            fLog.logEvent(FLogKey.RescheduleTestDrive)
            rescheduleFlow.tryEmit(Unit)
        }

        // This title from the navigation argument is provisional. updateActionButtons overwrites
        // it from the appointment state once data loads.
        getToolbar()?.setTitleText(
            getString(
                if (isHistoryMode)
                    R.string.CA70800_test_drive_history
                else
                    R.string.CA70805_booking_details
            )
        )

        val market = CAppShared.buildConfig.market
        // VN, CA and US get a single hotline whose number is the general config value, or an empty
        // string when that is null. AS and EU build one entry per map key, drop keys whose number
        // is null, and fall back to an empty list when the map itself is null.
        hotlines = when (market) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                val code = market.defaultCountryTag
                val hotline = remoteConfigManager.getGeneralConfig().hotline.orEmpty()
                Hotlines(market, listOf(Hotline(code, hotline)))
            }

            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                val hotlineMap = remoteConfigManager.getGeneralConfig().hotlineMap
                val hotlines = hotlineMap?.mapNotNull { (code, hotline) ->
                    hotline?.let { Hotline(code, it) }
                } ?: emptyList()
                Hotlines(market, hotlines)
            }
        }
    }

    /**
     * The whole loaded appointment is wrapped in TestDriveScheduleFlow.Reschedule, so the schedule
     * screen receives it as a navigation argument.
     */
    private fun navigateScheduleServiceScreen(schedule: TestDriveAppointment) {
        val action = TestDriveAppointmentDetailFragmentDirections.actionTestDriveAppointmentDetailFragmentToTestDriveScheduleFragment(
            TestDriveScheduleFlow.Reschedule(schedule)
        )
        findNavController().navigate(action)
    }

    /**
     * The result is posted before going back, so it is set while this fragment is still attached.
     * handleBack then finishes the activity in standalone mode or navigates up otherwise.
     */
    private fun setFragmentResultCancelSuccessfully(it: Unit) {
        setFragmentResult("KEY_CANCEL_TEST_DRIVE", bundleOf("BUNDLE_CANCEL_TEST_DRIVE" to true))
        handleBack()
    }

    private fun showCancelDialog() {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            header = R.string.common_confirm_cancellation,
            description = R.string.CA70108_you_sure_cancel_service,
            posBtn = R.string.CA20803_yes_cancel_it,
            negBtn = R.string.common_btn_no,
            onPosClicked = {
                cancelFlow.tryEmit(appointmentId)
            }
        )
    }

    /**
     * A null address shows "-". The label string is passed to applyStyle along with the formatted
     * text.
     */
    private fun showAddress(address: String?) {
        val addressLabel = getString(R.string.common_address_colon)
        val addressValue = getString(R.string.common_address_value, address ?: "-")
        viewBinding.tvAddress.text = SpannableString(addressValue).applyStyle(addressLabel)
    }

    /**
     * For a null vehicle, Glide receives a null model and the model name is set to null, which
     * shows empty text.
     */
    private fun showVehicle(vehicle: TestDriveVehicle?) {
        Glide.with(viewBinding.imvModel)
            .load(vehicle?.imageUrl).into(viewBinding.imvModel)

        viewBinding.tvModel.text = vehicle?.name
    }

    /**
     * Fields are drawn in sequence, with status and buttons last. The hotline is rebuilt from
     * appointmentId with the market's default country tag, but only when that id is non-null;
     * otherwise the list from initView stays.
     */
    private fun updateContent(appointment: TestDriveAppointment) {
        showVehicle(appointment.vehicle)
        updateNavigation(appointment)
        showStartTime(appointment.slotTime)
        showAddress(appointment.serviceCenter?.serviceCode)
        appointment.appointmentId?.let {
            val market = buildConfig.market
            hotlines = Hotlines(market, listOf(Hotline(market.defaultCountryTag, it)))
        }
        showFinalState(appointment.state)
        updateActionButtons(appointment.state)
    }

    /**
     * Only Completed and Cancelled show a label, each with its own colour and start icon. Every
     * other state hides the view.
     */
    private fun showFinalState(state: State) {
        when (state) {
            State.Completed -> {
                viewBinding.tvFinalState.apply {
                    visibility = View.VISIBLE
                    setText(R.string.CA70108_completed)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_appointment_completed
                        )
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_completed, 0, 0, 0
                    )
                }
            }

            State.Cancelled -> {
                viewBinding.tvFinalState.apply {
                    visibility = View.VISIBLE
                    setText(R.string.common_cancelled)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_appointment_cancelled
                        )
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_cancelled, 0, 0, 0
                    )
                }
            }

            else -> viewBinding.tvFinalState.visibility = View.GONE
        }
    }

    /**
     * Only Upcoming shows the action area, and it sets the title to booking details; every other
     * state uses the history title. In the else branch only the container is hidden, so the
     * buttons keep whatever visibility they had.
     */
    private fun updateActionButtons(state: State) {
        if (state == State.Upcoming) {
            viewBinding.layoutOngoingAction.visibility = View.VISIBLE
            viewBinding.btnCancel.visibility = View.VISIBLE
            viewBinding.btnReschedule.visibility = View.VISIBLE
            viewBinding.btnReschedule.setText(R.string.common_reschedule)
            getToolbar()?.setTitleText(getString(R.string.CA70805_booking_details))
        } else {
            viewBinding.layoutOngoingAction.visibility = View.GONE
            getToolbar()?.setTitleText(getString(R.string.CA70800_test_drive_history))
        }
    }

    /**
     * Visibility depends only on the view model flag; the appointment passed in is not read.
     */
    private fun updateNavigation(appointment: TestDriveAppointment) {
        if (viewModel.isNavigationSupported) {
            viewBinding.imbNavigation.visibility = View.VISIBLE
        } else {
            viewBinding.imbNavigation.gone()
        }
    }

    /**
     * A non-null time shows the formatted time, then " - ", then the day and date in the current
     * locale. Both parts come from the same TimeUtils.toDate conversion. A null time shows the
     * time template filled with "-".
     */
    private fun showStartTime(startTime: Long?) {
        if (startTime != null) {
            viewBinding.tvStartTime.text =
                CAppUnitConverter.formatTime(TimeUtils.toDate(startTime)) + " - " +
                        CAppUnitConverter.formatDayAndDate(
                            dateInput = TimeUtils.toDate(startTime),
                            locale = requireContext().currentLocale()
                        )
        } else {
            viewBinding.tvStartTime.text = getString(
                R.string.common_time_value, "-"
            )
        }
    }
}
