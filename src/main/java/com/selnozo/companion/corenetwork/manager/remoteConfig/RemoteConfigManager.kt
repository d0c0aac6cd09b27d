/*
 * Builds the app's feature flags and general configuration from Firebase Remote Config, where a
 * value under a key prefixed with the upper-cased country code overrides the plain key. run()
 * fetches and activates remote values, and fetchConfig() records the country code; both then
 * rebuild the general config and the feature flags. The result is kept in two mutable fields that
 * the getters return, so readers see the locally bundled config and default flags until one of
 * those builds finishes. Read and parse errors are swallowed throughout, and a missing or
 * unreadable value falls back to the general key, then to a default.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.extensions.hasConfigKey
import com.selnozo.companion.core.extensions.isDefaultLanguage
import com.selnozo.companion.core.extensions.readAssetText
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeEnum
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

@Singleton
class RemoteConfigManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val buildConfigManager: BuildConfigManager
) : IRemoteConfigManager {

    /**
     * Null until fetchConfig() sets it, so builds made before that read only the unprefixed keys.
     */
    private var countryCode: String? = null

    /**
     * Filled at construction from the bundled asset, so getGeneralConfig() has a value before any
     * remote fetch; each buildGeneralConfig() replaces it.
     */
    private var localGeneralConfig: GeneralRemoteConfig = loadLocalGeneralConfig()

    override fun getGeneralConfig(): GeneralRemoteConfig = localGeneralConfig

    /**
     * Stays null until the first buildFeatureFlags(), so getFeatureFlags() hands out a fresh
     * default FeatureFlags() until then.
     */
    private var builtFeatureFlags: FeatureFlags? = null

    override fun getFeatureFlags(): FeatureFlags = builtFeatureFlags ?: this.defaultFeatureFlags()

    /**
     * Reports only what isDefaultLanguage() says about the context; it does not track whether a
     * fetch or build has happened.
     */
    override fun isRemoteConfigReady(): Boolean = context.isDefaultLanguage()

    /**
     * Turns the callback-based fetch into a suspend call and resumes with the finished task
     * whether it succeeded or failed, so callers must check isSuccessful themselves.
     */
    private suspend fun fetchAndActivate() = suspendCoroutine<Task<Boolean>> { continuation ->
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            continuation.resume(task)
        }
    }

    private fun defaultFeatureFlags(): FeatureFlags {
        return FeatureFlags()
    }

    /**
     * Parsed anew on every call, so each general-config build starts from an unmodified copy of
     * the asset values.
     */
    private fun loadLocalGeneralConfig(): GeneralRemoteConfig {
        val localConfigData = context.readAssetText("local-configuration.json")
        return gson.fromJson(localConfigData, GeneralRemoteConfig::class.java)
    }

    /**
     * Reads every flag through the getFeatureFlag* helpers, which use the current countryCode,
     * then fills the per-model group maps from the maps just read. The result is published in
     * builtFeatureFlags.
     */
    private fun buildFeatureFlags() {
        var enableBookingService = getFeatureFlagBoolean("vf_2022_09_26_booking_service")
        var enableMobileServices = getFeatureFlagBoolean("vf_2023_12_15_mobile_services")
        // Both services are always on in non-release internal builds
        if (buildConfigManager.isInternalBuild() && buildConfigManager.getBuildType() != BuildTypeEnum.release) {
            // Forcing these after both are read means the remote values are still logged but never
            // used in such builds.
            enableBookingService = true
            enableMobileServices = true
        }
        // The remote-control list comes from one of two keys, chosen by
        // usesNewRemoteControlsConfig(); the other key is not read.
        builtFeatureFlags = FeatureFlags(
            isEnableSmartTimerChargingSettings = getFeatureFlagBoolean("vf_charging_setting_enabled"),
            history = getFeatureFlagBoolean("vf_history_enabled"),
            remoteControls = getFeatureFlagBoolean("vf_2022_03_02_remote_controls"),
            theftAlertVf8CapturePhotos = getFeatureFlagBoolean("vf_2022_06_02_vf8_capture_photos"),
            minimumTboxVersionForRemoteControl = getFeatureFlagString("vf_2022_03_08_minimum_tbox_version_support_remote_controls"),
            minimumTboxVersionForVaPersonal = getFeatureFlagString("vf_2022_03_21_minimum_tbox_version_support_va_personalization"),
            minimumTboxVersionForSynCalendar = getFeatureFlagString("vf_2022_03_21_minimum_tbox_version_support_sync_calendar"),
            isReferralEnable = getFeatureFlagBoolean("vf_2022_06_05_referral"),
            isPromotionEnable = getFeatureFlagBoolean("vf_2020_09_16_promotions"),
            isAccessoryEnable = getFeatureFlagBoolean("vf_2022_08_23_purchase_accessory"),
            remoteControlConfig = if (buildConfigManager.usesNewRemoteControlsConfig()) getFeatureFlagRemoteControlConfig("vf_2024_02_29_remote_controls") else getFeatureFlagRemoteControlConfig("vf_2022_09_06_remote_controls"),
            isEnableRSA = getFeatureFlagBoolean("vf_2022_09_26_rsa"),
            isEnableServiceBooking = enableBookingService,
            isEnableMobileService = enableMobileServices,
            isEnableTestDrive = getFeatureFlagBoolean("vf_2022_09_26_test_drive"),
            isEnableSupportRequest = getFeatureFlagBoolean("vf_2022_09_26_support_request"),
            isEnableFAQ = getFeatureFlagBoolean("vf_2022_09_26_faq"),
            isEnableESignVehicleOrder = getFeatureFlagBoolean("vf_2022_09_29_esign_vehicle_order"),
            isEnableNotificationSettingChargingBattery = getFeatureFlagBoolean("vf_2022_03_04_charging_notification_settings"),
            isEnablePnC = getFeatureFlagBoolean("vf_2022_12_17_plug_and_charge"),
            isEnableHomeCharger = getFeatureFlagBoolean("vf_2022_12_15_home_charger"),
            syncCalendarConfig = getFeatureFlagMap("vf_2023_02_16_synchronize_calendar"),
            virtualAssistantConfig = getFeatureFlagMap("vf_2023_02_16_virtual_assistant"),
            plugAndChargeConfig = getFeatureFlagMap("vf_2023_02_16_plug_and_charge"),
            smartTimerConfig = getFeatureFlagMap("vf_2023_02_16_smart_timer"),
            theftAlertCapturePhotos = getFeatureFlagMap("vf_2023_02_16_capture_photos"),
            geoFencingConfig = getFeatureFlagMap("vf_2022_06_05_geofencing"),
            valetMode = getFeatureFlagMap("vf_2024_04_17_valet_mode"),
            campMode = getFeatureFlagMap("vf_2024_06_14_camp_mode"),
            petMode = getFeatureFlagMap("vf_2024_06_14_pet_mode"),
            timeFencingConfig = getFeatureFlagMap("vf_2023_02_17_time_fencing"),
            fotaConfig = getFeatureFlagMap("vf_2022_09_09_fota"),
            SOTAFeatureConfig = getFeatureFlagMap("vf_2023_02_28_sota"),
            drivingStatisticConfig = getFeatureFlagMap("vf_2023_03_20_driving_statistics"),
            isEnableGSM = getFeatureFlagBoolean("vf_2023_03_28_gsm"),
            paymentMethodsConfig = getFeatureFlagMap("vf_2023_04_24_payment_methods"),
            climateTimerPreconditioningConfig = getFeatureFlagMap("vf_2024_08_20_climate_timer_preconditioning")
        ).let {
            // Each group holds the models that its feature's map names and does not switch off.
            it.copy(
                groupC = it.climateTimerPreconditioningConfig.modelsKept(),
                groupD = it.drivingStatisticConfig.modelsKept(),
                groupF = it.fotaConfig.modelsKept(),
                groupG = it.geoFencingConfig.modelsKept(),
                groupI = it.plugAndChargeConfig.modelsKept(),
                groupJ = it.SOTAFeatureConfig.modelsKept(),
                groupK = it.smartTimerConfig.modelsKept(),
                groupL = it.syncCalendarConfig.modelsKept(),
                groupM = it.theftAlertCapturePhotos.modelsKept(),
                groupN = it.timeFencingConfig.modelsKept(),
                groupO = it.valetMode.modelsKept(),
                groupP = it.virtualAssistantConfig.modelsKept()
            )
        }.also {
            // Logs only the remote-control minimum version; the other flags were already logged by
            // their own getters.
            Timber.d("RemoteConfig: Feature flag updated: minimumTboxVersionForRemoteControl => ${it.minimumTboxVersionForRemoteControl}")
        }

    }

    /** A per-model map names the models (or "MODEL_VARIANT"s) on which its feature is switched off (true). */
    private fun Map<*, *>.modelsKept(): Map<String, Boolean> = entries.associate { it.key.toString() to (it.value != true) }

    /**
     * The general JSON and the country-prefixed JSON are each read and parsed on their own, so a
     * failure in one does not stop the other.
     */
    private fun buildGeneralConfig() {
        val generalConfigKey = buildConfigManager.getGeneralConfigKey()
        // With countryCode "vn" this is "VN_", so the country key is "VN_" plus the general key;
        // with no country code it stays null and the country steps are skipped.
        val countryPrefix = this.countryCode?.uppercase()?.plus("_")

        var generalConfigString: String? = null

        try {
            if (firebaseRemoteConfig.hasConfigKey(generalConfigKey)) {
                generalConfigString = firebaseRemoteConfig.getString(generalConfigKey)
            }
        } catch (ignored: Exception) {
        }

        var countryGeneralConfigString: String? = null

        try {
            if (countryPrefix != null) {
                val countryConfigKey = countryPrefix + generalConfigKey
                if (firebaseRemoteConfig.hasConfigKey(countryConfigKey)) {
                    countryGeneralConfigString = firebaseRemoteConfig.getString(countryConfigKey)
                }
            }
        } catch (ignored: Exception) {
        }

        var generalRemoteConfigObject: GeneralRemoteConfig? = null

        try {
            // Gson returns null for null or empty input, so a missing key leaves this null without
            // throwing; malformed JSON throws and is swallowed, with the same result.
            generalRemoteConfigObject = Gson().fromJson(
                generalConfigString,
                object : TypeToken<GeneralRemoteConfig>() {}.type
            )
        } catch (ignored: Exception) {
        }

        var countryRemoteConfigObject: GeneralRemoteConfig? = null

        try {
            countryRemoteConfigObject = Gson().fromJson(
                countryGeneralConfigString,
                object : TypeToken<GeneralRemoteConfig>() {}.type
            )
        } catch (ignored: Exception) {
        }

        // The country object is applied only when the general one also parsed; a country config
        // with no usable general config is dropped.
        if (countryRemoteConfigObject != null && generalRemoteConfigObject != null) {
            generalRemoteConfigObject.copyNonNullFields(countryRemoteConfigObject)
        }

        // Remote values are merged into a fresh copy of the config from the local asset rather than
        // replacing it. When nothing parses, the local config stays in effect.
        val generalConfig = loadLocalGeneralConfig()
        if (generalRemoteConfigObject != null) {
            generalConfig.copyNonNullFields(generalRemoteConfigObject)

            Timber.d("[HERE-115] ===> General Config: " + generalConfig)
        }
        // Replaced on every build, so a failed fetch reverts to the plain asset values, not to the
        // previous remote merge.
        localGeneralConfig = generalConfig
    }

    /**
     * Update the country code to use for remote configs.
     * @param userCountryCode The country code to use for remote configs.
     */
    override fun fetchConfig(userCountryCode: String) {
        // Must be set before the builds below, since every key lookup in them derives its country
        // prefix from this field.
        this.countryCode = userCountryCode
        this.buildGeneralConfig()
        this.buildFeatureFlags()
    }

    /**
     * Emits once after building, even when the fetch failed; the builds then read whatever values
     * Remote Config already holds.
     */
    override fun run(): Flow<Unit> = flow {
        val fetched = this@RemoteConfigManager.fetchAndActivate()

        Timber.d("[REMOTE_CONFIG] Fetched values -> ${fetched.isSuccessful} ")

        this@RemoteConfigManager.buildGeneralConfig()

        this@RemoteConfigManager.buildFeatureFlags()

        emit(Unit)
    }

    /*---------------PRIVATE FUNCTIONS---------------*/

    private fun getFeatureFlagBoolean(keyWithoutCountryPrefix: String): Boolean {
        val countryPrefix = this.countryCode?.uppercase()?.plus("_")

        var generalFlagValue: Boolean? = null

        try {
            if (firebaseRemoteConfig.hasConfigKey(keyWithoutCountryPrefix)) {
                generalFlagValue = firebaseRemoteConfig.getBoolean(keyWithoutCountryPrefix)
            }
        } catch (ignored: Exception) {
        }

        var countryFlagValue: Boolean? = null

        try {
            if (countryPrefix != null) {
                val countryConfigKey = countryPrefix + keyWithoutCountryPrefix
                if (firebaseRemoteConfig.hasConfigKey(countryConfigKey)) {
                    countryFlagValue = firebaseRemoteConfig.getBoolean(countryConfigKey)
                }
            }
        } catch (ignored: Exception) {
        }

        // Country beats general, and false is the default: general true with the country key set
        // to false gives false; neither key present gives false.
        val flagValue = countryFlagValue ?: generalFlagValue ?: false

        Timber.d("RemoteConfig: Feature flag updated: $keyWithoutCountryPrefix => $flagValue")

        return flagValue
    }

    /**
     * Parses both keys as JSON objects of name to Boolean; malformed or missing JSON adds nothing
     * to the result.
     */
    private fun getFeatureFlagMap(keyWithoutCountryPrefix: String): Map<String, Boolean> {

        val countryPrefix = this.countryCode?.uppercase()?.plus("_")

        var generalConfigString: String? = null

        try {
            if (firebaseRemoteConfig.hasConfigKey(keyWithoutCountryPrefix)) {
                generalConfigString = firebaseRemoteConfig.getString(keyWithoutCountryPrefix)
            }
        } catch (ignored: Exception) {
        }

        var countryGeneralConfigString: String? = null

        try {
            if (countryPrefix != null) {
                val countryConfigKey = countryPrefix + keyWithoutCountryPrefix
                if (firebaseRemoteConfig.hasConfigKey(countryConfigKey)) {
                    countryGeneralConfigString = firebaseRemoteConfig.getString(countryConfigKey)
                }
            }
        } catch (ignored: Exception) {
        }

        var generalConfigMap: Map<String, Boolean>? = null
        var countryConfigMap: Map<String, Boolean>? = null

        try {
            generalConfigMap = Gson().fromJson(generalConfigString, object : TypeToken<Map<String, Boolean>>() {}.type)
        } catch (ignored: Exception) {
        }

        try {
            countryConfigMap = Gson().fromJson(countryGeneralConfigString, object : TypeToken<Map<String, Boolean>>() {}.type)
        } catch (ignored: Exception) {
        }

        val mergedMap =  mutableMapOf<String, Boolean>()
        // General entries go in first so country entries overwrite them per key: general {A:true,
        // B:false} with country {B:true} gives {A:true, B:true}.
        generalConfigMap?.let { mergedMap.putAll(it) }
        countryConfigMap?.let { mergedMap.putAll(it) }

        Timber.d("RemoteConfig: Feature flag updated: $keyWithoutCountryPrefix => ${gson.toJson(mergedMap)}")

        return mergedMap
    }

    /**
     * Reads a JSON array of RemoteControlConfig under both keys and merges the two lists.
     */
    private fun getFeatureFlagRemoteControlConfig(keyWithoutCountryPrefix: String): List<RemoteControlConfig> {
        val countryPrefix = this.countryCode?.uppercase()?.plus("_")

        var fullConfigRemoteConfigString: String? = null

        try {
            if (firebaseRemoteConfig.hasConfigKey(keyWithoutCountryPrefix)) {
                fullConfigRemoteConfigString = firebaseRemoteConfig.getString(keyWithoutCountryPrefix)
            }
        } catch (_: Exception) {
        }

        var countryConfigRemoteConfigString: String? = null

        try {
            if (countryPrefix != null) {
                val countryConfigKey = countryPrefix + keyWithoutCountryPrefix
                if (firebaseRemoteConfig.hasConfigKey(countryConfigKey)) {
                    countryConfigRemoteConfigString = firebaseRemoteConfig.getString(countryConfigKey)
                }
            }
        } catch (_: Exception) {
        }

        var generalConfigRemoteControlConfig: List<RemoteControlConfig>? = null
        var countryConfigRemoteControlConfig: List<RemoteControlConfig>? = null

        try {
            generalConfigRemoteControlConfig =
                Gson().fromJson(
                    fullConfigRemoteConfigString,
                    object : TypeToken<List<RemoteControlConfig>>() {}.type
                )
        } catch (_: Exception) {
        }

        try {
            countryConfigRemoteControlConfig =
                Gson().fromJson(
                    countryConfigRemoteConfigString,
                    object : TypeToken<List<RemoteControlConfig>>() {}.type
                )
        } catch (_: Exception) {
        }

        // The country list is passed first, which is the side whose non-null fields win in
        // mergeRemoteControlConfigs.
        val mergedRemoteControlConfig = mergeRemoteControlConfigs(
            countryConfigRemoteControlConfig,
            generalConfigRemoteControlConfig
        )

        Timber.d("RemoteConfig: Feature flag updated: $keyWithoutCountryPrefix => remoteControlConfig: ${gson.toJson(mergedRemoteControlConfig)}")

        return mergedRemoteControlConfig
    }

    /**
     * Resolves a string flag with the same country-over-general order, defaulting to an empty
     * string.
     */
    private fun getFeatureFlagString(keyWithoutCountryPrefix: String): String {
        val countryPrefix = this.countryCode?.uppercase()?.plus("_")

        var generalConfigString: String? = null

        try {
            if (firebaseRemoteConfig.hasConfigKey(keyWithoutCountryPrefix)) {
                generalConfigString = firebaseRemoteConfig.getString(keyWithoutCountryPrefix)
            }
        } catch (ignored: Exception) {
        }

        var countryGeneralConfigString: String? = null

        try {
            if (countryPrefix != null) {
                val countryConfigKey = countryPrefix + keyWithoutCountryPrefix
                if (firebaseRemoteConfig.hasConfigKey(countryConfigKey)) {
                    countryGeneralConfigString = firebaseRemoteConfig.getString(countryConfigKey)
                }
            }
        } catch (ignored: Exception) {
        }

        var generalConfig: String? = null
        var countryConfig: String? = null

        try {
            // A quoted JSON value such as "\"3.1\"" is unwrapped to 3.1; if Gson throws, the raw
            // text is kept.
            generalConfig = Gson().fromJson(generalConfigString, object : TypeToken<String>() {}.type)
        } catch (ignored: Exception) {
            generalConfig = generalConfigString
        }

        try {
            countryConfig = Gson().fromJson(countryGeneralConfigString, object : TypeToken<String>() {}.type)
        } catch (ignored: Exception) {
            countryConfig = countryGeneralConfigString
        }

        // An empty country value parses to null, so the general value is used; the result is ""
        // only when neither side yields a string.
        val finalValue = countryConfig ?: generalConfig ?: ""

        Timber.d("RemoteConfig: Feature flag updated: $keyWithoutCountryPrefix => $finalValue")

        return finalValue
    }

    /**
     * Merges two lists of remote-control entries, matching entries on (model, variant); when both
     * lists are present, fields of thisList override those of other. Entries found in only one
     * list pass through unchanged. In the result, the entries only in thisList come first, then
     * those only in other, then the merged ones.
     */
    fun mergeRemoteControlConfigs(
        thisList: List<RemoteControlConfig>?,
        other: List<RemoteControlConfig>?
    ): List<RemoteControlConfig> {
        // When one side is null the other is returned with only fillMissingFields() applied; both
        // null gives an empty list.
        if (other == null) return thisList?.fillMissingFields() ?: listOf()
        if (thisList == null) return other.fillMissingFields()

        val list = mutableListOf<RemoteControlConfig>()

        try {
            // get list unique by model & variant: check from in thisList & other
            val thisUniqueList =
                thisList.map { Pair(it.model, it.variant) }
            val otherUniqueList =
                other.map { Pair(it.model, it.variant) }
            // Built from thisList, so a pair that appears twice in thisList and also in other is
            // listed twice, and its merged entry is added twice.
            val intersectUniqueList = ArrayList(thisUniqueList.filter { otherUniqueList.contains(it) })
            list.addAll(thisList.filter { Pair(it.model, it.variant) !in intersectUniqueList })
            list.addAll(other.filter { Pair(it.model, it.variant) !in intersectUniqueList })

            // else merge
            for (uniqueId in intersectUniqueList) {
                // Only the first entry with a matching pair is used from each list.
                val thisItem =
                    thisList.first { it.model == uniqueId.first && it.variant == uniqueId.second }
                val otherItem =
                    other.first { it.model == uniqueId.first && it.variant == uniqueId.second }
                // Starts from other's entry, so any field thisItem leaves null keeps other's
                // value.
                val newItem = otherItem.copy()

                thisItem.status?.let { newItem.status = it }
                thisItem.wakeUpTimeout?.let { newItem.wakeUpTimeout = it }
                thisItem.minTBoxSwVersion?.let { newItem.minTBoxSwVersion = it }
                thisItem.featureTimeout?.let { newItem.featureTimeout = it }

                // If thisItem has no feature list, newItem keeps other's features as copied; if
                // only other lacks one, thisItem's list is used as is.
                thisItem.features?.let { thisFeatureList ->
                    val featureList = mutableListOf<RemoteControlConfig.Feature>()
                    otherItem.features?.let { otherFeatureList ->
                        // Merge two feature lists
                        val thisUniqueIdFeatureList =
                            thisFeatureList.map { it.name }
                        val otherUniqueIdFeatureList =
                            otherFeatureList.map { it.name }
                        val intersectUniqueIdFeatureList =
                            ArrayList(thisUniqueIdFeatureList.filter { otherUniqueIdFeatureList.contains(it) })
                        // Features are matched by name with the same rule as the entries:
                        // unmatched ones from both sides are kept, and matched ones take
                        // thisFeatureItem's non-null status, timeout and version over other's.
                        featureList.addAll(thisFeatureList.filter { it.name !in intersectUniqueIdFeatureList })
                        featureList.addAll(otherFeatureList.filter { it.name !in intersectUniqueIdFeatureList })

                        for (uniqueIdFeature in intersectUniqueIdFeatureList) {
                            // else merge
                            val thisFeatureItem =
                                thisFeatureList.first { it.name == uniqueIdFeature }
                            val otherFeatureItem =
                                otherFeatureList.first { it.name == uniqueIdFeature }
                            val newFeatureItem = otherFeatureItem.copy()

                            thisFeatureItem.status?.let { newFeatureItem.status = it }
                            thisFeatureItem.timeout?.let { newFeatureItem.timeout = it }
                            thisFeatureItem.minTBoxSwVersion?.let { newFeatureItem.minTBoxSwVersion = it }
                            featureList.add(newFeatureItem)
                        }
                    } ?: run {
                        featureList.addAll(thisFeatureList)
                    }
                    newItem.features = featureList
                }

                list.add(newItem)
            }
        } catch (e: Exception) {
            // On any exception the entries gathered so far are still filled and returned, so the
            // result can be partial.
            Timber.e("Crash when merged remote control config")
        }

        // Runs on the merged list so entry-level defaults also reach features that came from
        // either side unchanged.
        return list.fillMissingFields()
    }

    /**
     * Pushes each entry's status, featureTimeout and minTBoxSwVersion down onto features whose own
     * value is null, by mutating the feature objects in place. For example, an entry with
     * featureTimeout 30 gives a feature with no timeout the timeout 30, and leaves a feature with
     * timeout 10 alone.
     */
    private fun List<RemoteControlConfig>.fillMissingFields(): List<RemoteControlConfig> {
        this.map { item ->
            val status = item.status
            val featureTimeout = item.featureTimeout
            val minTBoxSwVersion = item.minTBoxSwVersion
            item.features?.let { featureList ->
                featureList.map { feature ->
                    status?.let { itemStatus ->
                        if (feature.status == null) feature.status = itemStatus
                    }
                    featureTimeout?.let { itemFeatureTimeout ->
                        if (feature.timeout == null) feature.timeout = itemFeatureTimeout
                    }
                    minTBoxSwVersion?.let { itemMinTBoxSwVersion ->
                        if (feature.minTBoxSwVersion == null) feature.minTBoxSwVersion = itemMinTBoxSwVersion
                    }
                }
            }
        }
        // The mapped results are discarded; the work is done by the in-place changes, so the
        // receiver list itself is returned.
        return this
    }
}
