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
    FLASH_DONE("FLASH_DONE");

    companion object {
        /**
         * Built once from all constants; lookups match the wire value exactly and are
         * case-sensitive.
         */
        private val map = values().associateBy(FirmwareUpdateState89::value)
        /**
         * A null or unrecognised string yields null instead of throwing.
         */
        fun fromValue(value: String?): FirmwareUpdateState89? = value?.let { map[it] }

        fun isFlashing(status: FirmwareUpdateState89): Boolean =
            status == FLASH_PROGRESS

        fun isFinished(status: FirmwareUpdateState89): Boolean =
            status in setOf(
                UP_TO_DATE,
                FLASH_DONE,
                FLASH_REVERT_SUCCESS
            )

        /**
         * Anything not finished, flashing, reverting or aborted counts as pending, including
         * DOWNLOAD_FAILED and any newly added constant.
         */
        fun isPending(status: FirmwareUpdateState89): Boolean =
            !isFinished(status) && !isFlashing(status) && !isRevertingOrAborted(status)

        /**
         * FLASH_REVERT_SUCCESS is not listed because isFinished already covers it.
         */
        private fun isRevertingOrAborted(status: FirmwareUpdateState89): Boolean =
            status in setOf(
                FLASH_REVERTING,
                FLASH_REVERT_FAIL,
                FOTA_ABORT,
            )
    }
}
