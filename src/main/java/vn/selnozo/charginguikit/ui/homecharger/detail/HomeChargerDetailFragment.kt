/*
 * Shows one home charger's live state: a toolbar title, a car illustration, a two-section list of
 * charging and charger rows, and a stop-charging button. The flow starts when the view model
 * parses the activity intent in onCreate. initBinding then installs placeholder rows and requests
 * the charger detail. Observers route the returned ChargerInfo to updateStatusUi, which picks the
 * offline, idle or charging layout. In the charging layout, each row is found by its tag, its
 * descValue is changed in place, and the adapter is told to redraw that one position.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.formatStringResWithArg
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.numberformat.formatOrDefault
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.core.utils.unitconvert.formatDoubleWithConfig
import com.selnozo.companion.unitconverter.models.Temperature
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.selnozo.chargingkit.util.ResourceUtil
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.models.homecharger.ChargerStatus
import vn.selnozo.chargingkitapi.models.homecharger.ConnectionStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentHomeChargerDetailBinding
import vn.selnozo.charginguikit.ui.homecharger.completed.ChargingCompletedDialogFragment
import vn.selnozo.charginguikit.ui.views.car.CarView

/**
 * Hilt fills the injected fields when the fragment attaches, so resourceUtil is usable from
 * onCreate onward.
 */
@AndroidEntryPoint
class HomeChargerDetailFragment :
    Hilt_HomeChargerDetailFragment<HomeChargerDetailViewMode, FragmentHomeChargerDetailBinding>(
        { inflater: LayoutInflater -> FragmentHomeChargerDetailBinding.inflate(inflater) },
    ) {
    // Used only by loadVehicleModel to read the vehicle JSON asset.
    @Inject
    lateinit var resourceUtil: ResourceUtil

    // The title starts as an empty-text resource and is replaced by the observers in observeData
    // once charger data or status arrives.
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration
            .Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .setMenuIcon(R.drawable.ic_view_more)
            .setMenuVisibility(View.VISIBLE)
            .setTitleRes(R.string.common_empty_text)
            .build()

    // Hands the injected view model to the base class so it can drive shared state handling, such
    // as the applyViewModelState call in onRefreshRequested.
    override fun getViewModel(): BaseViewModel = viewModelInstance

    // All observers are bound to viewLifecycleOwner, so they stop delivering when the view is
    // destroyed and are registered again when it is recreated.
    override fun observeData() {
        with(viewModelInstance) {
            // The title falls back in order: a non-blank charger name, then the identifier, then
            // the generic home-charger string.
            chargerInfoLiveData.observeNonNullOnce(viewLifecycleOwner) { info ->
                val chargerName = info.name
                if (!chargerName.isNullOrBlank()) {
                    getToolbar()?.setTitleText(chargerName)
                } else {
                    getToolbar()?.setTitleText(info.identifier ?: getString(R.string.CA20101_home_charger))
                }

                // The status layout is refreshed from the same ChargerInfo that set the title.
                updateStatusUi(info)
            }

            // The title uses the status text when it is non-blank; otherwise it uses the view
            // model's identifier or the generic string, as in the charger-info observer.
            statusLiveData.observe(viewLifecycleOwner) { status ->
                if (!status.isNullOrBlank()) {
                    getToolbar()?.setTitleText(status)
                } else {
                    getToolbar()?.setTitleText(identifier ?: getString(R.string.CA20101_home_charger))
                }
            }

            // The emitted vehicle marketing name picks the JSON section the car view draws.
            vehicleInfoLiveData.observe(viewLifecycleOwner) { vehicleInfoName ->
                loadVehicleModel(vehicleInfoName)
            }

            // Null or unsuccessful results are ignored, so a failed stop leaves the current layout
            // and button in place.
            stopResultLiveData.observeNullable(viewLifecycleOwner) { result ->
                if (result?.success == true) {
                    showChargingCompletedDialog(result.chargerInfo)

                    // The layout is redrawn from the charger info carried by the stop result,
                    // without a new fetch.
                    updateStatusUi(result.chargerInfo)

                    // Clearing the result stops the same success value from opening a second
                    // dialog if the observer receives it again.
                    clearStopResult()
                }
            }
        }
    }

    override fun initViews() {
        with(viewBinding) {
            // The debounced listener keeps rapid taps from sending repeated stop requests.
            btnStopCharging.setDebouncedClickListener {
                viewModelInstance.stopCharging()
            }
        }
    }

    override fun initBinding() {
        // The toolbar title is kept to one line and cut at its end, because charger names and
        // identifiers can be long.
        getToolbar()?.setEllipsizeTitle(1, TextUtils.TruncateAt.END)

        // The adapter and placeholder rows are set before the fetch starts, so every later update
        // can find its row by tag.
        viewBinding.rcvCharger.adapter = itemAdapter
        itemAdapter.submitList(buildItems())

        viewModelInstance.getChargerDetail()
    }

    // Opens the view-more screen only when an identifier is known; the status text is passed along
    // even when it is null.
    override fun onToolbarIconEnd() {
        val identifier = viewModelInstance.identifier
        val statusText = viewModelInstance.status

        if (!identifier.isNullOrEmpty()) {
            val action =
                HomeChargerDetailFragmentDirections.toHomeChargerViewMoreFragment(identifier, statusText)

            findNavController().navigate(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity's intent is parsed here, so the identifier is in place before any
        // later lifecycle step requests charger detail.
        viewModelInstance.parseIntent(activity?.intent)
    }

    override fun onRefreshRequested() {
        // The view-model state is reset to Idle before the same fetch that initBinding starts is
        // run again.
        applyViewModelState(ViewModelState.Idle)
        viewModelInstance.getChargerDetail()
    }

    // The branches are checked in order, so Offline wins over any chargerStatus. An online charger
    // that is neither Idle nor Charging matches no branch: the loading view is hidden and the
    // other views keep their previous visibility.
    private fun updateStatusUi(chargerInfo: ChargerInfo) {
        viewBinding.vLoadContainer.gone()

        when {
            chargerInfo.connectionStatus == ConnectionStatus.Offline -> {
                showOfflineState()
            }

            chargerInfo.chargerStatus == ChargerStatus.Idle -> {
                showIdleState()
            }

            chargerInfo.chargerStatus == ChargerStatus.Charging -> {
                showChargingState(chargerInfo)
            }
        }
    }

    // The dialog's callback sets the activity result and closes the whole activity, not just this
    // fragment.
    private fun showChargingCompletedDialog(chargerInfo: ChargerInfo) {
        ChargingCompletedDialogFragment
            .newInstance(chargerInfo) {
                activity?.setResult(128)
                activity?.finish()
            }.showDialog(childFragmentManager)
    }

    // Fills the rows and shows the charging layout. The menu icon is hidden and the
    // idle/disconnected panel is gone.
    private fun showChargingState(chargerInfo: ChargerInfo) {
        // Hide the menu icon while charging
        getToolbar()?.setVisibilityIconEnd(View.GONE)

        with(viewBinding) {
            rlCharging.show()
            llChargerIdleDisconnected.gone()

            // Each update call is a no-op when no row with its tag is in the adapter list.
            updateStartTime(chargerInfo.startTime)
            updateAmperage(chargerInfo.ampe)
            updateEnergy(chargerInfo.energy)
            updateTemperature(chargerInfo.temperature)
            updateName(chargerInfo.name)
            updateConnectionStatus(chargerInfo.connectionStatus)

            // The stop button layout is only shown here; the offline and idle states hide it.
            showStopButton()
            // The car view is put in its charging state only here. The offline and idle layouts do
            // not change it.
            showCharging()
        }
    }

    // Hides the charging layout and stop button, and fills the shared name and description views
    // with disconnected text in red.
    private fun showOfflineState() {
        // Menu icon is shown only while the charger is disconnected or idle
        getToolbar()?.setVisibilityIconEnd(View.VISIBLE)

        with(viewBinding) {
            rlCharging.gone()
            layoutStopCharging.gone()
            llChargerIdleDisconnected.show()

            tvName.setText(R.string.CA90101_disconnected)
            tvName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_CA90101_red))

            tvDes.show()
            tvDes.setText(R.string.CA90203_please_make_sure)
        }
    }

    // Uses the same panel as the offline state, with ready-to-use text in blue, and hides the
    // charging views.
    private fun showIdleState() {
        // Menu icon is shown only while the charger is disconnected or idle
        getToolbar()?.setVisibilityIconEnd(View.VISIBLE)

        with(viewBinding) {
            rlCharging.gone()
            layoutStopCharging.gone()
            llChargerIdleDisconnected.show()

            tvName.setText(R.string.CA90201_ready_to_use)
            tvName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_CA90101_blue))

            tvDes.show()
            tvDes.setText(R.string.CA90201_start_charging_to)
        }
    }

    // A null name shows the common default placeholder string.
    private fun updateName(chargingName: String?) {
        findItem(tagChargerName)?.let { item ->
            item.descValue = chargingName ?: getString(R.string.common_dot_default)
            notifyItem(item)
        }
    }

    // Formats the amperage with at most one fraction digit. A null value gets the default
    // placeholder, which is then inserted into the ampere template.
    private fun updateAmperage(amperage: Double?) {
        findItem(tagCurrentAmperage)?.let { item ->
            val formattedValue =
                amperage.formatOrDefault(
                    requireContext(),
                    maximumFractionDigits = 1,
                    textDefault = R.string.common_dot_default,
                )
            item.descValue = requireContext()
                .formatStringResWithArg(R.string.common_ampere_value, formattedValue)
            notifyItem(item)
        }
    }

    // A null energy value puts "-" into the template. Any other value is formatted to three
    // fraction digits before insertion.
    private fun updateEnergy(energy: Double?) {
        findItem(tagEnergy)?.let { item ->
            val format = getString(R.string.common_kmh_value)
            val formattedValue =
                if (energy == null) {
                    // String.format fills the resource's format placeholder, so the resource must
                    // hold exactly one string argument slot.
                    String.format(format, "-")
                } else {
                    String.format(format, energy.formatDoubleFraction(3))
                }

            item.descValue = formattedValue
            notifyItem(item)
        }
    }

    // The row object is changed in place, so the adapter is told the exact position to rebind
    // instead of getting a new list.
    private fun notifyItem(newItem: ItemCustom) {
        val currentItems = itemAdapter.currentList
        currentItems.updateItem(newItem)
        // The position is looked up by tag, and -1 means no matching row, in which case nothing is
        // redrawn.
        val position = currentItems.indexOfByTag(newItem)
        if (position != -1) {
            itemAdapter.notifyItemChanged(position)
        }
    }

    // Only Online and Offline get text. A null or any other status shows the default placeholder.
    private fun updateConnectionStatus(connectionStatus: ConnectionStatus?) {
        findItem(tagOnlineStatus)?.let { item ->
            item.descValue =
                when (connectionStatus) {
                    ConnectionStatus.Online -> getString(R.string.CA90101_connected)
                    ConnectionStatus.Offline -> getString(R.string.CA90101_disconnected)
                    else -> getString(R.string.common_dot_default)
                }
            notifyItem(item)
        }
    }

    // A non-null start time is converted with TimeUtils.toDate and formatted in the context's
    // current locale. A null start time shows the placeholder.
    private fun updateStartTime(startTime: Long?) {
        findItem(tagStartTime)?.let { item ->
            val date =
                startTime?.let { time ->
                    CAppUnitConverter.formatDateTime(
                        TimeUtils.toDate(time),
                        locale = requireContext().currentLocale(),
                    )
                } ?: getString(R.string.common_dot_default)

            item.descValue = date
            notifyItem(item)
        }
    }

    // Formats with the Celsius symbol and one fraction digit, then redraws the row if a row with
    // this tag exists.
    private fun updateTemperature(temperature: Double?) {
        findItem(tagTemperature)?.let { item ->
            item.descValue =
                temperature.formatDoubleWithConfig(
                    UnitFormatConfig.IncludeSymbol(Temperature.Celsius, 1),
                )

            notifyItem(item)
        }
    }

    // Returns null when no row carries the tag, which makes every update helper skip its work.
    @Suppress("SameParameterValue")
    private fun findItem(tag: String): ItemCustom? = itemAdapter.currentList.findByTag(tag)

    private fun showStopButton() {
        viewBinding.layoutStopCharging.show()
    }

    private fun showCharging() {
        viewBinding.vCar.setStateCharging(CarView.CarChargingState.Charging)
    }

    // The adapter is created on first use. Clicks only log the row tag, and each row is built with
    // clickable set to false.
    private val itemAdapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(
            clickListener = { _, item ->
                Timber.d("Item click ${item.itemTag}")
            },
        )
    }

    // Builds two groups, each a header followed by its rows. The top, middle and bottom background
    // attributes give each group its stacked card look. Rows are matched later only by itemTag, so
    // each tag must stay unique within the list.
    private fun buildItems(): List<ItemCustom> {
        val itemCustomList = ArrayList<ItemCustom>()

        // Every data row except the working-status row starts with this identifier value as its
        // description, until an update helper replaces it.
        val chargingData = viewModelInstance.identifierLiveData.value

        // Header
        itemCustomList.add(
            ItemHeader(
                text = getString(R.string.CA90202_charging_info),
                itemTag = tagChargerInfo,
                withTopMargin = true,
            ),
        )

        // Start time
        itemCustomList.add(
            ItemCustom(
                strText = R.string.CA21602_starting_time,
                itemTag = tagStartTime,
                descTextColorRes = R.color.white,
                descTextSizeRes = R.dimen.text_size_16,
                descValue = chargingData,
                descLineCount = 101,
                textColorRes = R.color.white_op_60,
                textSizeRes = R.dimen.text_size_14,
                enableSeparateFullView = true,
                itemTopBackgroundRes = R.attr.defaultCustomItemTopBackgroundWithoutRipple,
                clickable = false,
            ),
        )

        // Current amperage
        itemCustomList.add(
            ItemCustom(
                strText = R.string.CA90202_current_amperage_1,
                itemTag = tagCurrentAmperage,
                descTextColorRes = R.color.white,
                descTextSizeRes = R.dimen.text_size_16,
                descValue = chargingData,
                descLineCount = 102,
                textColorRes = R.color.white_op_60,
                textSizeRes = R.dimen.text_size_14,
                enableSeparateFullView = true,
                itemMiddleBackgroundRes = R.attr.defaultCustomItemMiddleBackgroundWithoutRipple,
                clickable = false,
            ),
        )

        // Energy
        itemCustomList.add(
            ItemCustom(
                strText = R.string.CA90202_energy_1,
                itemTag = tagEnergy,
                descTextColorRes = R.color.white,
                descTextSizeRes = R.dimen.text_size_16,
                descValue = chargingData,
                descLineCount = 102,
                textColorRes = R.color.white_op_60,
                textSizeRes = R.dimen.text_size_14,
                enableSeparateFullView = false,
                itemMiddleBackgroundRes = R.attr.defaultCustomItemBottomBackgroundWithoutRipple,
                clickable = false,
            ),
        )

        // Header
        itemCustomList.add(
            ItemHeader(
                text = getString(R.string.CA90202_charger_details),
                itemTag = tagChargerDetails,
                withTopMargin = true,
            ),
        )

        // Charger name
        itemCustomList.add(
            ItemCustom(
                strText = R.string.CA90202_charger_name_1,
                itemTag = tagChargerName,
                descTextColorRes = R.color.white,
                descTextSizeRes = R.dimen.text_size_16,
                descValue = chargingData,
                descLineCount = 101,
                textColorRes = R.color.white_op_60,
                textSizeRes = R.dimen.text_size_14,
                enableSeparateFullView = true,
                itemTopBackgroundRes = R.attr.defaultCustomItemTopBackgroundWithoutRipple,
                clickable = false,
            ),
        )

        // Connection status
        itemCustomList.add(
            ItemCustom(
                strText = R.string.CA90202_connection_status,
                itemTag = tagOnlineStatus,
                descTextColorRes = R.color.white,
                descTextSizeRes = R.dimen.text_size_16,
                descValue = chargingData,
                descLineCount = 102,
                textColorRes = R.color.white_op_60,
                textSizeRes = R.dimen.text_size_14,
                enableSeparateFullView = true,
                itemMiddleBackgroundRes = R.attr.defaultCustomItemMiddleBackgroundWithoutRipple,
                clickable = false,
            ),
        )

        // Working status
        itemCustomList.add(
            ItemCustom(
                strText = R.string.CA90202_activity_status,
                itemTag = tagWorkingStatus,
                descTextColorRes = R.color.white,
                descTextSizeRes = R.dimen.text_size_16,
                descResId = R.string.CA20101_charging,
                descLineCount = 103,
                textColorRes = R.color.white_op_60,
                textSizeRes = R.dimen.text_size_14,
                enableSeparateFullView = true,
                itemBottomBackgroundRes = R.attr.defaultCustomItemBottomBackgroundWithoutRipple,
                clickable = false,
            ),
        )

        // The working-status row uses a fixed string resource through descResId, and none of the
        // update helpers target its tag.
        return itemCustomList
    }

    // Reads the bundled vehicle JSON and passes one section to the car view. VF6, VF7 and VF8 use
    // "vfe35", VF9 uses "vf9", and every other name, including null, uses "vfe34"; for example,
    // VF7 loads the "vfe35" object.
    private fun loadVehicleModel(marketingName: VehicleType.MarketingName?) {
        val content = resourceUtil.readAsset("json/vfe_ev.json")

        // A null or empty asset leaves the car view without data.
        if (!content.isNullOrEmpty()) {
            val jsonObj = JSONObject(content)

            try {
                var jsonData: JSONObject? = null

                when (marketingName) {
                    // getJSONObject throws JSONException when the key is missing. The catch below
                    // then logs the stack trace, and setupData is not called.
                    VehicleType.MarketingName.VF6, VehicleType.MarketingName.VF7, VehicleType.MarketingName.VF8 -> {
                        jsonData = jsonObj.getJSONObject("vfe35")
                    }

                    VehicleType.MarketingName.VF9 -> {
                        jsonData = jsonObj.getJSONObject("vf9")
                    }

                    else -> {
                        jsonData = jsonObj.getJSONObject("vfe34")
                    }
                }

                // The chosen section is turned back into a JSON string, because setupData takes a
                // string.
                viewBinding.vCar.setupData(jsonData.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // Row tags shared by buildItems and the lookup helpers. A row is found only when its itemTag
    // equals one of these strings.
    companion object {
        private var tagChargerInfo = "tag_charger_info"
        private var tagStartTime = "tag_start_time"
        private var tagCurrentAmperage = "tag_current_amperage"
        private var tagEnergy = "tag_energy"
        private var tagTemperature = "tag_temperature"

        private var tagChargerDetails = "tag_charger_details"
        private var tagChargerName = "tag_charger_name"
        private var tagOnlineStatus = "tag_online_status"
        private var tagWorkingStatus = "tag_working_status"
    }
}
