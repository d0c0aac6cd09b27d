package vn.selnozo.chargingkit.repositories.paging

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient

/**
 * Keeps apiClient but overrides nothing, since the interface declares nothing.
 */
internal class BookingHistoryRepositoryImpl(private val apiClient: ChargingApiClient) : BookingHistoryRepository {

}
