/*
 * Models the home layout as one of three states: no car, a loaded vehicle, or an error.
 */
package com.selnozo.companion.main.ui.home.model

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

sealed class HomeLayoutState {
    object NoCar : HomeLayoutState()
    class Success(private val vehicle: Vehicle) : HomeLayoutState()
    object Error : HomeLayoutState()
}
