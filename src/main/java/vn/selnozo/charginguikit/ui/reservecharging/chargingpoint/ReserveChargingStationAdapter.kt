/*
 * Shows a list of charging stations, using ChargingStation.DIFF_CALLBACK to work out which rows
 * changed when a new list is submitted. Every holder gets the same two click callbacks, fragment
 * manager and lifecycle, which the holder uses for its header and its charging-point pager.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint
import vn.selnozo.chargingkitapi.models.reserve.ChargingStation

internal class ReserveChargingStationAdapter(
    private val onStationSelected: (position: Int, station: ChargingStation) -> Unit,
    private val onPointSelected: (position: Int, point: ChargingPoint) -> Unit,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : ListAdapter<ChargingStation, ChargingStationViewHolder>(
    ChargingStation.DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: ChargingStationViewHolder, position: Int) {
        // Hands the station at this position to the holder's bind, which redraws the header, the
        // pager and the dots.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChargingStationViewHolder {
        return ChargingStationViewHolder.create(
            parent = parent,
            onStationSelected = onStationSelected,
            onPointSelected = onPointSelected,
            fragmentManager = fragmentManager,
            lifecycle = lifecycle
        )
    }
}
