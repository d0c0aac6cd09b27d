/*
 * Shows the saved payment cards and the billing address, and sends taps on them to card detail,
 * card linking or the billing address form. The view model's paymentResults pair drives the
 * screen: its card list either fills the adapter or is replaced by the add-card view, and its
 * address is joined into one line of text. Adding a card goes through the view model's linkCard,
 * sometimes after a terms dialog. When addCardResult then emits, isStripeAvailable and
 * isStripeRemoteEnabled pick the next screen. A fragment result that reports a changed method
 * reloads the list and sets RESULT_OK on the host activity.
 */
package com.selnozo.companion.global.payment.paymentMethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogFragment
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.global.GlPaymentNavGraphDirections
import com.selnozo.companion.global.R
import com.selnozo.companion.global.base.GLBasePaymentFragment
import com.selnozo.companion.global.databinding.FragmentGlPaymentMethodsBinding
import com.selnozo.companion.global.payment.billingaddress.BillingAddress
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLListCardInfoModel

class GLPaymentMethodsFragment :
    GLBasePaymentFragment<GLPaymentMethodViewModel, FragmentGlPaymentMethodsBinding>(
        FragmentGlPaymentMethodsBinding::inflate,
    ) {

    /**
     * Created on first use and kept for the fragment's whole life, so setupViews attaches the same
     * adapter again when the view is rebuilt.
     */
    private val adapter: GLPaymentMethodAdapter by lazy {
        createAdapter()
    }

    /**
     * The adapter reports each row tap as (paymentType, position, item), and all three go to
     * onPaymentMethodClick.
     */
    private fun createAdapter(): GLPaymentMethodAdapter {
        return GLPaymentMethodAdapter(
            callback = { paymentType, position, item ->
                onPaymentMethodClick(paymentType, position, item)
            },
        )
    }

    /**
     * The refresh layout is turned on here so that pull-to-refresh can reach onRefreshRequested.
     */
    public override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(true)
            .setCarSwitch(false)
            .setTitleRes(R.string.feature_name_payment_method)
            .build()

    public override fun setupObservers() {
        // Loads only while nothing is cached yet, so a rebuilt view reuses the last list instead
        // of showing the shimmer again.
        if (requireViewModel().paymentResults.value == null) requireViewModel().getPaymentMethods(
            ProgressType.ShimmerView(R.id.shimmerView)
        )
        // Each non-null pair emitted here leads to navigateAfterSelection.
        requireViewModel().addCardResult.observe(viewLifecycleOwner) { data ->
            handleNavigationData(data)
        }
        requireViewModel().paymentResults.observe(viewLifecycleOwner) { payment ->
            renderPaymentState(payment)
        }
        // Only true hides cardViewCompat; false and null leave it as it is.
        requireViewModel().loadingState.observe(viewLifecycleOwner) { shouldShowRenewButton ->
            handleCardViewVisibility(shouldShowRenewButton)
        }
        requireViewModel().errorMessage.observe(viewLifecycleOwner) { message ->
            handleErrorMessage(message)
        }
    }

    /**
     * Type 0 opens the detail of the tapped card, type 2 starts adding a card, and any other type
     * does nothing. The position is not used.
     */
    private fun onPaymentMethodClick(paymentType: Int, position: Int, cardInfoModel: GLCardInfoModel) {
        when (paymentType) {
            // normal Card
            0 -> {
                // Entries with a null or empty cardId are left out of the list that goes to the
                // detail screen with the tapped card.
                adapter.currentList
                    .filter { !it.cardId.isNullOrEmpty() }
                    .let { cards ->
                        adapter.let {
                            GLListCardInfoModel(ArrayList(cards)).let {
                                val action =
                                    GlPaymentNavGraphDirections.toGlGoToPaymentDetail(
                                        cardInfoModel,
                                        it
                                    )
                                findNavController().navigate(action)
                            }
                        }
                    }
            }
            // add card
            // Stripe Method Add
            2 -> {
                adapter.let {
                    // The outcome depends on two flags. Stripe available with remote off goes
                    // straight to the new-method screen. Stripe available with remote on links at
                    // once, with no consent check. When Stripe is not available, the consent
                    // dialog comes first only if shouldShowConsent is true.
                    if (requireViewModel().isStripeAvailable()) {
                        if (!requireViewModel().isStripeRemoteEnabled())
                            findNavController().navigate(GlPaymentNavGraphDirections.toAddUSNewMethodFragment())
                        else {//Stripe Method API Add
                            onTermsAccepted()
                        }
                    } else {
                        if (requireViewModel().shouldShowConsent()) showTermsDialog()
                        else onTermsAccepted()
                    }
                }
            }
        }
    }

    /**
     * The billing address is bound every time, even when the whole pair is null. In that case the
     * add-billing prompt is shown.
     */
    private fun renderPaymentState(payment: Pair<List<GLCardInfoModel>?, BillingAddress?>?) {
        with(viewBinding) {
            cardViewCompat.show()
            headerCardView.show()
            // A null pair, a null list and an empty list all show the add-card view. For example,
            // a list of 2 cards shows the list view.
            if (payment?.first.isNullOrEmpty()) {
                cvAddCard.show()
                cvListCard.gone()
                rcvPaymentMethod.gone()
            } else {
                bindCardList(payment?.first)
                cvAddCard.gone()
                cvListCard.show()
                rcvPaymentMethod.show()
            }
            bindBillingAddress(payment?.second)
        }
    }

    private fun handleCardViewVisibility(shouldShowRenewButton: Boolean?) {
        shouldShowRenewButton?.let { if (it) viewBinding.cardViewCompat.gone() }
    }

    private fun handleErrorMessage(message: String?) {
        message?.let { showFragmentSnackBarText(this, it, SnackbarType.Failed) }
    }

    private fun handleNavigationData(data: Pair<String?, String?>?) {
        data?.let { navigateAfterSelection(it) }
    }

    /**
     * Each non-empty part is followed by ", ", except the zip code. For example, street "1 Main
     * St", city "Springfield", state "IL" and zip "62701" with Stripe give "1 Main St,
     * Springfield, IL, 62701". Without Stripe the country takes the place of the state.
     */
    private fun bindBillingAddress(addressInfo: BillingAddress?) {
        val binding = viewBinding
        binding.billingView.show()
        // The edit action of the header is shown only when an address exists.
        binding.hvBillingAddress.setVisibilityAction(addressInfo != null)
        addressInfo?.let { info ->
            val start =
                if (!info.streetAddress.isNullOrEmpty()) "${info.streetAddress}, " else ""
            val city =
                if (!info.city.isNullOrEmpty()) "${info.city}, " else ""
            val state =
                if (!info.stateName.isNullOrEmpty()) "${info.stateName}, " else ""
            val country = if (!info.countryName.isNullOrEmpty()) "${info.countryName}, " else ""
            val apartment = if (!info.apartment.isNullOrEmpty()) "${info.apartment}, " else ""
            val end = if (!info.zipCode.isNullOrEmpty()) info.zipCode else ""
            val billing = if (requireViewModel().isStripeAvailable()){
                start + apartment + city + state + end
            }else{
                start + apartment + city + country + end
            }
            binding.tvBilling.text = billing
            binding.tvBilling.setTextColor(requireContext().getColor(R.color.white))

        } ?: run {
            // With no address the text becomes a blue prompt, and tapping cvBilling then opens the
            // empty form.
            binding.tvBilling.text = requireContext().getString(R.string.CA20701_add_billing_address)
            binding.tvBilling.setTextColor(requireContext().getColor(R.color.colorButtonBlue))
        }
    }

    public override fun setupListeners() {
        viewBinding.cvAddCard.setDebouncedClickListener { view: View ->
            onAddCardClick(view)
        }

        viewBinding.cvBilling.setDebouncedClickListener { view: View ->
            onBillingClick(view)
        }

        viewBinding.hvBillingAddress.setActionClickListener {
            onBillingEditClick()
        }

        // The same string serves as the request key and the bundle key. A missing value counts as
        // false.
        setFragmentResultListener("GL_PAYMENT_METHOD_CHANGE") { _, bundle ->
            val paymentMethodIsUpdate =
                bundle.getBoolean("GL_PAYMENT_METHOD_CHANGE", false)
            if (paymentMethodIsUpdate) {
                requireViewModel().getPaymentMethods(ProgressType.ShimmerView(R.id.shimmerView))
                // Tells whoever started the host activity that the payment method changed.
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("PAYMENT_METHOD_UPDATE", true)
                    })
            }
        }
    }

    public override fun setupViews() {
        with(viewBinding) {
            rcvPaymentMethod.adapter = adapter
            // With no animator, changes made by submitList appear without item animations.
            rcvPaymentMethod.itemAnimator = null
        }
    }

    /**
     * Unlike the first load, a pull-to-refresh always reloads and uses the swipe progress
     * indicator.
     */
    override fun onRefreshRequested() {
        super.onRefreshRequested()
        requireViewModel().getPaymentMethods(ProgressType.SwipeRefresh)
    }

    /**
     * When renderPaymentState calls this the list is never empty, so the header description is
     * shown.
     */
    private fun bindCardList(paymentList: List<GLCardInfoModel>?) {
        adapter.submitList(paymentList)
        viewBinding.let {
            it.tvHeaderPrimaryDes.showOrGone(!paymentList.isNullOrEmpty())
        }
    }

    /**
     * The first value of the pair goes to the first argument and the second value to the third,
     * with false between them. Only the Stripe remote and toGlToWorldLineFragment routes use the
     * pair.
     */
    private fun navigateAfterSelection(data: Pair<String?, String?>) {
        if (requireViewModel().isStripeAvailable()) {
            if (requireViewModel().isStripeRemoteEnabled())
                findNavController().navigate(
                    GlPaymentNavGraphDirections.toGlToStripeFragment(
                        data.first,
                        false,
                        data.second
                    ),
                )
            else findNavController().navigate(GlPaymentNavGraphDirections.toAddUSNewMethodFragment())
        } else {
            findNavController().navigate(
                GlPaymentNavGraphDirections.toGlToWorldLineFragment(
                    data.first,
                    false,
                    data.second
                ),
            )
        }
    }

    private fun onAddCardClick(view: View) {
        // Unlike a row of type 2, the Stripe remote case here still asks for consent when
        // shouldShowConsent is true.
        if (requireViewModel().isStripeAvailable() && !requireViewModel().isStripeRemoteEnabled()) {
            findNavController().navigate(GlPaymentNavGraphDirections.toAddUSNewMethodFragment())
        } else {
            if (requireViewModel().shouldShowConsent()) showTermsDialog()
            else onTermsAccepted()
        }

    }

    private fun onBillingClick(view: View) {
        // only opens the form while no billing address exists yet
        if (requireViewModel().paymentResults.value?.second == null) {
            findNavController().navigate(
                GlPaymentNavGraphDirections.toGLUpdateBillingAddressFragment(
                    null
                )
            )
        }
    }

    private fun onBillingEditClick() {
        // Without a safe call before let, a null address still navigates with null. The form gets
        // a copy, so the cached address is not changed.
        requireViewModel().paymentResults.value?.second?.copy().let {
            findNavController().navigate(
                GlPaymentNavGraphDirections.toGLUpdateBillingAddressFragment(
                    it
                )
            )
        }
    }

    /**
     * The dialog lives in childFragmentManager. Only onAgree goes on to link the card.
     */
    private fun showTermsDialog() {
        TermAndConditionDialogFragment.show(
            childFragmentManager,
            privacyType = DataPrivacyType.ChargingServicePolicy,
            onAgree = { onTermsAccepted() }
        )
    }

    private fun onTermsAccepted() {
        requireViewModel().linkCard()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // not use
    }
}
