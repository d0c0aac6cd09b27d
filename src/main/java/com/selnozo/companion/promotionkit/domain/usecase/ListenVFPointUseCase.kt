/*
 * Exposes the repository's point state flow without fetching, so collectors see VFPoint.empty
 * until a point is fetched.
 */
package com.selnozo.companion.promotionkit.domain.usecase

import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class ListenVFPointUseCase @Inject constructor(private val repos: VoucherRepository) {
    fun execute(): StateFlow<VFPoint> {
        return repos.vFPoint
    }
}
