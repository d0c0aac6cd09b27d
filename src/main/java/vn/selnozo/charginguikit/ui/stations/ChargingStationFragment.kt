/*
 * Lets the user pick a charging station filtered by province and district, and hands the choice
 * back to the hosting activity as a RESULT_OK extra. Province and district picks arrive from other
 * screens as fragment results and are passed to ChargingStationViewModel. The view model loads
 * stations and publishes location, list and selection through LiveData, which this fragment
 * renders into two place fields, a list and an empty view. Observers are attached once in
 * onCreate, while views, the adapter and the result listeners are set up in onContentViewCreated.
 */
package vn.selnozo.charginguikit.ui.stations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import kotlin.math.roundToInt
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingStationBinding
import vn.selnozo.charginguikit.models.LocationModel
import vn.selnozo.charginguikit.models.toAdminUnit
import vn.selnozo.charginguikit.ui.stations.adapter.ChargingStationAdapter

@AndroidEntryPoint
class ChargingStationFragment : Hilt_ChargingStationFragment<ChargingStationViewModel, FragmentChargingStationBinding>(
    FragmentChargingStationBinding::inflate
) {
    /**
     * Rebuilt by setupViews on each view creation. Observers reach it through safe calls, so a
     * list emitted while it is null is not shown.
     */
    private var adapter: ChargingStationAdapter? = null
    /**
     * True only until the first onContentViewCreated. After that, later view creations take the
     * reemit path instead of registering listeners again.
     */
    private var isNeedRefreshData = true

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    /**
     * Every progress update also stops the pull-to-refresh spinner, so that spinner never stays on
     * next to the base progress display.
     */
    override fun showProgress(progress: ProgressType) {
        super.showProgress(progress)
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Ignores navigateUp and always finishes the activity. The current selection goes back under
     * the same extra key that loadFromIntent reads, and it is null when nothing is selected.
     */
    override fun handleBack(navigateUp: Boolean) {
        val selectedStation = viewModel.selectedStation
        val data = Intent().apply {
            putExtra("KEY_EXTRA_CHARGING_STATION", selectedStation)
        }
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, so observers are added only once. The
        // intent is read only while the view model holds no location, since a recreated instance
        // reuses the retained view model. Observers use the fragment as owner, so recreated views
        // get their state from reemitValues instead.
        if (viewModel.province == null) {
            viewModel.loadFromIntent(activity?.intent)
        }
        observeViewModel()
    }

    /**
     * The menu text is the clear action, whose click handler setupViews attaches.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .setTitleRes(R.string.CA21801_select_charging_station)
            .setMenuText(R.string.common_btn_clear)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // Result listeners are registered only on the first view creation; later recreations re-emit the current state
        if (!isNeedRefreshData) {
            viewModel.reemitValues()
            return
        }
        isNeedRefreshData = false
        registerResultListeners()
    }

    private fun setupViews() {
        getToolbar()?.apply {
            setTextIconEndColor(R.color.colorButtonBlue)
            isTextIconEndEnabled = true
            // Clears the selection before going back, so the result set on exit carries no
            // station.
            setOnClickTextEnd {
                viewModel.clearSelectedStation()
                onBackPressed()
            }
        }

        viewBinding.apply {
            // Opens the list screen with the tapped province and the district field's current
            // text. That text is held in stationName.
            placeProvince.onClickItem = {
                val stationName = placeDistrict.place
                navigator.gotoChargingStationList(defaultProvince = it, defaultDistrict = stationName)
            }
            // The label lets the early return leave only this lambda. Without a province the
            // district screen cannot open, so a toast is shown instead.
            placeDistrict.onClickItem = onClickDistrict@{
                val province = viewModel.province ?: run {
                    requireContext().showStyledToastRes(R.string.CA70101_please_select_province, ToastType.BottomFailed)
                    return@onClickDistrict
                }
                navigator.gotoSelectDistrictFromChargingStation(provinceModel = province, defaultDistrict = it)
            }

            // A tap records the station in the view model and returns it at once. selectStation
            // ignores stations missing from the current list, but the result extra still carries
            // the tapped one.
            adapter = ChargingStationAdapter {
                viewModel.selectStation(it)
                activity?.apply {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("KEY_EXTRA_CHARGING_STATION", it)
                    })
                    finish()
                }
            }

            // A 0.5 dp hairline divider in a translucent colour, inset 16 dp on both sides.
            val itemDecoration = InsetDividerDecoration(
                DimensionUtils.dpToPx(0.5f).roundToInt(),
                ContextCompat.getColor(rvStations.context, R.color.white_op_16),
                LinearLayout.VERTICAL,
                getDimensionPixels(rvStations.context, R.dimen.dimen16dp),
                getDimensionPixels(rvStations.context, R.dimen.dimen16dp)
            )

            rvStations.adapter = adapter
            rvStations.addItemDecoration(itemDecoration)
            // With neither location set there is nothing to query, so the spinner is stopped here
            // by hand. Otherwise a load starts.
            swipeRefreshLayout.setOnRefreshListener {
                if (viewModel.province == null && viewModel.district == null) {
                    swipeRefreshLayout.isRefreshing = false
                } else {
                    viewModel.loadStations()
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // A null province shows the placeholder label instead of a name.
            provinceLiveData.observe(this@ChargingStationFragment) {
                viewBinding.placeProvince.place =
                    if (it == null) getString(R.string.CA70110_province_city) else it.name
            }

            districtLiveData.observe(this@ChargingStationFragment) {
                viewBinding.placeDistrict.place =
                    if (it == null) getString(R.string.CA40301_district_town) else it.name
            }

            // Three states. Null means no location was chosen, so both views are hidden. An empty
            // list shows the empty view. Anything else shows the list.
            stationsLiveData.observe(this@ChargingStationFragment) {
                adapter?.submitList(it)
                if (it == null) {
                    viewBinding.rvStations.gone()
                    viewBinding.emptyView.gone()
                } else if (it.isEmpty()) {
                    viewBinding.emptyView.show()
                    viewBinding.rvStations.gone()
                } else {
                    viewBinding.emptyView.gone()
                    viewBinding.rvStations.show()
                }
            }

            selectedStationLiveData.observe(this@ChargingStationFragment) {
                // Posting defers the highlight to a later pass of the message loop, after the
                // stations observer has called submitList.
                viewBinding.rvStations.post {
                    updateAdapterStation(station = it)
                }
            }
        }
    }

    private fun updateAdapterStation(station: ChargingStation?) {
        adapter?.setSelectedStation(station)
    }

    private fun registerResultListeners() {
        // The province path goes through setProvince, which also clears the district in the view
        // model.
        setFragmentResultListener("KEY_SUBMIT_PROVINCE") { _, bundle ->
            val province = bundle.getParcelable<LocationModel>("KEY_BUNDLE_PROVINCE")
            setProvince(province)
        }

        setFragmentResultListener("KEY_SUBMIT_DISTRICT") { _, bundle ->
            val district = bundle.getParcelable<LocationModel>("KEY_BUNDLE_DISTRICT")
            setDistrict(district)
        }
    }

    fun setProvince(province: LocationModel?) {
        viewModel.setProvince(province?.toAdminUnit())
    }

    private fun setDistrict(district: LocationModel?) {
        viewModel.setDistrict(district?.toAdminUnit())
    }

}
