/*
 * Clears the stored point through the voucher repository; nothing is fetched or returned.
 */
package com.selnozo.companion.promotionkit.domain.usecase

import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import javax.inject.Inject

class ClearVFPointUseCase @Inject constructor(private val repos: VoucherRepository) {
    fun execute() {
        repos.clearVFPoint()
    }
}
