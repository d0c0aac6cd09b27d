/*
 * Keeps a paired Wear OS watch in sync with the phone app by writing Wearable Data Layer items for
 * auth, base URL, vehicle, hotline, units, language, remote-control settings and share keys. The
 * init block subscribes to the session, vehicle, configuration and user managers, and each
 * emission becomes a DataMap pushed through putDataItem. putDataItem drops every write when Play
 * Services or any Wearable client is unavailable. Remote-control patches accumulate in a shared
 * map and are sent only once every supported item is present and complete. Capability changes
 * drive the transfer-state flow, and in develop-option builds an incoming channel can stream a
 * watch log file into the external cache.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.ChannelClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.subscribeNext
import com.selnozo.companion.core.extensions.validity.doOnEmpty
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.core.extensions.validity.validValueOrNull
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.managers.IWearDataTransferManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.SessionState
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.getDeviceId
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isCampModeEnabled
import com.selnozo.companion.remotecontrolskit.factory.WearSupportedRemoteFeatures
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.wear.common.model.RemoteControlItemPatch
import com.selnozo.companion.wear.common.model.isComplete
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Shared as a singleton and acts as its own channel callback and capability listener, so
 * registering it in init routes those Wearable events back into the overrides below.
 */
@Singleton
class WearDataTransferManager @Inject constructor(
    private val context: Context,
    vehicleManager: IVehicleManager,
    sessionManager: ISessionManager,
    private val remoteConfigManager: IRemoteConfigManager,
    configurationManager: IConfigurationManager,
    private val userManager: IUserManager,
    private val remoteControlDao: RemoteControlDao,
    private val appPrefs: AppSharedPreference,
    private val buildConfig: BuildConfigManager,
    private val ioDispatcher: CoroutineDispatcher,
) : ChannelClient.ChannelCallback(), IWearDataTransferManager, CapabilityClient.OnCapabilityChangedListener {

    /**
     * Background scope for channel transfers; the SupervisorJob keeps one failed log transfer from
     * cancelling the scope for later ones.
     */
    private val coroutineScope = CoroutineScope(ioDispatcher + SupervisorJob())
    /**
     * True while at least one node advertising the watch capability is nearby; it stays false
     * until the first capability query or change arrives.
     */
    private val _transferStateFlow = MutableStateFlow(false)
    override val transferState: Flow<Boolean> = _transferStateFlow

    /**
     * Each client is created lazily and becomes null if the Wearable API throws, so callers use
     * safe calls and a null client turns a send into a no-op. These delegates must stay declared
     * above the transfer-events flow, because its initializer reads them.
     */
    private val dataClient by lazy {
        try {
            Wearable.getDataClient(context)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to get DataClient")
            null
        }
    }

    private val capabilityClient by lazy {
        try {
            Wearable.getCapabilityClient(context)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to get CapabilityClient")
            null
        }
    }

    private val channelClient by lazy {
        try {
            Wearable.getChannelClient(context)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to get ChannelClient")
            null
        }
    }

    /**
     * Seeded once at construction with the support check and never updated afterwards in this
     * class.
     */
    private val _transferEvents = MutableStateFlow(isWearModuleSupported())

    override val transferEvents: Flow<Boolean> = _transferEvents

    private val gson = Gson()

    private val disposables = CompositeDisposable()

    /**
     * Holds the latest merged patch per remote item; insertion order is kept, but the payload is
     * ordered by the supported-features list instead.
     */
    private val remoteControlPatches = linkedMapOf<RemoteItem, RemoteControlItemPatch>()

    /**
     * Every item in this list must be present and complete before any remote-control JSON is sent.
     */
    private val supportedRemoteItems = WearSupportedRemoteFeatures.supportedFeatures

    /**
     * Runs after every property above is initialized, so the clients, the patch map and the
     * disposables already exist. Capability observation and channel registration come first, then
     * the stream subscriptions, any of which may emit at once and push data.
     */
    init {
        observeCapability()
        registerChannelCallbackIfEnabled()
        // distinctUntilChanged stops a repeated session state from re-sending the same auth data.
        disposables.add(
            sessionManager.getSessionRelay()
                .distinctUntilChanged()
                .subscribe(::handleSessionState),
        )
        // An invalid or empty vehicle emission wipes the watch's vehicle and key items; only valid
        // vehicles reach onVehicleChange.
        disposables.add(
            vehicleManager.vehicleListRelay
                .doOnInvalid { resetVehicleData() }
                .doOnEmpty { resetVehicleData() }
                .filterValid()
                .subscribe(::onVehicleChange),
        )

        // Any new configuration re-sends the unit settings through clearCache.
        disposables.add(
            configurationManager.observeConfiguration()
                .distinctUntilChanged()
                .subscribe { clearCache() },
        )

        // A missing user gives a null id, which produces a user item with no USER_ID key.
        disposables.add(
            userManager.userRelay
                .distinctUntilChanged()
                .subscribeNext {
                    val userId = it.validValueOrNull()?.userId
                    sendUserId(userId)
                },
        )
    }

    /**
     * On login the stored token and its expiry are read from shared preferences, defaulting to ""
     * and 0 when absent, and sent together with the base URL and the force-update version. On
     * logout empty values overwrite the auth and base URL items on the watch, and the force-update
     * item is left as it is. Other states send nothing.
     */
    private fun handleSessionState(state: SessionState) {
        when (state) {
            SessionState.LoggedIn -> {
                val authToken = CAppShared.preferences.getString("token", "").orEmpty()
                val tokenExpiredTime =
                    CAppShared.preferences.getLong("token_expired_time", 0L)
                sendAuthData(authToken, tokenExpiredTime)
                sendBaseUrl(remoteConfigManager.generalConfig.androidVfAuth0BaseUrl.orEmpty())
                sendForceUpdate(FirebaseRemoteConfig.getInstance().getString("force_update"))
            }
            SessionState.LoggedOut -> {
                sendAuthData(authToken = "", tokenExpiredTime = 0L)
                sendBaseUrl("")
            }
            else -> Unit
        }
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        // One nearby node is enough for true; an empty node list gives false.
        _transferStateFlow.value = capabilityInfo.nodes.any { it.isNearby }
        Timber.i("observeCapability onCapabilityChanged ${_transferStateFlow.value}")
    }

    override fun onChannelOpened(channel: ChannelClient.Channel) {
        super.onChannelOpened(channel)
        Timber.tag(TAG).i("Channel opened: ${channel.path}")

        // Only the log-transfer path is handled here; other channels are just logged.
        if (channel.path != "/transfer_log") return
        coroutineScope.launch {
            // Any I/O or channel failure is caught and logged here, so the close below still runs
            // after a failed transfer.
            runCatching {
                val dir = File(context.externalCacheDir, TRANSFER_LOG_DIR)
                // The directory keeps only the latest transfer: old files are deleted before
                // writing, or the directory is created on first use.
                if (dir.exists()) {
                    dir.listFiles()?.forEach { it.delete() }
                    Timber.tag(TAG).i("Cleared existing log files in ${dir.path}")
                } else {
                    dir.mkdirs()
                    Timber.tag(TAG).i("Created wear log dir: ${dir.path}")
                }
                // The millisecond timestamp in the name keeps each received file distinct.
                val file = File(dir, "Logcat_watch_${System.currentTimeMillis()}.log")
                Timber.tag(TAG).i("Saving log to: ${file.path}")
                // A null client yields no stream, and the copy is skipped.
                val inputStream = channelClient?.getInputStream(channel)?.await()
                inputStream?.use { ins ->
                    file.outputStream().buffered().use { fos ->
                        val buf = ByteArray(8192)
                        var total = 0L
                        while (true) {
                            val n = ins.read(buf)
                            if (n == -1) break
                            fos.write(buf, 0, n)
                            total += n
                            Timber.tag(TAG).i("Received: ${formatBytes(total)}")
                        }
                        fos.flush()
                    }
                }
                Timber.tag(TAG).i("Log file saved: ${file.path}")
            }.onFailure { Timber.tag(TAG).e(it, "Failed to receive log file") }
            // The channel is closed from this side once the copy ends or fails.
            channelClient?.close(channel)?.await()
            Timber.tag(TAG).i("Channel closed")
        }
    }

    override fun onChannelClosed(channel: ChannelClient.Channel, closeReason: Int, errorCode: Int) {
        super.onChannelClosed(channel, closeReason, errorCode)
        Timber.tag(TAG).i("Channel closed: ${channel.path}, reason: $closeReason, errorCode: $errorCode")
    }

    override fun onInputClosed(channel: ChannelClient.Channel, closeReason: Int, errorCode: Int) {
        super.onInputClosed(channel, closeReason, errorCode)
        Timber.tag(TAG).i("Input channel closed: ${channel.path}, reason: $closeReason, errorCode: $errorCode")
    }

    override fun onOutputClosed(channel: ChannelClient.Channel, closeReason: Int, errorCode: Int) {
        super.onOutputClosed(channel, closeReason, errorCode)
        Timber.tag(TAG).i("Output channel closed: ${channel.path}, reason: $closeReason, errorCode: $errorCode")
    }

    /**
     * Uses binary units with one decimal place: 500 gives "500 B", 1536 gives "1.5 KB" and 3145728
     * gives "3.0 MB". The decimal separator follows the default locale used by String.format.
     */
    private fun formatBytes(bytes: Long): String {
        return if (bytes >= 1024 * 1024) "%.1f MB".format(bytes / (1024f * 1024f))
        else if (bytes >= 1024) "%.1f KB".format(bytes / 1024f)
        else "$bytes B"
    }

    /**
     * Builds the vehicle item with empty strings or false for missing optional fields, then
     * refreshes the camp-mode patch, base URL, hotline text and share keys for this vehicle. Roles
     * are joined by commas, so roles with values "a" and "b" become "a,b", and null roles become
     * "". The share keys are looked up by the VIN and the current user id, or "" when there is no
     * valid user.
     */
    private fun onVehicleChange(vehicle: Vehicle) {
        val dataMap = DataMap()
        dataMap.putString("VIN_CODE", vehicle.vinCode)
        dataMap.putString("VEHICLE_IMAGE", vehicle.imageUrl ?: "")
        dataMap.putString("VEHICLE_MODEL", vehicle.vehicleType?.marketingName?.value ?: "")
        dataMap.putString("VARIANT_CODE", vehicle.vehicleType?.variant?.value ?: "")
        dataMap.putBoolean("PRIMARY_DRIVER", vehicle.isPrimaryDriver())
        dataMap.putBoolean("USE_CVC", false) // no vehicle type in the tree is marked as a CVC one
        dataMap.putString("USER_ROLES", vehicle.userRole?.joinToString(",") { mapRole(it) }.orEmpty())
        dataMap.putString("DEVICE_ID", getDeviceId(context) ?: "Unknown")
        sendVehicleData(dataMap)
        // Camp-mode availability depends on the vehicle type, so the patch is refreshed on every
        // vehicle change.
        val isCampModeEnabled = remoteConfigManager.isCampModeEnabled(vehicle.vehicleType)
        updateCampModeStatus(isCampModeEnabled)

        sendBaseUrl(remoteConfigManager.generalConfig.androidVfAuth0BaseUrl.orEmpty())

        // VN, CA and US markets use one hotline tagged with the market's default country tag. AS
        // and EU take every configured hotline entry, drop entries whose number is null and fall
        // back to an empty list. Hotlines.getValue turns the result into text.
        val hotlineString: String = with(remoteConfigManager) {
            val regionType = CAppShared.appConfig.market
            when (regionType) {
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                    Hotlines(
                        regionType,
                        listOf(Hotline(regionType.defaultCountryTag, generalConfig.hotline.orEmpty())),
                    )
                }
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                    val hotlines =
                        generalConfig.hotlines?.mapNotNull { (key, value) -> value?.let { Hotline(key, it) } }
                            ?: emptyList()
                    Hotlines(regionType, hotlines)
                }
            }.getHotlineNumber(context).orEmpty()
        }
        val hotlineMap = DataMap().apply {
            putString("HOTLINE", hotlineString)
        }
        putDataItem("/app-settings/hotline", hotlineMap)
        val userId = userManager.userRelay.validValueOrNull()?.userId.orEmpty()

        setShareKey(
            remoteControlDao.findPrivateKey(accountEmailAddress = userId, vinCode = vehicle.vinCode),
            remoteControlDao.findByAccountAndVin(userId, vehicle.vinCode)?.certificate,
        )
    }

    private fun mapRole(e: UserRole): CharSequence {
        return e.value
    }

    /** Gửi ngôn ngữ hiện tại của app sang đồng hồ */
    private fun sendLanguage(languageTag: String) {
        val dataMap = DataMap().apply {
            putString("LANGUAGE", languageTag)
        }
        putDataItem("/api/language", dataMap)
    }

    /**
     * Only an existing camp-mode entry is updated; if no patch for it has arrived yet, the value
     * is dropped. A send is still attempted in case the map is otherwise complete.
     */
    private fun updateCampModeStatus(isCampModeEnabled: Boolean) {
        remoteControlPatches[RemoteItem.CAMP_MODE_STATUS]?.copy(enabled = isCampModeEnabled)?.let {
            remoteControlPatches[RemoteItem.CAMP_MODE_STATUS] = it
        }
        sendRemoteControlItemsIfComplete()
    }

    /**
     * Sends nothing until two gates pass: every supported item has an entry, and every entry's
     * isComplete is true. With supported items [A, B] and only A present, it returns early; once B
     * arrives complete, the JSON list is sent in the order A, B.
     */
    private fun sendRemoteControlItemsIfComplete() {
        val allSupportedKeysReady = remoteControlPatches.keys.containsAll(supportedRemoteItems)
        if (!allSupportedKeysReady) return

        val allSupportedItemsComplete = supportedRemoteItems.all { remoteItem ->
            remoteControlPatches[remoteItem]?.isComplete() == true
        }
        if (!allSupportedItemsComplete) return

        val orderedPatches = supportedRemoteItems.mapNotNull { remoteItem ->
            remoteControlPatches[remoteItem]
        }
        val itemsJson = gson.toJson(orderedPatches)
        sendRemoteControlItems(itemsJson)
    }

    /** Core function to send data; skipped when the wear module is not supported. */
    private fun putDataItem(path: String, data: DataMap) {
        // The support check runs on every call, so a send made while Play Services is unavailable
        // is dropped, not queued.
        if (!isWearModuleSupported()) return
        // The timestamp is written into the caller's own map, so each put differs from the last
        // and a repeated payload is still delivered as a change.
        data.putLong("timestamp", System.currentTimeMillis())

        // Each path maps to a single data item, so a put replaces whatever was stored there
        // before; setUrgent asks for immediate delivery instead of batched sync.
        val request = PutDataMapRequest.create(path).run {
            dataMap.putAll(data)
            asPutDataRequest().setUrgent()
        }

        // Results are only logged, and no retry is made on failure.
        dataClient?.putDataItem(request)
            ?.addOnSuccessListener { logSendSuccess(data, it) }
            ?.addOnFailureListener { e -> logSendFailure(path, e) }
    }

    private fun logSendSuccess(data: DataMap, item: DataItem) {
        // Only the keys are logged, the values may hold tokens and keys
        Timber.tag(TAG).i("Send success: path=${item.uri.path}, keys=${data.keySet()}")
    }

    private fun logSendFailure(path: String, e: Exception) {
        // Status code 17 (API_NOT_CONNECTED): the Wearable API is not available or not connected
        if (e is ApiException && e.statusCode == CommonStatusCodes.API_NOT_CONNECTED) {
            Timber.tag(TAG).w("Wearable API not available or not connected.")
        } else {
            Timber.tag(TAG).e(e, "Send FAILED: path=$path")
        }
    }

    /**
     * A null key is left out of the map, so passing two nulls, as resetVehicleData does, replaces
     * the credentials item with one holding only the timestamp.
     */
    override fun setShareKey(privateKey: String?, base64ShareKey: String?) {
        val dataMap = DataMap().apply {
            privateKey?.let {
                putString("REMOTE_CONTROL_PRIVATE_KEY", it)
            }
            base64ShareKey?.let {
                putString("REMOTE_CONTROL_BASE64_SHARE_KEY", it)
            }
        }
        putDataItem("/remote-control/credentials", dataMap)
    }

    override fun setWakeUpTimeout(wakeUpTimeoutMs: Long) {
        val dataMap = DataMap().apply {
            putLong("WAKEUP_TIMEOUT", wakeUpTimeoutMs)
        }
        putDataItem("/remote-config/wakeup-timeout", dataMap)
    }

    /**
     * Merges each patch field by field into the stored entry. With a stored {enabled=true,
     * timeout=30} and a patch {enabled=null, timeout=60}, the result keeps enabled=true and takes
     * timeout=60. A name that is not a RemoteItem constant makes valueOf throw
     * IllegalArgumentException, and an empty list returns before any send.
     */
    override fun applyPatches(patches: List<RemoteControlItemPatch>) {
        if (patches.isEmpty()) return

        patches.forEach { patch ->
            val key = patch.name
            val current = remoteControlPatches[RemoteItem.valueOf(key)]
            remoteControlPatches[RemoteItem.valueOf(key)] = if (current != null) {
                current.copy(
                    enabled = patch.enabled ?: current.enabled,
                    timeout = patch.timeout ?: current.timeout
                )
            } else {
                // A first patch for an item is stored as given, null fields included.
                RemoteControlItemPatch(patch.name, patch.enabled, patch.timeout)
            }
        }
        sendRemoteControlItemsIfComplete()
    }

    override fun setResourceAliasMapping(resourceAliasMappingJson: String) {
        val dataMap = DataMap().apply {
            putString("RESOURCE_ALIAS_MAPPING", resourceAliasMappingJson)
        }
        putDataItem("/vehicle/resource-alias-mapping", dataMap)
    }

    /**
     * A null id omits the USER_ID key, leaving a user item with only the timestamp.
     */
    fun sendUserId(currentUserID: String?) {
        val defaultData = DataMap().apply {
            currentUserID?.let { putString("USER_ID", it) }
        }
        putDataItem("/auth/user", defaultData)
    }

    private fun sendForceUpdate(version: String?) {
        val defaultData = DataMap().apply {
            version?.let { putString("FORCE_UPDATE", it) }
        }
        putDataItem("/app-settings/force-update", defaultData)
    }

    /**
     * A null URL omits BASE_URL, while an empty string, as sent on logout, stores an empty value.
     */
    fun sendBaseUrl(baseUrl: String?) {
        val defaultData = DataMap().apply {
            baseUrl?.let { putString("BASE_URL", it) }
        }
        putDataItem("/api/config", defaultData)
    }

    fun sendVehicleData(dataMap: DataMap) {
        putDataItem("/vehicle/info", dataMap)
    }

    /**
     * Either field may be null and is then left out of the auth item.
     */
    fun sendAuthData(authToken: String?, tokenExpiredTime: Long?) {
        val defaultData = DataMap().apply {
            authToken?.let { putString("AUTH_ACCESS_TOKEN", it) }
            tokenExpiredTime?.let { putLong("TOKEN_EXPIRED_TIME", it) }
        }
        putDataItem("/auth/data", defaultData)
    }

    fun sendRemoteControlItems(featureItemsJson: String) {
        val dataMap = DataMap().apply {
            putString("REMOTE_CONTROL_ITEMS", featureItemsJson)
        }
        putDataItem("/remote-config/items", dataMap)
    }

    /**
     * Requires Play Services to report SUCCESS and all three Wearable clients to exist; the first
     * call triggers lazy client creation. The result is not cached, so the check runs and is
     * logged on every call.
     */
    private fun isWearModuleSupported(): Boolean {
        val playOk =
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        val clientsOk = dataClient != null && capabilityClient != null && channelClient != null
        val isSupported = playOk && clientsOk
        Timber.tag(TAG)
            .i("checkWearModuleSupported: $isSupported (PlayServices: $playOk, DataClient: ${dataClient != null}, CapabilityClient: ${capabilityClient != null}, ChannelClient: ${channelClient != null})")
        return isSupported
    }

    private fun registerChannelCallbackIfEnabled() {
        // The channel callback is registered only in builds with develop options enabled, so log
        // transfers from the watch are received nowhere else.
        if (isWearModuleSupported() && buildConfig.isFeatureEnabled(BuildTypeFeatures.DEVELOP_OPTIONS)) {
            channelClient?.registerChannelCallback(this)
        }
    }

    private fun observeCapability() {
        if (!isWearModuleSupported()) return
        // A one-time query for reachable nodes seeds the transfer state, and the listener then
        // keeps it current as nodes come and go.
        capabilityClient?.getCapability(WEAR_CAPABILITY, CapabilityClient.FILTER_REACHABLE)
            ?.addOnSuccessListener { onCapabilityChanged(it) }
        capabilityClient?.addListener(this, WEAR_CAPABILITY)
    }

    /**
     * Sends the unit settings as a JSON array of keyUnitPref values in the order distance,
     * temperature, pressure, energy, skipping null units. With no unit setting at all, the array
     * is "[]".
     */
    override fun clearCache() {
        val unitSetting = CAppUnitConverter.unitSetting
        val list = listOf(
            unitSetting?.distance,
            unitSetting?.temperature,
            unitSetting?.tirePressure,
            unitSetting?.powerConsumption
        )
        val json = gson.toJson(list.mapNotNull { it?.keyUnitPref })
        val dataMap = DataMap().apply {
            putString("UNIT_SETTING", json)
        }
        putDataItem("/app-settings/unit", dataMap)
    }

    /**
     * Resets all vehicle data on the wearable device.
     */
    fun resetVehicleData() {
        // Blanks every field that onVehicleChange writes, replacing the vehicle item, then clears
        // the share keys.
        val dataMap = DataMap().apply {
            putString("VIN_CODE", "")
            putString("VEHICLE_IMAGE", "")
            putString("VEHICLE_MODEL", "")
            putString("VARIANT_CODE", "")
            putBoolean("USE_CVC", false)
            putBoolean("PRIMARY_DRIVER", false)
            putString("USER_ROLES", "")
            putString("DEVICE_ID", "")
        }
        sendVehicleData(dataMap)
        setShareKey(null, null)
    }

    /**
     * Each distinct language-tag emission triggers a send of the stored device-locale preference,
     * or "" when unset, on the main dispatcher. The collector runs in a new scope outside
     * coroutineScope, and every call to this method starts another one.
     */
    override fun startObserveLocale() {
        VFLocale.getInstance()
            .observeLanguage()
            .distinctUntilChanged()
            .onEach {
                val localeSettingOfDevice =
                    appPrefs.getString("device_locale_setting_of_device")
                        .orEmpty()
                sendLanguage(
                    localeSettingOfDevice,
                )
            }.launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
    }

    companion object {
        private const val TAG = "WEAR"
        private const val WEAR_CAPABILITY = "CAPP_WEAR"
        /**
         * Subdirectory of the external cache where received watch logs are written.
         */
        private const val TRANSFER_LOG_DIR = "/wear/"
    }

}
