/*
 * QR transaction states parsed by exact constant name, where null or unrecognised names become
 * INVALID instead of throwing.
 */
package vn.selnozo.paymentkitapi.models

enum class QRTransactionStatus {
    ONHOLD,
    INACTIVE,
    SUCCESS,
    INVALID;

    companion object {
        fun fromName(value: String?): QRTransactionStatus {
            return QRTransactionStatus.values().firstOrNull { it.name == value } ?: INVALID
        }
    }
}
