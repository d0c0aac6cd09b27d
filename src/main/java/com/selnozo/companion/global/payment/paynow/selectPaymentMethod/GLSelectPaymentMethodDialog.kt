/*
 * Shows a list of cards and reports the choice through onMethodChoose as (preModel, chosen card).
 * Without needConfirm, a tap reports the card and dismisses at once. With needConfirm, a tap only
 * marks that card primary in the list, and the confirm button later reports whichever card is
 * marked primary. newInstance sets every field before show, which matters because the adapter is
 * built lazily from adapterType and the content hooks read listCards, preModel and needConfirm.
 */
package com.selnozo.companion.global.payment.paynow.selectPaymentMethod

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.DialogGlPaymentMethodBinding
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLSelectPaymentMethodDialog : Hilt_GLSelectPaymentMethodDialog<DialogGlPaymentMethodBinding>(
    DialogGlPaymentMethodBinding::inflate,
) {

    var onMethodChoose: ((GLCardInfoModel?, GLCardInfoModel?) -> Unit)? = null

    var preModel: GLCardInfoModel? = null
    var needConfirm: Boolean = false
    var listCards: List<GLCardInfoModel>? = null
    /**
     * Any value other than 1 keeps the row ripple on and the end icon hidden; both this default
     * and the newInstance default of 2 do so.
     */
    var adapterType: Int = 3
    /**
     * When false, a list of exactly one card is reported as (preModel, null) and the dialog is
     * never shown.
     */
    var showOnlyOne = true

    /**
     * Built on first use, so it takes adapterType as it is at that moment; later changes to
     * adapterType do not reach it.
     */
    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): GLSelectPaymentMethodAdapter {
        return GLSelectPaymentMethodAdapter(
            adapterType,
            ::onItemChosen,
        )
    }

    private fun onItemChosen(type: Int, position: Int, item: GLCardInfoModel) {
        when (type) {
            0 -> {
                if (needConfirm) {
                    updateConfirmEnabled(item)
                    markSelected(item)
                } else {
                    onMethodChoose?.invoke(preModel, item)
                    dismiss()
                }
            }
        }
    }

    private fun updateConfirmEnabled(item: GLCardInfoModel) {
        // Enabled only when the tapped card differs from preModel, so picking the current card
        // again leaves confirm disabled.
        binding.btnConfirm.isEnabled = item.cardId != preModel?.cardId
    }

    private fun findPrimaryCard(): GLCardInfoModel? {
        return adapter.currentList.firstOrNull { it.isPrimary }
    }

    private fun onConfirmClick(view: View) {
        // After markSelected, the last tapped card is the primary one; if no card is primary,
        // nothing is reported, but the dialog still closes.
        findPrimaryCard()?.let {
            onMethodChoose?.invoke(preModel, it)
        }
        dismiss()
    }

    private fun markSelected(item: GLCardInfoModel) {
        val updated = adapter.currentList.map {
            // Copies each card with isPrimary set only where the cardId matches, clearing the flag
            // on every other card.
            it.copy(isPrimary = (it.cardId == item.cardId))
        }
        adapter.submitList(updated)
    }

    override fun onContentReady() {
        // A null or empty list closes the dialog without calling onMethodChoose.
        if (listCards.isNullOrEmpty())
            dismiss()
        else if (!showOnlyOne && listCards?.size == 1) {
            onMethodChoose?.invoke(preModel, null)
            dismiss()
        } else {
            adapter.submitList(listCards)
            showWithAnimation()
        }
    }

    override fun prepareContent() {
        binding.apply {
            rvListMethod.adapter = adapter
            // Matches updateConfirmEnabled for the listed primary card; if the list has no primary
            // card and preModel is null, both sides are null and the button starts disabled.
            btnConfirm.isEnabled = listCards?.find { it.isPrimary }?.cardId != preModel?.cardId
            btnConfirm.isVisible = needConfirm
            btnConfirm.setDebouncedClickListener(onClick = ::onConfirmClick)
        }
    }

    companion object {
        fun newInstance(
            fm: FragmentManager,
            @StringRes title: Int? = R.string.CA20701_change_primary_card,
            type: Int = 2,
            needConfirm: Boolean = false,
            showOnlyOne: Boolean = true,
            preModel: GLCardInfoModel? = null,
            listCards: List<GLCardInfoModel>? = null,
            onMethodChoose: ((GLCardInfoModel?, GLCardInfoModel?) -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
        ): GLSelectPaymentMethodDialog {
            return GLSelectPaymentMethodDialog().apply {
                this.localizeResId = title
                this.onMethodChoose = onMethodChoose
                this.cancelCallback = onCancel
                this.adapterType = type
                this.needConfirm = needConfirm
                this.showOnlyOne = showOnlyOne
                this.preModel = preModel
                this.listCards = listCards
                dismissCallback = onDismiss
            }.apply {
                // Shows the dialog at once under a fixed tag, and the caller gets the
                // already-shown dialog back.
                show(fm, "GLSelectPaymentMethodDialog")
            }
        }
    }
}
