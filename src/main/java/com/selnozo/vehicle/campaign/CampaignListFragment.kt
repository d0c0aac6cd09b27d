/*
 * Shows the vehicle's recall campaigns in a list, filtered on screen by status and category. The
 * fragment asks CampaignListViewModel to load once, observes its LiveData and filters every
 * emission against selectedFilters before handing the result to the adapter. The filter bottom
 * sheet replaces selectedFilters and then calls refreshCampaigns so the same data is filtered
 * again. Tapping an item or the FAQ button navigates through CampaignListFragmentDirections.
 */
package com.selnozo.vehicle.campaign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.applySystemWindowInsets
import com.selnozo.companion.core.extensions.hideIf
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.showIf
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.vehicle.R
import com.selnozo.vehicle.campaign.adapter.CampaignListAdapter
import com.selnozo.vehicle.campaign.filter.CampaignFilter
import com.selnozo.vehicle.campaign.filter.CampaignFilterBottomSheetFragment
import com.selnozo.vehicle.databinding.FragmentCampaignListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignListFragment : Hilt_CampaignListFragment<FragmentCampaignListBinding>(FragmentCampaignListBinding::inflate) {

    private val viewModel: CampaignListViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getToolbarConfiguration() = ToolbarConfiguration.Builder()
        .showToolbar(false)
        .showBackButton(false)
        .build()

    /**
     * The click callback looks up adapter.items by position, so the position must index the
     * filtered list last submitted in observeCampaigns.
     */
    private val adapter: CampaignListAdapter by lazy {
        CampaignListAdapter { position ->
            findNavController().navigate(CampaignListFragmentDirections.actionCampaignDetail(adapter.items[position]))
        }
    }

    /**
     * Every filter entry starts selected, so at first nothing is hidden and the filter icon shows
     * its white form.
     */
    private var selectedFilters : Set<CampaignFilter> = CampaignFilter.entries.toSet()
    /**
     * This field lives on the fragment instance rather than the view, so when onViewReady runs
     * again after a view is rebuilt, the campaigns are not fetched a second time.
     */
    private var initialLoad = true

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.setupViews()
        updateFilterIcon()
        observeCampaigns()
        loadCampaignsOnce()
    }

    private fun loadCampaignsOnce() {
        if (initialLoad) {
            initialLoad = false
            viewModel.loadCampaigns()
        }
    }

    private fun FragmentCampaignListBinding.setupViews() {
        btnBack.applySystemWindowInsets()
        btnBack.setOnSafeClickListener { onBackPressed() }

        btnFaq.setOnSafeClickListener {
            findNavController().navigate(
                CampaignListFragmentDirections.actionCampaignFaq()
            )
        }

        btnFilter.setOnSafeClickListener {
            // The chosen set is stored before refreshCampaigns is called, so the observer filters
            // with the new set; the icon is then updated to match it.
            CampaignFilterBottomSheetFragment.newInstance(childFragmentManager, selectedFilters) { chosen ->
                this@CampaignListFragment.selectedFilters = chosen
                viewModel.refreshCampaigns()
                updateFilterIcon()
            }
        }

        // A pull to refresh loads again; the spinner is only stopped in the observer, when a list
        // arrives.
        swipeRefreshLayout.setOnRefreshListener { viewModel.loadCampaigns() }


        rcvCampaignList.adapter = adapter
        rcvCampaignList.addItemDecoration(
            RecyclerViewVerticalSpacing(
                requireContext(),
                R.dimen.dimen12dp,
                R.dimen.dimen0dp,
                R.dimen.dimen0dp
            )
        )
    }

    private fun observeCampaigns() {
        viewModel.getCampaigns().observe(viewLifecycleOwner) { campaigns ->
            // Keep only campaigns that match a selected status and a selected category
            val filteredList = mutableListOf<RecallCampaign>()

            // The first pass keeps campaigns whose status is selected. With filters {Active,
            // Recall}, a Resolved campaign is dropped here. If neither Active nor Resolved is
            // selected, the result is always empty.
            campaigns.forEach { campaign ->
                if ((selectedFilters.contains(CampaignFilter.Active) && campaign.status == RecallCampaign.Status.Active) ||
                    (selectedFilters.contains(CampaignFilter.Resolved) && campaign.status == RecallCampaign.Status.Resolved)) {
                    filteredList.add(campaign)
                }
            }
            // The second pass keeps only campaigns whose category is also selected, so with
            // {Active, Recall} an Active campaign of category Others is dropped too.
            val filteredCategoryList = mutableListOf<RecallCampaign>()
            filteredList.forEach { campaign ->
                if ((selectedFilters.contains(CampaignFilter.Recall) && campaign.category == RecallCampaign.Category.Recall) ||
                    (selectedFilters.contains(CampaignFilter.Others) && campaign.category == RecallCampaign.Category.Others)) {
                    filteredCategoryList.add(campaign)
                }
            }

            // The empty view and the list swap on the filtered result, not on the raw data.
            binding.viewEmpty.showIf(filteredCategoryList.isEmpty())
            binding.rcvCampaignList.hideIf(filteredCategoryList.isEmpty())
            binding.swipeRefreshLayout.setRefreshing(false)
            adapter.submitList(filteredCategoryList)
        }
    }

    private fun updateFilterIcon() {
        // The icon turns blue whenever at least one filter is deselected.
        val allFiltersSelected = selectedFilters.containsAll(CampaignFilter.entries.toSet())
        binding.btnFilter.setImageResource(
            if (!allFiltersSelected) R.drawable.ic_filter_blue else R.drawable.ic_filter_white
        )
    }
}
