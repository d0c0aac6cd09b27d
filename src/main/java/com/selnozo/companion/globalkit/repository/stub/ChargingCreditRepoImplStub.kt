/*
 * Serves fixed sample charging-credit data in place of a real source, exposing it through the
 * ChargingCreditRepo flows. The model and history calls return cold flows that rebuild their
 * result from the companion's constants on each collection and ignore their arguments. A separate
 * state flow starts at ChargingCreditModel.emptyLazy and only changes to sampleModel after
 * fetchChargingCreditInfo runs, so getCreditState readers see the empty value until that call's
 * coroutine completes.
 */
package com.selnozo.companion.globalkit.repository.stub

import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.globalkit.model.ChargingCreditResponse
import com.selnozo.companion.globalkit.model.response.ChargingCreditHistoryDto
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A stub implementation of ChargingCreditRepo that serves fixed sample data.
 */
class ChargingCreditRepoImplStub : ChargingCreditRepo, CoroutineScope {

    // The backing state for the stub, filled by fetchChargingCreditInfo().
    private val infoState =
        MutableStateFlow(
            ChargingCreditModel.emptyLazy
        )
    /**
     * The context holds no Job, so coroutines started by launch have no parent and nothing here
     * cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Always true, whatever infoState currently holds.
     */
    override fun hasCredit(): Boolean {
        return true
    }

    /**
     * Each collector receives sampleModel exactly once, independent of infoState and of whether
     * fetchChargingCreditInfo has run.
     */
    override fun getChargingCreditInfo(): Flow<ChargingCreditModel?> {
        return flow {
            emit(sampleModel)
        }
    }

    /**
     * Returns the sample model together with the sample transaction history.
     */
    override fun getChargingCreditDetail(): Flow<Pair<ChargingCreditModel?, List<ChargingCreditHistory>>> {
        return flow {
            // Convert DTOs to domain models
            val history = historyDtos.mapNotNull {
                // mapNotNull keeps only non-null results, so the list has at most the four entries
                // of historyDtos.
                ChargingCreditHistory.fromDto(it)
            }
            emit(sampleModel to history)
        }
    }

    /**
     * The campaign, promotion and paging arguments are ignored; every page yields the same full
     * converted list.
     */
    override fun getChargingCreditsHistory(campaignCode: String, promotionId: String, page: Int, pageSize: Int) = flow {
        // Convert DTOs to domain models
        val history = historyDtos.mapNotNull {
            ChargingCreditHistory.fromDto(it)
        }
        emit(history)
    }

    /**
     * Same result as getChargingCreditDetail, with both codes ignored.
     */
    override fun getChargingCreditDetailFromNotify(campaignCode: String, promotionId: String): Flow<Pair<ChargingCreditModel?, List<ChargingCreditHistory>>> {
        return flow {
            val history = historyDtos.mapNotNull {
                ChargingCreditHistory.fromDto(it)
            }
            emit(sampleModel to history)
        }
    }
    /**
     * Shared by every instance, so all stubs hand out the same model and DTO objects.
     */
    companion object{
        /**
         * The sample promotion information.
         */
        internal val sampleModel =
            ChargingCreditModel(
                campaignCode =  "CAMPAIGN_CODE",
                price = 120.0,
                usedAmount = 160.0,
                unitPrice = 1_704_819_600_000L,
                expiredOnGmt = 1_708_275_600_000L,
                currency = "EUR",
                hasCreditInWallet = false
            )
        /**
         * Same fields as roundResponse except price, 1300.501 here against 1300.0 there.
         */
        private val exactResponse =
            ChargingCreditResponse(
                campaignCode =  "1",
                price = 1300.501,
                usedAmount = 2500.0,
                unitPrice = 1_704_079_800_000L,
                expiredOnGmt = 1_704_177_000_000L,
                currency = "kWh",
                hasCreditInWallet = false
            )

        /**
         * Matches exactResponse with the price fraction removed, 1300.501 becoming 1300.0.
         */
        private val roundResponse =
            ChargingCreditResponse(
                campaignCode =  "1",
                price = 1300.0,
                usedAmount = 2500.0,
                unitPrice = 1_704_079_800_000L,
                expiredOnGmt = 1_704_177_000_000L,
                currency = "kWh",
                hasCreditInWallet = false
            )

        /**
         * A typed empty DTO list for history.
         */
        private val emptyHistory = emptyList<ChargingCreditHistoryDto>()

        /**
         * The sample history data, starting as DTOs.
         */
        internal val historyDtos = listOf(
            ChargingCreditHistoryDto(
                id = "1",
                serviceCode = "EXPENSE",
                amount = 1300.0,
                transactionStartTime = "1234567899",
                expiredOnGmt = 1_704_177_000_000L,
                unitPrice = "kWh"
            ),
            ChargingCreditHistoryDto(
                id = "2",
                serviceCode = "INCOME",
                amount = 1200.0,
                transactionStartTime = "9876543219",
                expiredOnGmt = 1_704_079_800_000L,
                unitPrice = "EUR"
            ),
            ChargingCreditHistoryDto(
                id = "3",
                serviceCode = "EXPENSE",
                amount = 30.0,
                transactionStartTime = "1234567898",
                expiredOnGmt = 1_700_537_100_000L,
                unitPrice = "EUR"
            ),
            ChargingCreditHistoryDto(
                id = "3",
                serviceCode = "EXPENSE",
                amount = 30.0,
                transactionStartTime = "1234567898",
                expiredOnGmt = 1_695_263_100_000L,
                unitPrice = "EUR"
            )
        )
    }

    /**
     * Hands out the same mutable flow typed as read-only, so callers observe
     * fetchChargingCreditInfo updates but cannot emit themselves.
     */
    override fun getCreditState(): StateFlow<ChargingCreditModel?> {
        return infoState
    }

    /**
     * Returns at once; the update happens later on an IO thread, so a caller reading the value
     * straight after may still get emptyLazy.
     */
    override fun fetchChargingCreditInfo() {
        launch {
            // emit on a MutableStateFlow does not suspend; it replaces the current value and wakes
            // collectors.
            infoState.emit(sampleModel)
        }
    }
}
