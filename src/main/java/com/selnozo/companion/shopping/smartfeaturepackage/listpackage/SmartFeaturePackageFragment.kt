/*
 * Hosts a two-tab pager for buying and managing smart feature packages, backed by a view model
 * shared across the host activity. On the first view creation it builds the tabs and pager, asks
 * the view model to refresh and registers two observers. If the view is later recreated on the
 * same fragment instance, only the tabs and pager are rebuilt. Pull-to-refresh calls
 * refresh(true). Loading states either stop the swipe spinner or show a progress dialog, and a
 * purchase URL is passed to handleRedirectUrl, whose outcome becomes a success toast or a log
 * line.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSmartFeaturePackageBinding
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.SmartFeaturePackagePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitui.ui.base.BasePaymentFragment
import vn.selnozo.paymentkitui.R as PaymentR

@AndroidEntryPoint
class SmartFeaturePackageFragment :
    Hilt_SmartFeaturePackageFragment<
            SmartFeaturePackageViewModel,
            FragmentSmartFeaturePackageBinding
            >(FragmentSmartFeaturePackageBinding::inflate) {

    // Being a fragment field, it outlives view recreation, so setupTabsAndPager can reselect the
    // last tab.
    private var selectedTabIndex = 0  // Lưu position của tab đang chọn

    // Activity-scoped, so the instance outlives this fragment's view and is shared with any
    // fragment of the same activity that uses activityViewModels.
    private val packageViewModel: SmartFeaturePackageViewModel by activityViewModels()

    // Flag để đảm bảo chỉ load dữ liệu 1 lần
    private var needsInitialLoad = true

    // Chỉ tạo khi được truy cập lần đầu
    private val pagerAdapter by lazy {
        // Child fragments of this fragment are the pages, and the lazy delegate keeps one adapter
        // for the fragment's lifetime even when the view is rebuilt.
        SmartFeaturePackagePagerAdapter(childFragmentManager)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // 1. Khởi tạo Tabs & ViewPager
        setupTabsAndPager()

        // 2. Load dữ liệu và quan sát ViewModel chỉ 1 lần duy nhất
        if (needsInitialLoad) {
            packageViewModel.refresh()
            // Observers are tied to the viewLifecycleOwner of this first view only.
            observeViewModel()
        }
        // Cleared unconditionally, so refresh and observer registration run once per fragment
        // instance.
        needsInitialLoad = false
    }

    override fun onRefreshRequested() {
        // The base handling runs before the view model reloads with the true flag.
        super.onRefreshRequested()
        packageViewModel.refresh(true)
    }

    /**
     * Khởi tạo TabLayout và ViewPager.
     */
    private fun setupTabsAndPager() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // List order fixes the positions: 0 is the buy tab and 1 is the manage tab.
        tabLayout.setTabs(getTabTitles())

        // Restore vị trí tab đã chọn
        tabLayout.setSelectedTabPosition(selectedTabIndex, false)
        tabLayout.setOnSelectedTabListener { position ->
            onTabSelected(tabLayout, position)
        }

        viewPager.apply {
            // With two tab titles, a limit of 2 keeps both pages alive instead of recreating them
            // on each switch.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }


    }

    // Tab layout, pager and adapter all get the same position so that they stay in sync.
    private fun onTabSelected(tabLayout: VfTabLayout, position: Int) {
        selectedTabIndex = position

        tabLayout.setSelectedTabPosition(position)
        binding.viewPager.setCurrentItem(position)
        pagerAdapter.setCurrentPosition(position)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA80000_smart_feature_pack)
            .setHasRefreshLayout(true)
            .setHasBackButton(true)
            .setCarSwitch(false)
            .build()
    }

    private fun getTabTitles(): List<String> {
        return listOf(
            getString(R.string.CA80200_smart_feature_buy_package_title),
            getString(R.string.CA80201_manage_package)
        )
    }

    // The base class receives the activity-scoped instance, the same one the observers use.
    override fun provideViewModel(): BaseViewModel = packageViewModel

    /** Observe ViewModel LiveData */
    private fun observeViewModel() {
        packageViewModel.loadingState.observe(viewLifecycleOwner) { type ->
            when (type) {
                LoadingType.TypeStop -> {
                    // The refresh layout is nullable, so there is nothing to stop if none exists.
                    swipeRefreshLayout?.isRefreshing = false
                    packageViewModel.resetState()
                }

                LoadingType.TypeGetDataOther -> {
                    // TypeRefresh and TypeGetData fall to the else branch and change nothing on
                    // this screen.
                    packageViewModel.showLoading(ProgressType.ProgressDialog)
                }

                else -> {}
            }
        }

        // A null URL is ignored. For a non-null one, feedback is given only when paymentStatus is
        // null: success shows a toast, a failed response is logged, and any other result,
        // including a null one, is logged with its description read null-safely.
        packageViewModel.purchaseResult.observe(viewLifecycleOwner) { url ->
            url?.let {
                handleRedirectUrl(it) { result, paymentStatus ->
                    if (paymentStatus == null) {
                        if (result != null && result.isSuccess()) {
                            requireContext().showStyledToastRes(
                                PaymentR.string.common_msg_successfully,
                                ToastType.BottomSuccess
                            )
                        } else if (result != null && result.isFailedResponse()) {
                            Timber.d("SmartFeaturePackageFragment onePayResult isFailed ${result.responseCodeDesc}")
                        } else {
                            Timber.d("SmartFeaturePackageFragment onePayResult ${result?.responseCodeDesc}")
                        }
                    }
                }
            }
        }
    }

    companion object
}
