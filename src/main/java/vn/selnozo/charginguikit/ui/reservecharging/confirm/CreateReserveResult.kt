/*
 * Holds the outcome of a reservation request, with an optional error.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm

import com.selnozo.companion.core.base.ViewModelState

data class CreateReserveResult(
    val success: Boolean,
    val error: ViewModelState.Error? = null
)
