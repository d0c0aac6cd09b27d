/*
 * Holds the screen state for a user's RFID cards and payment cards, and starts the flow for
 * linking a new card. fetchData loads the card list and the payment methods in parallel. It then
 * publishes the primary payment card and a sorted card list through LiveData. linkCard publishes
 * the URL and transaction id from the link request as a one-shot event. Both calls do nothing
 * unless a signed-in user with a display name is present.
 */
package com.selnozo.companion.global.rfid.rfidCard

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.globalkit.model.GLAddCardWorldLineModel
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.Resource
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import com.selnozo.companion.globalkit.usecases.rfid.GLRfidCards
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The suppression covers the casts of the use-case results to typed Single values below.
 */
@Suppress("UNCHECKED_CAST")
@HiltViewModel
class GLRfidCardViewModel @Inject constructor(
    private val rfidCards: GLRfidCards,
    private val payment: GLPayment,
    private val userManager: IUserManager,
    buildConfigManager: BuildConfigManager,
) : BaseViewModel() {

    private val selectedCard = MutableLiveData<GLCardInfoModel?>()
    /**
     * This exposes the same mutable instance, so observers outside the view model can also write
     * to it.
     */
    val selectedCardLiveData: MutableLiveData<GLCardInfoModel?> = selectedCard

    private val rfidCardsData = MutableLiveData<List<GLRfidCardModel>>()
    val rfidCardsLiveData: MutableLiveData<List<GLRfidCardModel>> = rfidCardsData

    val errorMessage = SingleLiveData<String>()
    var linkCardResult = SingleLiveData<Pair<String?, String?>>()
        private set

    /**
     * The market feature flag is read once, when the view model is built.
     */
    val isConsentForChargingEnabled = buildConfigManager.isFeatureEnabled(
        MarketFeatures.SHOW_CONSENT_FOR_CHARGING_SERVICE
    )

    fun fetchData(type: ProgressType) {

        // With no user or display name, the call returns at once and both LiveData keep their
        // previous values.
        val user = userManager.userRelay.value?.valueOrNull ?: return
        val displayName = user.displayName ?: return
        val paymentRequest = GLPaymentMethodRequest(displayName)

        // Each source turns its errors into a failed Resource, so a failure in one request does
        // not cancel the other.
        val task = Single
            .zip(
                fetchRfidCardsTask(),
                fetchPaymentMethodsTask(paymentRequest),
            ) { t1, t2 -> Pair(t1, t2) }
            .subscribeOnIo()
            .doOnSuccess {
                val rfidCards = it.first.data
                val paymentMethod = it.second.data
                // If the payment request fails, the previous selection stays. If it succeeds but
                // no card has isPrimary true, the selection becomes null.
                if (it.second.isSuccess) {
                    selectedCard.value = paymentMethod?.cardInfos?.firstOrNull { method ->
                        method.isPrimary == true
                    }
                }
                if (it.first.isSuccess) {
                    // A non-empty list gets an extra empty entry before sorting
                    val output = if (rfidCards.isNullOrEmpty()) emptyList() else {
                        rfidCards.toArrayList().apply {
                            add(GLRfidCardModel())
                        }.run(::sortData)
                    }
                    rfidCardsData.value = output
                } else {
                    rfidCardsData.value = emptyList()
                    // Only a card-list failure clears the list and maps its throwable into an
                    // error message. A payment failure alone shows no message.
                    errorMessage.value = it.first.throwable?.let(appErrorManager::mapError)?.error
                }
            }

        trackSingle(task, type)
    }

    fun linkCard() {
        val user = userManager.userRelay.value?.valueOrNull ?: return
        val displayName = user.displayName ?: return
        val params = GLLinkCardRequest(customerId = displayName)
        // Unlike the fetch tasks, this one has no onErrorReturn, so errors reach trackSingle
        // without any mapping here.
        val task = (payment.linkCardWithVerification(params) as Single<GLAddCardWorldLineModel>).doOnSuccess {
            linkCardResult.value = Pair(it.url, it.transactionId)
        }
        trackSingle(task)
    }

    private fun fetchPaymentMethodsTask(params: GLPaymentMethodRequest): Single<Resource<GLPaymentMethodModel>> {
        // Success becomes Resource(true, model), and any error becomes Resource(false, null,
        // cause).
        return (payment.addPaymentMethod(params) as Single<GLPaymentMethodModel>)
            .map { Resource(true, it) }
            .onErrorReturn(::paymentMethodErrorResource)
    }

    private fun paymentMethodErrorResource(cause: Throwable) = Resource<GLPaymentMethodModel>(false, null, cause)

    private fun fetchRfidCardsTask(): Single<Resource<List<GLRfidCardModel>>> {
        return (rfidCards.getCards() as Single<List<GLRfidCardModel>>)
            .map { Resource(true, it) }
            .onErrorReturn(::rfidCardsErrorResource)
    }

    private fun rfidCardsErrorResource(cause: Throwable) = Resource<List<GLRfidCardModel>>(false, null, cause)

    // Descending by card id, then (stable) descending by active flag
    private fun sortData(methods: List<GLRfidCardModel>): List<GLRfidCardModel> {
        // For example, take ids 3, 5 and 1, where only id 5 returns false from isActive(). The
        // first sort gives 5, 3, 1, and the stable second sort gives 3, 1, 5.
        return methods.sortedByDescending {
            it.cardId
        }.sortedByDescending {
            it.isActive()
        }
    }
}
