/*
 * Shows the campaign FAQ list screen. When the view is created, it installs the list adapter. It
 * asks the view model to fetch FAQs once per fragment instance. It then observes the view model's
 * list and switches between the RecyclerView and an empty placeholder.
 */
package com.selnozo.vehicle.campaign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setupFragmentView
import com.selnozo.companion.core.extensions.visible
import com.selnozo.vehicle.R
import com.selnozo.vehicle.campaign.adapter.CampaignFaqListAdapter
import com.selnozo.vehicle.databinding.FragmentCampaignFaqListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * Fragment cho màn [CampaignFaqListFragment].
 */
class CampaignFaqListFragment :
  Hilt_CampaignFaqListFragment<FragmentCampaignFaqListBinding>(FragmentCampaignFaqListBinding::inflate) {
  private val viewModel: CampaignFaqListViewModel by viewModels()
  /**
   * Starts true so that only the first view creation triggers a fetch. It lives on the fragment,
   * not the view, so a view recreated from the back stack reuses the existing LiveData instead of
   * refetching.
   */
  private var needsRefresh = true

  override fun getToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.Builder()
      .setVisible(true)
      .setNavigationEnabled(true)
      .setMenuEnabled(false)
      .setTitle(R.string.feature_name_faqs)
      .build()
  }

  override fun getBaseViewModel(): BaseViewModel = viewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupFragmentView()
    // Must run before observing, because the listAdapter getter casts whatever adapter the
    // RecyclerView holds.
    setupAdapter()
    fetchAndObserve()
  }

  /**
   * Refresh dữ liệu khi cần và bind observer lên [CampaignFaqListViewModel.faqs].
   */
  private fun fetchAndObserve() {
    if (needsRefresh) {
      needsRefresh = false
      viewModel.getCampaignFaqList()
    }
    observeFaqs()
  }

  private val listAdapter: CampaignFaqListAdapter
    get() = binding.rcvFaqList.adapter as CampaignFaqListAdapter

  /**
   * Gắn adapter vào RecyclerView.
   */
  private fun setupAdapter() {
    binding.rcvFaqList.adapter = CampaignFaqListAdapter()
  }

  /**
   * Lắng nghe danh sách FAQ và cập nhật UI khi dữ liệu thay đổi.
   */
  private fun observeFaqs() {
    // Bound to viewLifecycleOwner, so each new view registers a fresh observer, and the old
    // observer is removed with the old view.
    viewModel.faqs.observe(viewLifecycleOwner) { list ->
      val hasList = !list.isNullOrEmpty()
      with(binding) {
        if (hasList) {
          rcvFaqList.visible()
          viewEmpty.gone()
          listAdapter.submitList(list)
        } else {
          rcvFaqList.gone()
          viewEmpty.visible()
        }
      }
    }
  }
}
