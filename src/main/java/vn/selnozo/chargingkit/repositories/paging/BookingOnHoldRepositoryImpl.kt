/*
 * Builds booking-on-hold data sources from the API client that is injected into it.
 */
package vn.selnozo.chargingkit.repositories.paging

import javax.inject.Inject

import vn.selnozo.chargingkit.datasources.paging.BookingOnHoldDataSource
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient

internal class BookingOnHoldRepositoryImpl @Inject constructor(private val apiClient: ChargingApiClient) : BookingOnHoldRepository {
    /**
     * Constructs a new data source on every call; all of them share the same client instance.
     */
    override fun createDataSource(): BookingOnHoldDataSource {
        return BookingOnHoldDataSource(apiClient)
    }
}
