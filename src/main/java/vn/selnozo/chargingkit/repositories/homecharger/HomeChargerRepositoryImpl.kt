/*
 * Wraps HomeChargerApi calls in cold Flows that run only when collected and emit exactly one
 * domain model, or fail with the call's exception. Each method maps the response's data DTO
 * through its companion converter. Write operations (firmware update, rename, stop) are followed
 * by a fresh read, so the emitted value comes from the server after the change. Nothing is cached,
 * so every collection repeats the network calls.
 */
package vn.selnozo.chargingkit.repositories.homecharger

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.selnozo.chargingkit.datasources.remote.api.HomeChargerApi
import vn.selnozo.chargingkit.datasources.remote.models.request.FriendlyNameRequest
import vn.selnozo.chargingkit.datasources.remote.models.request.OnBoardRequest
import vn.selnozo.chargingkit.datasources.remote.models.request.UpgradeFirmwareHCRequest
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.BoardFirmwareDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.ChargerHistoryDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.ChargerInfoDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.HCDeviceKeyDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.HCTransactionDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.ModelChargerDto
import vn.selnozo.chargingkitapi.models.homecharger.BoardFirmware
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.models.homecharger.HCTransaction
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository

class HomeChargerRepositoryImpl @Inject constructor(private val api: HomeChargerApi) : HomeChargerRepository {
    override fun getHCTransactionDetailById(transactionId: String?): Flow<HCTransaction> {
        return flow {
            // A null id short-circuits to a default HCTransaction without touching the network.
            if (transactionId == null) {
                emit(HCTransaction())
            }
            else {
                val response = api.getTransactionDetail(transactionId)
                // A null converter result becomes a default instance rather than an error.
                emit(HCTransactionDto.toHCTransaction(response.data) ?: HCTransaction())
            }
        }
    }

    override fun updateHCFirmware(
        identifier: String,
        model: String,
        firmwareVersion: String,
        vendor: String
    ): Flow<BoardFirmware> {
        return flow {
            // The update call's response is discarded; if it throws, the flow fails before the
            // firmware detail is read.
            api.updateFirmware(identifier, UpgradeFirmwareHCRequest(
                firmwareVersion, model, vendor
            ))
            val response = api.getFirmwareDetail(identifier)
            emit(BoardFirmwareDto.toBoardFirmware(response.data) ?: BoardFirmware())
        }
    }

    override fun updateNameHC(identifier: String, newName: String): Flow<ChargerInfo> {
        return flow {
            api.renameCharger(identifier, FriendlyNameRequest(newName))
            // The session is re-read so that the emitted ChargerInfo reflects the server's state
            // after the rename.
            val response = api.getChargerSession(identifier)
            emit(ChargerInfoDto.toChargerInfo(response.data) ?: ChargerInfo())
        }
    }

    override fun getListChargerHistory(
        identifier: String?,
        pageIndex: Int,
        pageSize: Int
    ): Flow<List<ChargerHistory>> {
        return flow {
            // This guard also keeps pageSize zero away from the division below.
            if (pageSize <= 0 || identifier == null || identifier.isEmpty()) {
                emit(emptyList())
                return@flow
            }
            // Integer division: pageIndex 9 with pageSize 10 gives (9+1)/10 = 1, while pageIndex 0
            // through 8 with pageSize 10 all give 0.
            val pageNumber = (pageIndex + 1) / pageSize
            val response = api.getStationTransactions(identifier, pageNumber, pageSize)
            // Null data yields an empty list, and entries whose conversion returns null are
            // dropped instead of failing the page.
            val result = response.data?.map { ChargerHistoryDto.toChargerHistory(it) }?.filterNotNull() ?: emptyList()
            emit(result)
        }
    }

    override fun stopCharging(identifier: String): Flow<ChargerInfo> {
        return flow {
            api.stopTransaction(identifier)
            // Suspends the collecting coroutine for 500 ms without blocking a thread, then reads
            // the session.
            delay(500)
            val response = api.getChargerSession(identifier)
            // The non-null assertion throws NullPointerException through the flow if the session
            // data cannot be converted.
            emit(ChargerInfoDto.toChargerInfo(response.data)!!)
        }
    }


    override fun onBoardDevice(identifier: String, friendlyName: String?): Flow<String> {
        return flow {
            val response = api.onboardCharger(OnBoardRequest(identifier, friendlyName))
            // Fails the flow with NullPointerException if either the converted key object or its
            // deviceKey is null.
            emit(HCDeviceKeyDto.toHCDeviceKey(response.data)?.deviceKey!!)
        }
    }

    override fun removeHomeCharger(identifier: String): Flow<Unit> {
        return flow {
            api.removeCharger(identifier)
            // Unit is emitted only after removeCharger returns normally, so collectors can treat
            // emission as success.
            emit(Unit)
        }
    }

    override fun getListCharger(): Flow<List<ModelCharger?>> {
        return flow {
            val response = api.getOwnedChargers()
            val data = response.data
            // Null and empty data both produce an empty list; converted entries may be null and
            // are kept in the list.
            if (!data.isNullOrEmpty()) {
                val chargers = data.map { ModelChargerDto.toModel(it) }
                emit(chargers)
            }
            else {
                emit(emptyList())
            }
        }
    }

    override fun getChargerDetail(identifier: String): Flow<ChargerInfo> {
        return flow {
            val response = api.getChargerSession(identifier)
            // Unlike the firmware and transaction lookups, there is no default fallback here; a
            // null conversion fails the flow.
            emit(ChargerInfoDto.toChargerInfo(response.data)!!)
        }
    }

    override fun getHCFirmwareDetailByIdentifier(identifier: String?): Flow<BoardFirmware> {
        return flow {
            // Same null short-circuit as the transaction lookup: no request is made, and a default
            // BoardFirmware is emitted.
            if (identifier == null) {
                emit(BoardFirmware())
            }
            else {
                val response = api.getFirmwareDetail(identifier)
                emit(BoardFirmwareDto.toBoardFirmware(response.data) ?: BoardFirmware())
            }
        }
    }

}
