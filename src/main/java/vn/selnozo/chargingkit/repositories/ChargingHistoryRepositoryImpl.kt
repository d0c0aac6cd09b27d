/*
 * Creates paging data sources for charging history. Each source gets the shared ChargingApiClient
 * and fetches its pages itself.
 */
package vn.selnozo.chargingkit.repositories

import javax.inject.Inject

import vn.selnozo.chargingkit.datasources.paging.ChargingHistoryDataSource
import vn.selnozo.chargingkit.datasources.paging.GLChargingHistoryDataSource
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository

class ChargingHistoryRepositoryImpl @Inject constructor(
    private val api: ChargingApiClient
) : ChargingHistoryRepository {

    /**
     * isGSM is passed through unchanged, and each call builds a new, independent source.
     */
    override fun createChargingHistoryDataSource(isGSM: Boolean): ChargingHistoryDataSource {
        return ChargingHistoryDataSource(api, isGSM)
    }

    override fun createGLChargingHistoryDataSource(): GLChargingHistoryDataSource {
        return GLChargingHistoryDataSource(api)
    }
}
