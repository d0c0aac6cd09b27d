/*
 * Runs the RFID card detail screen's actions: it activates, deactivates, removes and renames a
 * card through GLRfidCards, and loads the primary payment method through GLPayment. Each card call
 * returns early when the id is null or empty. After completion it posts an RfidCardType code to
 * cardTypeEvent, or a name and success pair to cardNameResult for renames. Every stream is handed
 * to trackCompletable or trackSingle. selectedPaymentMethod is posted by loadPaymentMethod and set
 * directly by selectPaymentMethod, and is exposed read-only as paymentMethodLiveData.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail

import androidx.lifecycle.LiveData
import javax.inject.Inject
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.global.base.GLBasePaymentViewModel
import com.selnozo.companion.global.utils.RfidCardType
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLRfidCardNameRequest
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import com.selnozo.companion.globalkit.usecases.rfid.GLRfidCards
import dagger.hilt.android.lifecycle.HiltViewModel

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class GLRfidCardDetailViewModel @Inject constructor(
    private val rfidCards: GLRfidCards,
    private val payment: GLPayment,
    private val userManager: IUserManager
) : GLBasePaymentViewModel() {

    /**
     * first is the requested name and second is whether the rename completed; a value is posted on
     * both success and error.
     */
    val cardNameResult = MutableLiveData<Pair<String, Boolean>>()
    /**
     * Carries RfidCardType codes, for example 2 after a successful unblock or 1 after removal.
     */
    val cardTypeEvent = SingleLiveData<Int>()
    val noPaymentMethodEvent = SingleLiveData<Unit>()
    private val selectedPaymentMethod = MutableLiveData<GLCardInfoModel>()
    val paymentMethodLiveData: LiveData<GLCardInfoModel> = selectedPaymentMethod

    fun activateCard(cardId: String?) {
        // A null or empty id makes no request and posts no event.
        if (cardId.isNullOrEmpty()) {
            return
        }
        rfidCards.unblockCard(cardId)
            .doOnComplete { cardTypeEvent.postValue(RfidCardType.ActiveCard.type) }
            .trackCompletable()
    }

    fun deactivateCard(cardId: String?) {
        if (cardId.isNullOrEmpty()) {
            return
        }
        rfidCards.blockCard(cardId)
            .doOnComplete { cardTypeEvent.postValue(RfidCardType.DeActiveCard.type) }
            .trackCompletable()
    }

    /**
     * The progress type is only passed on to trackSingle; by default it is NoProgress.
     */
    fun loadPaymentMethod(type: ProgressType = ProgressType.NoProgress) {
        // When there is no current user or display name, the request is sent with an empty string.
        val userName = userManager.userRelay.value?.valueOrNull?.displayName
        (payment.addPaymentMethod(GLPaymentMethodRequest(userName ?: "")) as Single<GLPaymentMethodModel>)
            .doOnSuccess {
                // Takes the first card flagged isPrimary. A null cardInfos list or a list without
                // a primary card triggers noPaymentMethodEvent instead.
                val model = it.cardInfos?.firstOrNull { model -> model.isPrimary }
                if (model != null) {
                    selectedPaymentMethod.postValue(model)
                } else {
                    noPaymentMethodEvent.postValue(Unit)
                }
            }
            .trackSingle(type)
    }

    fun selectPaymentMethod(paymentMethod: GLCardInfoModel) {
        // This uses value rather than postValue, so it must be called on the main thread.
        selectedPaymentMethod.value = paymentMethod
    }

    fun removeCard(cardId: String?) {
        if (cardId.isNullOrEmpty()) {
            return
        }
        rfidCards.removeCard(cardId)
            .doOnComplete { cardTypeEvent.postValue(RfidCardType.RemoveCard.type) }
            .trackCompletable()
    }

    fun renameCard(cardId: String?, cardName: String) {
        if (cardId.isNullOrEmpty()) {
            return
        }
        // The rename result is reported through cardNameResult instead of cardTypeEvent.
        rfidCards.renameCard(cardId, GLRfidCardNameRequest(cardName = cardName))
            .doOnComplete { cardNameResult.postValue(Pair(cardName, true)) }
            .doOnError { cardNameResult.postValue(Pair(cardName, false)) }
            .trackCompletable()
    }
}
