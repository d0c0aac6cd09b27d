/*
 * Outcomes of QR scanning (QR_ prefix) and of pairing (PAIR_ prefix).
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

enum class PairStatus {
    QR_SUCCESS,
    QR_INVALID_FORMAT,
    QR_NOT_MATCHED_VINCODE,
    QR_NOT_MATCHED_PROFILE,
    QR_SOMETHING_WRONG,
    PAIR_SUCCESS,
    PAIR_FAILURE
}
