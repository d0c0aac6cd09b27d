/*
 * Shows one saved card and lets the user make it primary, unset it, or remove it. onCreate seeds
 * the view model from the navigation arguments: the card, the full card list and the `enabled`
 * flag. View-model LiveData observers then draw the card header and the primary switch, and react
 * to each operation's outcome. Every change first goes through the account authenticator, and only
 * an AuthSuccess result reaches the view model's operations. Successful outcomes publish a
 * "GL_PAYMENT_METHOD_CHANGE" fragment result so the caller can refresh, and a removal also
 * navigates back.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.IAccountAuthenticator.VFAuthenticationResult
import com.selnozo.companion.core.utils.getCardBrandIcon
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.utils.parseCardBrand
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlPaymentDetailsBinding
import com.selnozo.companion.global.payment.paynow.selectPaymentMethod.GLSelectPaymentMethodDialog
import com.selnozo.companion.global.utils.ActionType
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GLPaymentMethodDetailsFragment :
    Hilt_GLPaymentMethodDetailsFragment<GLPaymentMethodDetailsViewModel, FragmentGlPaymentDetailsBinding>(
        FragmentGlPaymentDetailsBinding::inflate
    ) {

    /**
     * Injected by Hilt; every card change goes through its authentication prompt before any
     * view-model operation runs.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * The brand icon is set only when the model has a brand. The number text is always rewritten,
     * so a null model passes null to maskCardNumber. The model is then handed on to the view
     * model's updatePrimaryItem.
     */
    private fun updateCardInfo(model: GLCardInfoModel?) {
        model?.brand?.let {
            val cardBrand = parseCardBrand(it)
            viewBinding.bankLayout.icon.setImageResource(getCardBrandIcon(cardBrand.name))
        }
        viewBinding.bankLayout.cardNumber.text = maskCardNumber(model?.cardNumber, true)

        requireViewModel().updatePrimaryItem(model)
    }

    private fun updateCustomItem(item: ItemCustom) {
        viewBinding.tvSetPrimary.bindItem(item)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_payment_method)
            .setHasRefreshLayout(false)
            .build()

    /**
     * Observers are bound to viewLifecycleOwner so they detach with the view. Each result LiveData
     * carries a nullable Boolean, and its handler acts only on true.
     */
    override fun setupObservers() {
        requireViewModel().cardInfo.observe(viewLifecycleOwner) {
            updateCardInfo(it)
        }

        requireViewModel().primaryItem.observe(viewLifecycleOwner) {
            it?.let(::updateCustomItem)
        }

        requireViewModel().deleteLiveData.observe(viewLifecycleOwner) {
            onCardRemovedResult(it)
        }

        requireViewModel().removePrimaryLiveData.observe(viewLifecycleOwner) {
            onCardUnsetResult(it)
        }

        requireViewModel().primaryLiveData.observe(viewLifecycleOwner) {
            onPrimaryCardSetResult(it)
        }

        requireViewModel().deleteError.observe(viewLifecycleOwner) {
            onPaymentMethodChangeResult(it)
        }
    }

    /**
     * The switch callback reports both the new state and whether the user pressed it, so
     * programmatic updates can be told apart from taps.
     */
    override fun setupListeners() {
        viewBinding.tvSetPrimary.setOnSwitchChange { isChecked, isPress ->
            onSwitchChanged(isChecked, isPress)
        }
        viewBinding.btnRemoveCard.setDebouncedClickListener(onClick = ::onRemoveCardClicked)
    }

    override fun getAnimationTargets(): ArrayList<Int> = arrayListOf(R.id.nav_gc_payment_methods)

    /**
     * Non-press changes are ignored. If `enabled` is set (one card or no list) and the user turns
     * the switch off, the change is refused. For example, with a single card, turning the switch
     * off only shows the failure snackbar. Turning it on authenticates with no item, which ends in
     * setPrimaryCard(null). Turning it off with other cards available asks the user to pick a
     * replacement primary.
     */
    private fun onSwitchChanged(isChecked: Boolean, isPress: Boolean) {
        if (!isPress) {
            return
        }
        when {
            requireViewModel().enabled && !isChecked -> {
                showFragmentSnackBarRes(this, R.string.CA20705_cant_change_this, SnackbarType.Failed)
            }

            isChecked -> {
                showAuthenticationDialog(
                    R.string.CA20705_set_primary_card,
                    R.string.CA80305_the_primary_card,
                    ActionType.PrimaryCard
                )
            }

            else -> {
                showPrimaryCardDialog(false)
            }
        }
    }

    /**
     * Opens the card picker with the shown card preselected, using a mutable copy of the argument
     * list (null if the list is missing). isDeleteAction is carried into the selection callback so
     * the flow can continue into deletion.
     */
    private fun showPrimaryCardDialog(isDeleteAction: Boolean = false) {
        val currentPrimary = requireViewModel().cardInfo.value

        val list = requireViewModel().cardList?.listCards?.toMutableList()

        GLSelectPaymentMethodDialog.newInstance(
            fm = childFragmentManager,
            title = R.string.CA20701_change_primary_card,
            type = 4,
            needConfirm = false,
            showOnlyOne = false,
            preModel = currentPrimary,
            listCards = list,
            onMethodChoose = { previousItem, itemSelected ->
                onPrimaryCardSelected(isDeleteAction, previousItem, itemSelected)
            }
        )
    }

    /**
     * Choosing the card already shown, compared by equals, does nothing. A null choice shows the
     * refusal snackbar. Otherwise the user authenticates, and the action becomes
     * PrimaryAndDeleteCard when this flow started from Remove.
     */
    private fun onPrimaryCardSelected(
        isDeleteAction: Boolean, previousItem: GLCardInfoModel?, item: GLCardInfoModel?
    ) {
        if (item != requireViewModel().cardInfo.value) {
            when {
                item != null -> {
                    showAuthenticationDialog(
                        R.string.CA20705_set_primary_card,
                        R.string.CA80305_the_primary_card,
                        if (isDeleteAction) ActionType.PrimaryAndDeleteCard
                        else ActionType.PrimaryCard,
                        item
                    )
                }

                else -> {
                    showFragmentSnackBarRes(
                        this, R.string.CA20705_cant_change_this, SnackbarType.Failed
                    )
                }
            }
        }
    }

    /**
     * A sole card, or no list, cannot be removed. A primary card needs a replacement primary
     * chosen first. Any other card gets a confirmation dialog before authentication.
     */
    private fun onRemoveCardClicked(v: View) {
        when {
            requireViewModel().enabled -> {
                showFragmentSnackBarRes(
                    this, R.string.CA20705_please_add_another, SnackbarType.Failed
                )
            }

            requireViewModel().cardInfo.value?.isPrimary == true -> {
                showPrimaryCardDialog(true)
            }

            else -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    titleTextRes = R.string.CA20701_remove_card,
                    descriptionTextRes = R.string.CA20705_you_wont_use_card,
                    negativeButtonTextRes = R.string.common_btn_cancel,
                    positiveButtonTextRes = R.string.common_btn_ok,
                    onPositiveClick = {
                        onRemoveCardConfirmed()
                    }
                )
            }
        }
    }

    private fun onRemoveCardConfirmed() {
        showAuthenticationDialog(
            R.string.CA20701_remove_card, R.string.CA20705_you_wont_use_card, ActionType.DeleteCard
        )
    }

    /**
     * The callback result is cast to VFAuthenticationResult, so a different result type would
     * throw there. Dismissing the prompt goes to onAuthenticationCanceled instead.
     */
    private fun showAuthenticationDialog(
        title: Int? = null,
        message: Int? = null,
        actionType: ActionType,
        itemSetPrimary: GLCardInfoModel? = null
    ) {
        accountAuthenticator.authenticate(
            fragment = this,
            titleResId = title,
            messageResId = message,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(),
            callback = { onAuthSuccess(actionType, itemSetPrimary, it as VFAuthenticationResult) },
            onDismissListener = { onAuthenticationCanceled(true) },
        )
    }

    /**
     * Reruns setupViews so the screen is redrawn from the current view-model state after an
     * aborted prompt.
     */
    private fun onAuthenticationCanceled(isCanceled: Boolean) {
        setupViews()
    }

    /**
     * Results other than AuthSuccess are ignored. For DeleteCard, primary status is checked again,
     * and a primary card is routed to the replacement picker instead of being deleted. PrimaryCard
     * without an item calls setPrimaryCard(null), which is the path taken when the switch is
     * turned on. Other ActionType values do nothing.
     */
    private fun onAuthSuccess(
        actionType: ActionType,
        itemSetPrimary: GLCardInfoModel?,
        it: VFAuthenticationResult
    ) {
        if (it is VFAuthenticationResult.AuthSuccess) {
            when (actionType) {
                ActionType.DeleteCard -> {
                    when (requireViewModel().cardInfo.value?.isPrimary) {
                        true -> {
                            showPrimaryCardDialog(true)
                        }

                        else -> {
                            requireViewModel().cardInfo.value?.cardId?.let { cardId ->
                                requireViewModel().deleteCard(cardId)
                            }
                        }
                    }
                }

                ActionType.PrimaryAndDeleteCard -> {
                    itemSetPrimary?.let { model ->
                        requireViewModel().changePrimaryAndDelete(model)
                    }
                }

                ActionType.PrimaryCard -> {
                    itemSetPrimary?.let {
                        requireViewModel().setPrimaryCard(it)
                    } ?: run {
                        requireViewModel().setPrimaryCard(null)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Removal is the only outcome that also leaves the screen, after the toast and the fragment
     * result.
     */
    private fun onCardRemovedResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            showStyledToastRes(requireContext(), R.string.CA20701_card_removed, ToastType.BottomSuccess)
            setFragmentResult(
                requestKey = "GL_PAYMENT_METHOD_CHANGE",
                result = bundleOf("GL_PAYMENT_METHOD_CHANGE" to true)
            )
            onBackPressed()
        }
    }

    /**
     * Publishes the same key and true flag as the other handlers, so the caller sees one kind of
     * change signal for every operation.
     */
    private fun onCardUnsetResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            showFragmentSnackBarRes(
                this, R.string.CA20701_unset_this_card, SnackbarType.Success
            )
            setFragmentResult(
                requestKey = "GL_PAYMENT_METHOD_CHANGE",
                result = bundleOf("GL_PAYMENT_METHOD_CHANGE" to true)
            )
        }
    }

    private fun onPrimaryCardSetResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            showFragmentSnackBarRes(this, R.string.CA20701_set_as_primary, SnackbarType.Success)
            setFragmentResult(
                requestKey = "GL_PAYMENT_METHOD_CHANGE",
                result = bundleOf("GL_PAYMENT_METHOD_CHANGE" to true)
            )
        }
    }

    /**
     * Fed by deleteError, yet it only republishes the change flag, with no message shown.
     */
    private fun onPaymentMethodChangeResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            setFragmentResult(
                requestKey = "GL_PAYMENT_METHOD_CHANGE",
                result = bundleOf("GL_PAYMENT_METHOD_CHANGE" to true)
            )
        }
    }

    /**
     * Arguments are read once, in onCreate, before any view exists. fromBundle throws if either
     * required argument is missing or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            requireViewModel().updateCardInfo(
                GLPaymentMethodDetailsFragmentArgs.fromBundle(args).model
            )
            requireViewModel().cardList =
                GLPaymentMethodDetailsFragmentArgs.fromBundle(args).listCard

            // `enabled` becomes true when the list holds at most one card or the card list is
            // null. For example, 1 card gives true and 3 cards give false. This flag is what
            // blocks removal and unsetting.
            requireViewModel().enabled = requireViewModel().cardList?.listCards?.size?.let {
                it <= 1
            } ?: true
        }
    }
}
