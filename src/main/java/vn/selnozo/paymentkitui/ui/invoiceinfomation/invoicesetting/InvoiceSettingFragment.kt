/*
 * Shows the settings screen for one invoice-information record taken from the fragment arguments.
 * The view model builds the list rows and a switch item from that record, and this fragment
 * renders them and turns user actions into view model calls. Switching on asks for confirmation,
 * showing the record's email, before calling updateInvoice with true, while switching off calls it
 * with false at once. Delete and update outcomes come back through LiveData observers, which post
 * a reload result for the calling screen; a successful delete also leaves the screen.
 * onContentViewCreated starts the load, wires the views, then attaches the observers, and each
 * observer gets the latest value when it attaches.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentInvoiceSettingBinding

@AndroidEntryPoint
class InvoiceSettingFragment :
    Hilt_InvoiceSettingFragment<FragmentInvoiceSettingBinding>(
        FragmentInvoiceSettingBinding::inflate
    ) {

    /**
     * Scoped to this fragment and also handed to the base class through getViewModel.
     */
    val invoiceSettingViewModel: InvoiceSettingViewModel by viewModels()
    /**
     * Created on first access in setupViews and kept for the fragment's lifetime; onDestroyView
     * only detaches it from the RecyclerView.
     */
    private val adapter: ItemCustomAdapter by lazy { createAdapter() }

    /**
     * Returns null when there are no arguments or the stored value is not an
     * InvoiceInformationModel; every call reads the bundle again instead of caching the result.
     */
    private fun getInvoiceInformation(): InvoiceInformationModel? {
        val arguments = arguments ?: return null
        // The typed getParcelable overload only exists from API 33 on
        return if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("KEY_BUNDLE_KEY_INVOICE_DATA", InvoiceInformationModel::class.java)
        } else {
            // On older releases the untyped call is used, and a value of another type becomes null
            // through the safe cast.
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("KEY_BUNDLE_KEY_INVOICE_DATA") as? InvoiceInformationModel
        }
    }

    private fun createAdapter(): ItemCustomAdapter = ItemCustomAdapter()

    private fun observeViewModel() {
        // Null lists are skipped, so the adapter keeps its previous rows.
        invoiceSettingViewModel.items.observe(viewLifecycleOwner) { list ->
            list?.let { adapter.submitList(it) }
        }

        invoiceSettingViewModel.switchItem.observe(viewLifecycleOwner) { item ->
            item?.let {
                val invoice = getInvoiceInformation()

                // The flag is written whenever an invoice exists.
                if (invoice != null) {
                    getInvoiceInformation()?.apply {
                        // Copies the switch state into isSelected on the record read from the
                        // arguments.
                        isSelected = item.isSwitchIsChecked
                    }
                }
                // The switch row is rendered even when no invoice is present.
                viewBinding.itemReceive.setItem(item)
            }
        }

        // Only an explicit true acts; false or null leaves the user here with no message.
        invoiceSettingViewModel.deleteResult.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // The reload flag is set before leaving, so it is already pending when the
                // previous screen comes back.
                sendReloadResult()
                findNavController().popBackStack()
            }
        }
        invoiceSettingViewModel.updateResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                // A successful update keeps this screen open and only asks the caller to reload; a
                // failure sends no reload.
                if (it) {
                    requireContext().showStyledToastRes(
                        R.string.CA21601_email_address_changed,
                        ToastType.BottomSuccess
                    )
                    sendReloadResult()
                } else {
                    requireContext().showStyledToastRes(
                        R.string.CA21601_failed_to_change,
                        ToastType.BottomFailed
                    )
                }
            }
        }
    }

    private fun setupViews() {
        with(viewBinding) {
            rcvInfo.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rcvInfo.adapter = adapter

            // Only callbacks with isLocalUpdate true lead to an update call; all others are
            // ignored.
            itemReceive.setOnSwitchChange { isChecked, isLocalUpdate ->
                if (isLocalUpdate) {
                    if (isChecked) {
                        // With no invoice the dialog still opens with an empty email, but its OK
                        // action then does nothing.
                        val email = getInvoiceInformation()?.email.orEmpty()
                        showEmailConfirmDialog(email)
                    } else {
                        // Switching off skips confirmation; with no invoice nothing happens.
                        getInvoiceInformation()?.let {
                            invoiceSettingViewModel.updateInvoice(it, false)
                        }
                    }
                }
            }

            headerViewContact.setActionClickListener {
                navigateToDashboard()
            }
            btnDelete.setDebouncedClickListener {
                showDeleteDialog()
            }
        }
    }

    private fun navigateToDashboard() {
        // Passes the current record, which may be null, to the dashboard under the same key it was
        // read from.
        findNavController().navigate(
            R.id.invoiceDashBoardFragment, bundleOf(
                "KEY_BUNDLE_KEY_INVOICE_DATA" to getInvoiceInformation()
            )
        )
    }

    private fun showEmailConfirmDialog(email: String) {
        OptionsDialogFragment.show(
            childFragmentManager,
            hasCancel = false,
            titleRes = R.string.CA21601_change_email_to_invoice,
            message = getString(R.string.CA21601_vat_invoice_will, email),
            positiveButtonTextRes = R.string.common_btn_ok,
            negativeButtonTextRes = R.string.common_btn_cancel,
            onPositiveClickListener = {
                getInvoiceInformation()?.let {
                    // The record is read again when OK is tapped, not when the dialog opened.
                    invoiceSettingViewModel.updateInvoice(it, true)
                }
            }
        )
    }

    private fun showDeleteDialog() {
        val invoice = getInvoiceInformation()
        // Without an invoice the delete button does nothing; the id is captured now for the
        // positive action.
        if (invoice != null) {
            OptionsDialogFragment.show(
                childFragmentManager,
                hasCancel = false,
                titleRes = R.string.CA21601_confirm_to_delete,
                messageRes = R.string.CA21601_are_you_sure,
                positiveButtonTextRes = R.string.CA21601_yes_delete,
                negativeButtonTextRes = R.string.common_btn_no,
                onPositiveClickListener = {
                    invoiceSettingViewModel.deleteInvoice(invoice.id)
                }
            )
        }
    }

    /**
     * Called after a successful delete or update to set a result with the reload flag true under
     * KEY_REQUEST_INVOICE.
     */
    private fun sendReloadResult() {
        setFragmentResult(
            "KEY_REQUEST_INVOICE",
            bundleOf(
                "KEY_BUNDLE_RELOAD_DATA" to true
            )
        )
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.CA21601_invoice_settings)
            .setMenuVisibility(android.view.View.GONE)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel? {
        return invoiceSettingViewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The record may be null here and is passed to the view model as it is.
        invoiceSettingViewModel.loadInvoiceItems(requireContext(), getInvoiceInformation())
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached here to stop it keeping the
        // destroyed RecyclerView alive.
        viewBinding.rcvInfo.adapter = null
        super.onDestroyView()
    }
}
