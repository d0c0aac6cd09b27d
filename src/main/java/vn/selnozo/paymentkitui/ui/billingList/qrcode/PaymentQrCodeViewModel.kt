/*
 * Drives a QR-code payment screen. requestQrCodePayment requests a QR payment and hands the result
 * to _qrCodeResult. It then stores the transaction under the current user's email and starts
 * polling. Polling ticks every second to push the remaining time, checks the collect status every
 * fifth tick, and runs until stopPolling or onCleared disposes it. cancelQrPayment cancels the
 * transaction, clears the stored entry and reports the outcome through cancelResult.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.subscribeNext
import com.selnozo.companion.core.extensions.validity.validOrNull
import vn.selnozo.paymentkitapi.models.BillSummaryRequestModel
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

import vn.selnozo.paymentkitapi.models.PayCollectStatusModel
import vn.selnozo.paymentkitapi.models.PaymentByQrCodeModel
import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase
import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase

@HiltViewModel
class PaymentQrCodeViewModel @Inject constructor(
    private val cancelQrPaymentUseCase: CancelQrPaymentUseCase,
    private val getPayCollectStatusUseCase: GetPayCollectStatusUseCase,
    private val paymentByQrCodeUseCase: PaymentByQrCodeUseCase,
    private val userManager: IUserManager,
    private val prefs: AppSharedPreference
) : BaseViewModel() {

    private var _qrCodeResult = MutableLiveData<PaymentByQrCodeModel>()
    val qrCodeResult: LiveData<PaymentByQrCodeModel>
        get() = _qrCodeResult
    /**
     * First is true with a null second on a completed cancel; on failure it is false and carries
     * the error's code.
     */
    val cancelResult = SingleLiveData<Pair<Boolean, String?>>()
    val errorMessage = SingleLiveData<String>()
    val collectStatus = SingleLiveData<PayCollectStatusModel>()

    /**
     * Remaining milliseconds until expiredTime, negative once it has passed.
     */
    private val countdownEvent = LiveEvent<Long>()
    val countdown: LiveData<Long> = countdownEvent

    private val userEmail: String?
        get() = userManager.userRelay.value.validOrNull()?.displayName

    /**
     * Holds the single interval subscription so a restart or onCleared can dispose it.
     */
    private var pollingDisposable: Disposable? = null

    /**
     * Latest QR result, set at once so startPolling does not wait for the posted LiveData value.
     */
    private var latestQrCode: PaymentByQrCodeModel? = null

    fun requestQrCodePayment(
        billList: List<BillSummaryRequestModel>?,
        finalPayAmount: Double?,
        voucherAppliedList: List<SummaryVoucherModel.AppliedVoucherInfo>?,
        billIssueDate: Long?,
    ) {
        val billIds = billList?.map { it.id }
        val amount = finalPayAmount
        val discount = voucherAppliedList
        val issueDate = billIssueDate
        // With no bills or no amount nothing is requested and no LiveData receives a value.
        if (billIds.isNullOrEmpty() || amount == null) {
            Timber.e("billIds is isNullOrEmpty")
            return
        }
        val param = PaymentByQrCodeUseCase.Param(billIds, amount, discount)
        val single: Single<PaymentByQrCodeModel> = paymentByQrCodeUseCase.invoke(param)
            .doOnSuccess { result ->
                latestQrCode = result
                _qrCodeResult.postValue(result)
                saveTransaction(result.id!!, System.currentTimeMillis(), result.billType!!, issueDate)
                // startPolling takes its model from latestQrCode, so it must run after the result
                // is stored above.
                startPolling()
            }
        // Failures reach the screen only as a message through errorMessage, and no transaction is
        // stored.
        executeSingle(single) { error -> errorMessage.postValue(error.error) }
    }

    fun saveTransaction(
        transactionId: String,
        transactionTime: Long,
        billType: String,
        issueDate: Long?
    ) {
        val email = userEmail
        // Fields are joined with '|', and issueDate is left empty when null: id T1, time 1000 and
        // type X give "T1|1000|X|". The key ends with the email, so each user keeps one entry that
        // a new request overwrites.
        val value = "$transactionId|$transactionTime|$billType|${issueDate?.toString() ?: ""}"
        prefs.putString("ONEPAY_TRANSACTION_ID$email", value)
    }

    /**
     * Cập nhật đếm ngược mỗi giây và cứ 5 giây kiểm tra trạng thái thanh toán một lần.
     */
    fun startPolling() {
        // Disposing any earlier subscription first keeps only one interval running, even when this
        // is called twice.
        stopPolling()
        val model = latestQrCode ?: _qrCodeResult.value
        val billType = model?.billType
        val transactionId = model?.id
        val expiredTime = model?.expiredTime ?: 0L

        // A missing expiredTime becomes 0, so polling starts only when id, bill type and expiry
        // are all present.
        if (transactionId.isNullOrEmpty() || billType.isNullOrEmpty() || expiredTime == 0L) return

        // Ticks start at once and count 0, 1, 2, and so on. Ticks 0, 5 and 10 fetch the real
        // status and the rest emit an empty model, so every tick updates the countdown.
        pollingDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .flatMap { seconds ->
                if (seconds % 5 == 0L) {
                    val param = GetPayCollectStatusUseCase.Param(transactionId, billType)
                    // Errors become an empty model so a failed check does not end the interval
                    // stream; only real responses reach collectStatus.
                    getPayCollectStatusUseCase.invoke(param)
                        .toObservable()
                        .doOnNext { collectStatus.postValue(it) }
                        .onErrorReturnItem(PayCollectStatusModel()) // <- làm phẳng lỗi ngay ở đây
                } else {
                    Single.create<PayCollectStatusModel> { emitter -> emitter.onSuccess(PayCollectStatusModel()) }
                        .toObservable()
                }
            }
            .subscribeNext { status -> updateCountdown(expiredTime, status) }
    }

    private fun updateCountdown(
        expiredTime: Long,
        status: PayCollectStatusModel
    ) {
        // Read from the device clock on each tick: an expiredTime 60000 ms ahead gives 60000, then
        // about 59000 one tick later.
        val remaining = expiredTime - Date().time
        countdownEvent.postValue(remaining)
    }

    fun stopPolling() {
        pollingDisposable?.dispose()
    }

    fun cancelQrPayment(
        transactionId: String?,
        billType: String?,
        issuedDateMillis: Long?
    ) {
        // Chỉ gọi API nếu transactionId hợp lệ
        if (transactionId.isNullOrEmpty() || billType.isNullOrEmpty()) {
            // Returns without posting to cancelResult, so the screen gets no answer here.
            return
        }

        val param = CancelQrPaymentUseCase.Param(
            transactionId,
            billType,
            issuedDateMillis
        )

        val completable: Completable = cancelQrPaymentUseCase.invoke(param)
            .doOnComplete { onCancelSuccess() }
        executeCompletable(completable) { error -> onCancelError(error) }
    }

    private fun onCancelSuccess() {
        saveTransactionId()
        cancelResult.postValue(Pair(true, null))
    }

    fun saveTransactionId(email: String? = null) {
        val targetEmail = email ?: userEmail
        // With neither a passed nor a current email, nothing is removed.
        val token = targetEmail ?: return
        prefs.remove("ONEPAY_TRANSACTION_ID$token")
    }

    private fun onCancelError(error: ViewModelState.Error) {
        cancelResult.postValue(Pair(false, error.code))
    }

    override fun onCleared() {
        // Ends the interval so it stops posting once the ViewModel is gone.
        stopPolling()
        super.onCleared()
    }
}
