/*
 * Runs a payment through the PayGate SDK's PaymentView and returns the outcome to the caller as a
 * RESULT_OK intent carrying an OnePayResultDTO or null. setupContent starts the payment from the
 * KEY_URL extra and watches connectivity, while onCreate observes the view model's result pair.
 * SDK callbacks, view model results and dialog choices all lead to handlePaymentResult, which
 * finishes the activity, after three seconds behind a progress dialog on success. urlLoadFailed
 * and lastPaymentUrl, set in startPayment, decide whether back asks to cancel a saved transaction
 * or simply finishes.
 */
package vn.selnozo.paymentkitui.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.INetworkConnectionManager
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.corenetwork.config.INetworkConfig
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.bravotra.paygate.sdk.PayGateSDK
import vn.bravotra.paygate.sdk.PaymentView
import vn.bravotra.paygate.sdk.listeners.PayOrderListener
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityPaymentOnepayBinding
import vn.selnozo.paymentkitui.model.OnePayResultDTO
import vn.selnozo.paymentkitui.ui.utils.CreateOrder

@AndroidEntryPoint
class OnePayActivity : Hilt_OnePayActivity<ActivityPaymentOnepayBinding>(
    ActivityPaymentOnepayBinding::inflate
) {
    companion object

    @Inject
    lateinit var networkConfig: INetworkConfig
    @Inject
    lateinit var networkConnectionManager: INetworkConnectionManager

    private var paymentView: PaymentView? = null
    private val progressDialog by lazy { ProgressDialog() }
    private val viewModel: PaymentViewModel by viewModels()

    private val disposables by lazy {
        CompositeDisposable()
    }
    /**
     * Lazy so the injected networkConfig is read only on first use in startPayment, after
     * injection; the host gets an https scheme and a trailing slash.
     */
    private val baseUrl: String by lazy {
        "https://${networkConfig.getApiHost()}/"
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        startPayment(intent.getStringExtra("KEY_URL"))
        observeNetworkState()
    }

    override fun isEdgeToEdgeEnabled(): Boolean = false

    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        paymentView = null
        // Disposing cancels a pending success timer, so finishWithResult is not called after
        // destruction.
        disposables.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Forwarded so the SDK singleton sees intents delivered to this already running activity.
        PayGateSDK.getInstance().onNewIntent(intent)
    }

    private fun handleBackPress() {
        // Null (no URL given) and true (input check yielded no transaction) both finish at once;
        // only false, set after a transaction id was saved, asks for confirmation.
        if (urlLoadFailed != false) {
            // No transaction was saved, so there is nothing to cancel
            handlePaymentResult()
        } else {
            showCancelConfirm()
        }
    }

    private fun observeViewModel() {
        viewModel.getResultLiveData().observe(this) { result ->
            when {
                // first is the success flag and second an error tag; success finishes with a null
                // result, and any other pair, including a null one, resets the result and shows
                // the failure dialog.
                result != null && result.first -> {
                    handlePaymentResult()
                }
                result != null && !result.first && result.second == "offline" -> {
                    ConnectionErrorDialogFragment.showError(
                        supportFragmentManager,
                        ConnectionErrorDialogFragment.ConnectionErrorType.Offline
                    )
                }
                result != null && !result.first && result.second == "timeout" -> {
                    ConnectionErrorDialogFragment.showError(
                        supportFragmentManager,
                        ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
                    )
                }
                else -> {
                    viewModel.resetResult()
                    showPaymentFailed()
                }
            }
        }
    }

    private fun observeNetworkState() {
        networkConnectionManager.observeConnectivity().bindObservableToLifecycle()
            .observeOnMain()
            .distinctUntilChanged()
            .subscribeSafelyOnNext {
                updateNetworkState(it)
            }
    }

    private fun updateNetworkState(networkState: NetworkState) {
        Timber.d("NetworkDebug: $networkState")
        // The banner is shown only while the state is UNAVAILABLE and hidden for every other
        // state.
        viewBinding.noInternetBanner.updateForActivity(this, networkState == NetworkState.UNAVAILABLE)
    }

    private fun handlePaymentResult(result: OnePayResultDTO? = null) {
        // Comparing with true treats a null result as unsuccessful. On success the progress dialog
        // shows for 3000 ms before finishing; anything else finishes at once.
        if (true == result?.isSuccess()) {
            Completable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOnMain()
                .doOnSubscribe {
                    //Create order success, immediately show loading
                    progressDialog.showProgress(supportFragmentManager)
                }
                .doOnComplete {
                    progressDialog.dismissProgress()
                    finishWithResult(result)
                }
                .subscribeSafelyOnComplete()
                .addTo(disposables)
        } else {
            finishWithResult(result)
        }
        // Runs right away, before the timer completes, so the stored result is cleared in both
        // branches.
        viewModel.resetResult()
    }

    private fun finishWithResult(result: OnePayResultDTO?) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                // The extra may be null, so callers get RESULT_OK even when no outcome was parsed
                // and must read the DTO to tell outcomes apart.
                putExtra("KEY_PAYMENT_RESULT", result)
            }
        )
        finish()
    }

    private var urlLoadFailed: Boolean? = null
    private var lastPaymentUrl: String? = null

    private fun startPayment(payUrlParam: String?) {
        payUrlParam?.let {
            CreateOrder.processInput(payUrlParam) { verifyToken: Pair<Boolean, String?>? ->
                if (verifyToken?.first == false && !verifyToken.second.isNullOrEmpty()) {
                    urlLoadFailed = false
                    lastPaymentUrl = verifyToken.second
                    viewModel.saveTransactionId(verifyToken.second!!, System.currentTimeMillis())
                } else {
                    urlLoadFailed = true
                }
            }
        }
        supportFragmentManager.beginTransaction()
            .also {
                // Kept in paymentView so onDestroy can drop the reference.
                paymentView = PaymentView.newInstance()
                it.replace(R.id.payment_view, paymentView!!)
                it.commit()
            }

        // onResult, onError and onCancel of the listener map to completion, error and back.
        // Completion and error always end the activity.
        PayGateSDK.getInstance().payOrder(payUrlParam, baseUrl,
            object : PayOrderListener {
                override fun onResult(url: String, vpcResultCode: String?) {
                    try {
                        // An IOException while parsing the result URL falls back to finishing with
                        // a null result.
                        CreateOrder.processResult(url) { dto ->
                            Timber.d("onPaymentCompleted ${dto?.responseCodeDesc}")
                            handlePaymentResult(dto)
                        }
                    } catch (e: IOException) {
                        Timber.d("onPaymentCompleted ${e.message}")
                        handlePaymentResult()
                    }
                }

                override fun onError(description: String) {
                    Timber.e("OnPaymentError: $description")
                    handlePaymentResult()
                }

                override fun onCancel() {
                    // SDK cancel follows the same rule as the back button.
                    handleBackPress()
                }
            }
        )
    }

    private fun showCancelConfirm() {
        OptionsDialogFragment.show(
            fragmentManager = supportFragmentManager,
            title = R.string.CA21602_cancel_payment_confirm,
            description = R.string.CA21602_cancel_payment_description,
            optionLeftText = R.string.common_btn_yes,
            optionRightText = R.string.CA50405_no_stay_here,
            onClickOptionLeft = {
                lastPaymentUrl?.let {
                    viewModel.cancelPayment(it)
                }
            },
        )
    }

    private fun showPaymentFailed() {
        OptionsStateDialogFragment.show(
            fragmentManager = supportFragmentManager,
            title = R.string.CA21602_cancel_payment_failed,
            description = R.string.CA21602_cancel_payment_error,
            singleOptionText = R.string.common_btn_close,
            onClickSingleOption = {
                handlePaymentResult(OnePayResultDTO(isCancelFailed = true))
            }
        )
    }

}
