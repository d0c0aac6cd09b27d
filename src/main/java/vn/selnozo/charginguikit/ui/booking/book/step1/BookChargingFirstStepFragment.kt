/*
 * Shows the first booking step, a list of charging stations that can be filtered by province and
 * district, and reports the chosen station to the parent through a fragment result. The view model
 * supplies the stations and the selection. Each new station list is handed to the adapter, gets a
 * default selection, ends the shimmer and installs a layout listener. That listener scrolls to the
 * selected row once the list turns visible. A main-looper handler delays the scroll and is cleared
 * in onDestroyView, so no scroll is left pending after the view is gone.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.managers.NetworkState
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.DepotStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBookChargingFirstStepBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.models.LocationModel
import vn.selnozo.charginguikit.models.toAdminUnit
import vn.selnozo.charginguikit.ui.booking.book.step1.adapters.ChargingStationListAdapter

@AndroidEntryPoint
class BookChargingFirstStepFragment :
    Hilt_BookChargingFirstStepFragment<BookChargingFirstStepViewModel, FragmentBookChargingFirstStepBinding>(FragmentBookChargingFirstStepBinding::inflate) {
    /**
     * Booking passed in through the navigation arguments; it takes priority over argStation when
     * the first selection is made.
     */
    private var lastBooking: BookingChargingStation? = null
    private var argStation: ChargingStation? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Assigned in setupStationList, and it must be set before any observer that calls it runs.
     */
    lateinit var stationAdapter: ChargingStationListAdapter

    /**
     * Created on first use by getHandler and set to null in onDestroyView, so a new view gets a
     * fresh handler.
     */
    private var handler: Handler? = null

    private var stationListRef: WeakReference<BaseRecyclerView>? = null

    /**
     * The one layout listener currently registered on the list; a new station list replaces it,
     * and a detach removes it.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once here and kept in fields until initBinding uses them.
        val args: BookChargingFirstStepFragmentArgs by navArgs()
        lastBooking = args.lastBooking
        argStation = args.stationFromMap
    }

    @Suppress("SameParameterValue")
    private fun updateSelectedStation(stationFromMap: ChargingStation?, lastBooking: BookingChargingStation?) {
        // The last booking wins over the map station. For example, a booking plus a map station
        // selects the booking's station, built with Available status and empty strings for a
        // missing name or address. If both are null, nothing is selected here.
        val station = when {
            lastBooking != null -> ChargingStation(
                hereId = lastBooking.hereId,
                stationId = lastBooking.locationId,
                stationName = lastBooking.chargingStationName.orEmpty(),
                stationAddress = lastBooking.chargingStationAddress.orEmpty(),
                depotStatus = DepotStatus.Available,
            )

            stationFromMap != null -> stationFromMap

            else -> {
                null
            }
        }
        station?.let { viewModel.resolveSelectedStation(it) }
    }

    private fun setupStationList() {
        // Clicking a row selects it. Clicking the favourite icon asks the view model to flip that
        // station's current favourite flag.
        stationAdapter = ChargingStationListAdapter(
            onClickItemListener = { item -> viewModel.postSelectedStation(item) },
            onClickFavoriteListener = { item -> viewModel.setFavorite(item, !item.isFavorite) }
        )
        viewBinding.rvListChargingStation.adapter = stationAdapter
        // The tag records the list's last seen visibility; scrollToSelectedWhenLaidOut compares
        // against it to detect a change.
        viewBinding.rvListChargingStation.tag = viewBinding.rvListChargingStation.visibility
    }

    private fun setupStationListLayoutListener(stations: List<ChargingStation>) {
        val list = viewBinding.rvListChargingStation
        stationListRef = WeakReference(list)
        // Only one layout listener is kept at a time, so the listener from an earlier station list
        // is removed before a new one is added.
        layoutListener?.let {
            list.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
            // A tag that matches no visibility value makes the next layout pass count as a visibility change
            list.tag = 1102
        }
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            scrollToSelectedWhenLaidOut(list, stations)
        }
        stationListRef?.get()?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        // A list that is not attached drops the listener at once. An attached list removes it when
        // it detaches, so the listener does not outlive the view.
        stationListRef?.get()?.let { newList ->
            if (!newList.isAttachedToWindow) {
                layoutListener?.let {
                    newList.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    layoutListener = null
                }
            } else {
                newList.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        newList.removeOnAttachStateChangeListener(this)
                        layoutListener?.let {
                            v.viewTreeObserver.removeOnGlobalLayoutListener(it)
                            layoutListener = null
                        }
                    }
                })
            }
        }
    }

    private fun scrollToSelectedWhenLaidOut(list: BaseRecyclerView, stations: List<ChargingStation>) {
        if (!isResumed) return
        // The tag check lets layout passes that leave visibility unchanged do nothing. Storing the
        // new value means each change is handled only once, and only a change to VISIBLE goes on
        // to scroll.
        if (list.tag == list.visibility) return
        list.tag = list.visibility
        if (list.visibility != View.VISIBLE) return
        val selectedStation = viewModel.selectedStationView.value ?: return
        if (stations.isEmpty()) return
        // indexOfFirst gives -1 when the selected id is absent, and the range check below rejects that.
        val index = stations.indexOfFirst { it.stationId != null && it.stationId == selectedStation.stationId }
        if (index !in stations.indices) return
        // The scroll runs 200 ms later on the main looper, and onDestroyView cancels it if the
        // view is gone first.
        getHandler().postDelayed({ refreshAndScrollTo(list, index) }, 200)
    }

    private fun refreshAndScrollTo(list: BaseRecyclerView, index: Int) {
        // Every row is rebound before the list scrolls to the target position.
        list.adapter?.notifyDataSetChanged()
        list.smoothScrollToPosition(index)
    }

    private fun setupSearchListeners() {
        // Opening the province picker also passes the district that is shown now.
        viewBinding.placeProvince.onClickItem = {
            navigator.gotoBookingStationList(
                defaultProvince = it,
                defaultDistrict = viewBinding.placeDistrict.place,
            )
        }
        // The district picker opens only once a province value exists.
        viewBinding.placeDistrict.onClickItem = {
            viewModel.provinceView.value?.let { res ->
                navigator.gotoSelectDistrictFromBookingStation(res, it)
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun updateLoadingState(state: Boolean) {
        // Swipe-to-refresh is turned off while the shimmer runs. When loading ends, the empty
        // layout or the list is shown depending on whether the view model's current station list
        // is null or empty.
        viewBinding.swipeRefreshLayout.isEnabled = !state
        if (state) {
            viewBinding.layoutEmptyData.gone()
            viewBinding.rvListChargingStation.gone()
            viewBinding.shimmeringView.show()
            viewBinding.shimmeringView.startShimmer()
        } else {
            val stations = viewModel.getStations().value
            val isEmpty = stations.isNullOrEmpty()
            viewBinding.layoutEmptyData.showOrGone(isEmpty)
            viewBinding.rvListChargingStation.showOrGone(!isEmpty)
            viewBinding.swipeRefreshLayout.isRefreshing = false
            viewBinding.shimmeringView.stopShimmer()
            viewBinding.shimmeringView.gone()
        }
    }

    override fun showProgress(progress: ProgressType) {
        // Only the dialog progress type switches to the shimmer; other types change nothing here.
        when (progress) {
            is ProgressType.ProgressDialog -> {
                updateLoadingState(true)
            }

            else -> {}
        }
    }

    override fun observeData() {
        super.observeData()
        // Order matters here. The adapter gets the items first, then a default selection is
        // posted, then the scroll listener sees the new list, and the shimmer is hidden last.
        viewModel.getStations().observeNonNull(viewLifecycleOwner) { stations ->
            stationAdapter.setItems(stations)
            selectDefaultStation(stations)
            setupStationListLayoutListener(stations)
            updateLoadingState(false)
        }
        viewModel.selectedStationView.observe(viewLifecycleOwner) {
            if (it != null) {
                stationAdapter.setItem(it)
            }
            // The result is set even when the selection is null, so the parent also learns that
            // nothing is selected.
            setFragmentResult("KEY_SUBMIT_STATION_BOOKING_ID", bundleOf("KEY_BUNDLE_STATION_BOOKING_ID" to it))
        }
        viewModel.provinceView.observe(viewLifecycleOwner) {
            it?.isLocaleVN = isVietnameseLocale()
            viewBinding.placeProvince.place = it?.displayName
        }
        viewModel.districtView.observe(viewLifecycleOwner) {
            it?.isLocaleVN = isVietnameseLocale()
            viewBinding.placeDistrict.place = it?.displayName
        }
        // Rows are rebound on every event, and a false value also shows the favourite error
        // snackbar.
        viewModel.messageEventView.observe(viewLifecycleOwner) {
            stationAdapter.notifyDataSetChanged()
            if (!it) showFragmentSnackBarRes(R.string.msg_error_favorite_error_set, type = SnackbarType.Failed)
        }
    }

    override fun updateNetworkBanner(networkState: NetworkState) {}

    override fun applyViewModelState(toState: ViewModelState) {
        // Any state change from the view model ends the loading display.
        updateLoadingState(false)
    }

    override fun initBinding() {
        setupSearchListeners()
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchChargingStation(loading = ProgressType.SwipeRefresh)
        }
        setupStationList()
        // Runs after the list is set up, so the argument station becomes the selection before the
        // first station list arrives.
        updateSelectedStation(argStation, lastBooking)
    }

    private fun getHandler(): Handler {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler!!
    }

    /**
     * The choice goes in this order: the current selection if the new list still holds its id,
     * then the view model's cached station if the list holds it, then the first station. For
     * example, with list A and B, current selection C and cached B, B is posted and the cache is
     * cleared so it is used only once. An empty list posts null.
     */
    private fun selectDefaultStation(listStation: List<ChargingStation>) {
        if (listStation.isEmpty()) {
            viewModel.postSelectedStation(null)
        } else {
            var station = listStation.first()
            val cachedSelectedStation = viewModel.selectedStation
            val previousSelectedStation = viewModel.selectedStationView.value
            if (previousSelectedStation != null &&
                listStation.any { it.stationId == previousSelectedStation.stationId }
            ) {
                station = previousSelectedStation
            } else if (cachedSelectedStation != null) {
                if (listStation.any { it.stationId == cachedSelectedStation.stationId }) {
                    viewModel.selectedStation = null
                    station = cachedSelectedStation
                }
            }
            viewModel.postSelectedStation(station)
        }
    }

    override fun onDestroyView() {
        // Pending delayed scrolls are dropped so they cannot touch a destroyed view.
        stationListRef?.clear()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    /**
     * Converts the picked location to an admin unit and passes null through as it is; setDistrict
     * does the same for the district.
     */
    fun setProvince(province: LocationModel?) {
        viewModel.selectProvince(province?.toAdminUnit())
    }

    fun setDistrict(district: LocationModel?) {
        viewModel.selectDistrict(district?.toAdminUnit())
    }

    companion object
}
