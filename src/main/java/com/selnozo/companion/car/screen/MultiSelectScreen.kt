/*
 * Generic checkbox list over FilterOption values. Each item is drawn as a row with a checked or
 * unchecked icon. Tapping a row toggles the item in a working selection and redraws the screen.
 * Subclasses supply the title, the full item list and the initial selection, and they implement
 * save, which the Save action calls; getSelectedItems gives them the current choices.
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
import com.selnozo.companion.car.data.storage.LocalConfigs.FilterOption
import com.selnozo.companion.core.managers.localizedContext

abstract class MultiSelectScreen<T : FilterOption>(
    ctx: CarContext,
    private val titleRes: Int,
    private val items: List<T>,
    selectedItems: List<T>,
) : Screen(ctx) {
    /**
     * Copied into a new mutable list, so toggling never changes the list the caller passed in.
     */
    private val selectedItems = selectedItems.toMutableList()

    /**
     * Both icons are built once per screen and reused for every row on every redraw.
     */
    private val checkedIcon = CarIcon.Builder(
        IconCompat.createWithResource(carContext, R.drawable.ic_checkbox_checked)
    )
        .setTint(CarColor.BLUE)
        .build()
    private val uncheckedIcon = CarIcon.Builder(
        IconCompat.createWithResource(carContext, R.drawable.ic_checkbox_unchecked)
    ).build()

    abstract fun save()

    private fun buildItemList(): ItemList {
        val builder = ItemList.Builder()
        items.forEach { option ->
            val rowBuilder = Row.Builder()
                .setTitle(localizedContext(carContext).getString(option.titleRes))
                .setImage(if (isSelected(option)) checkedIcon else uncheckedIcon)

            // Only power capacity options add a second text line, and only when their description
            // is non-null.
            if (option is FilterOption.PowerCapacity) {
                option.description?.let(rowBuilder::addText)
            }

            builder.addItem(
                rowBuilder
                    .setOnClickListener {
                        toggleOption(option)
                    }
                    .build()
            )
        }
        return builder.build()
    }

    private fun isSelected(item: T): Boolean {
        return selectedItems.contains(item)
    }

    /**
     * Lookup and removal use equals, and remove drops only the first match. invalidate then
     * rebuilds the rows with their updated icons.
     */
    private fun toggleOption(item: T) {
        if (isSelected(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        invalidate()
    }

    /**
     * Returns the working list itself, typed as read-only, so it reflects every toggle made so
     * far.
     */
    protected fun getSelectedItems(): List<T> = selectedItems

    private fun createSaveActionStrip(): ActionStrip {
        return ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setTitle(localizedContext(carContext).getString(R.string.common_btn_save))
                    .setOnClickListener { onSaveClicked() }
                    .build()
            )
            .build()
    }

    private fun onSaveClicked() {
        save()
    }

    override fun onGetTemplate(): Template =
        ListTemplate.Builder()
            .setTitle(localizedContext(carContext).getString(titleRes))
            .setHeaderAction(Action.BACK)
            .setActionStrip(createSaveActionStrip())
            .setSingleList(buildItemList())
            .build()
}
