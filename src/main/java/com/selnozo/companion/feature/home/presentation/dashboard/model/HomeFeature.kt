/*
 * Defines the home dashboard's entries as enums that all expose a string-resource title and a
 * drawable icon through HomeFeature, so one renderer can draw any of them. Card, Service and
 * Setting give each constant its own resources. Control passes none, so every Control constant
 * reports 0 for both title and icon. Each enum also offers tag, which is just the constant's name.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.selnozo.companion.feature.home.R

/**
 * Marked stable so Compose may skip recomposing a child when it receives the same entry again.
 */
@Stable
interface HomeFeature {

    /**
     * A string resource id that the caller resolves; for Control entries it is 0, which is not a
     * valid resource id, so it must not be resolved.
     */
    @get:StringRes
    val title: Int

    @get:DrawableRes
    val icon: Int

    /**
     * Dashboard cards; each constant carries its own title and icon.
     */
    enum class Card(
        @StringRes override val title: Int,
        @DrawableRes override val icon: Int
    ) : HomeFeature {
        Charging(
            title = R.string.feature_name_battery_and_charging,
            icon = R.drawable.ic_home_charging,
        ),
        NearbyEVS(
            title = R.string.common_charging_stations,
            icon = R.drawable.ic_home_pin_category,
        ),
        RemoteControl(
            title = R.string.feature_name_remote_control,
            icon = R.drawable.ic_home_remote_control,
        ),
        ADAS(
            title = R.string.feature_name_smart_parking_assist,
            icon = R.drawable.ic_home_adas,
        ),
        FindMyCar(
            title = R.string.feature_name_find_my_vehicle,
            icon = R.drawable.ic_home_find_car,
        );

        /**
         * The constant's name, e.g. "FindMyCar", so renaming a constant changes the tag it
         * produces.
         */
        val tag: String
            get() = name
    }

    /**
     * Both parameters default to 0, and no constant overrides them, so these entries carry no
     * title or icon of their own.
     */
    enum class Control(
        @StringRes override val title: Int = 0,
        @DrawableRes override val icon: Int = 0,
    ) : HomeFeature {
        Climate,
        TirePressure,
        ValetMode,
        /**
         * Card also has a NearbyEVS constant. The two are unequal values of different types, but
         * both produce the tag "NearbyEVS".
         */
        NearbyEVS;

        val tag: String
            get() = name
    }

    /**
     * Service entries, each with its own title and icon.
     */
    enum class Service(
        @StringRes override val title: Int,
        @DrawableRes override val icon: Int
    ) : HomeFeature {
        ServiceBooking(
            title = R.string.feature_name_service_booking,
            icon = R.drawable.ic_home_calendar
        ),
        RoadsideAssistance(
            title = R.string.feature_name_roadside_assistance,
            icon = R.drawable.ic_home_tow_track
        ),

        TestDrive(
            title = R.string.feature_name_test_drive,
            icon = R.drawable.ic_home_test_drive
        ),
        VehicleAlert(
            title = R.string.feature_name_vehicle_alert,
            icon = R.drawable.ic_home_error_warning
        ),
        BatteryLeasing(
            title = R.string.feature_name_battery_leasing,
            icon = R.drawable.ic_home_battery_leasing
        );

        val tag: String
            get() = name
    }

    /**
     * Setting entries; like Card and Service, every constant must supply both resources.
     */
    enum class Setting(
        @StringRes override val title: Int,
        @DrawableRes override val icon: Int
    ) : HomeFeature {
        SoftwareUpdate(
            title = R.string.feature_name_vehicle_software_update,
            icon = R.drawable.ic_home_fota,
        ),
        OperationAlert(
            title = R.string.feature_name_vehicle_operation_alerts,
            icon = R.drawable.ic_home_car_restrict,
        ),
        VoiceAssistance(
            title = R.string.CA20001_voice_assistant,
            icon = R.drawable.ic_home_voice,
        ),
        VehicleInfo(
            title = R.string.feature_name_vehicle_info,
            icon = R.drawable.ic_home_selnozo,
        ),
        DrivingTrend(
            title = R.string.feature_name_driving_statistic,
            icon = R.drawable.ic_home_driving_trend,
        ),

        CalendarSync(
            title = R.string.feature_name_calendar_sync,
            icon = R.drawable.ic_calendar,
        );

        val tag: String
            get() = name
    }
}
