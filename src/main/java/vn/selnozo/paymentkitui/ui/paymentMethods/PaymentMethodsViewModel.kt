/*
 * Loads payment methods through the GetPaymentMethods use case and publishes them as a pair of the
 * sorted list and a success flag. loadPaymentMethods runs one fetch and hands it to trackSingle
 * with the caller's progress type. loadAfterAddCard instead polls on a timer and raises a one-time
 * success event once a fetched method's token number matches the added card. The polling
 * subscription is kept in a field so it can be disposed on a match or when the ViewModel is
 * cleared.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods

import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.BuildConfigManager

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Predicate

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods
import vn.selnozo.paymentkitapi.usecases.base.UseCase
import vn.selnozo.paymentkitui.model.OnePayResultDTO

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val getPaymentMethods: GetPaymentMethods,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    private var disposable: Disposable? = null

    /**
     * The Boolean is true after a successful load and false after an error, in which case the list
     * is empty.
     */
    private val methodsLiveData = MutableLiveData<Pair<List<PaymentMethodModel>, Boolean>>()
    private val successEvent = SingleLiveData<Boolean>()

    /**
     * This works because sortedByDescending is stable: defaultFlag ordering wins and ties keep the
     * descending id order, so ids 1(default),2,3 become 1,3,2.
     */
    private fun sortData(list: List<PaymentMethodModel>) =
        list.sortedByDescending { it.id }.sortedByDescending { it.defaultFlag }

    fun getMethodsLiveData() = methodsLiveData

    fun loadPaymentMethods(progressType: ProgressType) {
        val single = getPaymentMethods(UseCase.None()).doOnSuccess {
            val methods = sortData(it).toArrayList()
            // The -1 entry is added only when the fetch returned something, so an empty result
            // stays empty.
            if (it.isNotEmpty()) {
                // placeholder entry at the top of the list
                methods.add(0, PaymentMethodModel(-1, "", "", "", "", "", false, false, "", "", false))
            }
            methodsLiveData.postValue(Pair(methods, true))
        }.doOnError {
            methodsLiveData.postValue(Pair(arrayListOf(), false))
        }
        trackSingle(single, progressType)
    }

    fun getSuccessEvent() = successEvent

    fun isDevelopmentBuild() = buildConfigManager.isDevelopment()

    // Polls the payment methods every few seconds until the added card shows up
    fun loadAfterAddCard(result: OnePayResultDTO) {
        // startWithItem adds an immediate tick before the 3-second interval, and takeUntil
        // completes after passing tick 5, so the ticks are 0,0,1,2,3,4,5: at most seven fetches
        // over about 18 seconds.
        disposable = Observable.interval(
            3L,
            TimeUnit.SECONDS
        )
            .observeOnMain()
            .startWithItem(0L)
            .takeUntil(Predicate {
                it >= 5L
            })
            .switchMap {
                // switchMap drops a still-running fetch when the next tick arrives; a fetch error
                // ends the whole poll at the error callback.
                getPaymentMethods(UseCase.None()).doOnSuccess {
                    val methods = sortData(it).toArrayList()
                    if (it.isNotEmpty()) {
                        methods.add(0, PaymentMethodModel(-1, "", "", "", "", "", false, false, "", "", false))
                    }
                    methodsLiveData.value = Pair(methods, true)
                }.doOnError {
                    methodsLiveData.value = Pair(arrayListOf(), false)
                }.toObservable()
            }
            .map {
                val found = it.find { method ->
                    method.tokenNumber == result.tokenNumber
                }
                Timber.d("loadAfterAddCard success = " + (found != null))
                found != null
            }
            .doOnSubscribe {
                showLoading(ProgressType.ProgressDialog)
            }
            .doFinally {
                resetState()
            }
            .subscribe({
                if (it) {
                    // Disposing stops further polling after the first match; if no match arrives
                    // before tick 5, the stream completes without a success event.
                    disposable?.dispose()
                    successEvent.value = true
                }
            }, {
                Timber.d(it)
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
