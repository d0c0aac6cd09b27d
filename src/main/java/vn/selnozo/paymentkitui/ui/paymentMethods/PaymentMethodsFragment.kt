/*
 * Links the saved-card list to PaymentMethodsViewModel. setupViews chooses the first load, and
 * setupListeners and setupObservers add the triggers for reloading. Each reload calls
 * loadPaymentMethods with the shimmer view. The adapter is filled only by the observer on
 * getMethodsLiveData, so every load path ends in the same submitList call.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods

import android.os.Build
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.PaymentNavigationDirections
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentPaymentMethodsBinding
import vn.selnozo.paymentkitui.model.OnePayResultDTO

/**
 * Start of payment_nav_graph (nav_payment_methods): the saved cards, with a row to add one. A card
 * opens its details; adding goes to addNewMethodFragment. A "result" argument (a card just added,
 * or back from the details) starts the poll that waits for the new card to appear.
 */
@AndroidEntryPoint
class PaymentMethodsFragment :
    Hilt_PaymentMethodsFragment<PaymentMethodsViewModel, FragmentPaymentMethodsBinding>(
        FragmentPaymentMethodsBinding::inflate
    ) {

    /**
     * Lazy, so one adapter serves the fragment across view recreations; the row callback ignores
     * its first two arguments and uses only the model.
     */
    private val adapter by lazy {
        PaymentMethodAdapter(
            cb = { _, _, model -> openDetails(model) },
            onClickAddNew = { openAddNew() }
        )
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_payment_method)
            .build()

    override fun setupViews() {
        viewBinding.rcvPaymentMethod.adapter = adapter
        val result = addedCardResult()
        if (result != null) {
            // Dropping the argument first means a later setupViews on the same fragment takes the
            // else branch instead of starting the add-card poll again.
            arguments?.remove("result")
            viewModel.loadAfterAddCard(result)
        } else if (viewModel.getMethodsLiveData().value == null) {
            viewModel.loadPaymentMethods(ProgressType.ShimmerView(R.id.shimmerView))
        }
    }

    override fun setupListeners() {
        viewBinding.ivAddMethod.setDebouncedClickListener { openAddNew() }
        // The listener reacts only to results sent under exactly this key; it reloads no matter
        // what the result bundle holds.
        setFragmentResultListener("PAYMENT_METHOD_CHANGE") { _, _ ->
            viewModel.loadPaymentMethods(ProgressType.ShimmerView(R.id.shimmerView))
        }
    }

    override fun setupObservers() {
        // The LiveData value is a pair; only its first part, the list, is used.
        viewModel.getMethodsLiveData().observe(viewLifecycleOwner) { (methods, _) ->
            adapter.submitList(methods)
        }
        // A success event always triggers a full reload rather than a local change to the list.
        viewModel.getSuccessEvent().observe(viewLifecycleOwner) {
            viewModel.loadPaymentMethods(ProgressType.ShimmerView(R.id.shimmerView))
        }
    }

    override fun onRefreshRequested() {
        viewModel.loadPaymentMethods(ProgressType.ShimmerView(R.id.shimmerView))
    }

    /**
     * API 33 and later use the type-checked getParcelable overload, while older versions use the
     * deprecated one; both give null when there are no arguments or no "result" key.
     */
    private fun addedCardResult(): OnePayResultDTO? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("result", OnePayResultDTO::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("result")
        }

    private fun openDetails(model: PaymentMethodModel) {
        findNavController().navigate(PaymentNavigationDirections.goToPaymentDetailsFragment(model))
    }

    private fun openAddNew() {
        findNavController().navigate(PaymentNavigationDirections.anyToAddNewMethodFragment())
    }
}
