/*
 * Lists driving statistics and drives a view model through adapter callbacks. The adapter forwards
 * range, chart period and filter taps to the fragment, which asks the view model for chart data or
 * sets a filter. The view model's LiveData then reports back, and each new trend or filter value
 * reloads the items for the adapter's current chart period. The adapter is set up before the
 * observers are added, because the handlers reach it through trendAdapter.
 */
package com.selnozo.vehicle.drivingtrend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.vehiclekit.domain.response.ChartResponse
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendDto
import com.selnozo.companion.vehiclekit.model.DrivingModel
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentDrivingTrendBinding
import com.selnozo.vehicle.drivingtrend.adapter.DrivingTrendAdapter
import com.selnozo.vehicle.drivingtrend.filter.TopFilterBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class DrivingTrendFragment :
  Hilt_DrivingTrendFragment<FragmentDrivingTrendBinding>(
    FragmentDrivingTrendBinding::inflate,
  ) {

  private val viewModel: DrivingTrendViewModel by viewModels()
  /**
   * This is read from the RecyclerView on each access, so it depends on setupRecyclerView having
   * set a DrivingTrendAdapter first.
   */
  private val trendAdapter: DrivingTrendAdapter
    get() = binding.rcvList.adapter as DrivingTrendAdapter

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.Builder()
      .setHasBackButton(true)
      .setHasRefreshLayout(false)
      .setTitleRes(R.string.feature_name_driving_statistic)
      .build()
  }

  override fun getViewModel(): BaseViewModel = drivingTrendViewModel

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    setupRecyclerView()
    observeViewModel()
  }

  private fun observeViewModel() {
    drivingTrendViewModel.drivingTrendLiveData.observeNonNullOnce(viewLifecycleOwner, this::onDtoChanged)
    drivingTrendViewModel.itemsLiveData.observeNonNullOnce(viewLifecycleOwner, this::onListChanged)
    drivingTrendViewModel.chartLiveData.observeNonNullOnce(viewLifecycleOwner, this::onChartResponse)
    drivingTrendViewModel.filterLiveData.observeNonNullOnce(viewLifecycleOwner, this::onIntegerChanged)
    // The attention dialog is shown until the user opts out of it.
    if (appSharedPreference
        .getBoolean("show_attention_driving_data", true)) {
      // A dialog restored after recreation has lost its listener, so it is replaced by a new one.
      childFragmentManager.fragments.filterIsInstance<DrivingTrendAttentionDialog>().forEach {
        childFragmentManager.beginTransaction().remove(it).commit()
      }
      DrivingTrendAttentionDialog.show(childFragmentManager, ::onAttentionDismissed)
    }
  }

  private fun onDtoChanged(dto: DrivingTrendDto) {
    // The DTO is not read here; its arrival only triggers a reload for the period the adapter has
    // selected.
    drivingTrendViewModel.loadItems(trendAdapter.getChartPeriod())
  }

  private fun onListChanged(list: ArrayList<ItemDriving>) {
    // toList hands the adapter a new list instance rather than the view model's ArrayList.
    trendAdapter.submitList(list.toList())
  }

  private fun onChartResponse(response: ChartResponse) {
    // Only the DrivingModel entries of the current and previous series are kept, and the tab index
    // is mapped to a type through typeForIndex.
    val dtoRequest = drivingTrendViewModel.createDrivingItem(ItemDriving.typeForIndex(response.tab),
      ArrayList(response.listModel.filterIsInstance<DrivingModel>()), ArrayList(response.preModel.filterIsInstance<DrivingModel>()), response.position)
    trendAdapter.updateChartItem(dtoRequest, response.changeTab)
  }

  private fun onIntegerChanged(integer: Int) {
    drivingTrendViewModel.loadItems(trendAdapter.getChartPeriod())
  }

  /**
   * Only an opt-out is stored, so passing false leaves the flag unchanged and the dialog shows
   * again next time.
   */
  private fun onAttentionDismissed(isChecked: Boolean) {
    if (isChecked) {
      appSharedPreference.putBoolean(
        "show_attention_driving_data", false)
    }
  }

  private fun setupRecyclerView() {
    binding.rcvList.adapter = DrivingTrendAdapter(
      WeakReference(this), this::onItemRangeSelected,
      this::onChartPeriodSelected, this::showFilterSheet)
    binding.rcvList.itemAnimator = null
  }

  private fun onItemRangeSelected(item: ItemDriving, position: Int, range: Int) {
    drivingTrendViewModel.fetchChartData(item, position, range)
  }

  private fun onChartPeriodSelected(itemDriving: ItemDriving, range: Int) {
    // The tab type is set before the check, so the check reads the newly chosen period, and any
    // type other than "week" is logged as the 30-day event.
    itemDriving.setTypeTab(ItemDriving.typeForIndex(range))
    if (itemDriving.getTypeTab() == "week") {
      fLog.logEvent(FLogKey.Chart7Days)
    } else {
      fLog.logEvent(FLogKey.Chart30Days)
    }
    // A period change starts at position 0 and passes true, while a range selection uses the
    // tapped position and leaves this argument out.
    drivingTrendViewModel.fetchChartData(itemDriving, 0, range, true)
  }

  private fun showFilterSheet(driving: ItemDriving) {
    // The tapped item is not used; the sheet gets only the vehicle and reports back the chosen
    // index.
    TopFilterBottomSheetDialogFragment.show(childFragmentManager,
      drivingTrendViewModel.getVehicle(), this::onFilterOptionSelected)
  }

  private fun onFilterOptionSelected(selected: Int) {
    // Indexes 0 to 2 log distance, energy and consumption, and any other value reaches setFilter
    // without an event.
    when (selected) {
      0 -> fLog.logEvent(FLogKey.StatisticDistance)
      1 -> fLog.logEvent(FLogKey.StatisticEnergy)
      2 -> fLog.logEvent(FLogKey.StatisticConsumption)
    }
    drivingTrendViewModel.setFilter(selected)
  }

  private val drivingTrendViewModel: DrivingTrendViewModel
    get() = viewModel
}
