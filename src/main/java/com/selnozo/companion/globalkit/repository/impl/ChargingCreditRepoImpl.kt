/*
 * Keeps the latest charging credit model in a shared state flow and offers cold flows that fetch
 * credit info, promotion info and credit history from the API. observeCredits, observeHistory and
 * refresh write each non-null fetched model into that state. hasCredit, getCreditState and the
 * lazily built hasCreditState read from it, so their answers follow whatever was last stored. The
 * class is its own coroutine scope, so refresh and the hasCredit state flow run on Dispatchers.IO.
 */
package com.selnozo.companion.globalkit.repository.impl

import com.selnozo.companion.globalkit.data.remote.ChargingCreditApi
import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.globalkit.model.response.ChargingCreditHistoryDto
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChargingCreditRepoImpl @Inject constructor(
    private val chargingCreditApi: ChargingCreditApi,
) : ChargingCreditRepo, CoroutineScope {

    /**
     * Starts from the empty model so hasCredit and the fallbacks always have a model before the
     * first fetch.
     */
    private val stateFlow = MutableStateFlow(ChargingCreditModel.empty)

    /**
     * Used by both launch in refresh and stateIn in hasCreditState, so that work runs on the IO
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun hasCredit(): Boolean {
        val isExpire = stateFlow.value.isExpire
        // A null remaining credit counts as 0.0. For example, an unexpired model with 5.0 gives
        // true, while one with 0.0 or null gives false.
        val remainingCredit = stateFlow.value.remainingCredit ?: 0.0
        return !isExpire && remainingCredit > 0.0
    }

    /**
     * Each collection makes a new API call. Unlike refresh, an exception from the call reaches the
     * collector.
     */
    override fun observeCredits(): Flow<ChargingCreditModel?> = flow {
        val creditInfo = chargingCreditApi.getChargingCreditInfo().data?.let { ChargingCreditModel.fromResponse(it) }
        if(creditInfo == null) {
            // No fresh info: emit the cached model
            emit(stateFlow.value)
        }
        else {
            emit(creditInfo)
            // The model goes to the collector first and is then stored, so getCreditState and
            // observeHasCredit observers see it afterwards.
            stateFlow.emit(creditInfo)
        }
    }

    override fun observePromotion(campaignCode: String?, promotionId: String?): Flow<Pair<ChargingCreditModel, List<ChargingCreditHistory>>> {
        return flow {
            // Uses the caller's codes and never reads or writes the shared state.
            val info = chargingCreditApi.getChargingCreditByCampaignPromotion(campaignCode = campaignCode, promotionId = promotionId).data?.let { ChargingCreditModel.fromResponse(it) }
            if (info == null) {
                // Only the first three history entries are loaded here
                val history = if (campaignCode != null && promotionId != null)
                    // History is requested only when both codes are non-null. Otherwise it is an
                    // empty list.
                    chargingCreditApi.getChargingCreditHistory(
                        campaignCode,
                        promotionId,
                        0,
                        3
                    ).data.toHistories() else emptyList()
                // Pairs the history with a newly constructed model, not the cached state.
                emit(
                    ChargingCreditModel() to
                        history
                )
            } else {
                // Looks up history with the codes from the response rather than the parameters.
                val history = chargingCreditApi.getChargingCreditHistory(
                    info.campaignCode,
                    info.promotionId,
                    0,
                    3
                ).data.toHistories()
                emit(
                    info to
                        history
                )
            }
        }
    }

    override fun observeHistory(): Flow<Pair<ChargingCreditModel, List<ChargingCreditHistory>>> {
        return flow {
            val creditInfo = chargingCreditApi.getChargingCreditInfo().data?.let { ChargingCreditModel.fromResponse(it) }
            if (creditInfo == null) {
                // Fall back to the cached model and its history
                val value = stateFlow.value
                val history = if (value.campaignCode != null && value.promotionId != null)
                    chargingCreditApi.getChargingCreditHistory(
                        value.campaignCode,
                        value.promotionId,
                        0,
                        3
                    ).data.toHistories() else emptyList()
                emit(
                    stateFlow.value to
                        history
                )
            } else {
                // The model is stored before the history request, so it stays cached even if that
                // request throws.
                stateFlow.emit(creditInfo)
                val history = chargingCreditApi.getChargingCreditHistory(
                    creditInfo.campaignCode,
                    creditInfo.promotionId,
                    0,
                    3
                ).data.toHistories()
                emit(
                    creditInfo to
                        history
                )
            }
        }
    }

    fun getChargingCreditsHistory(
        campaignCode: String,
        promotionId: String,
        page: Int,
        size: Int,
    ): Flow<List<ChargingCreditHistory>> = flow {
        emit(
            chargingCreditApi.getChargingCreditHistory(campaignCode, promotionId, page, size).data.toHistories()
        )
    }

    /**
     * Returned as a read-only StateFlow, so only this class can change the value.
     */
    override fun getCreditState(): StateFlow<ChargingCreditModel?> {
        return stateFlow
    }

    private val hasCreditState: StateFlow<Boolean> by lazy {
        // Built on the first observeHasCredit call. Eager sharing keeps it collecting in this
        // scope from then on. hasCredit reads stateFlow.value directly, and the initial value
        // comes from the model held at creation.
        stateFlow.map { hasCredit() }.stateIn(this, SharingStarted.Eagerly, hasCredit())
    }

    override fun observeHasCredit(): StateFlow<Boolean> = hasCreditState

    override fun refresh() {
        launch {
            try {
                // When data is null, the current state is left unchanged. Failures are logged and
                // not passed on, so the caller gets no signal.
                chargingCreditApi.getChargingCreditInfo().data?.let { ChargingCreditModel.fromResponse(it) }?.let { stateFlow.emit(it) }
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }
    }

    private fun List<ChargingCreditHistoryDto>?.toHistories(): List<ChargingCreditHistory> {
        // A null list becomes an empty list, and entries for which fromDto returns null are
        // dropped.
        return this?.mapNotNull { ChargingCreditHistory.fromDto(it) } ?: emptyList()
    }
}
