/*
 * The fragment shows a list of unit preferences grouped under section headers: date and time
 * formats, temperature, tire pressure, distance, thousand separator and currency symbol position.
 * Each row's text comes from CAppUnitConverter.unitSetting, read once when the view is created.
 * Tapping a row opens a bottom sheet. Its options come from the object instances of the matching
 * sealed unit class, and the current choice is marked by comparing display strings. Picking an
 * option changes the tapped ItemCustom in place, redraws only that row, and then passes the
 * option's unit key and the row's tag to the view model. The itemTag strings link rows, option
 * lists and saved preferences, so they must stay identical across buildSettingItems,
 * buildUnitOptions and the click handler.
 */
package com.selnozo.companion.settings.ui.unitsetting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.settings.model.UnitsBottomSheetItem
import com.selnozo.companion.unitconverter.models.CurrencySymbolPosition
import com.selnozo.companion.unitconverter.models.Date
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.Pressure
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.unitconverter.models.ThousandSeparator
import com.selnozo.companion.unitconverter.models.Time
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentUnitSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injects into this fragment through the generated Hilt_UnitSettingFragment base, which also
 * inflates the view binding.
 */
@AndroidEntryPoint
class UnitSettingFragment : Hilt_UnitSettingFragment<FragmentUnitSettingBinding>(FragmentUnitSettingBinding::inflate) {

    /**
     * Scoped to this fragment, and also handed to the base class through getViewModel.
     */
    private val unitSettingViewModel: UnitSettingViewModel by viewModels()

    /**
     * Built lazily, so the adapter and its click handler are created the first time
     * setupRecyclerView touches it. The lambda reads fragment state such as childFragmentManager
     * and resources only when a row is tapped.
     */
    private val adapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(
            onItemClick = { position, item ->
                if (item.titleResId != null && item.descResId != null) {
                    // The current choice is passed as the resolved description text, not as an id.
                    // Each option in buildUnitOptions is marked selected by string equality with
                    // that text.
                    UnitSettingBottomSheetDialog.show(
                        manager = childFragmentManager,
                        unitTitleRes = item.titleResId!!,
                        listUnitSettingItems = buildUnitOptions(item.itemTag, getString(item.descResId!!)),
                        onItemBottomSheetSelectedListener = { itemSelected ->

                            item.run {
                                // The option's code is a string resource id. Storing it as
                                // descResId changes what the row shows, and it becomes the text
                                // passed as the current choice on the next tap.
                                descResId = itemSelected.code
                                // Show currency symbol
                                if (this.itemTag == "CURRENCY_SYMBOL_POS_UNIT_SETTING") {
                                    // The currency-position string is a format template. The
                                    // template alone would show its placeholder, so the row's
                                    // value is formatted with the view model's currency symbol.
                                    descValue = String.format(
                                        getString(descResId!!),
                                        unitSettingViewModel.getCurrencySymbol()
                                    )
                                }
                            }
                            refreshItem(position)

                            unitSettingViewModel.saveUnitPreference(
                                itemSelected.unit.orEmpty(),
                                item.itemTag
                            )

                        }
                    )
                }
            }
        )
    }

    /**
     * The base fragment uses this to reach the screen's view model.
     */
    override fun getViewModel(): BaseViewModel {
        return unitSettingViewModel
    }

    /**
     * Configures an enabled toolbar with a back button, no pull-to-refresh layout, and the units
     * title.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setTitleRes(com.selnozo.settings.R.string.CA20501_units)
            .build()
    }

    /**
     * The adapter is attached first, then the list is submitted to it.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        loadSettingItems()
    }

    /**
     * Rows are added in display order: a header, then that section's setting rows. A setting row's
     * descResId is null when unitSetting or the field is null, and the click handler then ignores
     * that row.
     */
    private fun buildSettingItems(): List<ItemCustom> {
        val items = mutableListOf<ItemCustom>()

        // --- Section: Date & Time ---
        items.add(
            ItemHeader(
                title = getString(R.string.CA70101_date_time).uppercase()
            )
        )
        // The itemTag is the key that buildUnitOptions switches on and that saveUnitPreference
        // receives.
        items.add(
            ItemCustomUtils.createItemCustom(
                itemTag = "DATE_FORMAT_UNIT_SETTING",
                titleResId = R.string.CA20506_date_format,
                descResId = CAppUnitConverter.unitSetting?.dateFormat?.displayStringResId,
                descColor = R.color.dark_text_hint,
                titleColor = R.color.white
            )
        )
        items.add(
            ItemCustomUtils.createItemCustom(
                itemTag = "TIME_UNIT_SETTING",
                titleResId = R.string.CA20506_time_format,
                descResId = CAppUnitConverter.unitSetting?.timeFormat?.displayStringResId,
                descColor = R.color.dark_text_hint,
                titleColor = R.color.white
            )
        )

        // --- Section: Measure ---
        items.add(
            ItemHeader(
                title = getString(R.string.CA20506_measure_units)
            )
        )
        // Temperature, tire pressure and distance below all follow the same pattern: the
        // description is the display string of the stored unit.
        items.add(
            ItemCustomUtils.createItemCustom(
                itemTag = "TEMPERATURE_UNIT_SETTING",
                titleResId = R.string.CA20506_temperature,
                descResId = CAppUnitConverter.unitSetting?.temperature?.displayStringResId,
                descColor = R.color.dark_text_hint,
                titleColor = R.color.white
            )
        )
        items.add(
            ItemCustomUtils.createItemCustom(
                itemTag = "PRESSURE_UNIT_SETTING",
                titleResId = R.string.CA20506_tire_pressure,
                descResId = CAppUnitConverter.unitSetting?.tirePressure?.displayStringResId,
                descColor = R.color.dark_text_hint,
                titleColor = R.color.white
            )
        )
        // With the feature flag on and the stored distance key equal to KM_M_DISTANCE, the row
        // uses an alternate string. The distance branch of buildUnitOptions makes the same swap,
        // so the selected option's label matches this row's text.
        items.add(
            ItemCustomUtils.createItemCustom(
                itemTag = "DISTANCE_UNIT_SETTING",
                titleResId = R.string.CA20506_distance,
                descResId = if (unitSettingViewModel.getIsFeatureEnabled() && CAppUnitConverter.unitSetting?.distance?.keyUnitPref == "KM_M_DISTANCE") {
                    com.selnozo.settings.R.string.km_m_distance_canada  //Canada
                } else {
                    CAppUnitConverter.unitSetting?.distance?.displayStringResId
                },
                descColor = R.color.dark_text_hint,
                titleColor = R.color.white
            )
        )

        // --- Section: Numbers ---
        items.add(
            ItemHeader(
                title = getString(R.string.CA20506_numbers)
            )
        )
        items.add(
            ItemCustomUtils.createItemCustom(
                itemTag = "THOUSAND_SEPARATOR_UNIT_SETTING",
                titleResId = R.string.CA20506_decimal_thousand,
                descResId = CAppUnitConverter.unitSetting?.thousandSeparator?.displayStringResId,
                descColor = R.color.dark_text_hint,
                titleColor = R.color.white
            )
        )
        // descResId holds the unformatted template, and desc holds the formatted text for display.
        // With no stored position, desc is an empty string and descResId is null.
        items.add(
            ItemCustomUtils.createItemCustom(
                itemTag = "CURRENCY_SYMBOL_POS_UNIT_SETTING",
                titleResId = R.string.CA20506_currency_symbol_position,
                descResId = CAppUnitConverter.unitSetting?.currencySymbolPosition?.displayStringResId,
                desc = CAppUnitConverter.unitSetting?.currencySymbolPosition?.displayStringResId?.let {
                    String.format(
                        getString(it),
                        unitSettingViewModel.getCurrencySymbol()
                    )
                } ?: "",
                descColor = R.color.dark_text_hint,
                titleColor = R.color.white
            )
        )
        return items
    }

    /**
     * Returns the options for one row tag. A null or unknown tag yields an empty list, so the
     * sheet opens with no choices.
     */
    private fun buildUnitOptions(
        itemTag: String?,
        currentItemSelected: String
    ): List<UnitsBottomSheetItem> {
        val items = mutableListOf<UnitsBottomSheetItem>()
        try {
            when (itemTag) {
                "THOUSAND_SEPARATOR_UNIT_SETTING" -> {
                    // sealedSubclasses uses Kotlin reflection. mapNotNull keeps only object
                    // subclasses, because objectInstance is null for ordinary classes. If
                    // reflection throws, the list is empty, and the cast that follows is
                    // unchecked.
                    val sealedObjects = try {
                        ThousandSeparator::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    } catch (e: Exception) {
                        Timber.d("sealedSubObjects: ${e.message}")
                        listOf()
                    } as List<ThousandSeparator>
                    for (item in sealedObjects) {
                        items.add(UnitsBottomSheetItem().apply {
                            label = getString(item.displayStringResId)
                            // Example: if the current row text equals this option's resolved
                            // label, this option is marked selected. Every other option is not.
                            isSelected = currentItemSelected == label
                            // unit is the preference key that gets saved. code is the string id
                            // the row will show once this option is picked.
                            unit = item.keyUnitPref
                            code = item.displayStringResId
                        })
                    }
                }

                "TEMPERATURE_UNIT_SETTING" -> {
                    val sealedObjects = try {
                        Temperature::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    } catch (e: Exception) {
                        Timber.d("sealedSubObjects: ${e.message}")
                        listOf()
                    } as List<Temperature>
                    for (item in sealedObjects) {
                        items.add(UnitsBottomSheetItem().apply {
                            label = getString(item.displayStringResId)
                            isSelected = currentItemSelected == label
                            unit = item.keyUnitPref
                            code = item.displayStringResId
                        })
                    }
                }

                "PRESSURE_UNIT_SETTING" -> {
                    val sealedObjects = try {
                        Pressure::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    } catch (e: Exception) {
                        Timber.d("sealedSubObjects: ${e.message}")
                        listOf()
                    } as List<Pressure>
                    // Only pressure units whose displayUnitSetting is true are offered.
                    for (item in sealedObjects.filter { it.displayUnitSetting }) {
                        items.add(UnitsBottomSheetItem().apply {
                            label = getString(item.displayStringResId)
                            isSelected = currentItemSelected == label
                            unit = item.keyUnitPref
                            code = item.displayStringResId
                        })
                    }
                }

                "DATE_FORMAT_UNIT_SETTING" -> {
                    val sealedObjects = try {
                        Date::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    } catch (e: Exception) {
                        Timber.d("sealedSubObjects: ${e.message}")
                        listOf()
                    } as List<Date>
                    for (item in sealedObjects) {
                        items.add(UnitsBottomSheetItem().apply {
                            label = getString(item.displayStringResId)
                            isSelected = currentItemSelected == label
                            unit = item.keyUnitPref
                            code = item.displayStringResId
                        })
                    }
                }

                "CURRENCY_SYMBOL_POS_UNIT_SETTING" -> {
                    val sealedObjects = try {
                        CurrencySymbolPosition::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    } catch (e: Exception) {
                        Timber.d("sealedSubObjects: ${e.message}")
                        listOf()
                    } as List<CurrencySymbolPosition>
                    for (item in sealedObjects) {
                        items.add(UnitsBottomSheetItem().apply {
                            // The label shown in the sheet is formatted with the currency symbol.
                            label = String.format(
                                getString(item.displayStringResId),
                                unitSettingViewModel.getCurrencySymbol()
                            )
                            // The comparison uses the unformatted template, not the label. The
                            // click handler passes getString(descResId), which is the raw
                            // template, so comparing against the formatted label would never
                            // match.
                            isSelected = getString(item.displayStringResId) == currentItemSelected
                            unit = item.keyUnitPref
                            code = item.displayStringResId
                        })
                    }
                }

                "TIME_UNIT_SETTING" -> {
                    val sealedObjects = try {
                        Time::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    } catch (e: Exception) {
                        Timber.d("sealedSubObjects: ${e.message}")
                        listOf()
                    } as List<Time>
                    for (item in sealedObjects) {
                        items.add(UnitsBottomSheetItem().apply {
                            label = getString(item.displayStringResId)
                            isSelected = currentItemSelected == label
                            unit = item.keyUnitPref
                            code = item.displayStringResId
                        })
                    }
                }

                "DISTANCE_UNIT_SETTING" -> {
                    val sealedObjects = try {
                        Distance::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    } catch (e: Exception) {
                        Timber.d("sealedSubObjects: ${e.message}")
                        listOf()
                    } as List<Distance>
                    // As with pressure, only distance units flagged displayUnitSetting appear.
                    for (item in sealedObjects.filter { it.displayUnitSetting }) {
                        items.add(UnitsBottomSheetItem().apply {
                            // The same feature-flag swap as in buildSettingItems. Both the label
                            // and the code switch to the alternate resource, so later taps still
                            // find a match.
                            label = if (unitSettingViewModel.getIsFeatureEnabled() && item.keyUnitPref == "KM_M_DISTANCE") {
                                getString(com.selnozo.settings.R.string.km_m_distance_canada)
                            } else {
                                getString(item.displayStringResId)
                            }
                            isSelected = currentItemSelected == label
                            // The saved key stays the unit's own keyUnitPref whichever label is
                            // shown.
                            unit = item.keyUnitPref
                            code = if (unitSettingViewModel.getIsFeatureEnabled() && item.keyUnitPref == "KM_M_DISTANCE"){
                                com.selnozo.settings.R.string.km_m_distance_canada
                            } else {
                                item.displayStringResId
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
            // Options added before an exception stay in the returned list.
            Timber.e(e)
        }

        return items
    }

    /**
     * The list is submitted only once, when the view is created. After a selection, the changed
     * row is updated in place rather than the whole list being rebuilt.
     */
    private fun loadSettingItems() {
        val items = buildSettingItems()
        adapter.submitList(items)
    }

    /**
     * The ItemCustom object was changed directly rather than replaced, so the adapter is told
     * explicitly to redraw that position.
     */
    private fun refreshItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * viewBinding comes from the base fragment. This has to run before loadSettingItems submits
     * data.
     */
    private fun setupRecyclerView() {
        viewBinding.recyclerView.adapter = adapter
    }
}
