/*
 * Shows the user's RFID cards in a list, or an empty state whose variant depends on whether a
 * payment method is selected. Each screen state is driven by view model live data that the
 * fragment observes. Data is loaded once with a shimmer on the first view creation. Later reloads
 * use swipe refresh, triggered by the "RFID_CARD_CHANGE" fragment result or by activity result
 * 172. Adding a payment method may first require the charging-terms dialog; then linkCard's URL
 * result launches an external flow through activityLauncher.
 */
package com.selnozo.companion.global.rfid.rfidCard

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogFragment
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.global.GlRfidNavGraphDirections
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlRfidCardBinding
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLRfidCardFragment : Hilt_GLRfidCardFragment<GLRfidCardViewModel, FragmentGlRfidCardBinding>(FragmentGlRfidCardBinding::inflate) {

    /**
     * Kept on the fragment instance, not the view, so a view recreated from the back stack skips
     * the shimmer load; showShimmerOnce clears it on first use.
     */
    private var shouldShowShimmer = true

    /**
     * Registered during construction, as registerForActivityResult requires; onAddCardUrlReceived
     * hands it to the navigator, and results return to onActivityResult.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {  result ->
        onActivityResult(result)
    }

    /**
     * Cast of the adapter installed by setupRecycler; reading it before setupRecycler runs throws,
     * because a null adapter cannot be cast to the non-null type.
     */
    private val cardAdapter: GLRfidCardAdapter
        get() {
            return binding.rcvRfidCards.adapter as GLRfidCardAdapter
        }

    // Action 0 opens the card details, action 2 opens the add payment method screen
    private fun onCardItemAction(action: Int, subAction: Int, item: GLRfidCardModel) {
        // Actions other than 0 and 2 do nothing.
        when (action) {
            0 -> {
                // True only for exactly one loaded card; a null list or three cards both give
                // false.
                val isOnlyOne = requireViewModel().rfidCardsLiveData.value?.size == 1
                findNavController().navigate(GLRfidCardFragmentDirections.toCardDirections(item, requireViewModel().selectedCardLiveData.value, isOnlyOne))
            }
            2 -> findNavController().navigate(GlRfidNavGraphDirections.toNavToAddNewRfidCard(requireViewModel().selectedCardLiveData.value))
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // Only code 172 reloads the list; a cancel or any other code is ignored.
        if (result.resultCode == 172) {
            onRefreshRequested()
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setHasRefreshLayout(true)
        .setShowMenu(false)
        .setTitleRes(R.string.feature_name_rfid_card).build()

    override fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are re-added by the next setupObservers call.
        requireViewModel().rfidCardsLiveData.observe(viewLifecycleOwner, ::updateCardList)
        requireViewModel().selectedCardLiveData.observe(viewLifecycleOwner, ::onPaymentMethodChanged)
        requireViewModel().linkCardResult.observe(viewLifecycleOwner, ::onAddCardUrlReceived)
        requireViewModel().errorMessage.observe(viewLifecycleOwner, ::onErrorMessage)
    }

    override fun setupListeners() {
        binding.ivAddMethod.setDebouncedClickListener(onClick = ::onAddMethodClick)
        binding.addPaymentMethod.setDebouncedClickListener(onClick = ::onAddPaymentClick)
        // The change screen is expected to send its flag under the same key as the request key.
        setFragmentResultListener("RFID_CARD_CHANGE", ::onCardChangeResult)
    }

    private fun onAddPaymentClick(view: View) {
        // When consent is required, linkCard runs only from the dialog's onAgree callback.
        if (requireViewModel().isConsentForChargingEnabled) {
            showTermDialog()
        } else {
            requireViewModel().linkCard()
        }
    }

    private fun onCardChangeResult(requestKey: String, bundle: Bundle) {
        // A missing key reads as false, so no refresh happens.
        val shouldRefresh = bundle.getBoolean("RFID_CARD_CHANGE", false)
        if (shouldRefresh) {
            onRefreshRequested()
        }
    }

    private fun onAddMethodClick(view: View) {
        findNavController().navigate(
            GlRfidNavGraphDirections.toNavToAddNewRfidCard(requireViewModel().selectedCardLiveData.value)
        )
    }

    private fun showTermDialog() {
        TermAndConditionDialogFragment.show(
            fm = childFragmentManager,
            privacyType = DataPrivacyType.ChargingServicePolicy, onAgree = ::onTermAccepted
        )
    }

    private fun onTermAccepted() {
        requireViewModel().linkCard()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        showShimmerOnce()
    }

    override fun onRefreshRequested() {
        requireViewModel().fetchData(ProgressType.SwipeRefresh)
    }

    private fun setupRecycler() {
        binding.rcvRfidCards.adapter = GLRfidCardAdapter(::onCardItemAction)
        // No item animations run when submitList swaps or updates rows.
        binding.rcvRfidCards.itemAnimator = null
    }

    private fun updateCardList(list: List<GLRfidCardModel>) {
        if (list.isEmpty()) {
            binding.llEmptyView.show()
            binding.llRfid.gone()
            // Also invoked from the selected-card observer, so the empty sub-view follows both the
            // list and the payment method.
            updateEmptyState()
        } else {
            binding.llRfid.show()
            binding.llEmptyView.gone()
            cardAdapter.submitList(list)
        }
    }

    private fun updateEmptyState() {
        val selectedCard = requireViewModel().selectedCardLiveData.value
        // A non-null selected card shows the has-payment-method variant.
        if (selectedCard != null) {
            binding.llEmptyHasPaymentMethod.show()
            binding.llEmptyNoPaymentMethod.gone()
        } else {
            binding.llEmptyHasPaymentMethod.gone()
            binding.llEmptyNoPaymentMethod.show()
        }
    }

    private fun onPaymentMethodChanged(model: GLCardInfoModel?) {
        // Reads the selected card from the live data again instead of using model.
        updateEmptyState()
    }

    private fun showShimmerOnce() {
        // Repeat view creations return here, so later loads come only from the refresh paths.
        if (!shouldShowShimmer) return
        shouldShowShimmer = false
        requireViewModel().fetchData(ProgressType.ShimmerView(R.id.shimmerView))
    }

    private fun onAddCardUrlReceived(pair: Pair<String?, String?>?) {
        // Navigates only for a non-null, non-empty URL; the transaction id may be null, while ("",
        // "t1") does nothing.
        if (pair?.first.isNullOrEmpty().not()) {
            val bundleStringData = bundleOf(
                "KEY_EXTRA_ADD_CARD_URL" to pair?.first,
                "KEY_EXTRA_TRANSACTION_ID" to pair?.second
            )
            iNavigator.navigateToMyBooking(requireContext(), 28, bundleStringData, activityLauncher)
        }
    }

    private fun onErrorMessage(text: String?) {
        // A null message is ignored and shows no snackbar.
        if (text != null) {
            showFragmentSnackBarText(this, text, SnackbarType.Failed)
        }
    }
}
