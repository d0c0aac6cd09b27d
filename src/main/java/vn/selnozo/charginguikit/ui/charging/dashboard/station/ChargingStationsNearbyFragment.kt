/*
 * Shows a list of nearby charging stations on the dashboard, with a shimmer while loading, an
 * empty layout when there are none, and a refresh button. Setup creates one adapter, either the GL
 * one or the plain one, as the view model decides, and both observers feed whichever adapter
 * exists. Loading starts on refresh or on a progress signal. It ends when either station list
 * arrives or the view model state changes. Tapping a station opens a map screen with the station
 * in a bundle, and a plain station's book button opens booking.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station

import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingStationNearbyBinding
import vn.selnozo.charginguikit.ui.charging.dashboard.ChargingViewState
import vn.selnozo.charginguikit.ui.glcharging.dashboard.station.GLChargingStationAdapter
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
internal class ChargingStationsNearbyFragment :
    Hilt_ChargingStationsNearbyFragment<ChargingStationsNearbyViewModel, FragmentChargingStationNearbyBinding>(
        FragmentChargingStationNearbyBinding::inflate
    ) {

    @Inject
    lateinit var gson: Gson

    /**
     * setupAdapter sets only one of these two; the other stays null, so its submitList call does
     * nothing.
     */
    private var stationAdapter: ChargingStationAdapter? = null
    private var glStationAdapter: GLChargingStationAdapter? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun observeData() {
        // Each new list also ends loading, which then shows either the list or the empty layout.
        viewModelInstance.stations.observe(viewLifecycleOwner) {
            stationAdapter?.submitList(it)
            setLoading(false)
        }
        viewModelInstance.glStations.observe(viewLifecycleOwner) {
            glStationAdapter?.submitList(it)
            setLoading(false)
        }
    }

    override fun initViews() {
        viewBinding.icRefresh.setDebouncedClickListener {
            // Loading stays on until a station list arrives or the view model state changes.
            setLoading(true)
            viewModelInstance.refreshLocation()
        }
    }

    override fun initBinding() {
        setupAdapter()
    }

    override fun showProgress(progress: ProgressType) {
        // NoProgress leaves the current loading state as it is.
        if (progress == ProgressType.NoProgress) return
        setLoading(true)
    }

    override fun applyViewModelState(toState: ViewModelState) {
        setLoading(false)
    }

    fun setViewState(state: ChargingViewState) {
        // The whole view shows only in Idle and is gone in every other state; the state is still
        // passed on to the view model.
        viewBinding.root.visibility = if (state == ChargingViewState.Idle) View.VISIBLE else View.GONE
        viewModelInstance.postViewState(state)
    }

    private fun setupAdapter() {
        viewBinding.run {
            if (viewModelInstance.isGlEnabled()) {
                // Taps on the charging-credit action of GL rows are ignored.
                glStationAdapter = GLChargingStationAdapter(
                    onClickItemListener = { station ->
                        openGlStationOnMap(station)
                    },
                    onClickChargingCreditListener = {}
                )
                rcvListChargingStation.adapter = glStationAdapter
            } else {
                // A plain station tap is logged as an event before the map opens.
                stationAdapter = ChargingStationAdapter(
                    onClickItemListener = { station ->
                        fLog.logEvent(FLogKey.BatteryAndChargingStations)
                        openStationOnMap(station)
                    },
                    onClickFavoriteListener = null,
                    onClickBookListener = book@{ station ->
                        if (station.stationId.isNullOrBlank()) {
                            showFragmentSnackBarRes(this@ChargingStationsNearbyFragment, R.string.charging_unavailable_for_booking, SnackbarType.Failed)
                            return@book
                        }
                        // Written as the booking screen reads it, with a plain Gson (the app's
                        // snake-case Gson gave names it could not read: no station reached it).
                        appNavigator.navigateToBookingChargeService(requireContext(), Gson().toJson(station))
                    }
                )
                rcvListChargingStation.adapter = stationAdapter
            }
        }
    }

    private fun setLoading(value: Boolean) {
        viewBinding.run {
            if (value) {
                // Making these invisible keeps the space of the list and the empty layout while
                // the shimmer runs.
                layoutEmptyData.invisible()
                rcvListChargingStation.invisible()
                vLoadContainer.show()
                shimmeringView.startShimmer()
            } else {
                // The empty layout and the list are shown one at a time, chosen by the view
                // model's hasNoStations answer.
                val hasEmpty = viewModelInstance.hasNoStations()
                layoutEmptyData.setVisibleOrGone(hasEmpty)
                rcvListChargingStation.setVisibleOrGone(!hasEmpty)
                shimmeringView.stopShimmer()
                vLoadContainer.gone()
            }
        }
    }

    /**
     * Opens the map page through the navigator with the station under its own key;
     * openGlStationOnMap does the same for GL stations under a separate key.
     */
    private fun openStationOnMap(value: ChargingStation) {
        iNavigator.navigateToNotificationSettings(
            requireContext(), bundleOf(
                "open_page_position" to 21,
                "CHARGING_STATION_TO_MAP" to value
            )
        )
    }

    private fun openGlStationOnMap(value: GLChargingStation) {
        iNavigator.navigateToNotificationSettings(
            requireContext(), bundleOf(
                "open_page_position" to 21,
                "GL_CHARGING_STATION_TO_MAP" to value
            )
        )
    }
}
