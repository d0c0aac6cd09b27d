/*
 * Shows a tabbed pager of auto-applied promotions and, when voucher redemption is enabled,
 * vouchers, under a toolbar whose end icon is a filter button. onContentViewCreated runs
 * setupViewPager first, creating the adapter, tab titles and restored tab. Only then does
 * setupListeners wire tab selection, which keeps selectedTabPosition, the tab strip and the pager
 * in step. The toolbar reaches the current page through IChildAction: a tap hands the page a
 * callback, and the page's filter state decides the icon colour.
 */
package com.selnozo.companion.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentPromotionDashBoardBinding
import com.selnozo.companion.promotionkit.domain.model.GroupTypePromotion
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionDashBoardFragment : Hilt_PromotionDashBoardFragment<FragmentPromotionDashBoardBinding>(
    FragmentPromotionDashBoardBinding::inflate
) {

    private val viewModel: PromotionDashBoardViewModel by viewModels()
    /**
     * This field outlives the view, so a recreated view reopens the last selected tab. It starts
     * at 0, the auto-apply tab.
     */
    private var selectedTabPosition = 0

    override fun getViewModel(): BaseViewModel = viewModel

    private fun getPagerAdapter(): PromotionDashBoardAdapter {
        // Only valid between setupViewPager and onDestroyView, because the non-null cast fails
        // once the adapter is cleared.
        return binding.pager.adapter as PromotionDashBoardAdapter
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setMenuIcon(R.drawable.ic_filter_white)
            .setMenuVisibility(if (!viewModel.shouldShowFilter()) View.GONE else View.VISIBLE)
            .setTitleRes(R.string.feature_name_promotions)
            .build()
    }

    override fun onToolbarIconEnd() {
        val current = getPagerAdapter().getFragmentAt(selectedTabPosition)
        // A page that does not implement IChildAction makes the tap do nothing.
        val requester = current as? PromotionDashBoardAdapter.IChildAction ?: return
        requester.setCallback { updateToolbarIcon() }
    }

    fun updateToolbarIcon() {
        val current = getPagerAdapter().getFragmentAt(selectedTabPosition)
        val requester = current as? PromotionDashBoardAdapter.IChildAction
        // A missing page, a page without IChildAction, or an inactive filter all give the white
        // icon. Only an active filter gives blue.
        val icon = if (requester?.isFilterActive() == true) R.drawable.ic_filter_blue else R.drawable.ic_filter_white
        getToolbar()?.setIconEnd(icon)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        setupListeners()
    }

    override fun onDestroyView() {
        // The adapter was created on viewLifecycleOwner's lifecycle, so it is detached before the
        // view goes away.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private fun setupListeners() {
        binding.apply {
            vfTabLayout.setOnSelectedTabListener { position ->
                when (position) {
                    // Only positions 0 and 1 are logged; any other position skips logging but
                    // still updates the state below.
                    0 -> fLog.logEvent(FLogKey.Promotion)
                    1 -> fLog.logEvent(FLogKey.Voucher)
                }
                selectedTabPosition = position
                binding.vfTabLayout.setSelectedTabPosition(position)
                binding.pager.currentItem = position
                updateToolbarIcon()
            }
            // With at most two pages, a limit of 2 keeps every created page attached, so
            // getFragmentAt can find the page that is not on screen.
            pager.offscreenPageLimit = 2
        }
    }


    private fun setupViewPager() {
        binding.apply {
            val groupTypePromotionList = buildGroupTypes()
            pager.adapter = PromotionDashBoardAdapter(
                listGroupType = groupTypePromotionList,
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )
            // Swiping is off, so pages change only through the tab listener, which keeps
            // selectedTabPosition in step.
            pager.isUserInputEnabled = false
            val tabTitles = mapTabTitles(groupTypePromotionList)
            // When vouchers are disabled there is one title, so the tab strip is hidden.
            vfTabLayout.isVisible = tabTitles.size > 1
            vfTabLayout.setTabTitles(tabTitles)
            vfTabLayout.setSelectedTabPosition(selectedTabPosition, false)
            // Jumps straight to the restored tab without smooth scrolling.
            pager.setCurrentItem(selectedTabPosition, false)
        }
    }

    private fun mapTabTitles(groupTypePromotionList: List<GroupTypePromotion>): List<String> {
        // Gives one title per group, in page order.
        return groupTypePromotionList.map { groupTypePromotion ->
            when (groupTypePromotion) {
                is GroupTypePromotion.AutoApply -> getString(R.string.CA20101_auto_applied)
                is GroupTypePromotion.Vouchers -> getString(R.string.CA20101_vouchers)
            }
        }
    }

    private fun buildGroupTypes(): List<GroupTypePromotion> {
        return buildList {
            // AutoApply is always added first so it sits at position 0, matching createFragment.
            // The list holds one or two entries.
            add(GroupTypePromotion.AutoApply)
            if (viewModel.isVoucherRedeemEnabled()) {
                add(GroupTypePromotion.Vouchers)
            }
        }
    }

}
