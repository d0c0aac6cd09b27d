/*
 * Treats vehicles with the same id as one row and rebinds that row only when the objects are not
 * equal.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle

object TestDriveVehicleDiffUtil : DiffUtil.ItemCallback<TestDriveVehicle>() {
    override fun areItemsTheSame(oldItem: TestDriveVehicle, newItem: TestDriveVehicle): Boolean =
        oldItem.id == newItem.id

    /**
     * Compares whole objects with equals, so a change in any field that equals checks counts as
     * new content.
     */
    override fun areContentsTheSame(oldItem: TestDriveVehicle, newItem: TestDriveVehicle): Boolean =
        oldItem == newItem
}
