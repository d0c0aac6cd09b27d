/*
 * Injectable implementation of the member-less booking-history contract, built with an API client.
 */
package vn.selnozo.chargingkit.repositories.paging

import javax.inject.Inject

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient

internal class BookingHistoryRepositoryImpl @Inject constructor(private val apiClient: ChargingApiClient) : BookingHistoryRepository {

}
