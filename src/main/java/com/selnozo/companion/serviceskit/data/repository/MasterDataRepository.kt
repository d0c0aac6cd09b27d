/*
 * Contract for nearby service centers as a Flow. Both coordinates may be null.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter
import kotlinx.coroutines.flow.Flow

interface MasterDataRepository {
    fun getNearbyServiceCenters(latitude: Double?, longitude: Double?): Flow<List<GlServiceCenter>>
}
