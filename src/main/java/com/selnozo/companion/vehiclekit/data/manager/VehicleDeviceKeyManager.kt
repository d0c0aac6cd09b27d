/*
 * Keeps an in-memory map from alias to device key, filled by observeDeviceKeys and read by the
 * other public methods. observeDeviceKeys finds the vehicle in the config relay and counts stored
 * components for its alias version and marketing name. If any exist it reads them from the DAO;
 * otherwise it stores placeholder rows and fetches the aliases from the API, storing the response.
 * Either list then replaces the map's contents, and the stream emits the VIN. Until such a stream
 * has emitted, getDeviceKeys, getDeviceKeyAlias and getDeviceKeysForScreen find nothing.
 */
package com.selnozo.companion.vehiclekit.data.manager

import javax.inject.Inject
import javax.inject.Singleton

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao
import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.CustomAliases
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi
import com.selnozo.companion.vehiclekit.domain.request.VehicleObjectRequest
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

@Singleton
class VehicleDeviceKeyManager @Inject constructor(
    private val vehicleComponentDao: VehicleComponentDao,
    private val vehicleManager: IVehicleManager,
    private val vehicleApi: VehicleApi,
) : IVehicleDeviceKeyManager {

    /**
     * Shared by all callers of this singleton and replaced wholesale on each rebuild.
     */
    private val aliasMap = ConcurrentHashMap<String, String>()

    private fun saveAliasPlaceholders(vin: String) {
        vehicleComponentDao.insertComponents(CustomAliases.getAliases().map { alias ->
            VehicleComponent(
                alias = alias,
                vinCode = vin,
                name = alias
            )
        })
    }


    private fun fetchAndStoreComponents(vin: String): Observable<List<VehicleComponent>> {
        return vehicleApi.getVehicleAlias(vin)
            .map { resp ->
                val list = resp.resources.map { alias ->
                    VehicleComponent(alias, vin, resp.version, resp.modelTypeCode)
                }
                // An empty response writes nothing but still reaches rebuildAliasMap.
                if (list.isNotEmpty()) vehicleComponentDao.insertComponents(list)
                list
            }
            .onErrorReturnItem(emptyList())
    }

    private fun rebuildAliasMap(components: List<VehicleComponent>) {
        aliasMap.clear()
        aliasMap.putAll(
            components
                .mapNotNull { it.getAliasKeyPair() }
                .toMap()
        )
    }

    override fun getDeviceKeys(alias: String): String? =
        aliasMap[alias]

    override fun observeDeviceKeys(vinCode: String): Observable<String> {

        // With no matching vehicle the VIN is emitted at once and the map keeps its previous
        // contents.
        val vehicle = vehicleManager.vehicleConfigRelay.validOrNull()
            ?.firstOrNull { it.vinCode == vinCode } ?: return Observable.just(vinCode)

        // No stored components for this alias version / model means they must be fetched
        val needCallApi = vehicleComponentDao.countComponents(
            vinCode = vehicle.vinCode,
            version = vehicle.aliasVersion,
            marketingName = vehicle.marketingName.orEmpty()
        ) == 0

        Timber.tag("[MQTT]").d("🌚 ===> ALIAS checking... (needCallApi = ${needCallApi})")
        Timber.d(
            "Alias info: ${vehicle.vinCode}, ${vehicle.aliasVersion}, ${vehicle.marketingName}"
        )

        // The count and the placeholder insert run when this method is called, not on
        // subscription; only this DAO read waits for a subscriber.
        val loader = if (!needCallApi) Observable.create<List<VehicleComponent>> { emitter ->
            emitter.onNext(
                vehicleComponentDao.getComponentsByVersion(
                    vinCode = vehicle.vinCode,
                    version = vehicle.aliasVersion
                )
            )
            emitter.onComplete()
        } else {
            saveAliasPlaceholders(vinCode)
            fetchAndStoreComponents(vinCode)
        }

        // Subscribers get the VIN back, not the components, once the map is ready.
        return loader
            .doOnNext { rebuildAliasMap(it) }
            .map { vinCode }
            .doOnNext { Timber.tag("[MQTT]").d("🌝 ===> ALIAS checked") }
    }

    override fun getDeviceKeyAlias(deviceKey: String?): String? {
        return try {
            // Reverse lookup by linear scan. A null key matches nothing, because the map holds no
            // null values.
            aliasMap.entries.firstOrNull { (_, value) -> value == deviceKey }?.key
        } catch (ex: Exception) {
            null
        }
    }

    override fun getDeviceKeysForScreen(
        screenResources: ScreenResources
    ): List<VehicleObjectRequest> {
        return screenResources.devices.mapNotNull { alias ->
            val deviceKey = getDeviceKeys(alias.name)
            val ids = deviceKey?.split("_")

            // Leading zeros are stripped from each id, a lone "0" is kept
            ids?.let {
                // Keys must have at least three underscore-separated parts; aliases with no key
                // are dropped. Example: "03_0001_000" gives objectId "3", instanceId "1",
                // resourceId "0".
                VehicleObjectRequest(
                    instanceId = it[1].replace("^0+(?!$)".toRegex(), ""),
                    objectId = it[0].replace("^0+(?!$)".toRegex(), ""),
                    resourceId = it[2].replace("^0+(?!$)".toRegex(), ""),
                    alias = alias.name
                )
            }
        }
    }
}
