/*
 * Shows a screen for adding invoice information, with a tab strip above a view pager that holds an
 * individual form on page 0 and a business form on page 1. If the arguments carry an enterprise
 * invoice, the screen opens on the business page. Swiping is turned off, so tab clicks are what
 * move the pager, and selectedTabPosition keeps the tab and the page in step. On back, both pages
 * are checked for unsaved edits, and a confirmation dialog stands between the user and leaving.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentInvoiceDashBoardBinding
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invocebusiness.InvoiceBusinessFragment
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invoiceindividual.InvoiceIndividualFragment

/**
 * Hosts the individual and business invoice information tabs.
 */
@AndroidEntryPoint
internal class InvoiceDashBoardFragment :
    Hilt_InvoiceDashBoardFragment<FragmentInvoiceDashBoardBinding>(FragmentInvoiceDashBoardBinding::inflate) {

    /**
     * Reads the adapter back from the pager on each access. It is only assigned in
     * setupTabsAndPager, so this must not be used before onContentViewCreated has run.
     */
    private val dashboardAdapter: InvoiceDashBoardAdapter
        get() = viewBinding.viewPager.adapter as InvoiceDashBoardAdapter

    private val dashBoardViewModel: InvoiceDashBoardViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return dashBoardViewModel
    }

    /**
     * Index of the page shown. It starts at 0, becomes 1 for enterprise data during setup, and
     * follows each tab click.
     */
    private var selectedTabPosition: Int = 0

    /**
     * Checks page 0 as the individual form and page 1 as the business form. A page that is not of
     * the expected fragment type counts as unchanged, through the `as?` and `?: false`.
     */
    private fun hasUnsavedChanges(): Boolean {
        val isIndividualDirty =
            (dashboardAdapter.getFragmentAt(0) as? InvoiceIndividualFragment)?.isDirty() ?: false
        val isBusinessDirty =
            (dashboardAdapter.getFragmentAt(1) as? InvoiceBusinessFragment)?.hasUnsavedChanges()
                ?: false
        return isIndividualDirty || isBusinessDirty
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setFitSystemWindow(viewBinding.layout)

        // Must run before the tab listener is set, because the listener and dashboardAdapter both
        // rely on the pager's adapter existing.
        setupTabsAndPager()
        setupTabLayout()
    }

    private fun setupTabLayout() {
        with(viewBinding.tabLayout) {

            // With swiping disabled, this listener is how pages change, so it updates the stored
            // position, the tab highlight and the pager together.
            setOnSelectedTabListener { position ->
                this@InvoiceDashBoardFragment.selectedTabPosition = position
                setSelectedTabPosition(position)
                viewBinding.viewPager.setCurrentItem(position)
            }
        }

    }

    private fun setupTabsAndPager() {
        // Example: arguments holding a model with isEnterprise true set the position to 1, so the
        // tab and the pager both open on the business page without animation.
        if (hasInvoiceInformation() && getInvoiceInformation()?.isEnterprise == true) {
            selectedTabPosition = 1
        }
        Timber.d("---> pageSelected: $selectedTabPosition")
        with(viewBinding.tabLayout) {
            val tabs = InformationType.entries.map { type -> type.getTittle(requireContext()) }
            // Hides the tab strip when there is only one title to show.
            visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
            setTabs(tabs)
            setSelectedTabPosition(selectedTabPosition, false)
        }

        with(viewBinding.viewPager) {
            isUserInputEnabled = false
            // Keeps up to two pages on either side alive, so both forms stay created and
            // hasUnsavedChanges can inspect the one not on screen.
            offscreenPageLimit = 2
            // Uses childFragmentManager and the view lifecycle, so the pages belong to this
            // fragment's view.
            adapter = InvoiceDashBoardAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            setCurrentItem(selectedTabPosition, false)
        }
    }

    override fun displayError(error: ViewModelState.Error) {
        // Errors are not displayed on this screen.
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.CA20702_add_invoice_information)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun shouldNavigateUpOnBack() = true

    /**
     * Intercepts back while either form has edits; otherwise falls through to the base handling
     * with navigateUp.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (hasUnsavedChanges()) {
            showLeavePageDialog()
        } else {
            super.handleBack(navigateUp)
        }
    }

    private fun showLeavePageDialog() {
        // The primary button has no callback, so the user stays on the screen. The secondary
        // button pops the back stack directly, which skips handleBack so the dialog is not shown
        // again.
        OptionsDialogFragment.show(
            childFragmentManager,
            false,
            titleRes = R.string.common_leave_page,
            messageRes = R.string.CA70402_changes_you_made_lost,
            primaryButtonTextRes = R.string.CA50405_no_stay_here,
            secondaryButtonTextRes = R.string.CA50405_yes_leave_page,
            onSecondaryButtonClick = { findNavController().popBackStack() }
        )
    }

    /**
     * Gets the invoice information from navigation arguments.
     */
    fun getInvoiceInformation(): InvoiceInformationModel? {
        // Returns null when the fragment has no arguments bundle.
        val arguments = arguments ?: return null
        // API 33 and above use the typed getParcelable. Older versions use the deprecated untyped
        // call with `as?`, so a value of another type gives null.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(
                "KEY_BUNDLE_KEY_INVOICE_DATA",
                InvoiceInformationModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("KEY_BUNDLE_KEY_INVOICE_DATA") as? InvoiceInformationModel
        }
    }

    /**
     * Checks if invoice information is available.
     */
    fun hasInvoiceInformation(): Boolean {
        return getInvoiceInformation() != null
    }

    /**
     * Sends a fragment result asking for the invoice data to be reloaded.
     */
    internal fun sendReloadRequest() {
        // Posts the reload flag under KEY_REQUEST_INVOICE, so a listener registered for that key
        // on the parent fragment manager receives it.
        setFragmentResult(
            KEY_REQUEST_INVOICE,
            bundleOf(KEY_BUNDLE_RELOAD_DATA to true)
        )
    }

    /**
     * Request and bundle keys that the receiving side must match.
     */
    companion object {
        const val KEY_REQUEST_INVOICE = "KEY_REQUEST_INVOICE"
        const val KEY_BUNDLE_RELOAD_DATA = "KEY_BUNDLE_RELOAD_DATA"
    }
}
