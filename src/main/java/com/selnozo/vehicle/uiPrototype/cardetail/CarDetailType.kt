package com.selnozo.vehicle.uiPrototype.cardetail

import androidx.annotation.StringRes
import com.selnozo.vehicle.R

/**
 * The rows of the vehicle detail screen. The tag is written into each row's ItemCustom.itemTag,
 * which is how the screen tells a click on the driving trend, licence plate or VIN row apart.
 */
sealed class CarDetailType(val tag: String, @StringRes val titleRes: Int) {
    object ItemVinCode : CarDetailType("car_detail_vin", R.string.common_vin)
    object ItemLicencePlace : CarDetailType("car_detail_license_plate", R.string.CA20800_license_plate_number)
    object ItemFirmwareVersion : CarDetailType("car_detail_firmware_version", R.string.CA21200_version)
    object ItemDrivingTrend : CarDetailType("car_detail_driving_trend", R.string.feature_name_driving_statistic)
}
