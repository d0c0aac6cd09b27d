/*
 * Holds only an empty companion object and defines no navigation actions.
 */
package vn.selnozo.charginguikit.ui.charging.history

class ChargingHistoryFragmentDirections {

    companion object {
    }
}
