/*
 * Declares home charger operations as coroutine Flows, mostly keyed by a charger identifier;
 * stopping and renaming emit the updated charger info.
 */
package vn.selnozo.chargingkitapi.repositories

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.BoardFirmware
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.models.homecharger.HCTransaction
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger

interface HomeChargerRepository {
    /**
     * List elements are nullable, so consumers must skip or handle null chargers.
     */
    fun getListCharger(): Flow<List<ModelCharger?>>
    fun getChargerDetail(identifier: String): Flow<ChargerInfo>
    fun onBoardDevice(identifier: String, friendlyName: String?): Flow<String>
    /**
     * Emits Unit, so removal signals only completion and carries no data.
     */
    fun removeHomeCharger(identifier: String): Flow<Unit>
    /**
     * Unlike most calls here, the identifier is nullable; paging uses pageIndex with pageSize
     * items per page.
     */
    fun getListChargerHistory(identifier: String?, pageIndex: Int, pageSize: Int): Flow<List<ChargerHistory>>
    fun getHCTransactionDetailById(transactionId: String?): Flow<HCTransaction>
    fun stopCharging(identifier: String): Flow<ChargerInfo>
    fun updateNameHC(identifier: String, newName: String): Flow<ChargerInfo>
    fun updateHCFirmware(identifier: String, model: String, firmwareVersion: String, vendor: String): Flow<BoardFirmware>
    fun getHCFirmwareDetailByIdentifier(identifier: String?): Flow<BoardFirmware>
}
