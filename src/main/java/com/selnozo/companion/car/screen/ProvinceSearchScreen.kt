/*
 * Fills the generic single-select search screen with province names from the repository and keeps
 * the chosen name in LocalConfigs. Only one province is stored at a time, so selecting another
 * replaces it.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import com.selnozo.companion.car.data.repository.StationsRepository
import com.selnozo.companion.car.data.storage.LocalConfigs
import com.selnozo.companion.core.base.storage.AppSharedPreference

/**
 * ProvinceSearchScreen presents provinces to the user for selection.
 */
class ProvinceSearchScreen(
    ctx: CarContext,
    private val preference: AppSharedPreference,
    private val repository: StationsRepository
) : SingleSelectSearchScreen<String>(ctx) {

    /**
     * Storing null leaves no province selected, so every row shows the unchecked icon.
     */
    override fun clearSelection() {
        LocalConfigs.province = null
    }

    override suspend fun loadItems(): List<String> {
        // An exception thrown here reaches the base screen's load, which shows an error toast and
        // pops.
        return repository.getProvinces()
    }

    override fun getItemText(item: String): String {
        return item
    }

    override fun isItemSelected(item: String): Boolean {
        // A plain string match means the stored province is marked and sorted first.
        return LocalConfigs.province == item
    }

    override fun selectItem(item: String) {
        LocalConfigs.province = item
    }

}
