/*
 * Empty navigation holder: no instances can be created and its companion declares no actions.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace

class SelectCityFragmentDirections private constructor() {
    companion object
}
