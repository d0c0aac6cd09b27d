/*
 * Hosts the billing list screen: a tab bar over a pager that the user cannot swipe, whose pages
 * come from a list of group types chosen by two view-model flags. The three filter criteria live
 * in the view model as validity relays. The filter sheet writes them, and each filterReadyEvent
 * reads all three back to refresh the filter icon and push a DataFilter through filterRelay.
 * Selection mode swaps the back, history and filter buttons for a select-all checkbox, and leaving
 * it, by back press or by tab change, emits on selectionRelay. onContentViewCreated wires tabs and
 * pager first, then listeners, then observers.
 */
package vn.selnozo.paymentkitui.ui.billingList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import timber.log.Timber
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentBillingListBinding
import vn.selnozo.paymentkitui.model.DataFilter
import vn.selnozo.paymentkitui.ui.billingList.dialog.BillingFilterBottomSheetFragment
import vn.selnozo.paymentkitui.ui.billingList.pager.BillingListGroupType
import vn.selnozo.paymentkitui.ui.billingList.pager.BillingListPagerAdapter

class BillingListFragment : BaseFragment<FragmentBillingListBinding>(
    FragmentBillingListBinding::inflate
) {

    private val billingViewModel by viewModels<BillingListViewModel>()
    /**
     * Resolved once, on first access from setupTabsAndPager. With the build flag on, a set
     * charging flag gives only the charging tab and a cleared one gives charging plus battery
     * leasing. With the build flag off, only battery leasing is shown.
     */
    private val groupTypes by lazy {
        if (billingViewModel.isBuildFlagEnabled() && billingViewModel.isChargingFlagEnabled) {
            listOf(BillingListGroupType.ChargingType)
        } else if (billingViewModel.isBuildFlagEnabled() && !billingViewModel.isChargingFlagEnabled) {
            listOf(
                BillingListGroupType.ChargingType,
                BillingListGroupType.BatteryLeasingType
            )
        } else {
            listOf(BillingListGroupType.BatteryLeasingType)
        }
    }

    override fun getViewModel(): BaseViewModel = billingViewModel

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Relays are public for other code holding this fragment. selectionRelay fires Unit when
     * selection mode is switched off. selectAllRelay carries the select-all checkbox state, and
     * filterRelay carries each rebuilt DataFilter. Values accepted on pageRelay set the checkbox.
     */
    val selectionRelay: PublishRelay<Unit> = PublishRelay.create()
    val selectAllRelay: PublishRelay<Boolean> = PublishRelay.create()
    val filterRelay: PublishRelay<DataFilter> = PublishRelay.create()
    val pageRelay: PublishRelay<Boolean> = PublishRelay.create()
    val billingRelay: PublishRelay<Any> = PublishRelay.create()
    /**
     * Changed only through setSelectionMode, so the toolbar icons stay in step with it.
     */
    private var selectionMode = false
    private var filterActive = false
    /**
     * Index of the tab and pager page shown; it starts at the first group type.
     */
    private var selectedTabIndex = 0

    /**
     * Only switching off emits on selectionRelay, so enabling is silent and disabling twice emits
     * twice.
     */
    fun setSelectionMode(enable: Boolean) {
        selectionMode = enable
        updateToolbarForSelection(enable)
        if (!enable) {
            selectionRelay.accept(Unit)
        }
    }

    /**
     * While selecting, back only leaves selection mode and the screen stays open; a second back
     * then reaches the base handling.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (selectionMode) {
            setSelectionMode(false)
            return
        }
        super.handleBack(navigateUp)
    }

    /**
     * True when at least one of the three criteria was Valid at the last filterReadyEvent.
     */
    fun isFilterActive(): Boolean = filterActive
    /**
     * Compares against the pager's live position rather than selectedTabIndex.
     */
    fun isPageSelected(index: Int): Boolean {
        return viewBinding.viewPager.currentItem == index
    }

    /**
     * The filter icon and filterRelay change only when filterReadyEvent next fires, not here.
     */
    fun clearFilter() {
        billingViewModel.filterValidityFirst.accept(Validity.Invalid)
        billingViewModel.filterValiditySecond.accept(Validity.Invalid)
        billingViewModel.filterValidityThird.accept(Validity.Invalid)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTabsAndPager()
        setupListeners()
        observeViewModel()
    }

    private fun updateFilterIcon(filtered: Boolean) {
        viewBinding.apply {
            btnFilter.setImageResource(if (filtered) R.drawable.ic_filtered else R.drawable.ic_bill_filter)
        }
    }

    /**
     * In selection mode, back shows a close icon, the select-all row appears and the history and
     * filter buttons are hidden; leaving selection mode reverses all of this.
     */
    private fun updateToolbarForSelection(selection: Boolean) {
        viewBinding.apply {
            btnBack.setImageResource(if (selection) R.drawable.ic_close_white else R.drawable.ic_back_white)

            lnAll.showOrGone(selection)
            btnPaymentHistory.showOrGone(!selection)
            btnFilter.showOrGone(!selection)
        }
    }

    private fun observeViewModel() {
        // The checked listener is detached while isChecked is set. A pushed value such as true
        // then ticks the box without echoing true back out on selectAllRelay. The listener is
        // reattached afterwards so user taps are still forwarded.
        pageRelay.compose(bindToLifecycle())
            .observeOnMain()
            .subscribeSafelyOnNext { isSelect ->
                viewBinding.btnAll.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = isSelect
                    setOnCheckedChangeListener { _, isChecked ->
                        selectAllRelay.accept(isChecked)
                    }
                }
            }

        // Any criterion holding Valid counts as an active filter; for example, a start date alone
        // gives filterActive true. The DataFilter is then built from each relay's current value,
        // mapped to vinCode, startDate and endDate in that order.
        billingViewModel.filterReadyEvent.observe(viewLifecycleOwner) { hasFilter ->
            val filter1 = billingViewModel.filterValidityFirst.value is Validity.Valid<*>
            val filter2 = billingViewModel.filterValiditySecond.value is Validity.Valid<*>
            val filter3 = billingViewModel.filterValidityThird.value is Validity.Valid<*>
            filterActive = filter1 || filter2 || filter3
            updateFilterIcon(filterActive)
            filterRelay.accept(
                DataFilter(
                    vinCode = billingViewModel.filterValidityFirst.currentValue(),
                    startDate = billingViewModel.filterValiditySecond.currentValue(),
                    endDate = billingViewModel.filterValidityThird.currentValue()
                )
            )
        }
    }

    /**
     * Back and history use debounced clicks, while the select-all checkbox forwards every change
     * straight to selectAllRelay.
     */
    private fun setupListeners() = with(viewBinding) {
        btnBack.setDebouncedClickListener(::onBackClicked)
        btnPaymentHistory.setDebouncedClickListener(::onPaymentHistoryClicked)
        btnAll.setOnCheckedChangeListener { _, isChecked ->
            onSelectAllClicked(isChecked = isChecked)
        }
        // The sheet opens seeded with the current criteria. Its callback maps each returned value
        // to Valid when non-null and Invalid when null, so emptying a field in the sheet clears
        // that criterion.
        btnFilter.setDebouncedClickListener {
            BillingFilterBottomSheetFragment.show(
                fm = childFragmentManager,
                vinCode = billingViewModel.filterValidityFirst.currentValue(),
                startDate = billingViewModel.filterValiditySecond.currentValue(),
                endDate = billingViewModel.filterValidityThird.currentValue(),
                callback = { status, from, to ->
                    Timber.d("Bill filter: $status, $from, $to")
                    billingViewModel.filterValidityFirst.accept(
                        if (status != null) Validity.Valid(status) else Validity.Invalid
                    )
                    billingViewModel.filterValiditySecond.accept(
                        if (from != null) Validity.Valid(from) else Validity.Invalid
                    )
                    billingViewModel.filterValidityThird.accept(
                        if (to != null) Validity.Valid(to) else Validity.Invalid
                    )
                }
            )
        }
    }

    /**
     * Routes the toolbar back button through handleBack, so it also leaves selection mode first.
     */
    private fun onBackClicked(view: View) {
        handleBack(shouldNavigateUpOnBack())
    }

    /**
     * Clear filter states when open payment history (the paid bills)
     */
    private fun onPaymentHistoryClicked(view: View) {
        // All three criteria are reset to Invalid before leaving for the paid bills.
        clearFilter()
        iNavigator.navigateToSupport(requireContext())
    }

    private fun onSelectAllClicked(isChecked: Boolean) {
        selectAllRelay.accept(isChecked)
    }

    private fun setupTabsAndPager() = with(viewBinding) {
        tabLayout.apply {
            // A single group type hides the tab bar entirely, leaving one page.
            if (groupTypes.size > 1) {
                show()
                setTabsWithIndicatorDiff(mapGroupTitles(groupTypes))
            } else {
                gone()
            }
            setSelectedTabPosition(selectedTabIndex, false)
            // Switching tabs first leaves selection mode, so a selection never carries across
            // pages. It then moves both the tab and the pager to the new index.
            setOnSelectedTabListener { index ->
                setSelectionMode(false)
                selectedTabIndex = index
                setSelectedTabPosition(selectedTabIndex)
                viewPager.setCurrentItem(selectedTabIndex)
            }
        }
        viewPager.apply {
            // With swiping off, the page changes only through the tab listener, which keeps
            // selectedTabIndex in step with the pager.
            isUserInputEnabled = false
            // There are at most two group types, so a limit of 2 keeps both pages alive when tabs
            // are shown.
            offscreenPageLimit = if (groupTypes.size > 1) 2 else 1
            adapter = BillingListPagerAdapter(
                groupTypes,
                false,
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
            )
        }
        viewBinding.btnBack.expandTouchArea()
    }

    /**
     * Titles follow the order of groupTypes, so tab index i matches pager page i.
     */
    private fun mapGroupTitles(groupTypes: List<BillingListGroupType>): List<String> =
        groupTypes.map { getString(it.titleResId) }
}
