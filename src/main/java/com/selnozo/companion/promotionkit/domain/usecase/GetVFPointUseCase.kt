package com.selnozo.companion.promotionkit.domain.usecase

import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class GetVFPointUseCase(private val repos: VoucherRepository) {
    /**
     * Emits exactly one value per collection. If fetchVFPoint throws, nothing is emitted and the
     * error reaches the collector.
     */
    operator fun invoke(): Flow<VFPoint> = flow {
        val vPoint = repos.fetchVFPoint()
        Timber.j("[HERE-21] ===> vPoint = ${vPoint.vfClubPoint}, point = ${vPoint.point}")
        emit(vPoint)
    }.flowOn(Dispatchers.IO)
}
