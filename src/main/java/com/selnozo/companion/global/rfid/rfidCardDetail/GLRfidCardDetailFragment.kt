/*
 * Shows one RFID card with its linked payment method, and lets the user rename the card, activate
 * or deactivate it, or remove it. The card and the last-card flag come from navigation arguments.
 * The payment method, the rename result and the card-state events come from the view model through
 * LiveData. Activate, deactivate and remove each go through a confirm dialog and then account
 * authentication before the view model is called. When a change succeeds, the fragment publishes a
 * "RFID_CARD_CHANGE" fragment result so the previous screen can refresh. Removal and state changes
 * also pop this screen.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseVMVBContentFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.getCardBrandIcon
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.utils.parseCardBrand
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlRfidDetailsBinding
import com.selnozo.companion.global.payment.GLPaymentActivity
import com.selnozo.companion.global.payment.updateNickname.GLEditCardNameDialog
import com.selnozo.companion.global.rfid.confirm.GLRfidConfirmDialog
import com.selnozo.companion.global.utils.ActionType
import com.selnozo.companion.global.utils.RfidCardType
import com.selnozo.companion.global.utils.formatCardNumber
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment keeps the card itself in cardModel and isLastCard. The payment method is held only
 * by the view model, so the payment section is always redrawn from paymentMethodLiveData.
 */
@AndroidEntryPoint
class GLRfidCardDetailFragment :
    Hilt_GLRfidCardDetailFragment<GLRfidCardDetailViewModel, FragmentGlRfidDetailsBinding>(
        FragmentGlRfidDetailsBinding::inflate
    ) {

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Stays null until readNavArgs runs. Actions guard it with let, so with no model the dialogs
     * can still open but no view model call is made.
     */
    private var cardModel: GLRfidCardModel? = null
    /**
     * Set from the isOnlyOne argument. It only chooses which message the deactivate confirmation
     * shows.
     */
    private var isLastCard: Boolean = false
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing result data gives null. The == true check then treats both null and
                // false as "no change", so the reload happens only on RESULT_OK with the extra
                // set.
                val isChanged = result.data?.getBooleanExtra("PAYMENT_METHOD_UPDATE", false)
                if (isChanged == true) {
                    requireViewModel().loadPaymentMethod()
                }
            }
        }
    /**
     * The navArgs delegate reads the fragment arguments lazily. readNavArgs only touches it after
     * checking that arguments exist.
     */
    private val navArgs: GLRfidCardDetailFragmentArgs by navArgs()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setShowMenu(false)
            .setTitleRes(R.string.CA40501_rfid_card)
            .build()

    override fun setupObservers() {
        // Null emissions are ignored, so the payment section keeps its last state until a real
        // value arrives.
        requireViewModel().paymentMethodLiveData.observe(viewLifecycleOwner) { paymentModel ->
            if (paymentModel != null) {
                updatePaymentMethodView()
            }
        }
        // The emitted pair is destructured into the new name and a success flag. On success the
        // card model is changed in place, so the screen is redrawn without a reload.
        requireViewModel().cardNameResult.observe(viewLifecycleOwner) { (newNickname, success) ->
            if (success) {
                cardModel?.let { model ->
                    model.cardName = newNickname
                    setupViews()
                    setFragmentResult("RFID_CARD_CHANGE", bundleOf("RFID_CARD_CHANGE" to true))
                }
            }
        }
        // The when has no else branch. Any non-null type still reaches navigateBackWithCardChange,
        // and only the three known types show a toast.
        requireViewModel().cardTypeEvent.observe(viewLifecycleOwner) { type ->
            type?.let {
                when (type) {
                    RfidCardType.RemoveCard.type -> {
                        showStyledToastRes(
                            requireContext(),
                            R.string.CA40501_rfid_card_removed,
                            ToastType.BottomSuccess
                        )
                    }

                    RfidCardType.ActiveCard.type -> {
                        showStyledToastRes(
                            requireContext(),
                            R.string.CA40501_rfid_card_activated,
                            ToastType.BottomSuccess
                        )
                    }

                    RfidCardType.DeActiveCard.type -> {
                        showStyledToastRes(
                            requireContext(),
                            R.string.CA40501_rfid_card_deactivated,
                            ToastType.BottomSuccess
                        )
                    }
                }
                navigateBackWithCardChange()
            }
        }

        // The emitted value is not used. Every emission shows the failure snackbar.
        requireViewModel().noPaymentMethodEvent.observe(viewLifecycleOwner) {
            showFragmentSnackBarText(
                this,
                getString(R.string.CA40501_unable_get_card),
                SnackbarType.Failed
            )
        }
    }

    override fun setupListeners() {
        // Unlike the activate button, this does not check cardModel first. With a null model the
        // dialog opens, but the action after authentication does nothing.
        viewBinding.btnRemoveCard.setDebouncedClickListener {
            showConfirmDialog(
                getString(R.string.CA40501_confirm_to_remove),
                getString(R.string.CA40501_are_you_sure_remove),
                getString(R.string.CA40501_yes_remove_it),
                cardModel,
                RfidCardType.RemoveCard
            )
        }
        viewBinding.tvActivateCard.setDebouncedClickListener {
            cardModel?.let {
                // All four choices depend on isActive(). For example, an active card with
                // isLastCard true gives the deactivate title, the last-card message, the "yes
                // deactivate" button and DeActiveCard.
                val titleResId = if (it.isActive()) {
                    R.string.CA40501_confirm_to_deactivate
                } else {
                    R.string.CA40501_confirm_activate_title
                }
                val messageResId = if (it.isActive()) {
                    if (isLastCard) {
                        R.string.CA40501_confirm_deactivate_last_content
                    } else {
                        R.string.CA40501_are_you_sure_deactivate
                    }
                } else {
                    R.string.CA40501_if_you_active
                }
                val confirmButtonResId = if (it.isActive()) {
                    R.string.CA40501_yes_deactivate_it
                } else {
                    R.string.CA40501_yes_activate_it
                }
                showConfirmDialog(
                    getString(titleResId),
                    getString(messageResId),
                    getString(confirmButtonResId),
                    cardModel,
                    if (it.isActive()) {
                        RfidCardType.DeActiveCard
                    } else {
                        RfidCardType.ActiveCard
                    }
                )
            }
        }
        viewBinding.tvEditCard.setDebouncedClickListener {
            // The callback makes no request when the entered nickname equals the current name.
            GLEditCardNameDialog.show(
                childFragmentManager,
                cardModel?.cardName,
                callback = { nickname ->
                    if (nickname != cardModel?.cardName) {
                        cardModel?.let {
                            requireViewModel().renameCard(it.cardId, nickname)
                        }
                    }
                }
            )
        }
        viewBinding.ctPaymentMethod.setDebouncedClickListener {
            // The payment activity opens only while the fragment still has a context.
            context?.let {
                openPaymentActivity()
            }
        }
    }

    private fun showConfirmDialog(
        title: String,
        content: String,
        btnConfirm: String,
        item: GLRfidCardModel?,
        type: RfidCardType
    ) {
        // Confirming does not change the card by itself. Each type only picks the prompt strings
        // and the ActionType, and the view model call waits for AuthSuccess in
        // authenticateThenRun.
        GLRfidConfirmDialog.show(
            childFragmentManager,
            title = title,
            content = content,
            btnConfirm = btnConfirm,
            callback = {
                when (type) {
                    RfidCardType.RemoveCard -> {
                        authenticateThenRun(
                            R.string.CA20701_remove_card,
                            R.string.CA40501_you_wont_be,
                            ActionType.RemoveRfid,
                            item
                        )
                    }

                    RfidCardType.ActiveCard -> {
                        authenticateThenRun(
                            R.string.CA40501_confirm_activate_title,
                            R.string.login_error_many_failed_biometric_message,
                            ActionType.ActiveRfid,
                            item
                        )
                    }

                    RfidCardType.DeActiveCard -> {
                        authenticateThenRun(
                            R.string.CA40501_deactivate_card,
                            R.string.login_error_many_failed_biometric_message,
                            ActionType.InActiveRfid,
                            item
                        )
                    }

                    else -> {

                    }
                }
            }
        )
    }

    /**
     * Runs again after a rename and after a failed or dismissed authentication, so the card and
     * payment sections match the current model.
     */
    override fun setupViews() {
        viewBinding.let { binding ->
            cardModel?.let { model ->
                binding.rfidCardLayout.setModel(model)
                // Set after setModel, so this formatted number replaces any number text setModel
                // may have written.
                binding.rfidCardLayout.cardNumberText.text = model.cardNumber?.formatCardNumber()
            }
        }
        updatePaymentMethodView()
    }

    override fun onDestroy() {
        // The launcher is unregistered before super.onDestroy, so it cannot deliver results to a
        // fragment being torn down.
        activityResultLauncher.unregister()
        super.onDestroy()
    }

    /**
     * The order matters. readNavArgs may hand a payment method to the view model, and
     * showLoadingIfNeeded then skips the load. For example, if a payment method was passed, no
     * shimmer or request happens.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        readNavArgs()
        showLoadingIfNeeded()
    }

    private fun setActionButtonEnabled(isEnable: Boolean) {
        viewBinding.tvActivateCard.isEnabled = isEnable
    }

    /**
     * The activate toggle is enabled only when a payment method exists. The remove button stays
     * enabled either way.
     */
    private fun updatePaymentMethodView() {
        viewBinding.apply {
            requireViewModel().paymentMethodLiveData.value?.let { model ->
                llPaymentMethod.show()
                llNoPaymentMethod.gone()
                // Falls back to the holder name when no nickname is set.
                tvLabelCardName.text = model.nickName ?: model.holderName
                tvCardNumber.text = maskCardNumber(model.cardNumber, false)
                // The icon changes only when the brand is non-null and parses. Otherwise the
                // previous image stays.
                model.brand?.let { parseCardBrand(it) }?.also { cardKind ->
                    ivTypeMethod.setImageResource(getCardBrandIcon(cardKind.name))
                }
                setActionButtonEnabled(true)
            } ?: {
                llPaymentMethod.gone()
                llNoPaymentMethod.show()
                setActionButtonEnabled(false)
            }.invoke()
        }
    }

    private fun navigateBackWithCardChange() {
        // Sends the same key and boolean as the rename path, so the previous screen handles both
        // kinds of change alike.
        findNavController().popBackStack()
        setFragmentResult("RFID_CARD_CHANGE", Bundle().apply {
            putBoolean("RFID_CARD_CHANGE", true)
        })
    }

    private fun readNavArgs() {
        arguments?.also {
            cardModel = navArgs.model
            isLastCard = navArgs.isOnlyOne
            navArgs.paymentMethod?.let { requireViewModel().selectPaymentMethod(it) }
        }
    }

    private fun showLoadingIfNeeded() {
        // A shimmer load runs only when the view model has no payment method yet, whether from
        // arguments or an earlier load.
        if (requireViewModel().paymentMethodLiveData.value == null) {
            requireViewModel().loadPaymentMethod(ProgressType.ShimmerView(R.id.shimmerView))
        }
    }

    private fun openPaymentActivity() {
        activityResultLauncher.launch(Intent(context, GLPaymentActivity::class.java))
    }

    private fun authenticateThenRun(
        title: Int?,
        message: Int?,
        actionType: ActionType,
        item: GLRfidCardModel?
    ) {
        // The dialog cannot be cancelled. AuthSuccess dispatches the view model call for the given
        // actionType, but only if item is non-null. AuthFail and dismissal call setupViews. Any
        // other result does nothing here.
        accountAuthenticator.authenticate(
            fragment = this,
            titleResId = title,
            messageResId = message,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(),
            callback = { result ->
                if (result is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                    when (actionType) {
                        ActionType.RemoveRfid -> item?.let {
                            requireViewModel().removeCard(it.cardId)
                        }

                        ActionType.ActiveRfid -> {
                            item?.let {
                                requireViewModel().activateCard(it.cardId)
                            }
                        }

                        ActionType.InActiveRfid -> {

                            item?.let {
                                requireViewModel().deactivateCard(it.cardId)
                            }
                        }

                        else -> {

                        }
                    }
                }
                if (result is IAccountAuthenticator.VFAuthenticationResult.AuthFail) {
                    setupViews()
                }

            },
            onDismissListener = {
                setupViews()
            },
            cancelable = false
        )


    }
}
