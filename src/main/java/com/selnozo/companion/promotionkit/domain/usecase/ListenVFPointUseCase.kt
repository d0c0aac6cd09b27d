package com.selnozo.companion.promotionkit.domain.usecase

import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow gives each new collector its current value straight away.
 */
class ListenVFPointUseCase(private val repos: VoucherRepository) {
    operator fun invoke(): StateFlow<VFPoint?> {
        return repos.vFPoint
    }
}
