/*
 * Loads the current user's saved payment cards together with their billing address, and starts the
 * add-card flow. getPaymentMethods zips the two requests into one pair of card list and address
 * for paymentResults, and reports loading and errors through separate observables. Each request
 * turns its own failure into a failed Resource, so one failing call does not cancel the other.
 * linkCard chooses one of two link calls depending on whether the build config reports Stripe as
 * available. Both entry points need the current user's display name and do nothing without it.
 */
package com.selnozo.companion.global.payment.paymentMethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.global.base.GLBasePaymentViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.Resource
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isConfigFlagEnabled
import com.selnozo.companion.global.payment.billingaddress.BillingAddress
import com.selnozo.companion.globalkit.model.GLAddCardStripeModel
import com.selnozo.companion.globalkit.model.GLAddCardWorldLineModel
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import com.selnozo.companion.globalkit.model.request.CurrencyCode
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.response.GLBillingAddressDto
import com.selnozo.companion.globalkit.repository.GLBillRepository
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Allows the unchecked casts of the payment use case results to typed Singles in linkCard and
 * getPaymentMethodsTask.
 */
@Suppress("UNCHECKED_CAST")
@HiltViewModel
class GLPaymentMethodViewModel @Inject constructor(
    private val payment: GLPayment,
    private val userManager: IUserManager,
    private val billRepository: GLBillRepository,
    private val buildConfigManager: BuildConfigManager,
    private val remoteConfigManager: IRemoteConfigManager,
) : GLBasePaymentViewModel() {

    /**
     * Mutable backing value that only this class writes; observers read it through paymentResults.
     */
    private val paymentResult: MutableLiveData<Pair<List<GLCardInfoModel>, BillingAddress?>> = MutableLiveData()
    val paymentResults: LiveData<Pair<List<GLCardInfoModel>, BillingAddress?>> = paymentResult

    /**
     * Holds the url first and the transaction id second from a started card link.
     */
    val addCardResult: SingleLiveData<Pair<String?, String?>> = SingleLiveData()
    val loadingState: SingleLiveData<Boolean> = SingleLiveData()
    val errorMessage: SingleLiveData<String> = SingleLiveData()

    fun linkCard() {
        // Returns silently when there is no user or no display name; the display name is sent as
        // the customer id.
        val name = userManager.userRelay.value?.valueOrNull?.displayName ?: return
        // When Stripe is available the request uses the NA currency code; otherwise it uses the EU
        // code and the verification call.
        if (isStripeAvailable()) {
            val param = GLLinkCardRequest(currencyCode = CurrencyCode.NA.code, customerId = name)
            (payment.linkCard(param) as Single<GLAddCardStripeModel>)
                .doOnSuccess { result -> addCardResult.value = Pair(result.url, result.transactionId) }
                .trackSingle()
        } else {
            val param = GLLinkCardRequest(currencyCode = CurrencyCode.EU.code, customerId = name)
            (payment.linkCardWithVerification(param) as Single<GLAddCardWorldLineModel>)
                .doOnSuccess { result -> addCardResult.value = Pair(result.url, result.transactionId) }
                .trackSingle()
        }
    }

    fun getPaymentMethods(type: ProgressType) {
        // When there is no display name, nothing is requested and loadingState is never set.
        userManager.userRelay.value?.valueOrNull?.displayName?.let { name ->
            val param = GLPaymentMethodRequest(name = name)
            // zip emits once both tasks have emitted; because each task catches its own error, one
            // call failing still produces a pair.
            val task = Single.zip(getBillingAddressTask(), getPaymentMethodsTask(param)) { t1: Resource<BaseResponse<GLBillingAddressDto>>, t2: Resource<GLPaymentMethodModel> -> Pair(t1, t2) }
            task.subscribeOnIo()
                .doOnSubscribe { loadingState.value = true }
                .doOnSuccess { (billingAddressResource, paymentResource) ->
                    loadingState.value = false
                    val billingAddressData = billingAddressResource.data
                    val paymentData = paymentResource.data
                    // Only when both calls succeed are the cards and the address published
                    // together.
                    if (billingAddressResource.isSuccess && paymentResource.isSuccess) {
                        val userCards = buildCardList(paymentData)
                        val billingAddress = mapBillingAddress(billingAddressData)
                        paymentResult.value = Pair(userCards, billingAddress)
                    } else {
                        when {
                            // With both calls failed, the message comes from the payment error and
                            // an empty list with no address is published.
                            billingAddressData == null && paymentData == null -> {
                                errorMessage.value = paymentResource.throwable?.let { appErrorManager.mapError(it) }?.error
                                paymentResult.value = Pair(emptyList(), null)
                            }

                            // The first branch already took the case where both are null, so here
                            // paymentData is non-null and the `!!` holds.
                            billingAddressData == null -> {
                                errorMessage.value = billingAddressResource.throwable?.let { appErrorManager.mapError(it) }?.error
                                val userCards = buildCardList(paymentData!!)
                                paymentResult.value = Pair(userCards, null)
                            }

                            else -> {
                                // Reached when the address data is present but the payment call
                                // failed, so only the address is kept.
                                errorMessage.value = paymentResource.throwable?.let { appErrorManager.mapError(it) }?.error
                                val billingAddress = mapBillingAddress(billingAddressData)
                                paymentResult.value = Pair(emptyList(), billingAddress)
                            }
                        }
                    }
                }
                .trackSingle(type)
        }
    }

    /**
     * Wraps the bill summary so that an error becomes a failed Resource instead of an error
     * signal.
     */
    private fun getBillingAddressTask(): Single<Resource<BaseResponse<GLBillingAddressDto>>> {
        return billRepository.getBillSummary()
            .map { Resource(isSuccess = true, data = it) }
            .onErrorReturn { Resource(isSuccess = false, throwable = it) }
    }

    /**
     * Wraps the payment method call the same way, so zip always receives a value from it.
     */
    private fun getPaymentMethodsTask(param: GLPaymentMethodRequest): Single<Resource<GLPaymentMethodModel>> {
        return (payment.addPaymentMethod(param) as Single<GLPaymentMethodModel>)
            .map { Resource(isSuccess = true, data = it) }
            .onErrorReturn { Resource(isSuccess = false, throwable = it) }
    }

    private fun buildCardList(userCards: GLPaymentMethodModel?): List<GLCardInfoModel> {
        // A null model or an empty card list gives an empty result.
        val currentCards = userCards?.cardInfos
        return if (!currentCards.isNullOrEmpty()) {
            // Each card's isPrimary is reset: it is true only for the card whose id equals
            // preferredPayment.
            currentCards.forEach { card -> card.isPrimary = card.cardId == userCards?.preferredPayment }
            val sortedCards = sortData(currentCards).toArrayList()
            if (sortedCards.isNotEmpty()) {
                // A default GLCardInfoModel goes in at index 0, so the list holds one more entry
                // than there are cards. For ids 1, 3, 2 with preferred 2, the result is [default,
                // 2, 3, 1].
                sortedCards.add(0, GLCardInfoModel())
            }
            return sortedCards
        } else emptyList()
    }

    // Primary card first, the rest by card id in descending order
    private fun sortData(methods: List<GLCardInfoModel>): List<GLCardInfoModel> {
        // The second sort is stable, so the cards after the primary one keep the id order set by
        // the first sort. Because true ranks above false, the primary card comes first.
        return methods.sortedByDescending { it.cardId }.sortedByDescending { it.isPrimary }
    }

    /**
     * Returns null when the response or its data is null.
     */
    private fun mapBillingAddress(billingAddressData: BaseResponse<GLBillingAddressDto>?): BillingAddress? {
        val dto = billingAddressData?.data
        return dto?.let { BillingAddress.fromDto(it) }
    }

    fun isStripeAvailable(): Boolean = buildConfigManager.isStripeAvailable()
    fun shouldShowConsent(): Boolean = buildConfigManager.isFeatureEnabled(MarketFeatures.SHOW_CONSENT_FOR_CHARGING_SERVICE)
    /**
     * Reads the STRIPE remote flag, which counts as enabled when no value is available.
     */
    fun isStripeRemoteEnabled(): Boolean = remoteConfigManager.isConfigFlagEnabled("STRIPE", true)
}
