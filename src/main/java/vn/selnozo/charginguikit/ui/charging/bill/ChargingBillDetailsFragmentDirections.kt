package vn.selnozo.charginguikit.ui.charging.bill

/**
 * Has a private constructor and defines no navigation actions.
 */
class ChargingBillDetailsFragmentDirections private constructor() {
    companion object
}
