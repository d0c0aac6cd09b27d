/*
 * Collects a US card's number, cardholder name, expiry date and CVV, hands them to the view model
 * on save, and turns the view model's per-field validation results into error messages on each
 * input. Keyboard next actions move focus down the four inputs in order, and the done action on
 * the CVV submits by the same path as the save button. Alongside this, the Worldpay Access
 * Checkout validator is attached to the number, expiry and CVV edit texts and reports the card
 * brand through an inner listener that updates the number field's icon. A global focus listener
 * copies which of those three edit texts holds focus onto their wrapping inputs.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlUsAddNewMethodBinding
import com.selnozo.companion.global.payment.addnewmethod.selnozoUS.questions.USQuestionsDialog
import com.worldpay.access.checkout.client.validation.AccessCheckoutValidationInitialiser
import com.worldpay.access.checkout.client.validation.config.CardValidationConfig
import com.worldpay.access.checkout.client.validation.listener.AccessCheckoutCardValidationListener
import com.worldpay.access.checkout.client.validation.model.CardBrand
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt generates the base class, which is parameterised by the view model type and by the binding
 * inflated from the layout.
 */
@AndroidEntryPoint
class USAddNewMethodFragment :
    Hilt_USAddNewMethodFragment<USAddNewMethodViewModel, FragmentGlUsAddNewMethodBinding>(
        FragmentGlUsAddNewMethodBinding::inflate
    ) {
    /**
     * Read in setupListeners for the Worldpay base URL; Hilt injects it when the fragment
     * attaches, so it is set before any view setup runs.
     */
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Each getter turns null field content into an empty string, so the view model always receives
     * non-null text and judges empty fields itself.
     */
    private fun getCardNumber() = viewBinding.cardNumber.getContent() ?: ""
    private fun getCvv() = viewBinding.cvvCode.getContent() ?: ""
    private fun getExpiryDate() = viewBinding.expDate.getContent() ?: ""
    private fun getCardholderName() = viewBinding.cardHolderName.getContent() ?: ""

    /**
     * The help text arrives already resolved, while the title and image are resource ids; showing
     * the dialog on the child fragment manager ties it to this fragment.
     */
    private fun showHelpDialog(title: Int, content: String, imgCard: Int) {
        USQuestionsDialog.show(title, content, imgCard, childFragmentManager)
    }

    /**
     * Shared by the save button and the CVV done action. Only the cardholder name is trimmed, so a
     * name typed with a trailing space is sent without it, while the other three values go as
     * typed.
     */
    private fun submitCard() {
        requireViewModel().submitPayment(
            requireContext(), this@USAddNewMethodFragment,
            getCardNumber(), getExpiryDate(), getCvv(), getCardholderName().trim()
        )
    }

    /**
     * Shows a back button and turns pull-to-refresh off.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA20701_add_credit_debit)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun setupObservers() {
        super.setupObservers()
        // Any non-empty result counts as success and navigates back to the US payment method
        // screen; a null or empty result keeps the form open.
        requireViewModel().result.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                findNavController().navigate(
                    USAddNewMethodFragmentDirections.backToUsPaymentMethod()
                )
            }
        }
        requireViewModel().cardNumberResult.observe(viewLifecycleOwner) {
            with(viewBinding.cardNumber) {
                // EMPTY and INCORRECT get different messages; every other value, null included,
                // falls to else and clears the error.
                when (it) {
                    ValidCardNumber.EMPTY -> setMessageError(
                        getString(
                            R.string.common_msg_field_cannot_empty,
                            getString(R.string.CA20703_card_number)
                        )
                    )

                    ValidCardNumber.INCORRECT -> setMessageError(getString(R.string.CA90102_incorrecr_number_format))
                    else -> refreshErrorState()
                }
            }
        }

        // Anything but true, null included, shows the empty-name message, so the error clears only
        // when the view model reports a valid name.
        requireViewModel().holderNameValid.observe(viewLifecycleOwner) {
            if (it == true) viewBinding.cardHolderName.refreshErrorState() else
                viewBinding.cardHolderName.setMessageError(
                    getString(
                        R.string.common_msg_field_cannot_empty,
                        getString(R.string.CA20703_cardholder_name)
                    )
                )
        }

        requireViewModel().expDateResult.observe(viewLifecycleOwner) {
            with(viewBinding.expDate) {
                // An expired card and a malformed date get separate messages; any other value
                // clears the error.
                when (it) {
                    ValidExpDate.EXPIRE -> setMessageError(getString(R.string.CA20703_this_card_expired))
                    ValidExpDate.INCORRECT -> setMessageError(getString(R.string.CA20703_invalid_date))
                    else -> refreshErrorState()
                }
            }
        }

        requireViewModel().cvvValid.observe(viewLifecycleOwner) {
            // As with the name, false or null shows the invalid CVV message and only true clears
            // it.
            if (it == true) viewBinding.cvvCode.refreshErrorState() else viewBinding.cvvCode.setMessageError(
                getString(R.string.CA20703_invalid_cvv)
            )
        }

        requireViewModel().sessionError.observeNonNullOnce(viewLifecycleOwner) {
            // Only a true value shows the failure snackbar; false is ignored.
            if (it == true) showFragmentSnackBarRes(
                this, R.string.CA20703_failed_to_add_card_glb, SnackbarType.Failed
            )
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        with(viewBinding) {
            // Only IME next actions move focus on; each subscription is added to disposables so it
            // is released with the others.
            cardNumber.editorActions.filter { actionId -> actionId == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext {
                    cardHolderName.setFocusInput()
                }
                .addTo(disposables)

            cardHolderName.editorActions.filter { actionId -> actionId == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext {
                    expDate.setFocusInput()
                }
                .addTo(disposables)

            expDate.editorActions.filter { actionId -> actionId == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext {
                    cvvCode.setFocusInput()
                }
                .addTo(disposables)

            // On the last field the done action submits directly, skipping the save button.
            cvvCode.editorActions.filter { actionId -> actionId == EditorInfo.IME_ACTION_DONE }
                .subscribeSafelyOnNext {
                    submitCard()
                }
                .addTo(disposables)

            // Each end icon opens the help dialog with that field's own title, text and image.
            cardNumber.onClickIconEndAction = {
                showHelpDialog(
                    R.string.CA20703_card_number, getString(R.string.CA20703_the_card_number),
                    R.drawable.ic_card_number
                )
            }

            cardHolderName.onClickIconEndAction = {
                showHelpDialog(
                    R.string.CA20703_cardholder_name,
                    getString(R.string.CA20703_the_cardholder_name),
                    R.drawable.ic_card_holder_name
                )
            }
            expDate.onClickIconEndAction = {
                showHelpDialog(
                    R.string.CA20101_expiring_date, getString(R.string.CA20703_expiration_date_content),
                    R.drawable.ic_expiration_date
                )
            }

            cvvCode.onClickIconEndAction = {
                showHelpDialog(
                    R.string.CA20703_cvv, getString(R.string.CA20703_cvv_code_is_four),
                    R.drawable.ic_cvv_code
                )
            }

            btnCancel.setDebouncedClickListener {
                onBackPressed()
            }

            btnSave.setDebouncedClickListener {
                submitCard()
            }

            // One listener instance receives every validation callback; of these, only brand
            // changes update the screen.
            val cardValidationListener = CardValidationListener()

            // Worldpay card validation bound to the card number, expiry date and CVV inputs
            val cardValidationConfig = CardValidationConfig.Builder()
                .baseUrl(
                    remoteConfigManager.generalConfig.worldpayBaseUrl.orEmpty(),

                    ).pan(
                    cardNumber.editText
                )
                .expiryDate(
                    expDate.editText
                )
                .cvc(cvvCode.editText)
                .validationListener(cardValidationListener)
                .enablePanFormatting()

            // Scoped to the activity's lifecycle rather than the fragment view's; it must run
            // after the config above, which binds the edit texts from this binding.
            AccessCheckoutValidationInitialiser.initialise(
                cardValidationConfig.lifecycleOwner(requireActivity()).build()
            )

            // Keep the custom inputs' focus state in sync with the focused edit text
            val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
                try {
                    // If newFocus is null, reading it throws and the catch logs the failure, so
                    // the old-focus block below still runs.
                    val viewId = newFocus.autofillId
                    // Only the three Worldpay-bound inputs are matched; focus on the cardholder
                    // name leaves these states unchanged.
                    if (viewId == cardNumber.editText.autofillId) {
                        cardNumber.setFocusState(true,false)
                    } else if (viewId == cvvCode.editText.autofillId) {
                        cvvCode.setFocusState(true,false)
                    } else if (viewId == expDate.editText.autofillId) {
                        expDate.setFocusState(true,false)
                    }
                } catch (exception: Exception) {
                    Timber.e("Cannot check the view NEW focused")
                }

                try {
                    // Runs after the new-focus block, so moving from the number to the CVV first
                    // marks the CVV focused, then clears the number.
                    val viewId = oldFocus.autofillId
                    if (viewId == cardNumber.editText.autofillId) {
                        cardNumber.setFocusState(false,false)
                    } else if (viewId == cvvCode.editText.autofillId) {
                        cvvCode.setFocusState(false,false)
                    } else if (viewId == expDate.editText.autofillId) {
                        expDate.setFocusState(false,false)
                    }
                } catch (exception: Exception) {
                    Timber.e("Cannot check the view OLD focused")
                }
            }
            // Added to the window's observer once the root is attached, and removed on detach while
            // the root still reports that observer: the view is detached before it is destroyed.
            root.doOnAttach { attached ->
                attached.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
                attached.doOnDetach {
                    it.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Appending keeps any filters the input already has; with AllCaps added, typed lowercase
        // letters are stored in upper case, so "ab" becomes "AB".
        viewBinding.cardHolderName.editText.let {
            it.filters = it.filters + InputFilter.AllCaps()
        }
    }

    /**
     * Called by the validator as the user types in the bound inputs; the per-field validity it
     * reports does not set the error messages, which come from the view model observers.
     */
    inner class CardValidationListener : AccessCheckoutCardValidationListener {
        override fun onCvcValidated(isValid: Boolean) {
        }

        override fun onBrandChange(cardBrand: CardBrand?) {
            // A null brand, or a brand whose name is null, clears the image so an icon from an
            // earlier number does not stay after the number changes.
            if (cardBrand?.name != null) {
                viewBinding.cardNumber.setCardImage(cardBrand.name)
            } else {
                viewBinding.cardNumber.setCardImage(null)
            }
        }

        override fun onExpiryDateValidated(isValid: Boolean) {
        }

        override fun onPanValidated(isValid: Boolean) {
        }

        override fun onValidationSuccess() {

        }
    }
}
