/*
 * Base fragment that starts the payment and OnePay screens and turns their activity results into
 * callbacks. A caller passes a callback to launchPaymentForResult or handleRedirectUrl, and it is
 * stored in a field. The launch then goes through iNavigator.navigateToAddCardAs when
 * buildConfigManager.isSelnoZoAS() is true, or through a direct intent otherwise. Later, the
 * matching launcher's result handler reads the stored callback. Both launchers are registered
 * during construction, because the Activity Result API rejects registration once the fragment is
 * created. The view model is created lazily, on first use, from a class found by reflection.
 */
package vn.selnozo.paymentkitui.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.managers.BuildConfigManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import vn.selnozo.paymentkitui.PaymentNavigator
import vn.selnozo.paymentkitui.model.OnePayResultDTO
import vn.selnozo.paymentkitui.ui.OnePayActivity
import vn.selnozo.paymentkitui.ui.PaymentActivity
import vn.selnozo.paymentkitui.ui.aspayment.model.AsPaymentStatus

abstract class BasePaymentFragment<VM : BaseViewModel, VB : ViewBinding>(bindingFactory: (inflater: LayoutInflater) -> VB) :
    BaseFragment<VB>(bindingFactory) {
    /**
     * Only the latest handleRedirectUrl callback is kept. A second call before a result arrives
     * replaces the first, and null turns OnePay results into no-ops.
     */
    private var statusCallback: ((OnePayResultDTO?, AsPaymentStatus?) -> Unit)? = null
    /**
     * Same rule for launchPaymentForResult: the latest callback wins, and null silences results.
     */
    private var resultCallback: ((OnePayResultDTO?, Boolean?) -> Unit)? = null

    /**
     * The build config manager.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * The payment navigator.
     */
    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    /**
     * The lazy view model.
     */
    @get:JvmName("getPaymentViewModel")
    protected val viewModel: VM by lazy {
        createViewModel()
    }

    /**
     * Results of OnePay launches go to handleOnePayResult and from there to statusCallback.
     */
    private val onePayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleOnePayResult(result)
    }

    /**
     * Results of payment launches go to handleDefaultResult and from there to resultCallback.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleDefaultResult(result)
    }

    private fun launchPaymentActivity(context: Context) {
        // The AS build hands the fixed code 29 and the payment launcher to the navigator. Other
        // builds start PaymentActivity directly with an open_page_position extra of 26.
        if (buildConfigManager.isSelnoZoAS()) {
            iNavigator.navigateToAddCardAs(
                requireContext(),
                29,
                taskResult = paymentLauncher
            )
        } else {
            paymentLauncher.launch(
                PaymentActivity.newIntent(context).apply {
                    putExtras(
                        bundleOf("open_page_position" to 26)
                    )
                }
            )
        }
    }

    fun launchPaymentForResult(
        callback: ((OnePayResultDTO?, Boolean?) -> Unit)?
    ) {
        resultCallback = callback
        // The callback is stored before requireContext runs, so it stays set even if
        // requireContext throws because the fragment is detached.
        launchPaymentActivity(requireContext())
    }

    /**
     * Start the OnePay service.
     */
    fun handleRedirectUrl(
        url: String,
        transactionId: String? = null,
        callback: ((OnePayResultDTO?, AsPaymentStatus?) -> Unit)? = null
    ) {
        this.statusCallback = callback
        launchOnePay(url, transactionId)
    }

    private fun launchOnePay(url: String, transactionId: String?) {
        // The AS build sends the URL and transaction id to the navigator with code 30. Otherwise
        // OnePayActivity gets only the URL, and transactionId is not passed on.
        if (buildConfigManager.isSelnoZoAS()) {
            iNavigator.navigateToAddCardAs(
                requireContext(),
                30,
                bundleOf(
                    "KEY_URL" to url,
                    "KEY_TRANSACTION_ID" to transactionId
                ),
                onePayLauncher
            )
        } else {
            onePayLauncher.launch(Intent(context, OnePayActivity::class.java).apply {
                putExtra("KEY_URL", url)
            })
        }
    }

    open fun setupListeners() {
    }

    open fun setupViews() {
    }

    /**
     * Maps result codes as follows. RESULT_OK sends the parsed OnePayResultDTO with a null status.
     * 124 gives NEED_CHECKING, 125 gives PAYMENT_SUCCESS and 126 gives CANCEL_PAYMENT_SUCCESS. Any
     * other code, including a cancel, calls back with two nulls.
     */
    private fun handleOnePayResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // From API 33 the typed getParcelableExtra is used; older versions use the untyped
                // form with an as? cast. Either way, absent data, a missing extra or another type
                // all yield null.
                val data = result.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "KEY_PAYMENT_RESULT",
                            OnePayResultDTO::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("KEY_PAYMENT_RESULT") as? OnePayResultDTO
                    }
                }
                // A null result still reaches the callback, so receivers must accept (null, null)
                // even on RESULT_OK.
                statusCallback?.invoke(data, null)
            }

            124 -> statusCallback?.invoke(
                null,
                AsPaymentStatus.NEED_CHECKING
            )

            126 -> statusCallback?.invoke(
                null,
                AsPaymentStatus.CANCEL_PAYMENT_SUCCESS
            )

            125 -> statusCallback?.invoke(
                null,
                AsPaymentStatus.PAYMENT_SUCCESS
            )

            else -> statusCallback?.invoke(null, null)
        }
    }

    /**
     * Parses results the same way as handleOnePayResult. Here code 123 reports (null, true), and
     * every other non-OK code reports (null, null).
     */
    private fun handleDefaultResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "KEY_PAYMENT_RESULT",
                            OnePayResultDTO::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("KEY_PAYMENT_RESULT") as? OnePayResultDTO
                    }
                }
                resultCallback?.invoke(data, null)
            }

            123 -> resultCallback?.invoke(null, true)

            else -> resultCallback?.invoke(null, null)
        }
    }

    /**
     *
     * Gets view model class.
     *
     * @return the view model class
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        // Reads the first type argument of the direct superclass. A subclass must therefore extend
        // this class directly with a concrete view model type, or the casts throw.
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
    }

    /**
     * Create view model.
     *
     * @return the base view model
     */
    private fun createViewModel(): VM = ViewModelProvider(this)[getViewModelClass()]

    /**
     * Returning viewModel forces its lazy creation through ViewModelProvider(this) if that has not
     * happened yet.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Setup observers.
     */
    open fun setupObservers() {}

    override fun onDestroyView() {
        // Disposed when the view is destroyed, before the superclass teardown runs.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // After the base onViewCreated, the hooks run in this order: listeners, observers, views.
        // Subclasses override these hooks rather than onViewCreated.
        setupListeners()
        setupObservers()
        setupViews()
    }
}
