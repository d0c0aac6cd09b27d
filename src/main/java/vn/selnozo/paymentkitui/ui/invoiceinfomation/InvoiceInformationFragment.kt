/*
 * Shows the user's invoice entries in a list with a loading shimmer, an empty view, per-row
 * switches and pull-to-refresh, all driven by InvoiceInformationViewModel. Data moves in a loop:
 * fetchInvoices fills invoices, submitInvoiceList passes that list back to convertToItems, and the
 * resulting items list reaches the adapter through updateEmptyState. Switching a row on asks for
 * confirmation before calling toggleInvoice, switching it off calls toggleInvoice at once, and the
 * outcome comes back through progress as a toast. A fragment result under KEY_REQUEST_INVOICE
 * triggers a refetch; the listener is registered while the view is built and cleared when the view
 * is destroyed.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.gone
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentInvoiceInformationBinding

@AndroidEntryPoint
class InvoiceInformationFragment :
    Hilt_InvoiceInformationFragment<FragmentInvoiceInformationBinding>(FragmentInvoiceInformationBinding::inflate) {

    /**
     * Lives on the fragment instance rather than the view, so returning from the back stack
     * rebuilds the view without fetching again; later reloads come from pull-to-refresh or a
     * reload result.
     */
    private var isInitialLoad = true

    private val viewModel: InvoiceInformationViewModel by viewModels()

    private fun observeViewModel() {
        if (isInitialLoad) {
            viewModel.fetchInvoices()
            isInitialLoad = false
        }

        // Observers are bound to viewLifecycleOwner, so each new view registers fresh observers
        // and the old ones are dropped with the old view.
        viewModel.invoices.observe(viewLifecycleOwner) { submitInvoiceList(it) }
        viewModel.progress.observe(viewLifecycleOwner) { showEmailChangeResult(it) }
        viewModel.loading.observe(viewLifecycleOwner, ::updateLoadingState)
        viewModel.items.observe(viewLifecycleOwner) { updateEmptyState(it) }
        viewModel.error.observe(viewLifecycleOwner) { handleErrorState(it) }
    }

    private fun updateEmptyState(list: ArrayList<ItemCustom>?) {
        // A null or empty list shows emptyView and hides itemAdd; a list with at least one item
        // does the reverse.
        viewBinding.emptyView.showOrGone(list.isNullOrEmpty())
        viewBinding.itemAdd.showOrGone(!list.isNullOrEmpty())
        getInvoiceAdapter().submitList(list)
    }

    private fun handleErrorState(state: ViewModelState?) {
        if (state is ViewModelState.Error) {
            // Only Error states are handled. The codes "offline" and "timeout" open connection
            // dialogs, and any other code shows state.error in a failure snackbar.
            when (state.code) {
                "offline" -> {
                    ConnectionErrorDialogFragment.showError(
                        childFragmentManager,
                        ConnectionErrorDialogFragment.ConnectionErrorType.Offline
                    )
                }

                "timeout" -> {
                    ConnectionErrorDialogFragment.showError(
                        childFragmentManager,
                        ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
                    )
                }

                else -> {
                    showFragmentSnackBarText(
                        this,
                        state.error,
                        SnackbarType.Failed
                    )
                }
            }
        }
    }

    private fun submitInvoiceList(list: ArrayList<InvoiceInformationModel>?) {
        // The converted rows are not returned here; they arrive later through the items observer.
        // A null list is ignored.
        list?.let { viewModel.convertToItems(it) }
    }

    private fun showEmailChangeResult(success: Boolean?) {
        // A null value means no email change has been attempted yet, so no toast is shown.
        success ?: return
        if (success) {
            requireContext().showStyledToastRes(
                R.string.CA21601_email_address_changed,
                ToastType.BottomSuccess
            )
        } else {
            requireContext().showStyledToastRes(
                R.string.CA21601_failed_to_change,
                ToastType.BottomFailed
            )
        }
    }


    private fun updateLoadingState(isLoading: Boolean?) {
        viewBinding.apply {
            // Null counts as not loading. Finishing a load does not bring emptyView back;
            // updateEmptyState decides that when items arrive.
            if (isLoading == true) {
                shimmerView.startShimmer()
                shimmerView.show()
                emptyView.gone()
                viewContent.gone()
            } else {
                shimmerView.stopShimmer()
                shimmerView.gone()
                viewContent.show()
            }
        }
    }

    private fun setupRecyclerView() {
        // Registering here ties the listener to each view creation, and the clear in onDestroyView
        // undoes it.
        registerResultListener()
        viewBinding.rcvInvoice.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // getInvoiceAdapter casts this adapter, so this must run before items can be observed.
        viewBinding.rcvInvoice.adapter = ItemCustomAdapter(
            preOrder = true,
            itemClickListener = ::onItemClick,
            switchChangeListener = ::onItemToggle
        )
    }

    private fun onItemClick(position: Int, itemCustom: ItemCustom) {
        openInvoiceSettings(position)
    }

    private fun onItemToggle(position: Int, isChecked: Boolean, isChanged: Boolean, item: ItemCustom) {
        // When isChanged is false, no real switch change happened, so the callback returns without
        // doing anything.
        if (!isChanged) return
        if (isChecked) {
            // Turning a row on needs confirmation first; a null descValue shows an empty email in
            // the message.
            showChangeEmailDialog(position, item.descValue.orEmpty())
        } else {
            viewModel.toggleInvoice(position = position, isActive = false)
        }
    }

    private fun setupAddButton() {
        viewBinding.btnAdd.setDebouncedClickListener { onAddButtonClick() }
        viewBinding.itemAdd.onClickItem = { onEmptyAddClick() }
    }

    private fun openInvoiceSettings(position: Int) {
        // Looks up the invoice by the row's position, so items must line up one-to-one with
        // invoices, and the position must be in range. If invoices has no value, the bundle
        // carries null.
        val getInvoice = viewModel.invoices.value?.get(position)
        findNavController().navigate(
            R.id.invoiceSettingFragment, bundleOf(
                KEY_BUNDLE_KEY_INVOICE_DATA to getInvoice
            )
        )
    }

    private fun onAddButtonClick() {
        navigateToDashboard()
    }

    private fun onEmptyAddClick() {
        navigateToDashboard()

    }

    /**
     * Does nothing because errors are already handled by the error observer in handleErrorState.
     */
    override fun displayError(error: ViewModelState.Error) = Unit

    /**
     * Enabling the refresh layout is what lets pull-to-refresh reach onRefreshRequested.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.CA21601_invoice_information)
            .setMenuVisibility(android.view.View.GONE)
            .setHasRefreshLayout(true)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: the adapter and listeners must exist before observeViewModel, because
        // an item list may arrive immediately.
        setupRecyclerView()
        setupAddButton()
        observeViewModel()
    }

    override fun onRefreshRequested() {
        viewModel.fetchInvoices()
    }

    private fun showChangeEmailDialog(index: Int, email: String) {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            cancelable = false,
            titleRes = R.string.CA21601_change_email_to_invoice,
            message = getString(R.string.CA21601_vat_invoice_will, email),
            positiveBtnRes = R.string.common_btn_ok,
            negativeBtnRes = R.string.common_btn_cancel,
            onPositiveClick = {
                onEmailChangeConfirmed(index)
            }
        )
    }

    // When the user confirms the email change in the dialog
    private fun onEmailChangeConfirmed(index: Int) {
        viewModel.toggleInvoice(
            position = index,
            isActive = true,
        )
    }

    private fun getInvoiceAdapter(): ItemCustomAdapter {
        // Throws ClassCastException if no ItemCustomAdapter has been set, which is why
        // setupRecyclerView runs first.
        return viewBinding.rcvInvoice.adapter as ItemCustomAdapter
    }

    private fun navigateToDashboard() {
        findNavController().navigate(R.id.invoiceDashBoardFragment)
    }

    private fun registerResultListener() {
        setFragmentResultListener(KEY_REQUEST_INVOICE) { requestKey, bundle ->
            handleReloadResult(requestKey, bundle)
        }
    }

    private fun handleReloadResult(requestKey: String, bundle: Bundle) {
        // A missing key reads as false, so a result without the flag does not trigger a reload.
        val shouldReload = bundle.getBoolean(KEY_BUNDLE_RELOAD_DATA)
        if (shouldReload) {
            viewModel.fetchInvoices()
        }
    }

    override fun onDestroyView() {
        // Clearing the listener here means no result is delivered while there is no view.
        clearFragmentResultListener(KEY_REQUEST_INVOICE)
        super.onDestroyView()
    }

    companion object {
        /**
         * Request key that other screens use to send a reload result back to this fragment.
         */
        const val KEY_REQUEST_INVOICE = "KEY_REQUEST_INVOICE"
        /**
         * Bundle key for the InvoiceInformationModel passed to invoiceSettingFragment.
         */
        const val KEY_BUNDLE_KEY_INVOICE_DATA = "KEY_BUNDLE_KEY_INVOICE_DATA"
        /**
         * Boolean key in the result bundle; true triggers fetchInvoices.
         */
        const val KEY_BUNDLE_RELOAD_DATA = "KEY_BUNDLE_RELOAD_DATA"
    }
}
