/*
 * Defines every vehicle function tile as a singleton object of a sealed class. Each object carries
 * a tag, title and icon resources, optional more-info text, two enable flags, visibility and a
 * sort position. EVHomePrototype decides which objects apply to a vehicle and sorts them by order.
 * The sort therefore follows the order values rather than the order of declaration here, and those
 * values run from 0 to 11 with none repeated.
 */
package com.selnozo.companion.main.uiPrototype.home.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.main.R

/**
 * order is the sort key used by EVHomePrototype.functions. An object that keeps the default of 0
 * would tie with TheftAlert, and because the sort is stable the tie would keep insertion order.
 */
sealed class VehicleFunctionPrototype(
    val tag: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @StringRes val moreInfo: Int? = null,
    val moreInfoEnabled: Boolean = false,
    val quickActionEnabled: Boolean = false,
    val isVisible: Boolean = true,
    val order: Int = 0
) {
    /**
     * These tags are distinct strings. Each object uses the tag whose name matches it, except
     * RemoteControlDetail, which uses TAG_REMOTE_CONTROL.
     */
    companion object {
        const val TAG_THEFT_ALERT = "tag_theft_alert"
        const val TAG_CHARGING = "tag_charging"
        const val TAG_HOME_CHARGER = "tag_home_charger"
        const val TAG_REMOTE_CONTROL_ACTIVATION = "tag_remote_control_activation"
        const val TAG_CLIMATE = "tag_climate"
        const val TAG_REMOTE_CONTROL = "tag_remote_control"
        const val TAG_TIRE_PRESSURE = "tag_tire_pressure"
        const val TAG_AUTO_PARKING = "tag_auto_parking"
        const val TAG_VALET_MODE = "tag_valet_mode"
        const val TAG_CAMP_MODE = "tag_camp_mode"
        const val TAG_PET_MODE = "tag_pet_mode"
        const val TAG_SUMMON = "tag_summon"
    }

    /**
     * Like RemoteControlActivation and RemoteControlDetail, this tile has isVisible false.
     * EVHomePrototype.functions still includes it, since that getter does not filter on
     * visibility.
     */
    object TheftAlert : VehicleFunctionPrototype(
        tag = TAG_THEFT_ALERT,
        title = R.string.feature_name_theft_alert,
        icon = R.drawable.ic_theft_alert_warning,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = false,
        order = 0
    )

    object Charging : VehicleFunctionPrototype(
        tag = TAG_CHARGING,
        title = R.string.feature_name_battery_and_charging,
        icon = R.drawable.ic_battery_charging,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = true,
        order = 2
    )

    object HomeCharger : VehicleFunctionPrototype(
        tag = TAG_HOME_CHARGER,
        title = R.string.CA20101_home_charger,
        icon = R.drawable.ic_home_charger_white,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = true,
        order = 3
    )

    /**
     * With order 1, this tile sorts right after TheftAlert and before Charging whenever the
     * vehicle allows it.
     */
    object RemoteControlActivation : VehicleFunctionPrototype(
        tag = TAG_REMOTE_CONTROL_ACTIVATION,
        title = R.string.feature_name_remote_control_activation,
        icon = R.drawable.ic_remote_control_activation,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = false,
        order = 1
    )

    object Climate : VehicleFunctionPrototype(
        tag = TAG_CLIMATE,
        title = R.string.feature_name_climate,
        icon = R.drawable.ic_climate_ac_home,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = true,
        order = 5
    )

    /**
     * Its order of 4 places it between HomeCharger (3) and Climate (5), even though it is declared
     * after Climate.
     */
    object RemoteControlDetail : VehicleFunctionPrototype(
        tag = TAG_REMOTE_CONTROL,
        title = R.string.feature_name_remote_control,
        icon = R.drawable.ic_remote_control,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = false,
        order = 4
    )

    object AutoParking : VehicleFunctionPrototype(
        tag = TAG_AUTO_PARKING,
        title = R.string.CA10001_auto_parking,
        icon = R.drawable.ic_auto_parking,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = true,
        order = 6
    )

    object TirePressure : VehicleFunctionPrototype(
        tag = TAG_TIRE_PRESSURE,
        title = R.string.feature_name_tire_pressure,
        icon = R.drawable.ic_tire_pressure_home,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = true,
        order = 7
    )

    object Summon : VehicleFunctionPrototype(
        tag = TAG_SUMMON,
        title = R.string.CA10001_summon,
        icon = R.drawable.ic_steering_wheel,
        moreInfo = null,
        moreInfoEnabled = false,
        quickActionEnabled = false,
        isVisible = true,
        order = 8
    )

    /**
     * ValetMode, CampMode and PetMode are the only objects that set moreInfo and turn on both
     * moreInfoEnabled and quickActionEnabled. With orders 9 to 11 they always sort last among the
     * tiles EVHomePrototype adds.
     */
    object ValetMode : VehicleFunctionPrototype(
        tag = TAG_VALET_MODE,
        title = R.string.feature_name_valet_mode,
        icon = R.drawable.ic_valet_mode,
        moreInfo = R.string.CA10001_valet_mode_description,
        moreInfoEnabled = true,
        quickActionEnabled = true,
        isVisible = true,
        order = 9
    )

    object CampMode : VehicleFunctionPrototype(
        tag = TAG_CAMP_MODE,
        title = R.string.feature_name_camp_mode,
        icon = R.drawable.ic_camp_mode,
        moreInfo = R.string.CA10001_camp_mode_description,
        moreInfoEnabled = true,
        quickActionEnabled = true,
        isVisible = true,
        order = 10
    )

    /**
     * PetMode's order of 11 is the highest value here, so it comes last in any sorted list that
     * includes it.
     */
    object PetMode : VehicleFunctionPrototype(
        tag = TAG_PET_MODE,
        title = R.string.feature_name_pet_mode,
        icon = R.drawable.ic_pet_mode,
        moreInfo = R.string.CA10001_pet_mode_description,
        moreInfoEnabled = true,
        quickActionEnabled = true,
        isVisible = true,
        order = 11
    )
}
