/*
 * Declares no navigation actions: only a private constructor and an empty companion.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1

class BookChargingFirstStepFragmentDirections private constructor() {
    companion object
}
