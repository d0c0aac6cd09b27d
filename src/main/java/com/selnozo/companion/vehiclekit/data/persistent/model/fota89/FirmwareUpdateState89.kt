/*
 * Lists the firmware-over-the-air states as enum constants, each carrying the exact string used to
 * look it up. fromValue turns a raw status string into a constant, and the companion predicates
 * sort a constant into idle, flashing, finished or pending groups. isPending has no list of its
 * own: it is true for whatever is not finished, flashing, or reverting or aborted.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota89

enum class FirmwareUpdateState89(val value: String) {
    UP_TO_DATE("UP_TO_DATE"),
    FOTA_AVAILABLE("FOTA_AVAILABLE"),
    MERGING("MERGING"),
    MERGE_DONE("MERGE_DONE"),
    PRECONDITION_CHECKING("PRECONDITION_CHECKING"),
    INSTALL_CHECKING("INSTALL_CHECKING"),
    FOTA_ABORT("FOTA_ABORT"),
    DOWNLOAD_PROGRESS("DOWNLOAD_PROGRESS"),
    DOWNLOAD_PENDING("DOWNLOAD_PENDING"),
    DOWNLOAD_FAILED("DOWNLOAD_FAILED"),
    DOWNLOAD_NO_INTERNET("DOWNLOAD_NO_INTERNET"),
    DOWNLOAD_DONE("DOWNLOAD_DONE"),
    FLASH_PROGRESS("FLASH_PROGRESS"),
    FLASH_SUCCESS("FLASH_SUCCESS"),
    FLASH_REVERTING("FLASH_REVERTING"),
    FLASH_REVERT_FAIL("FLASH_REVERT_FAIL"),
    FLASH_REVERT_SUCCESS("FLASH_REVERT_SUCCESS"),
    FLASH_DONE("FLASH_DONE"),
    DOWNLOAD_AVAILABLE("DOWNLOAD_AVAILABLE"),
    DOWNLOAD_PAUSE("DOWNLOAD_PAUSE"),
    DOWNLOAD_NO_CONNECTION("DOWNLOAD_NO_CONNECTION"),
    DOWNLOAD_CANCEL("DOWNLOAD_CANCEL"),
    MERGING_PROGRESS("MERGING_PROGRESS"),
    MERGING_FAILED("MERGING_FAILED"),
    MERGING_DONE("MERGING_DONE"),
    INSTALLATION_AVAILABLE("INSTALLATION_AVAILABLE"),
    INSTALLATION_POLICY_FAILED("INSTALLATION_POLICY_FAILED"),
    INSTALLATION_FLASHING("INSTALLATION_FLASHING"),
    INSTALLATION_REVERTING("INSTALLATION_REVERTING"),
    INSTALLATION_REVERT_FAIL("INSTALLATION_REVERT_FAIL"),
    INSTALLATION_REVERT_SUCCESS("INSTALLATION_REVERT_SUCCESS"),
    INSTALLATION_SUCCESS("INSTALLATION_SUCCESS");

    companion object {
        /**
         * Built once from values() and keyed by each constant's string; every string here equals
         * its constant's name, so the keys are unique.
         */
        private val map = values().associateBy(FirmwareUpdateState89::value)
        /**
         * Exact, case-sensitive match: null or an unknown string such as "up_to_date" yields null
         * rather than throwing.
         */
        fun fromValue(value: String?): FirmwareUpdateState89? = value?.let { map[it] }

        /** Nothing to download or install: the states the FOTA screen shows as up to date. */
        fun isIdle(status: FirmwareUpdateState89): Boolean =
            status in setOf(UP_TO_DATE, FLASH_SUCCESS, FLASH_DONE, INSTALLATION_SUCCESS)

        fun isFlashing(status: FirmwareUpdateState89): Boolean =
            status == FLASH_PROGRESS

        /**
         * Only these three states count as finished; FLASH_SUCCESS and INSTALLATION_SUCCESS are
         * idle but not finished.
         */
        fun isFinished(status: FirmwareUpdateState89): Boolean =
            status in setOf(
                UP_TO_DATE,
                FLASH_DONE,
                FLASH_REVERT_SUCCESS
            )

        /**
         * Every state outside the finished, flashing and reverting-or-aborted sets counts as
         * pending, so DOWNLOAD_PROGRESS, MERGING and INSTALLATION_SUCCESS return true, while
         * FLASH_REVERT_SUCCESS returns false.
         */
        fun isPending(status: FirmwareUpdateState89): Boolean =
            !isFinished(status) && !isFlashing(status) && !isRevertingOrAborted(status)

        private fun isRevertingOrAborted(status: FirmwareUpdateState89): Boolean =
            status in setOf(
                FLASH_REVERTING,
                FLASH_REVERT_FAIL,
                FOTA_ABORT,
            )
    }
}
