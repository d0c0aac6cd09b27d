/*
 * Shows a dialog listing payment methods and reports the user's choice through a callback that
 * also receives the previously selected model. `show` sets every field before the dialog is shown.
 * `prepareContent` attaches the adapter and the confirm button. `onContentReady` then publishes
 * the preloaded list or requests methods from the view model, and observes `paymentMethodsState`.
 * Each emitted list is marked, extended with an add-card entry when needed, submitted and only
 * then shown. With `needConfirm`, taps only move the check mark and the confirm button reports;
 * without it, a tap reports and dismisses at once.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.DialogPaymentMethodBinding
import vn.selnozo.paymentkitui.extension.observe
import vn.selnozo.paymentkitui.ui.paymentMethods.PaymentMethodAdapter
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionViewModel

@AndroidEntryPoint
class SelectPaymentMethodDialog :
    Hilt_SelectPaymentMethodDialog<DialogPaymentMethodBinding>(DialogPaymentMethodBinding::inflate) {
    /**
     * Called as (preModel, chosen); chosen is null in the single-method shortcut of
     * onPaymentMethodsLoaded.
     */
    private var onMethodChosen: ((PaymentMethodModel?, PaymentMethodModel?) -> Unit)? = null
    private var needConfirm = false
    private var preloadListModelEnabled = false
    private var preModel: PaymentMethodModel? = null
    private var addNewCardCallback:(() -> Unit)? = null
    private var type: Int = 2
    private var preloadList: List<PaymentMethodModel> = emptyList()
    private var showOnlyOne = true

    private val transactionViewModel by viewModels<TransactionViewModel>()
    /**
     * Lazy, so `type` is read only when prepareContent first touches the adapter, after show() has
     * assigned it.
     */
    private val adapter by lazy {
        PaymentMethodAdapter(
            type,
            this::onMethodItemClicked
        ){
            onAddNewCardClicked()
        }
    }

    override fun getViewModel(): BaseViewModel = transactionViewModel

    private fun onMethodItemClicked(action: Int, position: Int, item: PaymentMethodModel) {
        // Only action 0 is handled; any other action code is ignored.
        when (action) {
            0 -> {
                if (needConfirm) {
                    markSelectedMethod(item)
                } else {
                    onMethodChosen?.invoke(preModel,item)
                    dismiss()
                }
            }
        }
    }

    private fun onAddNewCardClicked() {
        addNewCardCallback?.invoke()
        dismiss()
    }

    override fun prepareContent() {
        binding.run {
            rvListMethod.adapter = adapter
            btnConfirm.run {
                visibility = if (needConfirm) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setDebouncedClickListener(this@SelectPaymentMethodDialog::onConfirmClicked)
            }
        }
    }

    override fun onContentReady() {
        // A preload flag with an empty list still falls back to loading through the view model,
        // without a progress indicator.
        if (preloadListModelEnabled && preloadList.isNotEmpty()) {
            transactionViewModel.publishSortedMethods(preloadList)
        } else {
            transactionViewModel.getPaymentMethods(ProgressType.NoProgress)
        }
        // Observation is registered after the request, so every emitted list goes through
        // onPaymentMethodsLoaded.
        observe(transactionViewModel.paymentMethodsState, this::onPaymentMethodsLoaded)
    }

    private fun onPaymentMethodsLoaded(it: Pair<List<PaymentMethodModel>, Boolean>?) {
        // A null or empty result dismisses without calling onMethodChosen, and the dialog is never
        // animated in.
        if (it?.first.isNullOrEmpty()) {
            dismiss()
            return
        }
        // Example: showOnlyOne = false and one method returned means onMethodChosen(preModel,
        // null) is called and the dialog closes unseen.
        if (!showOnlyOne && it?.first?.size == 1){
            onMethodChosen?.invoke(preModel,null)
            dismiss()
            return
        }

        // Sets the check mark in place on the emitted models: only an entry whose non-empty token
        // equals preModel's token is checked, so a null preModel leaves all unchecked.
        it?.first!!.forEach { model ->
            model.isCheck = model.tokenNumber.isNotEmpty() && model.tokenNumber == preModel?.tokenNumber
        }
        // Copies into a new list so appending the add-card entry leaves the emitted list
        // unchanged.
        val newList = mutableListOf<PaymentMethodModel>()
        newList.addAll(it.first)
        if (!needConfirm){
            // Trailing entry for adding a new card
            newList.add(PaymentMethodModel(-1, "", "", "", "", "", false, false, "", "", false))
        }
        Timber.d("List payment addition: $newList")

        adapter.submitList(newList)

        // Showing waits for a usable list, so the dismissed cases above never appear on screen.
        showWithAnimation()
    }

    private fun onConfirmClicked(view: View) {
        // With nothing checked, the dialog closes without reporting a choice.
        val selectedMethod = getSelectedMethod()
        if (selectedMethod != null) {
            onMethodChosen?.invoke(preModel,selectedMethod)
        }
        dismiss()
    }

    private fun markSelectedMethod(item: PaymentMethodModel) {
        // Builds copies instead of mutating items, so the adapter receives changed items and
        // redraws the check marks.
        adapter.currentList.map {
            it.copy(isCheck = it.tokenNumber == item.tokenNumber)
        }.let {
            adapter.submitList(it)
        }
    }

    private fun getSelectedMethod(): PaymentMethodModel? {
        return adapter.currentList.find {
            it.isCheck
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            @StringRes title: Int? = R.string.CA40115_select_a_payment,
            type: Int = 2,
            needConfirm: Boolean = false,
            showOnlyOne: Boolean = true,
            preModel: PaymentMethodModel? = null,
            isPreloadListModel: Boolean = false,
            preloadListModel: List<PaymentMethodModel>? = emptyList(),
            onMethodChoose: ((PaymentMethodModel?,PaymentMethodModel?) -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            addNewCardCallBack: (() -> Unit)? = null
        ): SelectPaymentMethodDialog {
            // Fields are set inside apply before show(), so they are in place when prepareContent
            // and onContentReady run; a null preload list becomes empty.
            return SelectPaymentMethodDialog().apply {
                this.localizeResId = title
                this.onMethodChosen = onMethodChoose
                this.cancelCallback = onCancel
                this.type = type
                this.needConfirm = needConfirm
                this.showOnlyOne = showOnlyOne
                this.animated = true
                this.preModel = preModel
                this.preloadListModelEnabled = isPreloadListModel
                this.preloadList = preloadListModel ?: emptyList()
                this.dismissCallback = onDismiss
                this.addNewCardCallback = addNewCardCallBack
            }.also { f ->
                f.show(fm, "SelectPaymentMethodDialog")
            }
        }
    }
}
