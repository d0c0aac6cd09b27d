/*
 * Maps a raw firmware update state string to one UI state for the update screen. It picks between
 * two tables by whether the vehicle type uses the installation flow. Any value not listed in the
 * chosen table maps to Invalid.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota89

import com.selnozo.companion.core.uiPrototype.base.VehicleType

/**
 * Invalid is the fallback for every unrecognised raw state in either flow.
 */
enum class FotaUiState {
    UpToDate, DownloadAvailable, Downloading, DownloadingPause,
    DownloadingPausedSearchingForInternet, Merging, MergingFailed, ReadyToUpdate,
    PreconditionChecking, FotaUpdating, FotaReverting, FotaRevertingFail, FlashRevertSuccess,
    Invalid;

    companion object {
        /**
         * One raw string can map differently per flow, e.g. DOWNLOAD_DONE gives Merging on the
         * installation flow but ReadyToUpdate otherwise.
         */
        fun fromFirmwareState(vehicleType: VehicleType, value: String?): FotaUiState {
            // Vehicles on the installation flow report INSTALLATION_* states, the others FLASH_* states.
            if (vehicleType.usesInstallationFlow()) {
                return when(value) {
                    // INSTALLATION_SUCCESS counts as up to date, so a finished install shows
                    // nothing pending.
                    FirmwareUpdateState89.UP_TO_DATE.value , FirmwareUpdateState89.INSTALLATION_SUCCESS.value -> UpToDate
                    // A failed download shows the same state as one that is available.
                    FirmwareUpdateState89.DOWNLOAD_AVAILABLE.value, FirmwareUpdateState89.DOWNLOAD_FAILED.value -> DownloadAvailable
                    FirmwareUpdateState89.DOWNLOAD_PROGRESS.value -> Downloading
                    FirmwareUpdateState89.DOWNLOAD_PAUSE.value  ->  DownloadingPause
                    FirmwareUpdateState89.DOWNLOAD_NO_CONNECTION.value ->  DownloadingPausedSearchingForInternet
                    // In this flow a merging step follows the download, so ReadyToUpdate comes
                    // only with MERGING_DONE or INSTALLATION_AVAILABLE.
                    FirmwareUpdateState89.DOWNLOAD_DONE.value, FirmwareUpdateState89.MERGING_PROGRESS.value ->  Merging
                    FirmwareUpdateState89.MERGING_FAILED.value ->  MergingFailed
                    FirmwareUpdateState89.INSTALLATION_AVAILABLE.value, FirmwareUpdateState89.MERGING_DONE.value -> ReadyToUpdate
                    // A policy failure is shown as PreconditionChecking, not as a failure state.
                    FirmwareUpdateState89.INSTALLATION_POLICY_FAILED.value -> PreconditionChecking
                    FirmwareUpdateState89.INSTALLATION_FLASHING.value -> FotaUpdating
                    FirmwareUpdateState89.INSTALLATION_REVERTING.value -> FotaReverting
                    FirmwareUpdateState89.INSTALLATION_REVERT_FAIL.value -> FotaRevertingFail
                    FirmwareUpdateState89.INSTALLATION_REVERT_SUCCESS.value-> FlashRevertSuccess
                    else -> {
                        Invalid
                    }
                }
            } else {
                return when (value) {
                    // FLASH_SUCCESS and FLASH_DONE both end in UpToDate.
                    FirmwareUpdateState89.UP_TO_DATE.value, FirmwareUpdateState89.FLASH_SUCCESS.value, FirmwareUpdateState89.FLASH_DONE.value -> UpToDate
                    // A cancelled or failed download falls back to DownloadAvailable.
                    FirmwareUpdateState89.FOTA_AVAILABLE.value, FirmwareUpdateState89.DOWNLOAD_CANCEL.value, FirmwareUpdateState89.DOWNLOAD_FAILED.value -> DownloadAvailable
                    FirmwareUpdateState89.DOWNLOAD_PROGRESS.value -> Downloading
                    // DOWNLOAD_PENDING is shown as a paused download.
                    FirmwareUpdateState89.DOWNLOAD_PENDING.value -> DownloadingPause
                    FirmwareUpdateState89.DOWNLOAD_NO_INTERNET.value -> DownloadingPausedSearchingForInternet
                    FirmwareUpdateState89.MERGING.value -> Merging
                    // This flow has no merge-done state, so DOWNLOAD_DONE goes straight to
                    // ReadyToUpdate.
                    FirmwareUpdateState89.DOWNLOAD_DONE.value -> ReadyToUpdate
                    FirmwareUpdateState89.PRECONDITION_CHECKING.value -> PreconditionChecking
                    // INSTALL_CHECKING already counts as updating, while PRECONDITION_CHECKING
                    // keeps its own state.
                    FirmwareUpdateState89.INSTALL_CHECKING.value, FirmwareUpdateState89.FLASH_PROGRESS.value -> FotaUpdating
                    FirmwareUpdateState89.FLASH_REVERTING.value -> FotaReverting
                    FirmwareUpdateState89.FLASH_REVERT_FAIL.value -> FotaRevertingFail
                    FirmwareUpdateState89.FLASH_REVERT_SUCCESS.value -> FlashRevertSuccess
                    else -> Invalid
                }
            }
        }
    }
}
