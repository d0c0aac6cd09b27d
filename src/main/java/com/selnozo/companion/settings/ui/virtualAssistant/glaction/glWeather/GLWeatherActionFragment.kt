/*
 * Shows a screen for creating or editing a weather action, where the user chooses between current
 * location, a city picked on a map, and a custom location. onCreate seeds GLWeatherActionViewModel
 * from the optional edit argument, and onContentViewCreated wires the list, observers and first
 * data load. Row clicks and the map picker result update the view model, the adapter's selection
 * and the mutable weatherActionModel together. Save reads that shared state, sets a fragment
 * result and pops back to the routine details screen.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather

import android.os.Bundle
import android.view.View
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction
import com.selnozo.companion.settings.ui.virtualAssistant.actions.weather.WeatherActionAdapter
import com.selnozo.companion.settingskit.data.model.GLAction.WeatherActionModel
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.GLAddress
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVaActionCheckWeatherBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GLWeatherActionFragment : Hilt_GLWeatherActionFragment<FragmentVaActionCheckWeatherBinding>(
    FragmentVaActionCheckWeatherBinding::inflate
) {

    /**
     * The launcher is registered as a field initializer because AndroidX only allows
     * registerForActivityResult before the fragment reaches STARTED; every result, including a
     * cancelled one, goes to handleLocationResult.
     */
    private val pickLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { result ->
            handleLocationResult(result)
        }

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val args by navArgs<GLWeatherActionFragmentArgs>()
    /**
     * Null when creating a new action; otherwise the edited model, which is mutated in place by
     * row clicks and by map picker results.
     */
    private var weatherActionModel: WeatherActionModel? = null

    /**
     * The lazy instance lives with the fragment, so setupViews reattaches the same adapter when
     * the view is recreated after returning from the map picker.
     */
    private val adapter: WeatherActionAdapter by lazy {
        createAdapter()
    }
    private val weatherViewModel: GLWeatherActionViewModel by viewModels()
    override fun getViewModel(): BaseViewModel? = weatherViewModel

    /**
     * This is a fragment field rather than view state, so it stays false across view recreation
     * and switches later loads to refreshActions.
     */
    private var firstLoad: Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA21911_check_weather).build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null both when no argument was passed and when it is some other
        // GLAction type, and either case is treated as create mode.
        weatherActionModel = args.editAction as? WeatherActionModel
        weatherActionModel?.also {
            // isCurrentLocation is nullable, so both null and false take the address branch, and
            // missing coordinates become 0.0.
            if (it.isCurrentLocation == true) {
                weatherViewModel.pendingLocation = true
            } else {
                weatherViewModel.address = GLAddress(
                    text = it.address,
                    latitude = it.latitude ?: 0.0,
                    longitude = it.longitude ?: 0.0
                )
                weatherViewModel.updateCityAction()
            }
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
        loadWeatherData()
    }

    /**
     * The first call builds the location actions, and each later call, after a view recreation,
     * only refreshes them.
     */
    private fun loadWeatherData() {
        if (firstLoad.not()) {
            weatherViewModel.refreshActions()
            return
        }
        firstLoad = false
        weatherViewModel.buildLocationActions()
    }

    private fun createAdapter(): WeatherActionAdapter = WeatherActionAdapter {
        handleItemClick(it)
    }

    private fun handleItemClick(item: ItemVaAction) {
        when (item.itemTag) {
            TAG_CURRENT_LOCATION -> {
                weatherViewModel.currentLocationSelected = true
                weatherActionModel?.isCurrentLocation = true
                // The payload set is handed to the adapter unchanged, and the adapter decides what
                // it means.
                refreshItem(item, arraySetOf(3))
                weatherViewModel.updateCoordinatesAvailable()
            }

            TAG_YOUR_CITY -> {
                weatherViewModel.currentLocationSelected = false
                val initialLatitude = weatherViewModel.address?.latitude
                val initialLongitude = weatherViewModel.address?.longitude
                // The map opens on the stored address when both coordinates exist, and otherwise
                // on the default location for the build's market.
                val initialMapLocation = if (initialLatitude != null && initialLongitude != null) {
                    MapLocation(
                        id = null,
                        address = weatherViewModel.address?.text,
                        latitude = initialLatitude,
                        longitude = initialLongitude
                    )
                } else {
                    MapLocaleHelper.getLocationForMarket(buildConfigManager.getMarket())
                }

                pickLocationLauncher.launch(
                    PickLocationPayload.create(
                        center = initialMapLocation,
                        existedItems = weatherViewModel.findOtherSearchCoordinates(
                            initialLatitude,
                            initialLongitude
                        )
                    )
                )
            }

            TAG_CUSTOMIZE_LOCATION -> {
                weatherViewModel.currentLocationSelected = false
                weatherViewModel.showCustomLocation(true)
                // A null count counts as 0, so a count of 3 refreshes with payload {3}, while a
                // count of 2 or null refreshes with {0, 1, 2, 3}.
                if (((weatherViewModel.getActionCount() ?: 0) > 2)) {
                    refreshItem(item, arraySetOf(3))
                } else {
                    refreshItem(item, arraySetOf(0, 1, 2, 3))
                }
                weatherViewModel.updateCoordinatesAvailable()
            }
        }
    }

    private fun handleLocationResult(location: ResultPickLocation?) {
        // A cancelled picker, or a result without a map location, leaves the view model and the
        // edited model untouched.
        val mapLocation = location?.mapLocation ?: return
        val locationText = GLAddress(
            text = mapLocation.address, latitude = mapLocation.latitude,
            longitude = mapLocation.longitude
        )
        weatherViewModel.address = locationText
        weatherViewModel.updateCityAction()
        // The edited model is updated here as well so that save later sees the new city and no
        // longer sees current location.
        weatherActionModel?.also {
            it.latitude = locationText.latitude
            it.longitude = locationText.longitude
            it.address = locationText.text
            it.isCurrentLocation = false
        }
        weatherViewModel.updateCoordinatesAvailable()
    }

    /**
     * actions and coordinatesAvailable are observed with the fragment as owner, while cityAdded
     * uses the view lifecycle owner.
     */
    private fun observeViewModel() = with(weatherViewModel) {
        actions.observeNonNullOnce(this@GLWeatherActionFragment) { items ->
            updateActions(items)
        }
        coordinatesAvailable.observeNonNullOnce(this@GLWeatherActionFragment) { isEnable ->
            updateSaveButton(isEnable)
        }
        cityAdded.observeNonNullOnce(viewLifecycleOwner) { added ->
            refreshCityItem(added)
        }
    }

    private fun updateActions(list: List<ItemVaAction>) {
        adapter.submitList(list)
    }

    private fun updateSaveButton(enabled: Boolean) {
        viewBinding.btnSave.isEnabled = enabled
    }

    /**
     * Only the row found by indexOfTag for the city tag is rebound, so the rest of the list is
     * left as it is.
     */
    private fun refreshCityItem(added: Boolean) {
        val cityIndex = weatherViewModel.indexOfTag(TAG_YOUR_CITY)
        adapter.notifyItemChanged(cityIndex)
    }

    private fun setupViews() = with(viewBinding) {
        rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GLWeatherActionFragment.adapter
            // With no item animator, rows changed through notifyItemChanged or selection payloads
            // are redrawn without change animations.
            itemAnimator = null
        }

        btnSave.setDebouncedClickListener {
            onSaveClicked(it)
        }
    }

    private fun onSaveClicked(view: View) {
        val editedModel = weatherActionModel
        if (editedModel != null) {
            weatherViewModel.deleteWeatherAction(
                editedModel
            )
        } else {
            // currentLocationSelected is compared with true, so a null value falls through to the
            // address branch.
            if (weatherViewModel.currentLocationSelected == true) {
                weatherViewModel.saveWeatherAction(
                    WeatherActionModel(
                        actionId = System.currentTimeMillis().toString(),
                        actionName = GLActionType.VA_ACTION_WEATHER_SEARCH.value,
                        isCurrentLocation = true
                    )
                )
            } else {
                weatherViewModel.saveWeatherAction(
                    WeatherActionModel(actionId = System.currentTimeMillis().toString(),
                        actionName = GLActionType.VA_ACTION_WEATHER_SEARCH.value,
                        address = weatherViewModel.address?.text,
                        latitude = weatherViewModel.address?.latitude,
                        longitude = weatherViewModel.address?.longitude,
                        isCurrentLocation = false
                    )
                )
            }
        }
        // The same string is used as both the request key and the bundle key, so the listener on
        // the previous screen must use it for both.
        setFragmentResult("ADD_OR_UPDATE_ACTION", bundleOf("ADD_OR_UPDATE_ACTION" to true))
        // Because inclusive is false, the routine details destination stays on the back stack and
        // is shown again.
        findNavController().popBackStack(R.id.gLRoutineDetailsFragment, inclusive = false)
    }

    private fun refreshItem(newItem: ItemVaAction, payload: ArraySet<Int>) {
        adapter.updateSelection(newItem, payload)
    }


    companion object {
        /**
         * These tags are matched against item.itemTag in handleItemClick, so a row whose tag
         * matches none of them does nothing when clicked.
         */
        const val TAG_CURRENT_LOCATION = "tag_current_location"
        const val TAG_YOUR_CITY = "tag_your_city"
        const val TAG_CUSTOMIZE_LOCATION = "tag_customize_location"
    }
}
