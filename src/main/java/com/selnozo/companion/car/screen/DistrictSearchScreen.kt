/*
 * Lets the user pick one district of the given province from a list loaded through the repository.
 * The selection lives in the shared LocalConfigs.district, so it outlasts this screen, and
 * clearSelection resets it to null.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import com.selnozo.companion.car.data.repository.StationsRepository
import com.selnozo.companion.car.data.storage.LocalConfigs
import com.selnozo.companion.core.base.storage.AppSharedPreference

class DistrictSearchScreen(
    ctx: CarContext,
    private val preference: AppSharedPreference,
    private val repository: StationsRepository,
    private val province: String,
) : SingleSelectSearchScreen<String>(ctx) {

    override fun clearSelection() {
        LocalConfigs.district = null
    }

    override suspend fun loadItems(): List<String> {
        return repository.getDistricts(province)
    }

    /**
     * District names serve as their own labels.
     */
    override fun getItemText(it: String): String = it

    override fun isItemSelected(it: String): Boolean {
        return LocalConfigs.district == it
    }

    override fun selectItem(item: String) {
        LocalConfigs.district = item
    }
}
