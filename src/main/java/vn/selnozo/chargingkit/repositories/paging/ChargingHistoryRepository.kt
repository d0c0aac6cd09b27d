/*
 * Declares factories for two charging-history data sources: the flag selects the variant of the
 * first, and the second takes no arguments.
 */
package vn.selnozo.chargingkit.repositories.paging

import vn.selnozo.chargingkit.datasources.paging.ChargingHistoryDataSource
import vn.selnozo.chargingkit.datasources.paging.GLChargingHistoryDataSource

interface ChargingHistoryRepository {
    fun createChargingHistoryDataSource(isGSM: Boolean): ChargingHistoryDataSource
    fun createGLChargingHistoryDataSource(): GLChargingHistoryDataSource
}
