/*
 * Backs the payment-method details screen: it deletes the shown card, makes a card primary, or
 * does both in sequence. The shown card is kept in cardInfoLiveData through updateCardInfo, and
 * setPrimaryCard and changePrimaryAndDelete read its id from there, so it must be set first. Each
 * server call from GLPayment goes through the base class's trackCompletable or trackSingle.
 * Results reach the screen through the Boolean event fields and the cardInfo and primaryItem
 * streams. Without a customer id, these methods return before sending anything.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.Resource
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.global.R
import com.selnozo.companion.global.base.GLBasePaymentViewModel
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLListCardInfoModel
import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GLPaymentMethodDetailsViewModel @Inject constructor(
    private val payment: GLPayment,
    private val userManager: IUserManager
) :
    GLBasePaymentViewModel() {

    val deleteLiveData = SingleLiveData<Boolean>()
    val deleteError = SingleLiveData<Boolean>()
    val primaryLiveData = SingleLiveData<Boolean>()
    val removePrimaryLiveData = SingleLiveData<Boolean>()

    private var itemCustomLiveData =  MutableLiveData<ItemCustom?>()
    val primaryItem: LiveData<ItemCustom?> = itemCustomLiveData
    private var cardInfoLiveData = MutableLiveData<GLCardInfoModel?>()
    val cardInfo: LiveData<GLCardInfoModel?> = cardInfoLiveData
    var cardInfoList: GLListCardInfoModel? = null
    var enabled = true

    // The other cards of the list this card was opened from.
    var cardList: GLListCardInfoModel? = null

    /**
     * deleteLiveData becomes true only after the server completes the delete.
     */
    fun deleteCard(cardId: String) {
        val user = getUserId()
        if (user == null) return
        val request = GLDeleteCardRequest(
            cardId = cardId,
            customerId = user
        )
        trackCompletable(
            payment.deleteCard(request).doOnComplete {
                notifySuccess()
            }
        )
    }

    /**
     * A null cardModel targets the shown card itself. For example, null with shown card c1 sends
     * c1, then marks c1 primary and fires primaryLiveData. Passing card c2 sends c2, flags c2
     * primary, clears the flag on c1 and fires removePrimaryLiveData.
     */
    fun setPrimaryCard(cardModel: GLCardInfoModel?) {

        val id = if (cardModel == null) {
            cardInfoLiveData.value?.cardId
        } else {
            cardModel.cardId
        }
        if (id.isNullOrEmpty() || getUserId().isNullOrEmpty()) return
        val request = GLPreferredPaymentRequest(
            customerId = getUserId()!!,
            cardId = id
        )
        val check = cardModel == null
        trackCompletable(
            payment.setPreferredPayment(request).doOnComplete {
                onPrimaryCardChange(check, cardModel)
            }
        )
    }

    // Makes the given card primary first, then deletes the currently shown card.
    fun changePrimaryAndDelete(cardModel: GLCardInfoModel) {
        val idDelete = cardModel.cardId
        val idPrimary = cardInfoLiveData.value?.cardId
        if (getUserId().isNullOrEmpty() || idDelete.isNullOrEmpty() || idPrimary.isNullOrEmpty()) {
            return
        }

        // flatMap starts the delete only after the preferred-payment call completes, so the shown
        // card is no longer primary when it is removed.
        val task = changePrimaryTask(GLPreferredPaymentRequest(idDelete, getUserId()!!))
            .flatMap {
                if (it.isSuccess) {
                    deleteCardSingle(idPrimary)
                } else {
                    Single.just(it)
                }
            }.subscribeOnIo().doOnSuccess {
                // A failed preferred-payment call ends the Single with an error, so this callback
                // never sees it. Only a failed delete arrives here with isSuccess false.
                if (it.isSuccess) {
                    deleteLiveData.value = true
                } else {
                    it.throwable?.let { ex -> handleError(ex) }
                    // The primary change has already succeeded at this point. The local flags are
                    // set to match it, and reassigning the same object makes cardInfo notify its
                    // observers again.
                    if (it.data == "DELETE_CARD") {
                        Timber.d("error when call delete card")
                        deleteError.value = true
                        cardModel.isPrimary = true
                        cardInfoLiveData.value?.run {
                            isPrimary = false
                            cardInfoLiveData.value = this
                        }
                    }
                }
            }

        trackSingle(task)
    }

    /**
     * Maps completion to a success Resource tagged CHANGE_PRIMARY_CARD. Errors are only logged and
     * still propagate.
     */
    private fun changePrimaryTask(request: GLPreferredPaymentRequest): Single<Resource<String>> {
        return payment.setPreferredPayment(request)
            .toSingleDefault(Resource(true, "CHANGE_PRIMARY_CARD"))
            .doOnSuccess { Resource(true, "CHANGE_PRIMARY_CARD") }
            .doOnError {
                Timber.d("error when call change primary card")
            }
    }

    /**
     * Errors become a failed Resource tagged DELETE_CARD that carries the throwable. This lets
     * changePrimaryAndDelete tell a failed delete apart.
     */
    private fun deleteCardSingle(idDelete: String): Single<Resource<String>> {
        val task = payment.deleteCard(GLDeleteCardRequest(
            cardId = idDelete,
            customerId = getUserId()!!
        ))
            .toSingleDefault(Resource(true, "DELETE_CARD"))
            .doOnSuccess { Resource(true, "DELETE_CARD") }
            .onErrorReturn {
                Resource(false, "DELETE_CARD", it)
            }
        return task
    }

    /**
     * Uses the signed-in user's displayName as the customer id. It is null when the relay has no
     * current user.
     */
    private fun getUserId(): String? {
        return userManager.userRelay.value?.valueOrNull?.displayName
    }

    private fun notifySuccess() {
        deleteLiveData.value = true
    }

    /**
     * isDefault true means the shown card became primary. Cards are changed in place, so the same
     * instance is set again to trigger observers.
     */
    private fun onPrimaryCardChange(
        isDefault: Boolean,
        item: GLCardInfoModel?
    ) {
        if (isDefault) {
            cardInfoLiveData.value?.run {
                isPrimary = true
                cardInfoLiveData.value = this
            }
            primaryLiveData.value = true
        } else {
            item?.isPrimary = true
            cardInfoLiveData.value?.run {
                isPrimary = false
                cardInfoLiveData.value = this
            }
            removePrimaryLiveData.value = true
        }
    }

    fun updateCardInfo(model: GLCardInfoModel?) {
        cardInfoLiveData.value = model
    }

    /**
     * Builds the switch row once and afterwards only updates its checked state, reassigning the
     * object to notify observers. A null card, or one that is not primary, leaves the switch
     * unchecked.
     */
    fun updatePrimaryItem(cardModel: GLCardInfoModel?) {
        if (itemCustomLiveData.value != null) {
            itemCustomLiveData.value?.switchIsChecked = cardModel?.isPrimary == true
            itemCustomLiveData.value = itemCustomLiveData.value
        } else {
            val itemCustom = ItemCustomUtils.createItemCustom(
                itemTag = "ITEM_PRIMARY_CARD",
                titleResId = R.string.CA20701_set_primary_card,
                enableSeparateView = true,
                enableSwitch = true,
                switchIsChecked = cardModel?.isPrimary == true,
                isEnable = true
            )
            itemCustomLiveData.value = itemCustom
        }
    }

    companion object
}
