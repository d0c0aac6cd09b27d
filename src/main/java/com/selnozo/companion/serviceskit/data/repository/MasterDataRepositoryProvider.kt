/*
 * Loads nearby service centers as a cold Flow: each collection calls the showroom endpoint once
 * with the given coordinates and emits one list of domain models.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.serviceskit.data.api.MasterDataApi
import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MasterDataRepositoryProvider @Inject constructor(private val api: MasterDataApi) : MasterDataRepository {
    override fun getNearbyServiceCenters(
        lat: Double?, lng: Double?
    ): Flow<List<GlServiceCenter>> {
        return flow {
            val response = api.getShowrooms(lat, lng)
            // A null data field yields an empty list, so collectors never receive null here.
            emit(response.data?.map { dto ->
                GlServiceCenter.fromDto(dto)
            } ?: listOf())
        }
    }
}
