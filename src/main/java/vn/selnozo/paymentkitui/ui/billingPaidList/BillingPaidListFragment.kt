/*
 * Shows paid bills in a tabbed pager, with back, invoice and filter buttons. Filtering runs in a
 * loop. The bottom sheet returns a month and a date range, onFilterApplied writes them into three
 * view model relays, and each singleLiveData emission then calls onFilterStateChanged. That method
 * recomputes the filter flag and icon and publishes a DataFilter on filterRelay for whoever
 * subscribes. Tabs come from view model flags, and each tab selection emits on tabSelectRelay
 * before moving the pager. onContentViewCreated builds the views first and registers observers
 * last.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyTouchDelegate
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import timber.log.Timber
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentBillingPaidListBinding
import vn.selnozo.paymentkitui.model.DataFilter
import vn.selnozo.paymentkitui.ui.billingList.dialog.BillingFilterBottomSheetFragment
import vn.selnozo.paymentkitui.ui.billingList.pager.BillingListGroupType
import vn.selnozo.paymentkitui.ui.billingList.pager.BillingListPagerAdapter
import java.util.Date

class BillingPaidListFragment
    : BaseFragment<FragmentBillingPaidListBinding>(FragmentBillingPaidListBinding::inflate) {

    // Kept on the fragment instance, so a recreated view starts the tab strip at the last selected
    // tab.
    private var selectedTabPosition = 0
    private var inFilter = false
    val isInFilter get() = inFilter

    // PublishRelay does not replay, so a subscriber added after an emission misses that filter
    // until the next change.
    val filterRelay = PublishRelay.create<DataFilter>()
    private val filterViewModel: BillingPaidListViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = filterViewModel

    // Computed once, on first access in setupTabs. Later changes to the view model flags do not
    // change the tab set.
    private val groupTypes: List<BillingListGroupType> by lazy { buildGroupTypes() }
    val tabSelectRelay = PublishRelay.create<Unit>()


    private fun observeViewModel() {
        // Asks the view model to resolve visibility before the observer below is attached.
        filterViewModel.checkVisibility()
        filterViewModel.visible.observe(viewLifecycleOwner) {
            updateInvoiceButton(it)
        }
        filterViewModel.singleLiveData.observe(viewLifecycleOwner) {
            onFilterStateChanged()
        }
    }

    private fun updateInvoiceButton(isVisible: Boolean?) {
        with(viewBinding.btnInvoice) {
            // A null value counts as hidden.
            visibility = if (isVisible == true) View.VISIBLE else View.GONE
        }
    }

    private fun onFilterStateChanged() {
        // The screen counts as filtered when any one of the three criteria holds a Valid value.
        // For example, a month with no dates is still filtered.
        inFilter =
            filterViewModel.firstValidityRelay.value is Validity.Valid<*> ||
                filterViewModel.secondValidityRelay.value is Validity.Valid<*> ||
                filterViewModel.thirdValidityRelay.value is Validity.Valid<*>
        updateFilterIcon(inFilter)

        // Read after the icon update, so listeners get month, start and end together in one
        // DataFilter.
        val currentMonth = filterViewModel.firstValidityRelay.currentValue() as String?
        val currentStart = filterViewModel.secondValidityRelay.currentValue() as Date?
        val currentEnd = filterViewModel.thirdValidityRelay.currentValue() as Date?
        filterRelay.accept(DataFilter(currentMonth, currentStart, currentEnd))


    }

    private fun buildGroupTypes(): List<BillingListGroupType> {
        return when {
            // The cases are: feature enabled with the GSM check failed gives two tabs (charging,
            // then battery leasing). Enabled with the check passed gives charging only. Feature
            // disabled gives battery leasing only.
            filterViewModel.isFeatureEnabled() && !filterViewModel.isGsmCheckPassed() -> {
                listOf(
                    BillingListGroupType.ChargingType,
                    BillingListGroupType.BatteryLeasingType
                )
            }

            filterViewModel.isFeatureEnabled() && filterViewModel.isGsmCheckPassed() -> {
                listOf(BillingListGroupType.ChargingType)
            }

            else -> {
                listOf(BillingListGroupType.BatteryLeasingType)
            }
        }
    }
    private fun emitTabSelected() {
        tabSelectRelay.accept(Unit)
    }

    private fun setupClickListeners() {
        with(viewBinding) {
            btnBack.setDebouncedClickListener(::onBackClicked)
            btnInvoice.setDebouncedClickListener(::onInvoiceClicked)
            btnFilter.setDebouncedClickListener(::showFilterSheet)
        }
    }

    private fun showFilterSheet(@Suppress("UNUSED_PARAMETER") view: View) {
        BillingFilterBottomSheetFragment.show(
            fm = childFragmentManager,
            vinCode = filterViewModel.firstValidityRelay.currentValue(),
            startDate = filterViewModel.secondValidityRelay.currentValue(),
            endDate = filterViewModel.thirdValidityRelay.currentValue(),
            callback = ::onFilterApplied
        )
    }

    private fun onFilterApplied(month: String?, startDate: Date?, endDate: Date?) {
        Timber.d("Bill filter: $month, $startDate, $endDate")
        // A null from the sheet becomes Invalid, which clears that criterion. A month with null
        // dates gives Valid, Invalid, Invalid.
        filterViewModel.firstValidityRelay.accept(
            month?.let { Validity.Valid(it) } ?: Validity.Invalid
        )
        filterViewModel.secondValidityRelay.accept(
            startDate?.let { Validity.Valid(it) } ?: Validity.Invalid
        )
        filterViewModel.thirdValidityRelay.accept(
            endDate?.let { Validity.Valid(it) } ?: Validity.Invalid
        )
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        handleBack(shouldNavigateUpOnBack())
    }

    private fun onInvoiceClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        iNavigator.navigateToWelcome(requireContext())
    }

    private fun setupTabs() {
        with(viewBinding) {
            // --- TabLayout ---
            val tabs = tabLayout
            // With a single group the strip is hidden, and the pager shows its one page directly.
            if (groupTypes.size > 1) {
                tabs.show()
                tabs.setTabTitles(groupTypes.toTitles())
            } else {
                tabs.gone()
            }
            // Called before the listener is attached, so restoring the saved position does not
            // reach emitTabSelected.
            tabs.setSelectedTabPosition(selectedTabPosition, false)
            tabs.setOnSelectedTabListener { position ->
                emitTabSelected()
                selectedTabPosition = position
                tabs.setSelectedTabPosition(position)
                viewPager.setCurrentItem(position)
            }

            // --- ViewPager2 ---
            val pager = viewPager
            // Swiping is off, so the page changes only through the tab listener, which keeps
            // selectedTabPosition matched to the pager.
            pager.isUserInputEnabled = false
            // With two groups, a limit of 2 keeps both pages alive, so switching tabs does not
            // recreate them.
            pager.offscreenPageLimit = if (groupTypes.size > 1) 2 else 1
            // Pages are owned by childFragmentManager and bound to the view lifecycle, so they go
            // away with this fragment's view.
            pager.adapter = BillingListPagerAdapter(
                groupTypes = groupTypes,
                isPaid = true,
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )
            btnBack.applyTouchDelegate()

        }
    }

    private fun updateFilterIcon(isFiltered: Boolean) {
        val iconRes = if (isFiltered) R.drawable.ic_filtered else R.drawable.ic_bill_filter
        viewBinding.btnFilter.setImageResource(iconRes)
    }

    private fun List<BillingListGroupType>.toTitles(): List<String> {
        return map { type -> getString(type.titleResId) }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTabs()
        setupClickListeners()
        observeViewModel()
    }

    // Returns true only when the pager's current item equals index. With one group, only index 0
    // can match.
    fun isPageSelected(index: Int): Boolean {
        return viewBinding.viewPager.currentItem == index
    }

}
