/*
 * Maps integer invoice codes to states; fromValue returns null for any code without an entry.
 */
package vn.selnozo.paymentkitapi.models

enum class InvoiceStatus(val value: Int) {
    New(0),

    CannotRequest(1),

    Requested(2),

    Exported(3),

    ;

    companion object {
        fun fromValue(value: Int): InvoiceStatus? = map[value]

        private val map = values().associateBy { it.value }
    }
}
