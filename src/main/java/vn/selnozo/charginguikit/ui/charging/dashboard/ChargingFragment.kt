/*
 * Drives the dashboard from the view model's LiveData: battery level and range fill value views,
 * the car model picks an entry of the vfe_ev.json asset, and the charging state together with the
 * stop-feature flag decides which buttons show. The "more" list is built in initViews, rebuilt on
 * each vehicle info change and given the target SoC after each submit, while stop-charging
 * responses arrive on a stream whose subscription goes into disposables.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import vn.selnozo.chargingkit.util.ResourceUtil
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.models.ChargingFeatureItem
import vn.selnozo.charginguikit.models.ChargingViewMoreItem
import vn.selnozo.charginguikit.ui.charging.dashboard.station.ChargingStationsNearbyFragment
import vn.selnozo.charginguikit.ui.views.car.CarView
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

/**
 * The charging dashboard: battery level, expected range, the car with its charging state, the
 * scheduled-charging and stop-charging actions, and the "more" features (charging target, smart
 * timer, battery leasing, charging history).
 */
@AndroidEntryPoint
class ChargingFragment :
    Hilt_ChargingFragment<ChargingViewModel, FragmentChargingBinding>(FragmentChargingBinding::inflate) {

    /**
     * Injected by Hilt before the view exists; in this class it only reads the car asset.
     */
    @Inject
    lateinit var resourceUtil: ResourceUtil

    /**
     * Cleared in onDestroyView, so a late callback finds null rather than the adapter of a
     * destroyed view.
     */
    private var viewMoreAdapter: ChargingViewMoreAdapter? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_charging_settings)
            .setHasBackButton(true)
            .setCarSwitch(true)
            .build()

    override fun initViews() {
        super.initViews()
        viewMoreAdapter = ChargingViewMoreAdapter(::onViewMoreItemClick)
        viewBinding.apply {
            rcvViewMore.layoutManager = LinearLayoutManager(requireContext())
            rcvViewMore.adapter = viewMoreAdapter
            btnStartScheduledCharging.setDebouncedClickListener { viewModel.scheduleCharging() }
            btnStopCharging.setDebouncedClickListener { viewModel.sendStopCharging() }
        }
        // Fills the list before vehicleInfoTriggerLive first fires; the adapter must exist by now,
        // as bindViewMoreItems goes through it.
        bindViewMoreItems()
        viewModel.observeTargetSoc()
    }

    override fun observeData() {
        super.observeData()
        // Shown as is with a separate unit, e.g. level 80 gives "80" and "%".
        viewModel.batteryLevelLive.observeNonNull(viewLifecycleOwner) { level ->
            viewBinding.vValueBattery.setValue(level.toString(), "%")
        }
        viewModel.remainingDistanceLive.observeNonNull(viewLifecycleOwner) { km ->
            viewBinding.vValueExpectedRange.setValue(km.toString(), "km")
        }
        // The car's model from the asset, as the other charging screens give it: VF7 and VF8 share "vfe35".
        viewModel.imgCarLive.observeNonNull(viewLifecycleOwner) { model ->
            val key = if (model == VehicleType.MarketingName.VF7 || model == VehicleType.MarketingName.VF8) "vfe35" else model.value.lowercase()
            // Lookup order is the model's key, then vfe34; for example VF8 uses vfe35 and a model
            // not listed in the file gets vfe34. An unreadable asset sets nothing, while malformed
            // JSON or a missing vfe34 entry throws JSONException.
            resourceUtil.readAsset("json/vfe_ev.json")?.let(::JSONObject)?.let { it.optJSONObject(key) ?: it.getJSONObject("vfe34") }
                ?.let { viewBinding.vCar.setupData(it.toString()) }
        }
        viewModel.targetSocLive.observeNonNull(viewLifecycleOwner) { targetSoc ->
            viewMoreAdapter?.updateTargetSoc(targetSoc)
        }
        viewModel.stateAndLimitSocLive.observeNonNull(viewLifecycleOwner) { (state, _) ->
            bindChargingState(state)
        }
        // The stop layout depends on both values, so a flag change re-binds with the last known
        // state, or Idle before any state has arrived.
        viewModel.featureEnabledLive.observeNonNull(viewLifecycleOwner) {
            bindChargingState(viewModel.stateAndLimitSocLive.value?.first ?: ChargingViewState.Idle)
        }
        viewModel.vehicleInfoTriggerLive.observeNonNull(viewLifecycleOwner) {
            bindViewMoreItems()
        }
        // While a stop request is Loading, the spinner replaces the stop button; any other
        // response brings the button back.
        viewModel.stopChargingResponses
            .observeOnMain()
            .subscribeSafelyOnNext { response ->
                viewBinding.loadingStopCharging.setVisibleOrGone(response is RemoteControlResponse.Loading)
                viewBinding.btnStopCharging.setVisibleOrGone(response !is RemoteControlResponse.Loading)
            }
            .addTo(disposables)
    }

    /**
     * The stop button shows only while charging and when the stop feature is on; the scheduled
     * charging button only while plugged in and waiting.
     */
    private fun bindChargingState(state: ChargingViewState) {
        // The nearby stations show (and are searched) only while the car is idle.
        (childFragmentManager.findFragmentById(R.id.fragment_stations_nearby) as? ChargingStationsNearbyFragment)?.setViewState(state)
        viewBinding.apply {
            val charging = state == ChargingViewState.Charging
            // featureEnabledLive.value == true treats a flag not yet set as off; the flag's own
            // observer re-binds once it arrives.
            layoutStopCharging.setVisibleOrGone(charging && viewModel.featureEnabledLive.value == true)
            btnStartScheduledCharging.setVisibleOrGone(state == ChargingViewState.WaitingAndPluggedIn)
            icBatteryStateCharging.setVisibleOrGone(charging)
            // Only Charging, Completed and Fault get their own car state; Idle,
            // WaitingAndPluggedIn and any other state map to NonCharging.
            vCar.setStateCharging(
                when (state) {
                    ChargingViewState.Charging -> CarView.CarChargingState.Charging
                    ChargingViewState.Completed -> CarView.CarChargingState.ChargingFull
                    ChargingViewState.Fault -> CarView.CarChargingState.ChargingFail
                    else -> CarView.CarChargingState.NonCharging
                }
            )
        }
    }

    /**
     * The charging target comes first; the view model adds the features that are turned on.
     */
    private fun bindViewMoreItems() {
        // SetChargingTarget is a new instance on each call, and the click handler matches it by
        // type, unlike the other features.
        val items = listOf(ChargingViewMoreItem(ChargingFeatureItem.SetChargingTarget())) +
            viewModel.buildViewMoreItems()
        // Applied in the commit callback, which runs once the new list is in place, so the target
        // SoC reaches the new rows.
        viewMoreAdapter?.submitList(items) {
            viewMoreAdapter?.updateTargetSoc(viewModel.getTargetSoc())
        }
    }

    private fun onViewMoreItemClick(item: ChargingViewMoreItem) {
        when (item.feature) {
            is ChargingFeatureItem.SetChargingTarget ->
                findNavController().navigate(ChargingFragmentDirections.getTargetDetailDirections())
            ChargingFeatureItem.SmartTimer ->
                findNavController().navigate(ChargingFragmentDirections.getSettingDirections())
            // The charging target and the smart timer stay within this nav graph; battery leasing
            // and history leave it through appNavigator and navigator.
            ChargingFeatureItem.BatteryLeasing -> appNavigator.navigateToBatteryLeasing(requireContext())
            ChargingFeatureItem.ChargingHistory -> navigator.gotoChargingHistory()
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so it does not keep the adapter tied to the destroyed
        // RecyclerView.
        viewMoreAdapter = null
        super.onDestroyView()
    }
}
