/*
 * Runs the EC Van charging screen: a car illustration configured from a bundled JSON asset, a live
 * elapsed-time counter for an active session, and a paged list of past charging sessions.
 * onViewReady asks the view model to load, builds the car view and list adapter, then observes the
 * view model's paging data and active-session info. Paging load states drive the shimmer, the
 * swipe-refresh indicator and the empty-state visibility, and load errors go to the view model's
 * handleError. While the active session reports Charging, one background coroutine updates the
 * counter every second until it is replaced or the view is destroyed.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.readAssetText
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.SmartSocketStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentSimpleChargingBinding
import vn.selnozo.charginguikit.ui.charging.history.ChargingHistoryAdapter
import vn.selnozo.charginguikit.ui.charging.history.ChargingHistoryLoadMoreAdapter
import vn.selnozo.charginguikit.ui.charging.history.detail.ChargingHistoryDetailFragmentArgs
import vn.selnozo.charginguikit.ui.views.car.CarView

@AndroidEntryPoint
class SimpleChargingFragment :
    Hilt_SimpleChargingFragment<FragmentSimpleChargingBinding>(
        FragmentSimpleChargingBinding::inflate,
    ) {
    private val viewModel: ECVanChargingViewModel by viewModels()

    override fun baseViewModel() = viewModel

    /**
     * Holds the single running counter coroutine so a new session update can cancel the previous
     * loop before starting another.
     */
    private var startDurationJob: Job? = null

    /**
     * Read from the RecyclerView on each access, so it only works after setupViews has assigned
     * the adapter.
     */
    private val historyAdapter: ChargingHistoryAdapter
        get() = (binding.rcvChargingHistory.adapter as ConcatAdapter).adapters.first() as ChargingHistoryAdapter

    /**
     * Pull-to-refresh reloads both the paged history and the view model's other data.
     */
    override fun onRefreshData() {
        super.onRefreshData()
        historyAdapter.refresh()
        viewModel.refreshData()
    }

    override fun toolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration
            .Builder()
            .setShowToolbar(true)
            .setShowBackButton(true)
            .setTitle(R.string.CA20101_charging)
            .build()

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // setupViews must run before observeViewModel, because the observers reach the adapter
        // through historyAdapter.
        viewModel.loadData()
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Stops the counter before the view goes away, so the loop no longer writes to the
        // released binding.
        startDurationJob?.cancel()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.getChargingHistoryPagingData().observe(viewLifecycleOwner) { data ->
            viewScope().launch {
                historyAdapter.submitData(data)
            }
        }
        viewModel.getActiveSessionInfo().observe(viewLifecycleOwner) { info ->
            if (info.status == SmartSocketStatus.Charging) {
                binding.viewChargingTime.show()
                // With no creation timestamp the time view is shown but no counter is started.
                info.createdDateTimestamp?.let {
                    startDuration(it)
                }
            } else {
                binding.vCar.setStateCharging(CarView.CarChargingState.NonCharging)
                binding.viewChargingTime.hide()
            }
        }
    }

    /**
     * Picks the entry keyed by the lowercased marketing name, falling back to "vfe34" when the
     * name is null; a missing key raises JSONException, which is printed, and the car view is left
     * unconfigured.
     */
    private fun setupCarData(marketingName: VehicleType.MarketingName?) {
        val jsonText = context?.readAssetText("json/vfe_ev.json")
        if (!jsonText.isNullOrEmpty()) {
            val jsonObject = JSONObject(jsonText)
            try {
                val modelName =
                    marketingName?.value?.lowercase() ?: "vfe34"
                val carModelInfo = jsonObject.getJSONObject(modelName)

                binding.vCar.setupData(carModelInfo.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun setupViews() {
        setupCarData(VehicleType.MarketingName.ECVan)

        binding.rcvChargingHistory.run {
            val chargingHistoryAdapter = ChargingHistoryAdapter()
            val concatAdapter = chargingHistoryAdapter.withLoadStateFooter(ChargingHistoryLoadMoreAdapter())
            chargingHistoryAdapter.setOnItemClick(::openChargingHistoryDetails)
            // flowWithLifecycle collects load states only while the view lifecycle is at least
            // STARTED.
            chargingHistoryAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { states ->
                    (
                        when {
                            // A refresh error is reported ahead of an append error, so at most one
                            // error reaches handleError per emission.
                            states.refresh is LoadState.Error -> {
                                (states.refresh as? LoadState.Error)?.error
                            }

                            states.append is LoadState.Error -> {
                                (states.append as? LoadState.Error)?.error
                            }

                            else -> {
                                null
                            }
                        }
                    )?.let {
                        viewModel.handleError(it)
                    }
                    when {
                        states.refresh is LoadState.Loading -> {
                            // A running swipe-refresh keeps its own spinner; a first or
                            // programmatic load instead hides the list and empty view behind the
                            // shimmer.
                            if (swipeRefreshLayout()?.isRefreshing == true) {
                                showProgress(ProgressType.SwipeRefresh)
                            } else {
                                setVisibilities(false, false)
                                showProgress(ProgressType.ShimmerView(R.id.shimmering_view))
                            }
                        }

                        else -> {
                            handleState(ViewModelState.Idle)
                            // Once loading settles, an adapter with 0 items shows only the empty
                            // layout, and any other count shows only the list.
                            val isShowEmptyView = (historyAdapter.itemCount == 0)
                            setVisibilities(isShowEmptyView, !isShowEmptyView)
                        }
                    }
                }.launchIn(viewScope())
            adapter = concatAdapter
        }
    }

    /**
     * Elapsed time is split into hours, minutes modulo 60 and seconds modulo 60; a start 3,723,000
     * ms ago gives 1, 2 and 3, shown as "01:02:03". Hours do not wrap, so 25 hours shows as
     * "25:00:00".
     */
    private fun startDuration(startTime: Long) {
        binding.vCar.setStateCharging(CarView.CarChargingState.Charging)
        startDurationJob?.cancel()
        startDurationJob =
            viewScope().launch(Dispatchers.Default) {
                // The loop ends once the fragment is detached, or earlier when startDurationJob is
                // cancelled.
                while (isAdded) {
                    val nowMillis = System.currentTimeMillis()
                    val durationMillis = nowMillis - startTime

                    val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60

                    val formattedDuration =
                        String.format(
                            Locale.ROOT,
                            "%02d:%02d:%02d",
                            hours,
                            minutes,
                            seconds,
                        )

                    // Formatting runs on Dispatchers.Default, but the text view may only be
                    // touched on the main thread.
                    withContext(Dispatchers.Main) {
                        binding.tvDuration.text = formattedDuration
                    }

                    // Waits about one second between refreshes, which keeps the seconds field
                    // ticking.
                    delay(1000)
                }
            }
    }

    private fun openChargingHistoryDetails(session: BookingChargingStation) {
        // Passes null as the first argument and the tapped session as the second to build the
        // detail screen's bundle.
        navigator().navigateToChargingHistoryDetail(
            requireContext(),
            ChargingHistoryDetailFragmentArgs(
                null,
                session,
            ).toBundle(),
        )
    }

    /**
     * The two flags are independent, so both views can be hidden at once, as during a shimmer
     * load.
     */
    private fun setVisibilities(
        isShowEmptyView: Boolean,
        isShowData: Boolean,
    ) {
        binding.layoutEmptyData.visibility = if (isShowEmptyView) View.VISIBLE else View.GONE
        binding.rcvChargingHistory.visibility = if (isShowData) View.VISIBLE else View.GONE
    }
}
