/*
 * Decides which SOTA plan the FeatureAccess singleton holds for a vehicle and publishes it there.
 * fetchCurrentPlan checks three things in order: a local developer preference, the remote SOTA
 * flag, and whether the vehicle's marketing name is listed as supported. Each of these ends the
 * call early with a fixed plan; only after all of them does it query the repository. The TBox
 * version in the response goes through findMinTBoxVersion, whose blacklist, whitelist or
 * minimum-version result picks the plan passed to setCurrentPlan. The returned Completable never
 * signals an error, so callers only learn when the work has finished.
 */
package com.selnozo.companionapp.module.vehicleKitProviders

import javax.inject.Inject
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.isAtLeastVersion
import com.selnozo.companion.core.extensions.normalize
import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.core.managers.SOTAPlan
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.SotaTBoxConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.SotaTBoxVersionGroup
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.utils.FeatureAccessProtocol
import io.reactivex.rxjava3.core.Completable
import java.util.Locale
import timber.log.Timber

class FeatureAccessProtocolImpl @Inject constructor(
  private val sotaRepository: SOTARepository,
  private val remoteConfigManager: IRemoteConfigManager,
  private val prefs: AppSharedPreference,
) : FeatureAccessProtocol {

  override fun fetchCurrentPlan(vehicle: Vehicle?): Completable {
    val vehicleType = vehicle?.vehicleType
    // Read once here for the support check; the success handler reads the remote config again when
    // the response arrives.
    val remoteConfigSOTAConfig = remoteConfigManager.getRemoteConfig().sotaTBoxConfig

    // 1. Quyền cao nhất: Developer Mode ưu tiên hàng đầu
    if (prefs.getBoolean("CONFIG_SOTA_NO_LIMIT", false)) {
      // The preference overrides every remote setting and no request is made.
      FeatureAccess.Companion.getInstance().setCurrentPlan(SOTAPlan.UNLIMITED, true, true, "0.0.0")
      Timber.d("[SOTA]  cause: developer option")
      return Completable.complete()
    }

    // 2. Quyền thứ 2: Feature Flag chính cho phép SOTA
    if (!remoteConfigManager.getRemoteConfig().isSotaEnabled) {
      FeatureAccess.Companion.getInstance().setCurrentPlan(SOTAPlan.UNLIMITED, false, false, null)
      Timber.d("[SOTA] cause: feature flag disabled")
      return Completable.complete()
    }

    // 3. Dùng kiểm tra xem xe có phải là loại hỗ trợ phần mềm SOTA hay không
    if (vehicle == null || vehicleType == null || !isSotaFullySupported(vehicleType, remoteConfigSOTAConfig)) {
      // A missing vehicle or type, or a type whose marketing name is absent from the remote list,
      // ends with UNLIMITED and no request.
      FeatureAccess.Companion.getInstance().setCurrentPlan(SOTAPlan.UNLIMITED, false, false, null)
      Timber.d("[SOTA] cause: vehicle not support")
      return Completable.complete()
    }

    val isSotaFullySupported = remoteConfigManager.getRemoteConfig().isSotaFullySupported
    // 4. Nếu tất cả đều ổn, tiến hành gọi API để lấy cấp độ gói thực tế
    var defaultPlan = SOTAPlan.BASIC
    // When the remote config does not mark SOTA as fully supported, UNLIMITED becomes the
    // fallback; otherwise it stays BASIC.
    if (!isSotaFullySupported) {
      defaultPlan = SOTAPlan.UNLIMITED
    }

    return sotaRepository.getCurrentPlan(vehicle.vinCode)
      .doOnSubscribe {
        // Publishes the fallback as soon as the request starts, so the singleton already holds it
        // if the request later fails.
        FeatureAccess.Companion.getInstance().setCurrentPlan(defaultPlan, true, false, null)
        Timber.i("[SOTA] ===> cause: doOnSubscribe -> reset plan to BASIC")
      }
      .doOnSuccess { sotaPlan ->
        val tboxVersion = sotaPlan.tboxVersion
        val remote = remoteConfigManager.getRemoteConfig().sotaTBoxConfig
        val minTboxVersionType = findMinTBoxVersion(tboxVersion, remote, vehicleType)
        // A blacklisted version keeps the fallback and ignores the product code in the response.
        if (minTboxVersionType == TBoxVersionType.Blacklist) {
          FeatureAccess.Companion.getInstance().setCurrentPlan(defaultPlan, true, false, tboxVersion)
          Timber.i("[SOTA] ===> cause: tboxVersion bị chặn (Blacklist)")
          return@doOnSuccess
        }
        if (minTboxVersionType == TBoxVersionType.Whitelist) {
          // A whitelisted version gets UNLIMITED whatever product code came back.
          FeatureAccess.Companion.getInstance().setCurrentPlan(SOTAPlan.UNLIMITED, false, false, tboxVersion)
          Timber.d("[SOTA] ===> cause: tboxVersion nằm trong whitelist")
          return@doOnSuccess
        }
        val minTboxVersion =
          (minTboxVersionType as? TBoxVersionType.Supported)?.minTboxVersion
        // Comparing with true makes a null result count as not ready; for Unsupported, the minimum
        // passed in is null.
        val isVehicleSotaReady: Boolean =
          tboxVersion.isAtLeastVersion(minTboxVersion) == true
        if (isVehicleSotaReady) {
          // This assigns the captured variable, so it changes the default handed to fromCode
          // below.
          defaultPlan = SOTAPlan.BASIC
        }
        Timber.i(
          "[SOTA] " +
            "===> #fetchCurrentPackage:" +
            "\nvinCode = ${vehicle.vinCode}," +
            " \ntboxVersion = $tboxVersion," +
            " \nminTboxVersion = $minTboxVersion," +
            " \nisVehicleSotaReady = $isVehicleSotaReady," +
            "\nisSotaFullySupported = $isSotaFullySupported," +
            "\nplan = ${sotaPlan.productCode}," +
            " \ndefaultPlan = $defaultPlan"
        )

        // The response's product code is mapped to a plan, with defaultPlan supplied as the
        // default argument.
        val plan = SOTAPlan.fromCode(sotaPlan.productCode, defaultPlan)
        FeatureAccess.Companion.getInstance().setCurrentPlan(plan, true, isVehicleSotaReady, tboxVersion)
      }
      .doOnError { e ->
        Timber.i("[SOTA] ===> #fetchCurrentPackage: onError = ${e.localizedMessage}")
      }
      .flatMapCompletable { Completable.complete() }
      .onErrorComplete()
  }

  private fun isSotaFullySupported(
    vehicleType: VehicleType?,
    remoteConfigSOTAConfig: SotaTBoxConfig?,
  ): Boolean {
    if (vehicleType == null) return false
    if (remoteConfigSOTAConfig == null) return false
    val listSupport: List<String> =
      remoteConfigSOTAConfig.vehicleSupportsSota.orEmpty()
    // A missing or empty support list means the vehicle is unsupported.
    if (listSupport.isEmpty()) return false

    // Both sides are normalized and lowercased with the root locale before comparing; a vehicle
    // with no marketing name gives null, which matches no entry.
    return listSupport.any {
      val formatItem =
        it.normalize().lowercase(Locale.ROOT)
      val formatVehicle =
        vehicleType.marketingName?.value?.normalize()?.lowercase(Locale.ROOT)
      formatItem == formatVehicle
    }
  }

  // Đây là hàm HELPER (riêng tư) của class này.
  private fun findMinTBoxVersion(
    inputVersion: String?,
    config: SotaTBoxConfig?,
    vehicleType: VehicleType?,
  ): TBoxVersionType {
    // --- FEATURE 1: Kiểm tra Đầu vào ---
    if (config == null || inputVersion == null) {
      // A missing config or version returns Unsupported before any list lookup.
      return TBoxVersionType.Unsupported
    }

    // --- BƯỚC 1: FEATURE "CỨU NGUY" (BLACKLIST & WHITELIST) ---
    config.blackList?.let { blacklist ->
      if (blacklist.contains(inputVersion)) {
        // Both lists use exact string equality on the full version, and the blacklist is checked
        // first, so a version in both lists counts as blocked.
        Timber.i("[SOTA] ===> #findMinTBoxVersion: Version $inputVersion bị chặn (Blacklist)")
        return TBoxVersionType.Blacklist
      }
    }

    // Nếu có Whitelist, chỉ check. Nếu có, trả về 'Whitelist'.
    // (Nếu không có, bỏ qua, đi tiếp)
    config.whitelist?.let { whitelist ->
      if (whitelist.contains(inputVersion)) {
        Timber.i("[SOTA] ===> #findMinTBoxVersion: Version $inputVersion không bị chặn (Whitelist)")
        return TBoxVersionType.Whitelist
      }
    }

    // --- Parsing Input ---
    val parts = inputVersion.split(".")

    // A version like "4" has fewer than two dot-separated parts and is Unsupported; "4.0.12"
    // continues as "4.0".
    if (parts.size < 2)
      return TBoxVersionType.Unsupported

    // Chỉ cần Major.Module để so sánh
    val inputMajorModule = parts[0] + "." + parts[1] // ví dụ: "4.0"

    val tBoxVersions: List<SotaTBoxVersionGroup> =
      config.tboxVersions.orEmpty()

    // --- Filtering ---
    val filteredByVehicle = tBoxVersions.filter {
      // Each group decides through matches, given the major.module string, marketing name and
      // variant; nulls are passed through when the type is absent.
      it.matches(
        inputMajorModule,
        vehicleType?.marketingName?.value,
        vehicleType?.variant?.value
      )
    }

    // Chọn nhóm có priority lớn nhất
    val finalMinVersion = filteredByVehicle.maxByOrNull { it.countFilters() }?.minTboxSWVersion

    // Among matching groups the highest priority wins, with maxByOrNull keeping the first on a
    // tie; no match leaves null and so Unsupported.
    return if (finalMinVersion == null) {
      TBoxVersionType.Unsupported
    } else {
      TBoxVersionType.Supported(minTboxVersion = finalMinVersion)
    }
  }

  /**
   * The result of findMinTBoxVersion. Only Supported carries data: the minimum version that
   * fetchCurrentPlan compares the TBox version against.
   */
  sealed interface TBoxVersionType {
    data class Supported(val minTboxVersion: String) :
      TBoxVersionType // Chấp nhận, >= min version

    object Unsupported : TBoxVersionType // Không hỗ trợ
    object Blacklist : TBoxVersionType // Đồng ý, bị chặn (Cứu nguy thất bại)
    object Whitelist :
      TBoxVersionType // Đồng ý, không bị chặn (Cứu nguy thành công)
  }
}
