/*
 * Holds no navigation actions: only a private constructor and an empty companion object.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace

class SelectDistrictFragmentDirections private constructor() {
    companion object
}
