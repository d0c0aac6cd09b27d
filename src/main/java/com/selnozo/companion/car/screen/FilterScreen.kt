/*
 * Lets the driver choose between the Disabled and Custom station filters, with the stored choice
 * marked by a blue icon tint. Picking a row stores the choice in LocalConfigs, hands it back as
 * this screen's result and pops the screen. The Edit action instead pushes EditFiltersScreen,
 * where the values Custom works with are changed. The preference and repository are only forwarded
 * to that screen.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import com.selnozo.companion.car.R
import com.selnozo.companion.car.data.repository.StationsRepository
import com.selnozo.companion.car.data.storage.LocalConfigs
import com.selnozo.companion.car.data.storage.LocalConfigs.Filter
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.localizedContext

class FilterScreen(
    ctx: CarContext,
    private val preference: AppSharedPreference,
    private val repository: StationsRepository,
) : Screen(ctx) {

    private fun createEditActionStrip(): ActionStrip =
        ActionStrip.Builder().addAction(
            Action.Builder()
                .setTitle(localizedContext(carContext).getString(R.string.common_btn_edit))
                .setOnClickListener { openEditFilters() }
                .build()
        ).build()

    private fun buildItemList(): ItemList =
        buildFilterList()

    private fun getCurrentFilter(): Filter =
        LocalConfigs.filter

    /**
     * The result is set before pop, so it is delivered to the result listener of the screen that
     * pushed this one as this screen leaves the stack.
     */
    private fun applyFilter(filter: Filter) {
        LocalConfigs.filter = filter
        setResult(filter)
        screenManager.pop()
    }

    private fun openEditFilters() {
        screenManager.push(
            EditFiltersScreen(carContext, preference, repository)
        )
    }

    /**
     * Always two fixed rows, Disabled then Custom, whichever filter is stored.
     */
    private fun buildFilterList() = ItemList.Builder().apply {
        addItem(createFilterRow(Filter.Disabled))
        addItem(createFilterRow(Filter.Custom))
    }.build()

    private fun createFilterRow(option: Filter): Row {
        // This when expression must be exhaustive, so a new Filter value will not compile until it
        // is given an icon here.
        val iconRes = when (option) {
            Filter.Disabled -> R.drawable.baseline_clear_24
            Filter.Custom -> R.drawable.baseline_edit_note_24
        }
        // Read once per row. Comparing it with the row's option decides the tint, so only the row
        // equal to the stored filter turns blue.
        val cached = getCurrentFilter()

        return Row.Builder()
            .setTitle(localizedContext(carContext).getString(option.filterScreenTitle))
            .setImage(
                CarIcon.Builder(
                    IconCompat.createWithResource(carContext, iconRes)
                ).setTint(
                    if (cached == option) {
                        CarColor.BLUE
                    } else {
                        CarColor.DEFAULT
                    }
                ).build(),
                // image type
                4
            )
            .setOnClickListener { onFilterSelected(option) }
            .build()
    }

    private fun onFilterSelected(filter: Filter) {
        applyFilter(filter)
    }

    override fun onGetTemplate(): Template =
        ListTemplate.Builder()
            .setTitle(localizedContext(carContext).getString(R.string.CA21604_filter))
            .setHeaderAction(Action.BACK)
            .setSingleList(buildItemList())
            .setActionStrip(createEditActionStrip())
            .build()
}
