/*
 * Lets the user choose several power capacities from every PowerCapacity entry, starting from the
 * stored choice. Saving writes the chosen items back to LocalConfigs and closes the screen.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import com.selnozo.companion.car.R
import com.selnozo.companion.car.data.storage.LocalConfigs

class PowerCapacitySelectScreen(
    ctx: CarContext
) : MultiSelectScreen<LocalConfigs.FilterOption.PowerCapacity>(
    ctx,
    R.string.CA50303_charging_power_capacity,
    LocalConfigs.FilterOption.PowerCapacity.entries,
    LocalConfigs.powerCapacities
) {

    override fun save() {
        LocalConfigs.powerCapacities = getSelectedItems()
        screenManager.pop()
    }

}
