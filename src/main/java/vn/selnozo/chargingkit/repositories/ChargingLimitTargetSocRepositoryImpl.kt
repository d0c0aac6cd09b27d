/*
 * Works out whether a charging target state-of-charge limit is in force. For the two listed
 * markets it pings the vehicle with the device keys for the LimitSOC screen and converts the
 * response. It then reads the limited-SOC and leasing-control values from the result. Every other
 * market gets a disabled limit with no network call.
 */
package vn.selnozo.chargingkit.repositories

import javax.inject.Inject

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi
import com.selnozo.companion.vehiclekit.model.VehiclePingResourceModel
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.LimitTargetSoc
import vn.selnozo.chargingkitapi.repositories.ChargingLimitTargetSocRepository

internal class ChargingLimitTargetSocRepositoryImpl @Inject constructor(
    private val vehicleApi: VehicleApi,
    private val buildConfigManager: BuildConfigManager,
    private val vehicleDeviceKeyManager: IVehicleDeviceKeyManager
) : ChargingLimitTargetSocRepository {

    override fun getLimitTargetSoc(): Single<LimitTargetSoc> {
        return when (buildConfigManager.getMarket()) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoAS -> {
                val data = vehicleDeviceKeyManager.getDeviceKeysForScreen(ScreenResources.LimitSOC)
                vehicleApi.pingVehicles(data).map { response ->
                    val mapped = response.data?.map { VehiclePingResourceModel.convertFromDto(it) }.orEmpty()
                    computeLimitTargetSoc(mapped)
                }
            }
            else -> Single.just(LimitTargetSoc(false))
        }
    }

    private fun computeLimitTargetSoc(model: List<VehiclePingResourceModel>): LimitTargetSoc {
        // Fewer than two ping entries are treated as no limit; the size check alone already covers
        // the empty case.
        if (model.isEmpty() || model.size < 2) {
            return LimitTargetSoc(false)
        }
        val limitedSOCKey = vehicleDeviceKeyManager.getDeviceKeys(VehicleDeviceKeyAlias.BATTERY_LEASING_INFO_CURRENT_LIMITED_SOC.name)
        val batteryLeasingControlKey = vehicleDeviceKeyManager.getDeviceKeys(VehicleDeviceKeyAlias.BATTERY_LEASING_INFO_BATTERY_LEASING_CONTROL.name)
        // A missing or non-numeric limit falls back to 100, which fails the range check below; for
        // example, a value of "80" with control "1" gives LimitTargetSoc(true, 80).
        val limit = model.firstOrNull { it.deviceKey == limitedSOCKey }?.value?.toIntOrNull() ?: 100
        // A missing control entry defaults to "0", so the limit is reported as off.
        val isBatteryLeasingControl = model.firstOrNull { it.deviceKey == batteryLeasingControlKey }?.value ?: "0"
        // The limit applies only when leasing control is on and the limit is below 100%
        return if (limit in 0 until 100 && isBatteryLeasingControl == "1") {
            LimitTargetSoc(true, limit)
        } else {
            LimitTargetSoc(false)
        }

    }
}
