/*
 * Shows one saved payment method passed in through navigation arguments and lets the user make it
 * primary, move primary status to another card, or remove it. onContentViewCreated reads the model
 * into currentModel; setupListeners draws it into the bank layout and the primary switch, and it
 * is called again after every result or closed dialog to redraw from currentModel. Switch changes
 * and removal go through PaymentMethodDetailsViewModel, whose primaryResult and deleteResult
 * streams are observed in setupViews. Successful changes notify the parent through the
 * PAYMENT_METHOD_CHANGE fragment result.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.maskCardNumber
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentPaymentDetailsBinding
import vn.selnozo.paymentkitui.extension.observe
import vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod.SelectPaymentMethodDialog
import vn.selnozo.paymentkituisupport.IconBankSupport

@AndroidEntryPoint
class PaymentMethodDetailsFragment :
    Hilt_PaymentMethodDetailsFragment<PaymentMethodDetailsViewModel, FragmentPaymentDetailsBinding>(
        FragmentPaymentDetailsBinding::inflate
    ) {
    /**
     * Null until the arguments are read, and every handler does nothing while it is null;
     * onPrimaryCardResult replaces it or edits it in place.
     */
    private var currentModel: PaymentMethodModel? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_payment_method)
            .setHasRefreshLayout(true)
            .build()
    }

    override fun getAnimationTargets(): ArrayList<Int> {
        return arrayListOf(R.id.nav_payment_methods)
    }

    /**
     * Registers observers for both view-model result streams.
     */
    override fun setupViews() {
        observe(viewModel.primaryResult, ::onPrimaryCardResult)
        observe(viewModel.deleteResult, ::onRemoveResult)
    }

    /**
     * Wires user input: switch changes and remove-button clicks.
     */
    override fun setupObservers() {
        viewBinding.tvSetPrimary.onSwitchChange = { onPrimarySwitchChanged(it) }
        viewBinding.btnRemoveCard.setDebouncedClickListener { onRemoveClicked(it) }
    }

    /**
     * Redraws from currentModel: the icon only when a resource is found for the card type, the
     * primary badge only for the default card, a masked card number, and the switch state.
     */
    override fun setupListeners() {
        viewBinding.run {
            currentModel?.run {
                IconBankSupport.getBankIconId(type, requireContext())?.let {
                    bankLayout.ivBankIcon.setImageResource(it)
                }
                bankLayout.primary.showOrGone(isDefault)
                bankLayout.primary.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGray99
                        )
                    )
                bankLayout.tvCardNumber.text =
                    maskCardNumber(cardNumber, true)
                // Setting the switch back from isDefault is what undoes a toggle the user did not
                // complete.
                tvSetPrimary.setCheck(isDefault)
            }
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // A bundle without a non-null model makes fromBundle throw; with no arguments bundle at
        // all, currentModel stays null.
        currentModel = arguments?.let { PaymentMethodDetailsFragmentArgs.fromBundle(it).model }
    }

    /**
     * When the change-card dialog closes, redraw so the switch returns to the model's state.
     */
    private fun onChangeDismissed() {
        setupListeners()
    }

    private fun onRemoveClicked(it: View?) {
        OptionsDialogFragment.show(
            childFragmentManager,
            titleId = R.string.CA20701_remove_card,
            messageId = R.string.CA20705_you_wont_use_card,
            positiveTextId = R.string.CA20705_remove_card,
            negativeTextId = R.string.common_btn_cancel,
            onPositiveClick = ::onRemoveConfirmed
        )
    }

    /**
     * Deletion starts only after the user confirms in the options dialog.
     */
    private fun onRemoveConfirmed() {
        currentModel?.let {
            viewModel.delete(it)
        }
    }

    /**
     * Turning the switch on asks the view model to make this card primary; turning it off is not
     * sent directly and instead opens a picker for the replacement primary card.
     */
    private fun onPrimarySwitchChanged(isChecked: Boolean) {
        currentModel?.let {
            if (isChecked) {
                viewModel.makePrimary(it)
            } else {
                SelectPaymentMethodDialog.show(
                    childFragmentManager,
                    title = R.string.CA20701_change_primary_card,
                    type = 4,
                    needConfirm = true,
                    onMethodChoose = ::onChangeCardSelected,
                    onDismiss = ::onChangeDismissed
                )
            }
        }
    }

    private fun onChangeCardSelected(modified: PaymentMethodModel?, modifiedFrom: PaymentMethodModel?) {
        // A modifiedFrom equal to currentModel only redraws; null shows the can't-turn-off error
        // and redraws; any other card is made primary in place of this one.
        when (modifiedFrom) {
            currentModel -> setupListeners()
            null -> {
                showFragmentSnackBarRes(
                    R.string.CA20701_cant_turn_off,
                    type = SnackbarType.Failed
                )
                setupListeners()
            }
            else -> {
                // The outcome arrives in onPrimaryCardResult with a different tokenNumber, which
                // clears this card's default flag.
                viewModel.makePrimary(modifiedFrom)
            }
        }
    }

    /**
     * Only true acts: log the event, go back to the list and set the change result; false or null
     * does nothing.
     */
    private fun onRemoveResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            fLog.logEvent(FLogKey.RemoveCard)
            findNavController().navigate(R.id.back_to_PaymentMethodsFragment)
            setFragmentResult("PAYMENT_METHOD_CHANGE", bundleOf("PAYMENT_METHOD_CHANGE" to true))
        }
    }

    /**
     * A result with the same tokenNumber replaces currentModel. Otherwise, unless the request
     * failed, another card became primary, so this card is marked as not default.
     */
    private fun onPrimaryCardResult(result: Pair<PaymentMethodModel?, Boolean>?) {
        // Example: with current card A, a result (A', true) replaces currentModel with A', (B,
        // true) sets A.isDefault to false, and (B, false) leaves A untouched; two null
        // tokenNumbers also count as a match.
        when {
            currentModel?.tokenNumber == result?.first?.tokenNumber ->
                currentModel = result?.first

            result?.second != false ->
                currentModel?.isDefault = false
        }

        // A failed request shows the error whether or not currentModel was just replaced.
        if (result?.second == false) {
            showFragmentSnackBarRes(
                R.string.CA20701_cant_turn_off,
                type = SnackbarType.Failed
            )
        } else {
            // Success is reported as primary set or card unset according to the updated default
            // flag, and both cases notify the parent.
            if (currentModel?.isDefault == true) {
                fLog.logEvent(FLogKey.PrimaryCard)
                showFragmentSnackBarRes(
                    R.string.CA20701_primary_card_set,
                    type = SnackbarType.Success
                )
                setFragmentResult("PAYMENT_METHOD_CHANGE", bundleOf("PAYMENT_METHOD_CHANGE" to true))
            } else {
                showFragmentSnackBarRes(
                    R.string.CA20701_unset_this_card,
                    type = SnackbarType.Success
                )
                setFragmentResult("PAYMENT_METHOD_CHANGE", bundleOf("PAYMENT_METHOD_CHANGE" to true))
            }
        }
        // Redraw so the badge and switch match the outcome, which also reverts the switch after a
        // failure.
        setupListeners()
    }
}
