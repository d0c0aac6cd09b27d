/*
 * Fetches the current point once from the voucher repository, logs it and emits it as a
 * single-value flow.
 */
package com.selnozo.companion.promotionkit.domain.usecase

import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import javax.inject.Inject

class GetVFPointUseCase @Inject constructor(private val repos: VoucherRepository) {
    /**
     * The flow is cold, so each collection calls fetchVFPoint again. flowOn runs that suspend call
     * on the IO dispatcher, and a thrown error reaches the collector.
     */
    fun execute(): Flow<VFPoint> = flow {
        val vPoint = repos.fetchVFPoint()
        Timber.i("[HERE-21] ===> vPoint = ${vPoint.vfClubPoint}, point = ${vPoint.point}")
        emit(vPoint)
    }.flowOn(Dispatchers.IO)
}
