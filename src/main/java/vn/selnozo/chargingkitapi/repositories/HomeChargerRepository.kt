package vn.selnozo.chargingkitapi.repositories

import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow, unlike the Rx-based repositories, so collect it from a coroutine.
 */
interface HomeChargerRepository {
    fun getHomeChargers(): Flow<*>
    fun getHomeChargerInfo(identifier: String): Flow<*>
    fun registerHomeCharger(
        identifier: String,
        model: String,
        firmwareVersion: String,
        vendor: String
    ): Flow<*>

    fun removeHomeCharger(identifier: String): Flow<Boolean>

    /**
     * pageIndex and pageSize are plain Ints, and no range is enforced here.
     */
    fun getHomeChargerHistory(
        identifier: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<*>

    fun getHomeChargerTransaction(transactionId: String): Flow<*>
    fun getHomeChargerStatus(identifier: String): Flow<*>
    fun renameHomeCharger(identifier: String, newName: String): Flow<Boolean>
    fun setHomeChargerAlias(identifier: String, friendlyName: String): Flow<*>
}
