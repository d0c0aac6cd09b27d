/*
 * Lists the payment methods a user can add, starts an order for the tapped one and acts on the
 * payment outcome. setupViews asks the view model to publish the list, then observes both the list
 * and the redirect URL event. Tapping an ATM or Credit item calls createOrder, and the resulting
 * URL returns through handleRedirectUrl. The two-argument handleRedirectUrl overload reports a DTO
 * and status to onPaymentResult. That method shows an error dialog, finishes or navigates on
 * success, or goes back. finishWithCallback decides whether success ends the activity or navigates
 * within the graph.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.getStringByName
import com.selnozo.companion.core.logger.firebase.FLogKey
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.PaymentNavigationDirections
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentAddNewMethodBinding
import vn.selnozo.paymentkitui.extension.observe
import vn.selnozo.paymentkitui.model.ItemPaymentMethod
import vn.selnozo.paymentkitui.model.OnePayResultDTO
import vn.selnozo.paymentkitui.ui.PaymentActivity
import vn.selnozo.paymentkitui.ui.addnewmethod.adapter.AddNewMethodAdapter
import vn.selnozo.paymentkitui.ui.aspayment.model.AsPaymentStatus
import vn.selnozo.paymentkitui.ui.base.BasePaymentFragment

@AndroidEntryPoint
class AddNewMethodFragment :
    Hilt_AddNewMethodFragment<AddNewMethodViewModel, FragmentAddNewMethodBinding>(
        FragmentAddNewMethodBinding::inflate,
    ) {
    /**
     * Built lazily, so the click callback exists once setupListeners first attaches the adapter.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * This stays false unless PaymentActivity added the argument, which it does only for
     * open_page_position 26.
     */
    private var finishWithCallback: Boolean = false

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA20701_add_payment_method)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun setupViews() {
        super.setupViews()

        // The list is published before observing. LiveData keeps its latest value, so the observer
        // still receives it.
        viewModel.publishPaymentMethods()

        // Observe data
        observe(viewModel.paymentMethodsLiveData) { items ->
            adapter.submitList(items)
        }

        observe(viewModel.redirectUrlEvent, ::handleRedirectUrl)
    }

    override fun setupListeners() {
        viewBinding.rcvList.addItemDecoration(RecyclerViewVerticalSpacing(requireContext()))

        viewBinding.rcvList.adapter = adapter
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // no - op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both leave this false.
        finishWithCallback = arguments?.getBoolean("add_payment_method_finish_with_callback") ?: false
    }

    private fun getCurrentLocale(): Locale {
        val configuration = resources.configuration
        // Takes the first entry in the configuration's locale list. createOrder turns it into a
        // language tag.
        return configuration.locales[0]
    }

    private fun handleRedirectUrl(value: String?) {
        // A null URL ends the flow. With finishWithCallback the activity returns RESULT_OK without
        // a DTO; otherwise nothing happens.
        if (value == null) {
            if (finishWithCallback) {
                (activity as? PaymentActivity)?.finishWithResult()
            }
            return
        }
        handleRedirectUrl(value) { onePayResultDTO, status ->
            onPaymentResult(onePayResultDTO, status)
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun onPaymentResult(
        onePayResultDTO: OnePayResultDTO?,
        status: AsPaymentStatus?,
    ) {
        // Any non-null status is ignored on this screen. Only the DTO decides the outcome.
        if (status != null) {
            return
        }
        when {
            onePayResultDTO != null && onePayResultDTO.isFailedResponse() -> {
                // The error text is looked up by resource name, so response code 7 looks for
                // "onepay_error_7". If no such string exists, no dialog is shown.
                val errorMsg = requireContext().getStringByName("onepay_error_" + onePayResultDTO.responseCode)
                if (errorMsg != null) {
                    OptionsStateDialogFragment.show(
                        fm = requireActivity().supportFragmentManager,
                        subtitleRes = R.string.CA20706_transaction_failed,
                        description = SpannableString(errorMsg),
                        icon = R.drawable.ic_error_dialog,
                        positiveText = R.string.common_btn_close,
                        isCancelable = true
                    )
                }
            }

            onePayResultDTO != null && onePayResultDTO.isSuccess() -> {
                // logEvent
                fLog.logEvent(FLogKey.AddNewPayment)
                // With the callback flag, the DTO goes back to the launcher of PaymentActivity.
                // Without it, the app navigates to the success destination inside the graph.
                if (finishWithCallback) {
                    val activity = this.activity
                    if (activity is PaymentActivity) {
                        activity.finishWithResult(onePayResultDTO)
                    }
                } else {
                    val directions =
                        PaymentNavigationDirections.addPaymentMethodSuccess(
                            onePayResultDTO)
                    this.findNavController().navigate(directions)
                }
            }

            else -> {
                // Cancel add new payment
                // logEvent
                fLog.logEvent(FLogKey.CancelAddCard)
                // Reached when the DTO is null, or when it is neither failed nor successful.
                onBackPressed()
            }
        }
    }

    private fun createAdapter(): AddNewMethodAdapter {
        return AddNewMethodAdapter { value, item ->
            onPaymentMethodSelected(value, item)
        }
    }

    private fun onPaymentMethodSelected(
        value: Int,
        item: ItemPaymentMethod,
    ) {
        // "Credit" maps to the VISA card type. Any other tag is ignored.
        when (item.itemTag) {
            "ATM" -> viewModel.createOrder(PaymentMethodModel.PaymentCardType.ATM, locale = getCurrentLocale())

            "Credit" -> viewModel.createOrder(PaymentMethodModel.PaymentCardType.VISA, locale = getCurrentLocale())
        }
    }
}
