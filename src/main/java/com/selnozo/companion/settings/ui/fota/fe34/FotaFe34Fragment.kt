/*
 * Observes four LiveData streams of FotaFe34ViewModel (the FotaInfo, the vehicle, the scheduled
 * install time and the error codes) and redraws its part of the screen each time one of them
 * emits. loadAllData runs only after all four observers are registered. showFotaInfo reads the
 * pending campaign from installValidity, the next action from downloadValidity, and the progress
 * numbers from rollbackValidity and verifyValidity. It uses each value only when its Validity is
 * Valid and holds the expected type, and falls back to defaults otherwise. The view model's
 * current FirmwareUpdateState then decides which buttons and panels show. Click handlers read the
 * latest FotaInfo again at click time and don't keep a captured copy.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.settings.ui.fota.LearnMoreDialogFragment
import com.selnozo.companion.settings.ui.fota.errorpopup.FotaErrorCommonDialogFragment
import com.selnozo.companion.settings.ui.fota.reminder.DialogFotaSetReminderFragment
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FotaInfo
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FotaErrorCode
import com.selnozo.companion.vehiclekit.model.NextFotaAction
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFotaFe34Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The software update screen of the VF3, VF5 and VFe34 (fotaFragmentFe34): shows the vehicle's
 * firmware state from [FotaFe34ViewModel.getFotaInfo] (see the view model for which FotaInfo field
 * carries which component) and sends the download, install, schedule and cancel requests. A
 * campaign whose next action carries a term key opens its terms first (fotaTermAndConditionFragment).
 */
@AndroidEntryPoint
class FotaFe34Fragment : Hilt_FotaFe34Fragment<FragmentFotaFe34Binding>(FragmentFotaFe34Binding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModel: FotaFe34ViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The vehicle names are read once, when this configuration is built, and are not observed
     * afterwards.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setEnabled(true).setHasRefreshLayout(false)
        .setTitleRes(R.string.feature_name_vehicle_software_update)
        .setListItems(viewModel.getVehicleNames()).setCarSwitch(true).build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClicks()
        // Every FotaInfo emission redraws the whole firmware section through showFotaInfo.
        viewModel.getFotaInfo().observe(viewLifecycleOwner, ::showFotaInfo)
        viewModel.getVehicleLiveData().observe(viewLifecycleOwner) {
            ImageUtils.loadImageWithPlaceholder(binding.fotaHeader.ivCar, it.imageUrl, R.drawable.bg_car_not_button_add)
        }
        // A null or non-positive time hides the reschedule row (see showScheduleTime).
        viewModel.getScheduleLiveData().observe(viewLifecycleOwner) { showScheduleTime(it) }
        // The error dialog opens only when toVfe345Errors gives a non-empty result. An empty
        // result is dropped without any message.
        viewModel.getErrorCode().observe(viewLifecycleOwner) { code ->
            FotaErrorCode.toVfe345Errors(code).takeIf { it.isNotEmpty() }
                ?.let { FotaErrorCommonDialogFragment.show(childFragmentManager, it) }
        }
        viewModel.loadAllData()
    }

    /**
     * Gives the primary firmware only when installValidity is Valid and holds FirmwareUpgrades. A
     * null info, an invalid state or another value type all give null, which showFotaInfo treats
     * as no pending campaign.
     */
    private fun primaryFirmware(info: FotaInfo?) =
        ((info?.installValidity as? Validity.Valid<*>)?.value as? FirmwareUpgrades)?.primary

    /**
     * The next action is carried in downloadValidity. Anything other than a Valid NextFotaAction
     * gives null.
     */
    private fun nextAction(info: FotaInfo?) = (info?.downloadValidity as? Validity.Valid<*>)?.value as? NextFotaAction

    /**
     * Accepts any Number and truncates it to Int, so Valid(42.7) gives 42. A non-Valid or
     * non-numeric value gives null, which callers turn into 0.
     */
    private fun validInt(validity: Validity<*>?) = ((validity as? Validity.Valid<*>)?.value as? Number)?.toInt()

    /**
     * Every view below is set in both directions on each emission, so no visibility is left over
     * from an earlier state.
     */
    private fun showFotaInfo(info: FotaInfo) = with(binding) {
        val fota = primaryFirmware(info)
        // The update state is read from the view model at the moment of drawing, not from info.
        val state = viewModel.getFirmwareUpdateState()
        // When the campaign has a version, the header shows the formatted version text. A missing
        // campaign or version falls back to the default text.
        fotaHeader.tvFirmwareVersion.text = fota?.version
            ?.let { getString(R.string.CA20401_software_version, it) } ?: getString(R.string.CA20401_software_version_default)
        layoutWhatNew.tvDescription.text = fota?.name ?: getString(R.string.common_dot_default)
        layoutWhatNew.tvDescription.viewTreeObserver.addOnPreDrawListener(
            ShowDescriptionPreDrawListener(layoutWhatNew.tvDescription, tvSeeMore, binding)
        )
        // No pending campaign: the software is up to date.
        rlSoftwareUpgraded.showOrGone(fota == null)
        // llSecondary is always the exact complement of rlSoftwareUpgraded.
        llSecondary.showOrGone(fota != null)
        // The download panel shows while the state is DOWNLOADING or PAUSED.
        fotaHeader.llDownload.showOrGone(state == FirmwareUpdateState.DOWNLOADING || state == FirmwareUpdateState.PAUSED)
        // Download progress comes from rollbackValidity, because downloadValidity carries the next
        // action.
        fotaHeader.seekBarDownload.progress = validInt(info.rollbackValidity) ?: 0
        // Download is offered for a pending campaign when the state is null, IDLE or
        // DOWNLOAD_FAILED. DOWNLOADING hides the button while the panel above shows.
        btnDownloadNow.showOrGone(
            fota != null && (state == null || state == FirmwareUpdateState.IDLE || state == FirmwareUpdateState.DOWNLOAD_FAILED)
        )
        // Install, schedule and the caution note share one condition: a campaign exists and its
        // download has finished.
        val downloaded = fota != null && state == FirmwareUpdateState.DOWNLOADED
        btnInstallNow.showOrGone(downloaded)
        btnScheduleToInstall.showOrGone(downloaded)
        llCaution.showOrGone(downloaded)
        // This depends only on UPDATING, unlike the buttons above, which also need a campaign.
        llInstalling.showOrGone(state == FirmwareUpdateState.UPDATING)
        // Install progress and its percent text both come from verifyValidity, so Valid(63) puts
        // the bar at 63 and formats the text with 63.
        seekBarInstall.progress = validInt(info.verifyValidity) ?: 0
        tvInstallPercent.text = getString(R.string.CA20401_percent_install_format, (validInt(info.verifyValidity) ?: 0).toString())
        // The hotline row shows only in FAIL_SAFE_ERROR.
        llCallHotline.showOrGone(state == FirmwareUpdateState.FAIL_SAFE_ERROR)
        // The learn-more row is hidden only when the next action sets hideLearnMore to true. A
        // null action or a null flag keeps it visible.
        flLearnMoreAboutFota.showOrGone(nextAction(info)?.hideLearnMore != true)
    }

    private fun showScheduleTime(scheduleTime: Long?) = with(binding) {
        // Zero or negative times count as no schedule, the same as null.
        if (scheduleTime == null || scheduleTime <= 0) {
            llReschedule.gone()
        } else {
            llReschedule.show()
            // Uses the default locale's date-time style and the default time zone.
            tvRescheduleTime.text = java.text.DateFormat.getDateTimeInstance().format(java.util.Date(scheduleTime))
        }
    }

    private fun bindClicks() = with(binding) {
        btnDownloadNow.setDebouncedClickListener {
            // Before the first FotaInfo emission this is null, so both lookups below give null and
            // the download starts directly.
            val info = viewModel.getFotaInfo().value
            val key = nextAction(info)?.key
            val campaignId = primaryFirmware(info)?.code
            // Both the term key and the campaign code are needed to open the terms screen, which
            // receives them under key_campaign_id and key_key_for_term_fota. If either is missing,
            // the download starts without showing the terms.
            if (key != null && campaignId != null) {
                findNavController().navigate(
                    R.id.fotaTermAndConditionFragment,
                    bundleOf("key_campaign_id" to campaignId, "key_key_for_term_fota" to key)
                )
            } else {
                viewModel.startDownload()
            }
        }
        // Install is requested through loadInstallErrors.
        btnInstallNow.setDebouncedClickListener { viewModel.loadInstallErrors() }
        // Scheduling and rescheduling open the same time picker.
        btnScheduleToInstall.setDebouncedClickListener { showScheduleDialog() }
        btnRescheduleToInstall.setDebouncedClickListener { showScheduleDialog() }
        btnCancel.setDebouncedClickListener { viewModel.cancelScheduleInstall() }
        llCallHotline.setDebouncedClickListener { viewModel.getPhoneNumberHotLine().openHotlines(childFragmentManager, requireContext()) }
        tvSeeMore.setDebouncedClickListener {
            LearnMoreDialogFragment.show(childFragmentManager, true, layoutWhatNew.tvDescription.text?.toString(), true)
        }
        // Both auto-download rows lead to the same destination.
        llAutoDownloadStateIdle.setDebouncedClickListener { findNavController().navigate(R.id.autoDownloadFragment) }
        llAutoDownloadStatePending.setDebouncedClickListener { findNavController().navigate(R.id.autoDownloadFragment) }
    }

    /** The picked hour and minute of today (tomorrow when already past) become the install time. */
    private fun showScheduleDialog() {
        // The schedule row updates only when saveFotaSchedule returns true. Deleting in the picker
        // removes the stored schedule through the view model.
        DialogFotaSetReminderFragment.show(
            childFragmentManager, R.string.CA20401_set_time, null, true,
            onDoneClick = { _, hour, minute ->
                val time = java.util.Calendar.getInstance().apply {
                    set(java.util.Calendar.HOUR_OF_DAY, hour)
                    set(java.util.Calendar.MINUTE, minute)
                    set(java.util.Calendar.SECOND, 0)
                    // A picked time at or before now moves one day on: at 14:00, picking 09:30
                    // gives tomorrow at 09:30, while 16:15 stays today.
                    if (timeInMillis <= System.currentTimeMillis()) add(java.util.Calendar.DAY_OF_MONTH, 1)
                }.timeInMillis
                if (viewModel.saveFotaSchedule(time)) viewModel.getScheduleLiveData().value = time
            },
            onDeleteClick = { viewModel.removeFotaSchedule() }
        )
    }
}
