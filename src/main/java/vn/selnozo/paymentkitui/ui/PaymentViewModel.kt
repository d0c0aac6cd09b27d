/*
 * Cancels a pending payment and keeps one transaction record per user in shared preferences.
 * cancelPayment sends the outcome into resultLiveData: (true, null) on completion, or (false,
 * error code) on failure. Callers read that through getResultLiveData and clear it with
 * resetResult. Records are stored under "ONEPAY_TRANSACTION_ID" plus the current user's display
 * name.
 */
package vn.selnozo.paymentkitui.ui

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.paymentkitapi.usecases.CancelPaymentUseCase
import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel

@HiltViewModel
class PaymentViewModel
    @Inject
    constructor(
        private val cancelPaymentUseCase: CancelPaymentUseCase,
        private val userManager: IUserManager,
        private val prefs: AppSharedPreference,
    ) : BasePaymentViewModel() {
        private val resultLiveData = SingleLiveData<Pair<Boolean, String?>>()

        private fun onPaymentCompleted() {
            resultLiveData.postValue(true to null)
        }

        private fun onPaymentError(throwable: ViewModelState.Error) {
            resultLiveData.postValue(false to throwable.code)
        }

        fun removeTransactionId(email: String? = null) {
            // If no email is passed and there is no current user, the method returns without
            // touching preferences.
            val userEmail = email ?: getCurrentUserEmail() ?: return
            prefs.remove("ONEPAY_TRANSACTION_ID$userEmail")
        }

        // The display name serves as the key suffix. It is null when the relay holds no user
        // value.
        private fun getCurrentUserEmail() = userManager.userRelay.value?.getValueOrNull()?.displayName

        fun cancelPayment(transactionId: String) {
            // Success is posted from doOnComplete. Failures reach onPaymentError through the
            // onError handler given to trackCompletable.
            cancelPaymentUseCase.invoke(transactionId).doOnComplete { onPaymentCompleted() }
                .trackCompletable(onError = ::onPaymentError)
        }

        fun getResultLiveData(): SingleLiveData<Pair<Boolean, String?>> {
            return resultLiveData
        }

        // SingleLiveData never delivers null, so this clears a pending result without notifying.
        fun resetResult() {
            resultLiveData.value = null
        }

        fun saveTransactionId(
            transactionId: String,
            transactionTime: Long,
        ) {
            // The value joins id and time with a pipe, so id "T1" at time 1700 is stored as
            // "T1|1700". A null display name turns into the text "null" inside the key.
            prefs.putString(
                "ONEPAY_TRANSACTION_ID${getCurrentUserEmail()}",
                "$transactionId|$transactionTime",
            )
        }
    }
