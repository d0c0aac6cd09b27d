/*
 * Shows test-drive vehicles in a diffed list and marks one of them as selected. A tap on a row
 * passes its position to the caller-supplied listener. setSelectedVehicle stores the choice and
 * sends a payload change to every row. Rows that get a payload only update their selection, so the
 * image and title are not reloaded.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle

class VehicleAdapter(
    private val onClickTestDriveVehicleListener: (Int) -> Unit,
) : ListAdapter<TestDriveVehicle, VehicleViewHolder>(TestDriveVehicleDiffUtil) {

    private var selectedVehicle: TestDriveVehicle? = null

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val item = getItem(position)
        // The selection is matched with equals, the same test that areContentsTheSame uses.
        val isSelected = item == selectedVehicle
        holder.bind(testDriveVehicle = item, isSelected = isSelected)
    }

    override fun onBindViewHolder(
        holder: VehicleViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Each queued payload repeats the same selection update, so several payloads just set
            // the same state again.
            payloads.forEach {
                holder.setSelection(isSelected = getItem(position) == selectedVehicle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder =
        VehicleViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vehicle_test_drvie, parent, false),
            onClickItemListener = onClickTestDriveVehicleListener,
        )

    fun setSelectedVehicle(selectedVehicle: TestDriveVehicle) {
        this.selectedVehicle = selectedVehicle
        // A non-null payload sends every row through the payload overload instead of a full
        // rebind.
        notifyItemRangeChanged(0, itemCount, 0)
    }
}
