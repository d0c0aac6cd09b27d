/*
 * Runs the add-RFID-card form through GLAddRfidCardViewModel. onContentViewCreated picks the
 * billing card. Text watchers report each field's validity, and the button follows buttonEnabled.
 * Submitting sends the trimmed number and name to addRfidCard. On success it posts a fragment
 * result and pops back. updateButtonEnabled is called after each field change and after binding a
 * non-null payment method.
 */
package com.selnozo.companion.global.rfid.addRfidCard

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.getCardBrandIcon
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.utils.parseCardBrand
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlAddRfidCardBinding
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds an RFID card: number and name are required, and the card is billed to the payment method
 * handed in by nav_to_add_new_rfid_card or, without one, to the user's primary card.
 */
@AndroidEntryPoint
class GLAddNewRfidCardFragment :
    Hilt_GLAddNewRfidCardFragment<GLAddRfidCardViewModel, FragmentGlAddRfidCardBinding>(
        FragmentGlAddRfidCardBinding::inflate
    ) {

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40501_add_card)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing "paymentMethod" entry both give null, which falls through
        // to loadDefaultPaymentMethod.
        val paymentMethod = arguments?.let {
            BundleCompat.getParcelable(it, "paymentMethod", GLCardInfoModel::class.java)
        }
        if (paymentMethod != null) {
            requireViewModel().setSelectedPaymentMethod(paymentMethod)
        } else {
            requireViewModel().loadDefaultPaymentMethod()
        }
    }

    override fun setupViews() {
        with(viewBinding) {
            etCardNumber.editText.doAfterTextChanged {
                // Only blankness is checked, not card format, so "   " is invalid and any other
                // text is valid. The flag is set before updateButtonEnabled so the recalculation
                // sees it.
                requireViewModel().setCardNumberValid(!it.isNullOrBlank())
                requireViewModel().updateButtonEnabled()
            }
            etCardName.editText.doAfterTextChanged {
                requireViewModel().setCardNameValid(!it.isNullOrBlank())
                requireViewModel().updateButtonEnabled()
            }
            // Starts disabled, since both fields are empty on first show, until buttonEnabled
            // emits.
            btnAddRfidCard.isEnabled = false
        }
    }

    override fun setupListeners() {
        // Trimming sends "  1234 " as "1234". The debounced listener drops rapid repeat taps.
        viewBinding.btnAddRfidCard.setDebouncedClickListener {
            requireViewModel().addRfidCard(
                viewBinding.etCardNumber.getContent().orEmpty().trim(),
                viewBinding.etCardName.getContent().orEmpty().trim()
            )
        }
    }

    override fun setupObservers() {
        requireViewModel().buttonEnabled.observe(viewLifecycleOwner) {
            // it == true maps a null value to disabled.
            viewBinding.btnAddRfidCard.isEnabled = it == true
        }
        requireViewModel().paymentMethod.observe(viewLifecycleOwner, ::bindPaymentMethod)
        requireViewModel().noCardEvent.observe(viewLifecycleOwner) {
            // Shows the same empty-state layout that bindPaymentMethod uses for a null model.
            viewBinding.llPaymentMethod.gone()
            viewBinding.llNoPaymentMethod.show()
        }
        requireViewModel().addSuccess.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // The card list reloads on this result (GLRfidCardFragment listens for it).
                setFragmentResult("RFID_CARD_CHANGE", bundleOf("RFID_CARD_CHANGE" to true))
                findNavController().navigateUp()
            }
        }
    }

    private fun bindPaymentMethod(model: GLCardInfoModel?) {
        with(viewBinding) {
            if (model == null) {
                llPaymentMethod.gone()
                llNoPaymentMethod.show()
                return
            }
            llNoPaymentMethod.gone()
            llPaymentMethod.show()
            tvCardNumber.text = maskCardNumber(model.cardNumber, true)
            // With no brand, the icon is left as it was.
            model.brand?.let { ivTypeMethod.setImageResource(getCardBrandIcon(parseCardBrand(it).name)) }
        }
        // Reached only with a model present, because the null branch returns early.
        requireViewModel().updateButtonEnabled()
    }
}
