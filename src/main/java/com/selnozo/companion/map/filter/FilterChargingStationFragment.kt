/*
 * Lets the user pick wattage and parking options plus a city and district, then returns the chosen
 * filter to the launching activity. Taps, and fragment results from the city and district pickers,
 * become UiAction calls on FilterChargingStationViewModel; the fragment never edits filter values
 * itself. The view model's state flow is split into slices that redraw the option views, the
 * address view and the Apply button, and its destinations flow delivers the Apply payload. That
 * payload goes into an Intent set as RESULT_OK before the activity finishes. The save-filter
 * switch reads and writes a preference flag apart from the view model.
 */
package com.selnozo.companion.map.filter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FragmentFilterChargingStationBinding
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import vn.selnozo.charginguikit.models.LocationModel
import vn.selnozo.charginguikit.models.toAdminUnit

@AndroidEntryPoint
class FilterChargingStationFragment : Hilt_FilterChargingStationFragment<FragmentFilterChargingStationBinding>(
    FragmentFilterChargingStationBinding::inflate,
) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val filterViewModel: FilterChargingStationViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel =
        filterViewModel

    /**
     * Read from preferences on every access, so it reflects the latest switch write; it is true
     * when the key has never been stored.
     */
    private val shouldSaveFilter: Boolean
        get() = appSharedPreference.getBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", true)

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setMenuVisibility(View.GONE)
            .build()
    }

    /**
     * Listeners and result listeners are set up before the state and destination flows start being
     * collected.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        registerResultListeners()
        bindState()
        bindDestination()
    }

    private fun registerResultListeners() {
        // The picker screens report back through fragment results under these request keys, and
        // each result is forwarded to the view model as a selection action.
        setFragmentResultListener("KEY_SUBMIT_PROVINCE") { _, result ->
            val city = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("KEY_BUNDLE_PROVINCE", LocationModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("KEY_BUNDLE_PROVINCE") as? LocationModel
            }
            filterViewModel.accept(FilterChargingStationViewModel.UiAction.CitySelected(city))
        }

        setFragmentResultListener("KEY_SUBMIT_DISTRICT") { _, result ->
            val district = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("KEY_BUNDLE_DISTRICT", LocationModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("KEY_BUNDLE_DISTRICT") as? LocationModel
            }
            filterViewModel.accept(FilterChargingStationViewModel.UiAction.DistrictSelected(district))
        }
    }

    private fun setupListeners() = with(viewBinding) {
        backButton.setOnClickListener {
            requireActivity().finish()
        }
        // Besides resetting the view model, the save switch is also shown as off; the stored
        // preference is only written through onSwitchChange.
        resetButton.setOnClickListener {
            filterViewModel.accept(FilterChargingStationViewModel.UiAction.Reset)
            saveFilterItem.setSwitchState(StateProcessingView.StateProcessType.TypeOff)
        }
        wattageTypeView.onOptionSelectedListener = {
            filterViewModel.accept(FilterChargingStationViewModel.UiAction.WattageOptionsSelected(it))
        }
        parkingTypeView.onOptionSelectedListener = {
            filterViewModel.accept(FilterChargingStationViewModel.UiAction.ParkingOptionsSelected(it))
        }
        // The current city name, possibly null, is passed so the city picker can mark the existing
        // choice.
        chooseAddressView.onCityTapped = {
            val controller = findNavController()
            val city = filterViewModel.state.value.city
            val action = FilterChargingStationFragmentDirections.actionToSelectCity(city?.name)
            controller.navigate(action)
        }
        // The district picker gets the selected city's admin unit and the current district key;
        // both are null when no city is selected yet.
        chooseAddressView.onDistrictTapped = {
            val controller = findNavController()
            val state = filterViewModel.state.value
            val bundle = bundleOf(
                "KEY_LIST_DISTRICT" to state.city?.toAdminUnit(),
                "KEY_DEFAULT_DISTRICT" to state.district?.key,
            )
            controller.navigate(R.id.navigate_to_selectDistrictFragment, bundle)
        }
        // The second callback argument is ignored; the lambda ends with Unit to satisfy the
        // callback's return type.
        saveFilterItem.onSwitchChange = { stateON, _ ->
            appSharedPreference.putBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", stateON)
            Unit
        }
        // The switch starts from the stored flag, so with no stored value it shows on.
        saveFilterItem.setSwitchState(
            if (shouldSaveFilter) StateProcessingView.StateProcessType.TypeOn
            else StateProcessingView.StateProcessType.TypeOff
        )
        applyButton.setOnClickListener {
            filterViewModel.accept(FilterChargingStationViewModel.UiAction.Apply)
        }
    }

    private fun bindState() {
        // Each view watches only its own slice, and distinctUntilChanged skips rebinding while
        // that slice is equal; androidViewLifecycleScope stops collection when the view is destroyed.
        filterViewModel.state
            .map { it.wattageOptions }
            .distinctUntilChanged()
            .onEach(viewBinding.wattageTypeView::setSelectedTypes)
            .launchIn(androidViewLifecycleScope)
        filterViewModel.state
            .map { it.parkingOptions }
            .distinctUntilChanged()
            .onEach(viewBinding.parkingTypeView::setSelectedTypes)
            .launchIn(androidViewLifecycleScope)
        // City and district names travel as one Pair, so a change in either one rebinds both
        // fields, and equal pairs are skipped.
        filterViewModel.state
            .map { it.city?.name to it.district?.name }
            .distinctUntilChanged()
            .onEach { (city, district) ->
                viewBinding.chooseAddressView.city = city
                viewBinding.chooseAddressView.district = district
            }
            .launchIn(androidViewLifecycleScope)
        // Apply is only enabled while at least one option is selected
        filterViewModel.state
            .map { it.wattageOptions.size + it.parkingOptions.size > 0 }
            .distinctUntilChanged()
            .onEach(viewBinding.applyButton::setEnabled)
            .launchIn(androidViewLifecycleScope)
    }

    private fun bindDestination() {
        // Only Apply destinations are acted on here; any other destination type is dropped by
        // filterIsInstance.
        filterViewModel.destinations
            .filterIsInstance<FilterChargingStationViewModel.UiDestination.Apply>()
            .onEach { finishWithFilter(it.payload) }
            .launchIn(androidViewLifecycleScope)
    }

    /**
     * The payload travels back to the caller as the EXTRA_FILTER_OPTIONS extra of the activity
     * result.
     */
    private fun finishWithFilter(payload: SearchChargingStationPayload.VnFilterChargingStationOptions) {
        val intent = Intent()
        intent.putExtra("EXTRA_FILTER_OPTIONS", payload)
        // The safe call on activity makes both steps do nothing if the fragment is no longer
        // attached.
        this@FilterChargingStationFragment.activity?.setResult(Activity.RESULT_OK, intent)
        this@FilterChargingStationFragment.activity?.finishAfterTransition()
    }
}
