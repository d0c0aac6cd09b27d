/*
 * Multi-select screen for parking-fee filter options, preselected from LocalConfigs and written
 * back on save.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import com.selnozo.companion.car.R
import com.selnozo.companion.car.data.storage.LocalConfigs

class ParkingFeeSelectScreen(
  ctx: CarContext,
) : MultiSelectScreen<LocalConfigs.FilterOption.ParkingFee>(
  ctx,
  R.string.CA50303_parking_fee,
  LocalConfigs.FilterOption.ParkingFee.entries,
  LocalConfigs.parkingFees,
) {
  /**
   * Persists the selection, then pops without returning a result.
   */
  override fun save() {
    LocalConfigs.parkingFees = getSelectedItems()
    screenManager.pop()
  }
}
