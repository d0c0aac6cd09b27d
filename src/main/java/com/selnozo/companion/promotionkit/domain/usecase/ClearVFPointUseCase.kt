package com.selnozo.companion.promotionkit.domain.usecase

import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository

/**
 * Only delegates to the repository and adds no logic of its own.
 */
class ClearVFPointUseCase(private val repos: VoucherRepository) {
    operator fun invoke() {
        repos.clearVFPoint()
    }
}
