/*
 * Shows a vehicle's firmware update status and lets the user download, install or schedule the
 * install, drawing one of several layouts chosen by the FirmwareUpdateState89 inside
 * viewModel.firmwareDetailLive. onContentViewCreated fills the caution text, binds the click
 * handlers and then subscribes to the view model's LiveData and to responseRelay. A user action
 * first stores a pendingAction and then calls the view model; when responseRelay later reports
 * Success, Timeout or another error, the handler reads pendingAction to pick the message to show.
 * Consent from the terms screens comes back through fragment results registered in onCreate, which
 * set acceptedTerm or acceptedScheduleTerm and may start the install or schedule at once. Most
 * show…State methods set the visibility of the shared sections themselves, so moving between
 * states does not leave views from the previous state on screen.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setFileSize
import com.selnozo.companion.core.extensions.setTimeText
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.formatTwoDigits
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.settings.ui.fota.LearnMoreDialogFragment
import com.selnozo.companion.settings.ui.fota.errorpopup.FotaErrorCommonDialogFragment
import com.selnozo.companion.settings.ui.fota.vf89.schedule.DialogFotaSetSchedule89Fragment
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareDetail
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareUpdateState89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.WhatNew89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FotaErrorCode
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FotaPreErrorCodeVf89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType89
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFotaVf89Binding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt-injected fragment whose view binding is built by passing FragmentFotaVf89Binding::inflate
 * to its Hilt_FotaVf89Fragment base class.
 */
@AndroidEntryPoint
class FotaVf89Fragment :
    Hilt_FotaVf89Fragment<FragmentFotaVf89Binding>(FragmentFotaVf89Binding::inflate) {
    /**
     * Filled in by Hilt field injection, which the standard Hilt fragment setup performs during
     * attach, so it is not ready in a constructor or an initializer.
     */
    @Inject
    lateinit var remoteEventHandler: RemoteEventHandler

    /**
     * Holds the latest CarNotWokenUpRequest while the overlay permission check runs. Either
     * permission callback clears it, and so does any response that is not a wake-up request, so a
     * stale request never produces the wait snackbar.
     */
    private var pendingCarWakeUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null

    /**
     * Starts false for each new instance and is set only by the REQUEST_KEY_RESULT_ACCEPT_TERM
     * result listener; while it is false, Install now opens the terms screen instead of
     * installing.
     */
    private var acceptedTerm = false
    /**
     * Set only by the REQUEST_KEY_RESULT_ACCEPT_TERM_FOR_SCHEDULE result listener; while it is
     * false, confirming a time in the schedule dialog opens the terms screen instead of sending
     * the schedule.
     */
    private var acceptedScheduleTerm = false

    /**
     * Scoped to this fragment through viewModels(), so it lasts across configuration changes but
     * is not shared with other screens.
     */
    private val viewModel by viewModels<FotaVf89ViewModel>()
    /**
     * Remembers the last command the user started, so the asynchronous response handler can choose
     * the matching success or failure snackbar. It goes back to NoAction after a FOTA_CONTROL or
     * FOTA_CONFIG Success, and after an Errors response that no branch of the error chain matches.
     */
    private var pendingAction: ActionFota = ActionFota.NoAction

    /**
     * Used by the Activate action on the NotActivated snackbar, which passes it to
     * iNavigator.navigateToSettings.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 168: result code returned by the remote control activation screen
            if (it.resultCode == 168) {
                // Reloads the firmware details after activation, so the layout is redrawn from
                // fresh state.
                viewModel.repopulateFirmwareDetailLive()
            }
        }

    /**
     * Receives the schedule as a count of minutes and shows it as hours and minutes. For 450 the
     * text is built from 7 and 30, each passed through formatTwoDigits. Null, zero and negative
     * values all show the set-a-schedule prompt instead.
     */
    private fun showScheduleTime(timeSchedule: Int?) {
        with(binding) {
            timeSchedule?.takeIf { it > 0 }?.let {
                val hours = it / 60
                // Subtracting whole hours leaves the remainder, the same as it % 60 for the
                // positive values that reach here: 450 - 7 * 60 = 30.
                val minutes = it - hours * 60
                learnMoreText.text = getString(
                    R.string.CA20401_schedule_at,
                    hours.formatTwoDigits(),
                    minutes.formatTwoDigits()
                )
            } ?: run {
                learnMoreText.setText(R.string.CA20401_schedule_to_install)
            }
        }
    }

    /**
     * Reads the current LiveData value rather than observing it; a missing firmware detail or a
     * missing fota89 gives false.
     */
    private fun isInstallPhaseState(): Boolean {
        return isInstallPhase(viewModel.firmwareDetailLive.value?.fota89?.state)
    }

    /**
     * The three states in which the download has finished and the install has not started. They
     * are the states the firmware observer draws with showDownloadDoneState and in which the
     * install and schedule buttons apply.
     */
    private fun isInstallPhase(fotaStatus: FirmwareUpdateState89?): Boolean {
        return fotaStatus == FirmwareUpdateState89.DOWNLOAD_DONE
                || fotaStatus == FirmwareUpdateState89.PRECONDITION_CHECKING
                || fotaStatus == FirmwareUpdateState89.INSTALL_CHECKING
    }

    /**
     * Reads the app's current locale and matches any language code that begins with "vi", ignoring
     * case, so the Vietnamese release notes are picked.
     */
    private fun isVietnameseLocale(): Boolean {
        val context: Context = requireContext()
        val language = getCurrentLocale(context).language
        Timber.d("---> lang: $language")
        return language.startsWith("vi", true)
    }

    /**
     * The states in which the download button applies. DOWNLOAD_FAILED is included, and the
     * firmware observer draws it with showPendingState, whose button offers to resume the
     * download.
     */
    private fun isDownloadActionable(fotaStatus: FirmwareUpdateState89?) =
        fotaStatus == FirmwareUpdateState89.FOTA_AVAILABLE
                || fotaStatus == FirmwareUpdateState89.DOWNLOAD_NO_INTERNET
                || fotaStatus == FirmwareUpdateState89.DOWNLOAD_FAILED

    /**
     * Opens the time picker, filled in with the current schedule when there is one. The callback
     * turns the chosen time back into minutes. Without schedule consent it goes to the terms
     * screen with the time, and the REQUEST_KEY_RESULT_ACCEPT_TERM_FOR_SCHEDULE listener in
     * onCreate finishes the request when that screen returns.
     */
    private fun showScheduleDialog() {
        var hours: Int? = null
        var minutes: Int? = null
        // When there is no schedule, hours and minutes stay null and the dialog gets nulls. A
        // stored 0 gives 0 and 0 here, whereas showScheduleTime treats 0 as no schedule.
        viewModel.getScheduleTime()?.let {
            hours = it / 60
            minutes = it - hours!! * 60
        }
        DialogFotaSetSchedule89Fragment.showDialog(
            childFragmentManager,
            R.string.CA20401_set_time,
            true,
            hours,
            minutes, { _, _hours, _minutes ->
                Timber.d("_hours: $_hours, _minutes: $_minutes")
                // For 7 hours and 30 minutes this gives 7 * 60 + 30 = 450, the same unit that
                // getScheduleTime returns.
                val timeSchedule = _hours * 60 + _minutes
                if (acceptedScheduleTerm) {
                    // Sends a request only when no schedule exists or the time differs. Picking
                    // the current time again sends nothing and leaves pendingAction as it was.
                    viewModel.getScheduleTime().let {
                        if (it == null || timeSchedule != it) {
                            // Set before scheduleInstall so the response handler sees it.
                            // isSetupNewSchedule is true only when no schedule existed, and it
                            // picks the "set" messages over the "change" messages later.
                            pendingAction = ActionFota.ActionSchedule(
                                isSetupNewSchedule = it == null,
                                timeSchedule = timeSchedule
                            )
                            viewModel.scheduleInstall(timeSchedule)
                        }
                    }
                } else {
                    // The true argument marks the terms flow as being for scheduling, and the
                    // chosen minutes travel with it so the result listener can send them after
                    // consent.
                    findNavController().navigate(
                        FotaVf89FragmentDirections.toFotaTermAndCondition89(
                            true,
                            timeSchedule
                        )
                    )
                }
            }, {})
    }

    private fun showCautionLayout() {
        with(binding) {
            llCaution.show()
        }
    }

    /**
     * Builds the caution text from a heading, a blank line and four bullet lines joined with
     * newlines. It is called once, from onContentViewCreated.
     */
    private fun showInstallCautions() {
        with(binding) {
            installingText.text =
                getString(R.string.CA20401_during_the_installation) + "\n\n" +
                        "• " + getString(R.string.CA20401_you_wont_drive_use) + "\n" +
                        "• " + getString(R.string.CA20401_exterior_lighting_may) + "\n" +
                        "• " + getString(R.string.CA20401_if_charging_interrupted) + "\n" +
                        "• " + getString(R.string.CA20401_you_cant_stop_process)
        }
    }

    /**
     * Chooses the Vietnamese or English release notes by locale and falls back to the placeholder
     * string when that language's text is null. The text is replaced only when it differs from
     * what is shown, so repeated firmware emissions with the same notes leave the view alone.
     */
    private fun showDescription(whatsNews89: WhatNew89?) {
        val whatNewText = if (isVietnameseLocale()) {
            whatsNews89?.vi
        } else {
            whatsNews89?.en
        }
        with(binding) {
            whatNewLayout.tvDescription.run {
                val description = whatNewText ?: getString(R.string.common_dot_default)
                if (text != description) {
                    // Removes any line limit before the new text is set, so the full description
                    // is laid out.
                    maxLines = Integer.MAX_VALUE
                    text = description
                    // The listener removes itself on its first pre-draw pass and returns true, so
                    // that frame is still drawn.
                    viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                viewTreeObserver.removeOnPreDrawListener(this)
                                return true
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Observer of fotaErrorCodeLive. It always closes any FotaErrorCommonDialogFragment already
     * shown as a child first, so at most one is left. It opens a new one only for a non-null code
     * other than NO_ERROR whose mapping through toVf89Errors is not empty; null or NO_ERROR only
     * closes the dialog.
     */
    fun showErrorForFailure(errorCode: Long?) {
        Timber.d("Jio: check showErrorForFailure with error Code? $errorCode")
        childFragmentManager.fragments.takeIf {
            it.isNotEmpty()
        }?.also { fragments ->
            for (fragment in fragments)
                if (fragment is FotaErrorCommonDialogFragment)
                    // dismissAllowingStateLoss lets the dismissal run even after the fragment
                    // state has been saved.
                    fragment.dismissAllowingStateLoss()
        }
        if (errorCode != null && errorCode != FotaPreErrorCodeVf89.NO_ERROR.errorCode) {
            FotaErrorCode.toVf89Errors(errorCode).also {
                if (it.isNotEmpty()) {
                    FotaErrorCommonDialogFragment.show(childFragmentManager, it)
                }
            }
        }
    }

    /**
     * A null or empty version shows the default text; otherwise the version is put into the
     * version format string.
     */
    private fun showSoftwareVersion(firmWareVersionNew: String?) {
        with(binding) {
            if (firmWareVersionNew.isNullOrEmpty()) {
                fotaHeader.tvFirmwareVersion.text =
                    getString(R.string.CA20401_software_version_default)
            } else {
                fotaHeader.tvFirmwareVersion.text = String.format(
                    getString(R.string.CA20401_software_version),
                    firmWareVersionNew
                )
            }
        }
    }

    /**
     * A null or empty manufacturer shows the unknown-value string.
     */
    private fun showManufacturer(manufacturer: String?) {
        with(binding) {
            if (manufacturer.isNullOrEmpty()) {
                fotaHeader.tvManufacturer.text =
                    getString(R.string.common_value_unknown)
            } else {
                fotaHeader.tvManufacturer.text = manufacturer
            }
        }
    }

    /**
     * A null percentage shows the unknown-percent string; otherwise the number is passed to the
     * format as a string argument.
     */
    private fun showInstallPercent(progressInstall: Int?) {
        with(binding) {
            tvInstallPercent.text =
                progressInstall?.let {
                    String.format(getString(R.string.CA20401_percent_install_format), it.toString())
                } ?: kotlin.run {
                    getString(R.string.common_percent_unknown_value)
                }
        }
    }

    /**
     * Sets the drawable again on each call because showDownloadProgressYellow puts a different
     * drawable on the same seek bar. A null percentage draws as 0.
     */
    private fun showDownloadProgress(progressDownload: Int?) {
        with(binding) {
            fotaHeader.seekBarDownload.progressDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_drawable_progress_blue)
            fotaHeader.seekBarDownload.progress = progressDownload ?: 0
        }
    }

    /**
     * This and the red and blue variants below differ only in drawable. seekBarInstall is shared
     * by the success, failure, merging and installing states, so each call puts on its own color.
     * A null percentage draws as 0.
     */
    private fun showInstallProgressGreen(progressInstall: Int?) {
        with(binding) {
            seekBarInstall.progressDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_drawable_progress_green)
            seekBarInstall.progress = progressInstall ?: 0
        }
    }

    private fun showInstallProgressRed(progressInstall: Int?) {
        with(binding) {
            seekBarInstall.progressDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_drawable_progress_red)
            seekBarInstall.progress = progressInstall ?: 0
        }
    }

    private fun showInstallProgressBlue(progressInstall: Int?) {
        with(binding) {
            seekBarInstall.progressDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_drawable_progress_blue)
            seekBarInstall.progress = progressInstall ?: 0
        }
    }

    /**
     * Used by the paused state. It puts the yellow drawable on the download bar that
     * showDownloadProgress otherwise colors blue.
     */
    private fun showDownloadProgressYellow(progressDownload: Int?) {
        with(binding) {
            fotaHeader.seekBarDownload.progressDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_drawable_progress_yellow)
            fotaHeader.seekBarDownload.progress = progressDownload ?: 0
        }
    }

    /**
     * Hands the remaining seconds to setTimeText together with both the default text and the
     * formatted text, and setTimeText picks which one to show.
     */
    private fun showDownloadTimeRemaining(remainTimeDownload: Long?) {
        with(binding) {
            fotaHeader.tvTimeRemainDownload.setTimeText(
                remainTimeDownload,
                getString(R.string.CA20401_about_minutes_default),
                getString(R.string.CA20401_about_minutes)
            )
        }
    }

    /**
     * Same as the download version, but for the install section's remaining-time label.
     */
    private fun showInstallTimeRemaining(remainTimeInstall: Long?) {
        with(binding) {
            tvTimeRemainInstall.setTimeText(
                remainTimeInstall,
                getString(R.string.CA20401_about_minutes_default),
                getString(R.string.CA20401_about_minutes)
            )
        }
    }

    /**
     * Drawn for DOWNLOAD_FAILED. It shows the connect-vehicle hint and a resume-download button,
     * visible only while fotaEnabledLive is true. The button label includes the file size when one
     * can be formatted.
     */
    private fun showPendingState(firmware: FirmwareDetail) {
        Timber.d("---> showUIForPending")
        with(binding) {
            rootView.show()
            llInstalling.gone()
            llSoftwareUpgrades.show()
            rlSoftwareUpgraded.gone()
            fotaHeader.tvFileSize.gone()
            fotaHeader.llDownload.gone()
            llCallHotline.gone()
            tvDesConnect.show()
            tvDesConnect.setText(R.string.CA20401_please_connect_vehicle_available)
            btnInstallNow.gone()
            btnSchedule.gone()
            llCaution.gone()
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)

            val size = firmware.fotaInfo89?.size

            fotaHeader.tvFileSize.setFileSize(size)
            showDescription(firmware.fotaInfo89?.whatsNews)
            // A fotaEnabledLive value that is not yet set counts as disabled, so the button stays
            // hidden.
            btnDownloadNow.showOrGone(viewModel.fotaEnabledLive.value ?: false)
            val sizeText = TextUtils.formatFileSize(requireContext(), size)
            // When formatFileSize gives null or empty for the size, the label leaves out the size.
            if (sizeText.isNullOrEmpty()) {
                btnDownloadNow.text = getString(R.string.CA20401_resume_download)
            } else {
                btnDownloadNow.text = String.format(
                    getString(R.string.CA20401_resume_download_gb),
                    sizeText
                )
            }
            llAutoDownloadStatePending.show()
            // Each visible state sets this same bottom background on the detail block.
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            flLearnMoreAboutFota.gone()
        }
    }

    /**
     * Drawn for DOWNLOAD_DONE, PRECONDITION_CHECKING and INSTALL_CHECKING. It shows the caution
     * block, the install and schedule buttons gated on fotaEnabledLive, and an estimated-duration
     * text.
     */
    private fun showDownloadDoneState(firmware: FirmwareDetail) {
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.show()
            rlSoftwareUpgraded.gone()
            fotaHeader.llDownload.gone()
            fotaHeader.tvFileSize.gone()
            llInstalling.gone()
            btnDownloadNow.gone()
            flLearnMoreAboutFota.gone()
            llAutoDownloadStatePending.gone()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            llCallHotline.gone()
            btnInstallNow.showOrGone(viewModel.fotaEnabledLive.value ?: false)
            btnSchedule.showOrGone(viewModel.fotaEnabledLive.value ?: false)
            tvDesConnect.gone()
            showCautionLayout()
            // durationSeconds is turned into a Long for formatElapsedTime. An empty formatted
            // result is replaced by the placeholder before it goes into the duration string.
            val duration = firmware.fota89?.durationSeconds
            val durationText =
                TimeUtils.formatElapsedTime(requireContext(), duration?.toLong(), false)
            fotaHeader.tvFileSize.text = getString(
                R.string.CA20401_est_duration,
                if (durationText.isEmpty()) getString(R.string.common_dot_default) else durationText
            )
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            showDescription(firmware.fotaInfo89?.whatsNews)
        }
    }

    /**
     * Drawn for DOWNLOAD_PROGRESS. It shows the download row with the blue progress bar and a
     * remaining-time label, and hides every action button.
     */
    private fun showDownloadingState(firmware: FirmwareDetail) {
        Timber.d("---> showUIForDownloading")
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.show()
            rlSoftwareUpgraded.gone()
            llInstalling.gone()
            fotaHeader.tvFileSize.gone()
            fotaHeader.llDownload.show()
            llAutoDownloadStatePending.gone()
            flLearnMoreAboutFota.gone()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            tvDesConnect.gone()
            btnInstallNow.gone()
            btnSchedule.gone()
            llCaution.gone()
            btnDownloadNow.gone()
            llCallHotline.gone()
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            showDescription(firmware.fotaInfo89?.whatsNews)
            val percent = firmware.fota89?.percent
            showDownloadProgress(percent)
            // durationSeconds is used as the remaining download time here, not as a total
            // duration.
            showDownloadTimeRemaining(firmware.fota89?.durationSeconds?.toLong())
        }
    }

    /**
     * Drawn for FLASH_REVERT_FAIL, FLASH_REVERTING and FOTA_ABORT. It shows the install section
     * with a red bar at the last percentage and no remaining time.
     */
    private fun showInstallFailedState(firmware: FirmwareDetail) {
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.show()
            rlSoftwareUpgraded.gone()
            fotaHeader.llDownload.gone()
            llInstalling.show()
            fotaHeader.tvFileSize.gone()
            llCaution.gone()
            btnInstallNow.gone()
            btnSchedule.gone()
            btnDownloadNow.gone()
            tvDesConnect.gone()
            flLearnMoreAboutFota.gone()
            llAutoDownloadStatePending.gone()
            llCallHotline.gone()
            tvTimeRemainInstall.gone()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            tvInstallPercent.show()
            progressBarPreparingInstall.gone()
            seekBarInstall.show()
            tvInstallingUpgrade.text = getString(R.string.CA20401_installment_failed)
            val size = firmware.fotaInfo89?.size
            fotaHeader.tvFileSize.setFileSize(size)
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            showDescription(firmware.fotaInfo89?.whatsNews)
            val percent = firmware.fota89?.percent
            showInstallProgressRed(percent)
            showInstallPercent(percent)
        }
    }

    /**
     * Drawn for UP_TO_DATE, FLASH_DONE and FLASH_REVERT_SUCCESS. It switches to the upgraded block
     * and writes the version and manufacturer into its own labels. Only null falls back to the
     * defaults here, so an empty version or manufacturer is shown as it is, unlike
     * showSoftwareVersion and showManufacturer.
     */
    private fun showUpToDateState(firmware: FirmwareDetail?) {
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.gone()
            rlSoftwareUpgraded.show()
            llInstalling.gone()
            flLearnMoreAboutFota.gone()
            llAutoDownloadStatePending.gone()
            llCaution.gone()
            llCallHotline.gone()
            val defaultSoftwareVersion = getString(R.string.CA20401_software_version_default)
            val softwareVersion = firmware?.fota89?.version
            val softwareVersionFormat = getString(R.string.CA20401_software_version)
            connectText.text = softwareVersion?.let {
                String.format(softwareVersionFormat, it)
            } ?: defaultSoftwareVersion
            val manufacturer = firmware?.fotaInfo89?.company
            manufacturerText.text = manufacturer ?: getString(R.string.common_value_unknown)
        }
    }

    /**
     * Drawn for FLASH_SUCCESS. It uses the same install section as the failure state but with a
     * green bar and the updated-successfully label.
     */
    private fun showInstallSuccessState(firmware: FirmwareDetail) {
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.show()
            rlSoftwareUpgraded.gone()
            fotaHeader.llDownload.gone()
            llInstalling.show()
            fotaHeader.tvFileSize.gone()
            llCaution.gone()
            btnInstallNow.gone()
            btnSchedule.gone()
            btnDownloadNow.gone()
            tvDesConnect.gone()
            flLearnMoreAboutFota.gone()
            llAutoDownloadStatePending.gone()
            llCallHotline.gone()
            tvTimeRemainInstall.gone()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            tvInstallPercent.show()
            progressBarPreparingInstall.gone()
            seekBarInstall.show()
            tvInstallingUpgrade.text = getString(R.string.CA20401_updated_successfully)
            val size = firmware.fotaInfo89?.size
            fotaHeader.tvFileSize.setFileSize(size)
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            showDescription(firmware.fotaInfo89?.whatsNews)
            val percent = firmware.fota89?.percent
            showInstallProgressGreen(percent)
            showInstallPercent(percent)
        }
    }

    /**
     * Drawn for MERGING and MERGE_DONE. It shows the install section with a blue bar, the
     * percentage and the merging label, with the remaining-time label hidden.
     */
    private fun showMergingState(firmware: FirmwareDetail) {
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.show()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            rlSoftwareUpgraded.gone()
            fotaHeader.llDownload.gone()
            llInstalling.show()
            fotaHeader.tvFileSize.gone()
            llCaution.gone()
            btnInstallNow.gone()
            btnSchedule.gone()
            btnDownloadNow.gone()
            tvDesConnect.gone()
            flLearnMoreAboutFota.gone()
            llAutoDownloadStatePending.gone()
            llCallHotline.gone()
            tvTimeRemainInstall.gone()
            tvInstallingUpgrade.show()
            progressBarPreparingInstall.gone()
            seekBarInstall.show()
            tvInstallPercent.show()
            tvInstallingUpgrade.text = getString(R.string.CA20401_merging_software)
            val size = firmware.fotaInfo89?.size
            fotaHeader.tvFileSize.setFileSize(size)
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            showDescription(firmware.fotaInfo89?.whatsNews)
            showInstallTimeRemaining(firmware.fota89?.durationSeconds?.toLong())
            showInstallProgressBlue(firmware.fota89?.percent)
            showInstallPercent(firmware.fota89?.percent)
        }
    }

    /**
     * Drawn for DOWNLOAD_PENDING. It keeps the download row, colors its bar yellow at the last
     * percentage and puts the paused text where the remaining time would go.
     */
    private fun showPausedState(firmware: FirmwareDetail) {
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.show()
            rlSoftwareUpgraded.gone()
            fotaHeader.tvFileSize.gone()
            fotaHeader.llDownload.show()
            llInstalling.gone()
            llCaution.gone()
            flLearnMoreAboutFota.gone()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            btnInstallNow.gone()
            btnSchedule.gone()
            btnDownloadNow.gone()
            llAutoDownloadStatePending.gone()
            tvDesConnect.gone()
            llCallHotline.gone()
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            showDescription(firmware.fotaInfo89?.whatsNews)
            val percent = firmware.fota89?.percent
            showDownloadProgressYellow(percent)
            fotaHeader.tvTimeRemainDownload.text = getString(R.string.CA20401_paused)
        }
    }

    /**
     * Drawn for FOTA_AVAILABLE and DOWNLOAD_NO_INTERNET. It shows the connect-vehicle hint, the
     * auto-download row and a download button gated on fotaEnabledLive, whose label includes the
     * size when it can be formatted.
     */
    private fun showDownloadReadyState(firmware: FirmwareDetail) {
        Timber.d("---> showUIForPending")
        with(binding) {
            rootView.show()
            llInstalling.gone()
            llSoftwareUpgrades.show()
            rlSoftwareUpgraded.gone()
            fotaHeader.tvFileSize.gone()
            fotaHeader.llDownload.gone()
            btnDownloadNow.showOrGone(viewModel.fotaEnabledLive.value ?: false)
            btnInstallNow.gone()
            btnSchedule.gone()
            tvDesConnect.show()
            tvDesConnect.setText(R.string.CA20401_please_connect_vehicle_available)
            llAutoDownloadStatePending.show()
            llCaution.gone()
            llCallHotline.gone()
            btnDownloadNow.text = getString(R.string.CA20401_download_now)
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            val size = firmware.fotaInfo89?.size
            fotaHeader.tvFileSize.setFileSize(size)
            val sizeText = TextUtils.formatFileSize(requireContext(), size)
            // Same as in showPendingState: a null or empty formatted size gives the plain label.
            if (sizeText.isNullOrEmpty()) {
                btnDownloadNow.text = getString(R.string.CA20401_download_now)
            } else {
                btnDownloadNow.text = String.format(
                    getString(R.string.CA10602_download_now_gb),
                    sizeText
                )
            }
            showDescription(firmware.fotaInfo89?.whatsNews)
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
        }
    }

    /**
     * Drawn for FLASH_PROGRESS. It is the only install layout that shows the remaining-time label,
     * next to the blue bar and the percentage.
     */
    private fun showInstallingState(firmware: FirmwareDetail) {
        with(binding) {
            rootView.show()
            llSoftwareUpgrades.show()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            rlSoftwareUpgraded.gone()
            fotaHeader.llDownload.gone()
            llInstalling.show()
            fotaHeader.tvFileSize.gone()
            llCaution.gone()
            btnInstallNow.gone()
            btnSchedule.gone()
            btnDownloadNow.gone()
            tvDesConnect.gone()
            flLearnMoreAboutFota.gone()
            llAutoDownloadStatePending.gone()
            llCallHotline.gone()
            tvTimeRemainInstall.show()
            tvInstallingUpgrade.show()
            progressBarPreparingInstall.gone()
            seekBarInstall.show()
            tvInstallPercent.show()
            tvInstallingUpgrade.text = getString(R.string.CA10001_installing_update)
            val size = firmware.fotaInfo89?.size
            fotaHeader.tvFileSize.setFileSize(size)
            showSoftwareVersion(firmware.fota89?.version)
            showManufacturer(firmware.fotaInfo89?.company)
            showDescription(firmware.fotaInfo89?.whatsNews)
            showInstallTimeRemaining(firmware.fota89?.durationSeconds?.toLong())
            showInstallProgressBlue(firmware.fota89?.percent)
            showInstallPercent(firmware.fota89?.percent)
        }
    }

    /**
     * Used when firmwareDetailLive holds null or a state that the observer's when does not list.
     */
    private fun hideRootView() {
        with(binding) {
            rootView.gone()
        }
    }

    /**
     * Shown when a FOTA_CONTROL Loading response arrives during the install phase. The seek bar
     * and percentage are swapped for the preparing progress bar. It reads firmwareDetailLive.value
     * once, and null-safe access gives the default texts if that value is null. It does not call
     * rootView.show(), so a hidden root stays hidden. It lasts until the next firmware emission
     * redraws the layout.
     */
    private fun showPreparingUpgradeState() {
        Timber.d("Show preparing for upgrade...")
        val firmwareDetail = viewModel.firmwareDetailLive.value
        with(binding) {
            llSoftwareUpgrades.show()
            llFotaDetail.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
            rlSoftwareUpgraded.gone()
            fotaHeader.llDownload.gone()
            llInstalling.show()
            fotaHeader.tvFileSize.gone()
            llCaution.gone()
            btnInstallNow.gone()
            btnSchedule.gone()
            btnDownloadNow.gone()
            tvDesConnect.gone()
            flLearnMoreAboutFota.gone()
            llAutoDownloadStatePending.gone()
            llCallHotline.gone()
            tvTimeRemainInstall.gone()
            tvInstallingUpgrade.show()
            seekBarInstall.gone()
            tvInstallPercent.gone()
            progressBarPreparingInstall.show()
            tvInstallingUpgrade.text = getString(R.string.CA20401_preparing_for_update)
            val size = firmwareDetail?.fotaInfo89?.size
            fotaHeader.tvFileSize.setFileSize(size)
            showSoftwareVersion(firmwareDetail?.fota89?.version)
            showManufacturer(firmwareDetail?.fotaInfo89?.company)
            showDescription(firmwareDetail?.fotaInfo89?.whatsNews)
        }
    }

    /**
     * Every LiveData observer is bound to viewLifecycleOwner, and the Rx stream to
     * bindToLifecycle, so nothing touches binding after the view is destroyed.
     */
    private fun observeViewModel() {
        // When false, it hides all three action buttons. When true, it shows only the buttons that
        // fit the state held at that moment, and it never hides any. A firmware detail that
        // arrives later is still gated correctly, because the state methods read fotaEnabledLive
        // themselves.
        viewModel.fotaEnabledLive.observe(viewLifecycleOwner) {
            Timber.d("---> isFeatureEnable: $it")
            if (!it) {
                with(binding) {
                    btnDownloadNow.gone()
                    btnSchedule.gone()
                    btnInstallNow.gone()
                }
            } else {
                with(binding) {
                    // A plain let rather than ?.let, so a null state reaches the checks, and both
                    // checks return false for it.
                    viewModel.firmwareDetailLive.value?.fota89?.state.let { state ->
                        if (isDownloadActionable(state)) {
                            btnDownloadNow.show()
                        } else if (isInstallPhase(state)) {
                            btnInstallNow.show()
                            btnSchedule.show()
                        }
                    }
                }
            }
        }

        // A null method is drawn like OFF. WIFI and the two LTE kinds turn auto-download on with
        // different labels, and each branch writes both the idle and the pending descriptions.
        viewModel.referDownloadMethodLive.observe(viewLifecycleOwner) {
            when (it) {
                ReferDownloadMethodType89.OFF, null -> {
                    with(binding) {
                        descriptionText.setText(R.string.common_off)
                        statusText.setText(R.string.common_off)
                        tvDesAutoDownloadStateIdle.setText(R.string.common_empty_text)
                        tvDesAutoDownloadStateIdle.gone()
                        tvDesAutoDownloadStatePending.setText(R.string.common_empty_text)
                        tvDesAutoDownloadStatePending.gone()
                    }
                }
                ReferDownloadMethodType89.WIFI -> {
                    with(binding) {
                        descriptionText.setText(R.string.common_on)
                        statusText.setText(R.string.common_on)
                        tvDesAutoDownloadStateIdle.setText(R.string.CA20401_via_wifi)
                        tvDesAutoDownloadStateIdle.show()
                        tvDesAutoDownloadStatePending.setText(R.string.CA20401_via_wifi)
                        tvDesAutoDownloadStatePending.show()
                    }
                }
                ReferDownloadMethodType89.LTE, ReferDownloadMethodType89.WIFI_LTE -> {
                    with(binding) {
                        descriptionText.setText(R.string.common_on)
                        statusText.setText(R.string.common_on)
                        tvDesAutoDownloadStateIdle.setText(R.string.CA20401_over_wifi_auto)
                        tvDesAutoDownloadStateIdle.show()
                        tvDesAutoDownloadStatePending.setText(R.string.CA20401_over_wifi_auto)
                        tvDesAutoDownloadStatePending.show()
                    }
                }
            }
        }

        // Forwards each emitted schedule, in minutes, to showScheduleTime.
        viewModel.scheduleTimeLive.observe(viewLifecycleOwner) { scheduleTime ->
            showScheduleTime(scheduleTime)
        }

        // Turns each firmware emission into exactly one layout by its state. A null detail hides
        // the root view, and so does a state not listed below.
        viewModel.firmwareDetailLive.observe(viewLifecycleOwner) { firmware ->
            if (firmware == null) return@observe hideRootView()
            when (firmware.fota89?.state) {
                // A finished flash and a successful revert are drawn the same as having no update.
                FirmwareUpdateState89.UP_TO_DATE, FirmwareUpdateState89.FLASH_DONE, FirmwareUpdateState89.FLASH_REVERT_SUCCESS -> {
                    showUpToDateState(firmware)
                }
                FirmwareUpdateState89.FOTA_AVAILABLE, FirmwareUpdateState89.DOWNLOAD_NO_INTERNET -> {
                    showDownloadReadyState(firmware)
                }
                FirmwareUpdateState89.DOWNLOAD_PROGRESS -> {
                    showDownloadingState(firmware)
                }
                // A failed download uses the pending layout, whose button offers to resume.
                FirmwareUpdateState89.DOWNLOAD_FAILED -> {
                    showPendingState(firmware)
                }
                FirmwareUpdateState89.DOWNLOAD_DONE, FirmwareUpdateState89.PRECONDITION_CHECKING, FirmwareUpdateState89.INSTALL_CHECKING -> {
                    showDownloadDoneState(firmware)
                }
                FirmwareUpdateState89.MERGING, FirmwareUpdateState89.MERGE_DONE -> showMergingState(
                    firmware
                )
                // DOWNLOAD_PENDING is drawn as a paused download.
                FirmwareUpdateState89.DOWNLOAD_PENDING -> showPausedState(firmware)
                FirmwareUpdateState89.FLASH_PROGRESS -> {
                    showInstallingState(firmware)
                }
                // A revert in progress, a failed revert and an aborted update all use the failure
                // layout.
                FirmwareUpdateState89.FLASH_REVERT_FAIL, FirmwareUpdateState89.FLASH_REVERTING, FirmwareUpdateState89.FOTA_ABORT -> {
                    showInstallFailedState(firmware)
                }
                FirmwareUpdateState89.FLASH_SUCCESS -> showInstallSuccessState(firmware)
                else -> hideRootView()
            }
        }

        // Loads the vehicle picture into the header, with a placeholder shown while loading and on
        // failure.
        viewModel.vehicleLive.observe(viewLifecycleOwner) {
            ImageUtils.loadImageWithPlaceholder(
                binding.fotaHeader.ivCar,
                it.imageUrl,
                R.drawable.bg_car_not_button_add
            )
        }

        // observeOnMain moves each response to the main thread before it touches views. The
        // handler runs its checks in order: loading handling for FOTA items, an early return for
        // unsupported features, an early return for wake-up requests, success messages, and then
        // the error chain.
        viewModel.responseRelay.compose(bindToLifecycle<RemoteItemResponses>()).observeOnMain().subscribeSafelyOnNext { response ->
            Timber.d("LOG_REMOTE_STEPS: remoteControlResponseLiveData: ${response.controlItem.name}: $response")
            // Only FOTA_CONTROL and FOTA_CONFIG drive the loading display; responses for other
            // items skip this block.
            when (response.controlItem) {
                RemoteItem.FOTA_CONTROL, RemoteItem.FOTA_CONFIG -> {
                    if (response is RemoteItemResponses.Loading) {
                        // For example, with the state at DOWNLOAD_DONE and Install pressed, a
                        // FOTA_CONTROL Loading shows the preparing layout in place of the timed
                        // progress dialog.
                        if (response.controlItem == RemoteItem.FOTA_CONTROL && isInstallPhaseState()) {
                            showPreparingUpgradeState()
                        } else {
                            // Any other Loading for these items shows a progress dialog that uses
                            // the timeout carried by the response.
                            showProgress(ProgressType.ProgressDialogWithTimeout(response.timeoutCommand))
                        }
                    } else {
                        if (response.controlItem == RemoteItem.FOTA_CONTROL) {
                            // Every finished FOTA_CONTROL response, success or error, reloads the
                            // firmware details, so the preparing layout is replaced by the current
                            // state.
                            viewModel.repopulateFirmwareDetailLive()
                        }
                        // Reported for every finished FOTA_CONTROL or FOTA_CONFIG response,
                        // success or error.
                        handleViewModelState(ViewModelState.Idle)
                        if (response !is RemoteItemResponses.Errors) {
                            val isInitialized = response is RemoteItemResponses.Initialized
                        }
                    }
                }
                else -> Unit
            }

            // Applies to any control item, and returning here keeps the response out of the
            // Success and Errors handling below.
            if (response is RemoteItemResponses.Errors.NotSupportFeature) {
                showFragmentSnackBarRes(
                    this,
                    R.string.msg_error_remote_control_not_supported,
                    SnackbarType.Failed
                )
                return@subscribeSafelyOnNext
            }
            // Stores the request and runs the overlay permission check. The first callback works
            // out the remaining wait as startTime + waitTime - now. For example, 10000 + 30000 -
            // 25000 = 15000 ms of snackbar; a result of zero or less shows nothing. Both callbacks
            // clear the stored request.
            if (response is RemoteItemResponses.CarNotWokenUpRequest) {
                pendingCarWakeUpRequest = response
                (activity as? HiltActivity)?.checkOverlayPermission({
                    // Reads the field again rather than the captured response, so nothing is shown
                    // if another response has cleared it in the meantime.
                    pendingCarWakeUpRequest?.let { request ->
                        val waitPeriod =
                            (request.startTime + request.waitTime) - System.currentTimeMillis()
                        if (waitPeriod > 0) {
                            showFragmentSnackBar(
                                messageResId = R.string.CA10001_please_wait_request_handle,
                                type = SnackbarType.Normal,
                                durationMs = waitPeriod)
                        }
                        pendingCarWakeUpRequest = null
                    }
                }, {
                    pendingCarWakeUpRequest = null
                })
                return@subscribeSafelyOnNext
            } else {
                // Any response other than a wake-up request drops a wake-up request still stored.
                pendingCarWakeUpRequest = null
            }
            // Any success first clears a snackbar still on screen. For FOTA items, only schedule
            // and delete-schedule actions get a message here; download and install successes show
            // none, but pendingAction is still reset.
            if (response is RemoteItemResponses.Success) {
                dismissFragmentSnackBar(this)
                Timber.d("LOG_FOTA: Remote item response success")
                when (response.controlItem) {
                    RemoteItem.FOTA_CONTROL, RemoteItem.FOTA_CONFIG -> {
                        Timber.d("LOG_FOTA: action: $pendingAction")
                        val action = pendingAction
                        if (action is ActionFota.ActionSchedule) {
                            val scheduleTime = viewModel.getScheduleTime()
                            val isSetupNewSchedule = action.isSetupNewSchedule
                            val currentScheduleTime = action.timeSchedule
                            // A Success alone does not mean the schedule was applied. The outcome
                            // is judged by whether viewModel.getScheduleTime() now equals the requested
                            // value. For example, asking for 450 while scheduleTime still reads
                            // 420 shows the failure message.
                            if ((scheduleTime == null || scheduleTime != currentScheduleTime)) {
                                // A new schedule reports failed-to-set; a change to an existing
                                // schedule reports cannot-change.
                                if (isSetupNewSchedule) {
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA20401_failed_to_set,
                                        SnackbarType.Failed
                                    )
                                } else {
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA20401_cant_change_scheduled,
                                        SnackbarType.Failed
                                    )
                                }
                            } else {
                                // The same flag picks between the time-set and time-changed
                                // success messages.
                                if (isSetupNewSchedule) {
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA20401_time_set_successfully,
                                        SnackbarType.Success
                                    )
                                } else {
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA20401_set_time_changed,
                                        SnackbarType.Success
                                    )
                                }
                            }
                        } else if (action is ActionFota.ActionDeleteSchedule) {
                            // Deletion counts as done when the schedule now reads null, zero or
                            // less; any positive value left over gives the cannot-delete message.
                            val scheduleTime = viewModel.getScheduleTime()
                            if (scheduleTime == null || scheduleTime <= 0) {
                                showFragmentSnackBarRes(
                                    this,
                                    R.string.CA20401_set_time_deleted,
                                    SnackbarType.Success
                                )
                            } else {
                                showFragmentSnackBarRes(
                                    this,
                                    R.string.CA20401_cant_delete_scheduled,
                                    SnackbarType.Failed
                                )
                            }
                        }
                        // Reset after every FOTA success, so a later response cannot reuse this
                        // action's messages.
                        pendingAction = ActionFota.NoAction
                    }
                    else -> {}
                }
            }

            // Handles errors for any control item, not only FOTA. Each listed subtype maps to a
            // fixed snackbar or a dialog.
            if (response is RemoteItemResponses.Errors) {
                Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${response.controlItem.name}: $response")
                // Only FOTA items get the Activate action. It opens settings through
                // activityResultLauncher, and returning with 168 reloads the firmware details.
                if (response is RemoteItemResponses.Errors.NotActivated) {
                    when (response.controlItem) {
                        RemoteItem.FOTA_CONTROL, RemoteItem.FOTA_CONFIG -> {
                            showFragmentSnackBar(
                                messageResId = com.selnozo.companion.notification.R.string.CA10001_error01,
                                type = SnackbarType.Failed,
                                actionTextResId = com.selnozo.companion.notification.R.string.CA10001_activate,
                                onActionButtonClicked = {
                                    iNavigator.navigateToSettings(
                                        requireContext(),
                                        activityResultLauncher
                                    )
                                }
                            )
                        }
                        else -> Unit
                    }
                } else if (response is RemoteItemResponses.Errors.DrivingMode) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error02, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.LostConnection) {
                    // A lost connection shows a dialog with only an OK button rather than a
                    // snackbar.
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        titleResId = R.string.CA20401_unable_to_download,
                        messageResId = R.string.CA20401_cant_download_please,
                        positiveButtonResId = R.string.common_btn_ok
                    )
                } else if (response is RemoteItemResponses.Errors.LowBatteryHV) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error03, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.LowBatteryLV) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error11, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.InFota) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error04, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.InService) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error09, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.NotMatchedProfile) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error05, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.LockTimeByOwner || response is RemoteItemResponses.Errors.LockTimeByDriver) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error06, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.BcmAuthenticationFailed) {
                    // Shown as a cancelable dialog, like the other dialog errors further down,
                    // rather than as a snackbar.
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleResId = R.string.CA10001_error_title,
                        messageResId = R.string.CA10001_error10,
                        positiveButtonResId = R.string.common_btn_ok
                    )
                } else if (response is RemoteItemResponses.Errors.HaventLearntKey) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleResId = R.string.CA10001_error_title,
                        messageResId = R.string.CA10001_error12,
                        positiveButtonResId = R.string.common_btn_ok
                    )
                } else if (response is RemoteItemResponses.Errors.DoorNotClosedAndLocked) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error13, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.WindowNotClosed) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error14, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.SunroofNotClosed) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error15, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.EcallActive) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error16, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.Handbrake) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error17, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.CarStateNotCorrect) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error18, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.VehicleIsRunning) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error19, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.CannotReqSTATTerminal) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleResId = R.string.CA10001_error_title,
                        messageResId = R.string.CA10001_error20,
                        positiveButtonResId = R.string.common_btn_ok
                    )
                } else if (response is RemoteItemResponses.Errors.CannotReqClimateKeepOn) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleResId = R.string.CA10001_error_title,
                        messageResId = R.string.CA10001_error21,
                        positiveButtonResId = R.string.common_btn_ok
                    )
                } else if (response is RemoteItemResponses.Errors.NotSecured) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error22, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.Others) {
                    showFragmentSnackBarRes(this, R.string.CA10001_error08, SnackbarType.Failed)
                } else if (response is RemoteItemResponses.Errors.Timeout) {
                    // A timeout while scheduling or deleting reuses the schedule failure messages.
                    // Otherwise it shows the generic message with the error code in hex, for
                    // example 10 as "0x0a". pendingAction is not reset on this path.
                    val action = pendingAction
                    if (action is ActionFota.ActionSchedule) {
                        val isSetupNewSchedule = action.isSetupNewSchedule
                        if (isSetupNewSchedule) {
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA20401_failed_to_set,
                                SnackbarType.Failed
                            )
                        } else {
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA20401_cant_change_scheduled,
                                SnackbarType.Failed
                            )
                        }
                    } else if (action is ActionFota.ActionDeleteSchedule) {
                        showFragmentSnackBarRes(
                            this,
                            R.string.CA20401_cant_delete_scheduled,
                            SnackbarType.Failed
                        )
                    } else {
                        showFragmentSnackBarText(
                            this,
                            requireContext().getString(
                                R.string.CA10001_error_other,
                                String.format("0x%02x", response.errorCode)
                            ),
                            SnackbarType.Failed
                        )
                    }
                } else if (response is RemoteItemResponses.Errors.CustomDriverControlling) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error23,
                        SnackbarType.Failed
                    )
                } else if (response is RemoteItemResponses.Errors.ValetModeOn) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error24,
                        SnackbarType.Failed
                    )
                } else {
                    // Reached only by Errors subtypes that none of the branches above match; it
                    // drops the pending action without showing anything.
                    pendingAction = ActionFota.NoAction
                }
            }
        }

        // Passes each emitted error code, including null, straight to showErrorForFailure.
        viewModel.fotaErrorCodeLive.observe(viewLifecycleOwner, ::showErrorForFailure)
    }

    private fun bindClickListeners() {
        binding.apply {
            // Opens the hotline options from the phone numbers the view model supplies.
            llCallHotline.setDebouncedClickListener(true) {
                viewModel.getPhoneNumberHotLine().openHotlines(childFragmentManager, requireContext())
            }
            // pendingAction is set before the request, so the response handler sees
            // ActionDownload.
            btnDownloadNow.setDebouncedClickListener {
                pendingAction = ActionFota.ActionDownload
                viewModel.startFotaDownload()
            }
            // With consent already given, it installs at once. Otherwise it opens the terms screen
            // with false, meaning not for scheduling; the REQUEST_KEY_RESULT_ACCEPT_TERM listener
            // installs only if the state is still DOWNLOAD_DONE when consent comes back.
            btnInstallNow.setDebouncedClickListener {
                if (acceptedTerm) {
                    pendingAction = ActionFota.ActionInstall
                    viewModel.installNow()
                } else {
                    findNavController().navigate(
                        FotaVf89FragmentDirections.toFotaTermAndCondition89(false)
                    )
                }
            }
            btnSchedule.setDebouncedClickListener {
                showScheduleDialog()
            }
            // The idle and pending auto-download rows open the same settings screen.
            llAutoDownloadStateIdle.setDebouncedClickListener {
                findNavController().navigate(FotaVf89FragmentDirections.toAutoDownload89())
            }
            llAutoDownloadStatePending.setDebouncedClickListener {
                findNavController().navigate(FotaVf89FragmentDirections.toAutoDownload89())
            }
            // Logs the FotaInfo event before opening the user guide.
            flLearnMoreAboutFota.setDebouncedClickListener {
                fLog.logEvent(FLogKey.FotaInfo)
                iNavigator.navigateToUserGuide(requireContext())
            }
            tvSeeMore.setDebouncedClickListener {
                // Passes the text already shown, which is already chosen by language or is the
                // placeholder, instead of reading the release notes again.
                val releaseNoteData = whatNewLayout.tvDescription.text.toString()
                LearnMoreDialogFragment.show(
                    childFragmentManager,
                    true,
                    releaseNoteData,
                    false
                )
            }

            // Returning true consumes every touch, so the user cannot drag the download bar; only
            // code sets its progress.
            fotaHeader.seekBarDownload.setOnTouchListener { _, _ ->
                //disabled seek bar
                true
            }
            // Same for the install bar.
            seekBarInstall.setOnTouchListener { _, _ ->
                //disabled seek bar
                true
            }
        }
    }

    /**
     * The toolbar has no pull-to-refresh and offers a car switcher built from viewModel.vins.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder().setEnabled(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_software_update)
            .setListItems(viewModel.vins).setCarSwitch(true).build()

    /**
     * Hands the view model to the base fragment for its own state handling.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The result listeners are registered in onCreate rather than with the view, so results from
     * the terms screens reach this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(
            "REQUEST_KEY_RESULT_ACCEPT_TERM"
        ) { _, result ->
            acceptedTerm = result.getBoolean("BUNDLE_KEY_RESULT_ACCEPT_TERM", false)
            // Installs at once only when the state is DOWNLOAD_DONE. In PRECONDITION_CHECKING or
            // INSTALL_CHECKING the consent is only recorded, and the user presses Install again.
            val state = viewModel.firmwareDetailLive.value?.fota89?.state
            if (acceptedTerm && state == FirmwareUpdateState89.DOWNLOAD_DONE) {
                pendingAction = ActionFota.ActionInstall
                viewModel.installNow()
            }
        }

        setFragmentResultListener(
            "REQUEST_KEY_RESULT_ACCEPT_TERM_FOR_SCHEDULE"
        ) { _, result ->
            acceptedScheduleTerm =
                result.getBoolean("BUNDLE_KEY_RESULT_ACCEPT_TERM_FOR_SCHEDULE", false)
            val state = viewModel.firmwareDetailLive.value?.fota89?.state
            // The time defaults to 0 when the bundle lacks it. As in the schedule dialog, a
            // request is sent only when no schedule exists or the time differs from the current
            // one.
            if (acceptedScheduleTerm && state == FirmwareUpdateState89.DOWNLOAD_DONE) {
                val timeSchedule = result.getInt("BUNDLE_KEY_TIME_SCHEDULE", 0)

                val scheduleTime = viewModel.getScheduleTime()
                if ((scheduleTime == null || timeSchedule != scheduleTime)) {
                    pendingAction = ActionFota.ActionSchedule(
                        isSetupNewSchedule = scheduleTime == null,
                        timeSchedule = timeSchedule
                    )
                    viewModel.scheduleInstall(timeSchedule)
                }
            }
        }
    }

    /**
     * Clears results that have not been delivered yet, so an old consent is not handed to a later
     * instance of this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResult("REQUEST_KEY_RESULT_ACCEPT_TERM")
        clearFragmentResult("REQUEST_KEY_RESULT_ACCEPT_TERM_FOR_SCHEDULE")
    }

    /**
     * The caution text and click handlers are set before the observers start, so the first
     * firmware emission draws onto a fully set-up view.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        showInstallCautions()
        bindClickListeners()
        observeViewModel()
    }

    companion object
}
