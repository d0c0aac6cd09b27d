/*
 * Builds the car-screen list for editing the station filters. It has rows for power capacity,
 * parking fee and province, plus district once a province is stored. Each row reads its current
 * value from LocalConfigs when the row is built, and tapping it pushes a dedicated selection
 * screen. Rows are rebuilt every time onGetTemplate runs, so choices saved on the pushed screens
 * appear when this screen is drawn again. The Reset action clears LocalConfigs and then calls
 * invalidate. The preference and repository are only forwarded to the province and district search
 * screens.
 */
package com.selnozo.companion.car.screen

import android.text.SpannableStringBuilder
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import com.selnozo.companion.car.R
import com.selnozo.companion.car.data.repository.StationsRepository
import com.selnozo.companion.car.data.storage.LocalConfigs
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.localizedContext

/**
 * Holds no filter state of its own; LocalConfigs is the only source for every value shown in the
 * rows.
 */
class EditFiltersScreen(
    ctx: CarContext,
    private val preference: AppSharedPreference,
    private val repository: StationsRepository,
) : Screen(ctx) {

    /**
     * Summary row for the stored power capacities. It is browsable, so the host draws it as a link
     * into PowerCapacitySelectScreen.
     */
    private fun createPowerCapacityRow(): Row = Row.Builder()
        .setTitle(localizedContext(carContext).getString(R.string.CA50303_charging_power_capacity))
        .setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(carContext, R.drawable.baseline_ev_station_24)
            )
                .build(),
            // image type
            4
        )
        .setBrowsable(true)
        .apply {
            // Read again on every build, so the summary shows whatever the pushed selection screen
            // last stored.
            val powerCapacity = LocalConfigs.powerCapacities

            // When no capacities are stored, the row shows the fixed msg_aacp_selected string
            // instead of an empty text line.
            if (powerCapacity.isEmpty()) {
                addText(localizedContext(carContext).getString(R.string.msg_aacp_selected))
            } else {
                // Joins the localized titles in stored order, with a comma before every entry
                // except the first; for example, entries A and B give "A, B", while a single entry
                // gets no separator.
                val summary = SpannableStringBuilder().apply {
                    powerCapacity.forEachIndexed { index, type ->
                        if (index > 0) append(", ")
                        append(localizedContext(carContext).getString(type.titleRes))
                    }
                }
                addText(summary)
            }
        }
        .setOnClickListener { openPowerCapacityScreen() }
        .build()

    private fun openPowerCapacityScreen() {
        screenManager.push(
            PowerCapacitySelectScreen(carContext)
        )
    }

    /**
     * Same pattern as the power capacity row, but fed by LocalConfigs.parkingFees, and a tap
     * opens ParkingFeeSelectScreen.
     */
    private fun createParkingFeeRow(): Row = Row.Builder()
        .setTitle(localizedContext(carContext).getString(R.string.CA50303_parking_fee))
        .setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(carContext, R.drawable.baseline_local_parking_24)
            )
                .build(),
            // image type
            4
        )
        .setBrowsable(true)
        .apply {
            val parkingFee = LocalConfigs.parkingFees

            if (parkingFee.isEmpty()) {
                addText(localizedContext(carContext).getString(R.string.msg_aacp_selected))
            } else {
                val summary = SpannableStringBuilder().apply {
                    parkingFee.forEachIndexed { index, type ->
                        if (index > 0) append(", ")
                        append(localizedContext(carContext).getString(type.titleRes))
                    }
                }
                addText(summary)
            }
        }
        .setOnClickListener { openParkingFeeScreen() }
        .build()

    private fun openParkingFeeScreen() {
        screenManager.push(
            ParkingFeeSelectScreen(carContext)
        )
    }

    /**
     * Shows the stored province name verbatim, or a select-province prompt when getProvince
     * returns null.
     */
    private fun createProvinceRow(): Row = Row.Builder()
        .setTitle(localizedContext(carContext).getString(R.string.CA70110_province_city))
        .setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(carContext, R.drawable.baseline_location_city_24)
            )
                .build(),
            // image type
            4
        )
        .setBrowsable(true)
        .apply {
            val province = LocalConfigs.province
            if (province != null) {
                addText(province)
            } else {
                addText(localizedContext(carContext).getString(R.string.CA71101_select_province_city))
            }
        }
        .setOnClickListener { openProvinceSearch() }
        .build()

    private fun openProvinceSearch() {
        screenManager.push(
            ProvinceSearchScreen(carContext, preference, repository)
        )
    }

    /**
     * Built only when a province is stored. The province string is captured in the click listener,
     * so the district search receives it as its scope.
     */
    private fun createDistrictRow(province: String): Row = Row.Builder()
        .setTitle(localizedContext(carContext).getString(R.string.CA40301_district_town))
        .setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(carContext, R.drawable.baseline_place_24)
            )
                .build(),
            // image type
            4
        )
        .setBrowsable(true)
        .apply {
            val district = LocalConfigs.district
            if (district != null) {
                addText(district)
            } else {
                addText(localizedContext(carContext).getString(R.string.CA40316_select_district_town))
            }
        }
        .setOnClickListener { openDistrictSearch(province) }
        .build()

    private fun openDistrictSearch(province: String) {
        screenManager.push(
            DistrictSearchScreen(carContext, preference, repository, province)
        )
    }

    /**
     * The single Reset action in the header strip; tapping it runs resetFilters.
     */
    private fun createResetActionStrip(): ActionStrip =
        ActionStrip.Builder().addAction(
            Action.Builder()
                .setTitle(localizedContext(carContext).getString(R.string.common_btn_reset))
                .setOnClickListener { resetFilters() }
                .build()
        ).build()

    /**
     * Row order is fixed. The district row is appended only when getProvince returns non-null, so
     * the list has either three or four rows.
     */
    private fun buildItemList(): ItemList = ItemList.Builder().apply {
        addItem(createPowerCapacityRow())
        addItem(createParkingFeeRow())
        addItem(createProvinceRow())
        LocalConfigs.province?.let {
            addItem(createDistrictRow(it))
        }
    }.build()

    /**
     * After LocalConfigs is cleared, invalidate makes the host call onGetTemplate again. Every row
     * then re-reads the stored values, and the district row drops out if getProvince now returns
     * null.
     */
    private fun resetFilters() {
        LocalConfigs.reset()
        invalidate()
    }

    /**
     * The item list and action strip are rebuilt on each call; the back header action returns to
     * the previous screen.
     */
    override fun onGetTemplate(): Template =
        ListTemplate.Builder()
            .setTitle(localizedContext(carContext).getString(R.string.msg_aacap_edit_filter))
            .setHeaderAction(Action.BACK)
            .setSingleList(buildItemList())
            .setActionStrip(createResetActionStrip())
            .build()
}
