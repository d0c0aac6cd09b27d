/*
 * Maps certificate status strings to enum constants; each constant's value equals its own name.
 */
package com.selnozo.companion.globalkit.model.response

enum class StatusCertificate(val value: String) {
    READY("READY"),
    NOT_READY("NOT_READY"),
    NOT_INSTALL("NOT_INSTALL");

    companion object {
        /**
         * Case-sensitive linear scan: "READY" returns READY, while "ready" matches nothing.
         */
        fun fromValue(value: String): StatusCertificate? {
            for (certificateStatus in StatusCertificate.values()) {
                if (certificateStatus.value == value) {
                    return certificateStatus
                }
            }
            // An unknown string gives null rather than an exception.
            return null
        }
    }
}
