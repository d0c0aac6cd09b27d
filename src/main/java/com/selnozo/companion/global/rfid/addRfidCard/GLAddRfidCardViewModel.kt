/*
 * Backs the add-RFID-card screen by tracking whether the card name, the card number and a payment
 * method are all set, loading the user's primary payment card and submitting the new card. Views
 * report field validity through the two setters and then call updateButtonEnabled, which combines
 * those flags with the selected method into buttonEnabled. loadDefaultPaymentMethod fills
 * paymentMethod or fires noCardEvent. addRfidCard fires addSuccess once the request completes, and
 * both requests are handed to the base class's tracking helpers.
 */
package com.selnozo.companion.global.rfid.addRfidCard

import androidx.lifecycle.LiveData
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.global.base.GLBasePaymentViewModel
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.request.GLAddRfidCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import com.selnozo.companion.globalkit.usecases.rfid.GLRfidCards
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class GLAddRfidCardViewModel @Inject constructor(
    private val rfidCards: GLRfidCards,
    private val payment: GLPayment,
    private val userManager: IUserManager
) : GLBasePaymentViewModel() {

    val addSuccess = SingleLiveData<Boolean>()
    val buttonEnabled = SingleLiveData<Boolean>()
    val noCardEvent = SingleLiveData<Unit>()

    private var cardNameValid = false
    private var cardNumberValid = false

    private val selectedPaymentMethod = MutableLiveData<GLCardInfoModel>()
    val paymentMethod: LiveData<GLCardInfoModel> = selectedPaymentMethod

    /**
     * Only completion is observed here, and the chain is passed to trackCompletable without an
     * error handler of its own.
     */
    fun addRfidCard(cardNumber: String, cardName: String) {
        rfidCards
            .addCard(GLAddRfidCardRequest(cardName, cardNumber))
            .doOnComplete {
                addSuccess.postValue(true)
            }.trackCompletable()
    }

    fun updateButtonEnabled() {
        // The setters do not call this, so callers must invoke it after changing validity or the
        // payment method; it assigns .value, so it must run on the main thread.
        buttonEnabled.value = cardNumberValid && cardNameValid && selectedPaymentMethod.value != null
    }

    fun loadDefaultPaymentMethod() {
        // Stops silently when no user is loaded or the user has no displayName, because
        // displayName is what gets sent as the user id.
        val user = userManager.userRelay.value?.valueOrNull ?: return
        val userId = user.displayName ?: return

        (payment.addPaymentMethod(GLPaymentMethodRequest(userId)) as Single<GLPaymentMethodModel>)
            .doOnSuccess {
                // Pick the primary card; report when the user has none
                val defaultMethod = it.cardInfos?.firstOrNull { it.isPrimary }
                // With cardInfos [A, B(primary), C(primary)], B is chosen because it is the first
                // primary entry; a null list, or one with no primary card, posts noCardEvent
                // instead.
                if (defaultMethod != null) {
                    selectedPaymentMethod.postValue(defaultMethod)
                } else {
                    noCardEvent.postValue(Unit)
                }
            }
            .trackSingle()
    }

    fun setCardNameValid(valid: Boolean) {
        cardNameValid = valid
    }

    fun setCardNumberValid(valid: Boolean) {
        cardNumberValid = valid
    }

    fun setSelectedPaymentMethod(paymentMethod: GLCardInfoModel?) {
        selectedPaymentMethod.value = paymentMethod
    }
}
