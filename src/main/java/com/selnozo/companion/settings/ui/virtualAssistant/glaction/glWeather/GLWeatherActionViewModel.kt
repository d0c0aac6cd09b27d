/*
 * Holds the state of the weather action screen: which location rows to show, whether a target
 * location is known, and whether a city was picked. buildLocationActions reads the saved weather
 * search actions from the manager and uses address, pendingLocation and whether a current location
 * action is saved to choose one of three row lists. It also sets currentLocationSelected and
 * recomputes coordinatesAvailable. showCustomLocation and updateCityAction then adjust that list,
 * while saving and deleting go straight to the manager.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.GLAddress
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLWeatherActionViewModel @Inject constructor(
    private val vaActionManager: IGLVaActionManager
) : BaseViewModel() {

    /**
     * Stays null until buildLocationActions runs, so getActionCount returns null and indexOfTag
     * returns -1 before then.
     */
    private val _actions = MutableLiveData<List<ItemVaAction>>()
    val actions: LiveData<List<ItemVaAction>> = _actions

    private val _coordinatesAvailable = MutableLiveData<Boolean>()
    val coordinatesAvailable: LiveData<Boolean> = _coordinatesAvailable

    private val _cityAdded = MutableLiveData<Boolean>()
    val cityAdded: LiveData<Boolean> = _cityAdded

    /**
     * Each branch of buildLocationActions sets this, to true only in the fallback branch, and
     * updateCoordinatesAvailable reads it.
     */
    var currentLocationSelected: Boolean? = null
    /**
     * A non-null address selects the first branch of buildLocationActions and makes
     * coordinatesAvailable true.
     */
    var address: GLAddress? = null
    /**
     * Only the value true matters: it blocks the second branch, so with no address the fallback
     * list is built even when a current location action is saved.
     */
    var pendingLocation: Boolean? = false

    fun getActionCount(): Int? {
        return _actions.value?.size
    }

    fun saveWeatherAction(action: GLAction.WeatherActionModel) {
        vaActionManager.addAction(action)
    }

    /**
     * Passes the action to the manager's updateAction, not to a remove call.
     */
    fun deleteWeatherAction(action: GLAction.WeatherActionModel) {
        vaActionManager.updateAction(action)
    }

    /**
     * Posts the same list again so observers fire once more; postValue delivers it later on the
     * main thread, and nothing is posted when no list is set yet.
     */
    fun refreshActions() {
        _actions.value?.let { _actions.postValue(it) }
    }

    /**
     * Returns the index of the first row with the tag, or -1 when there is no list or no match.
     */
    fun indexOfTag(tag: String): Int {
        val list = _actions.value ?: return -1
        val item = list.find { it.itemTag == tag }
        return if (item != null) list.indexOf(item) else -1
    }

    /**
     * Example: with saved custom points (1.0, 2.0) and (3.0, 4.0), and lat 1.0 with longitude 2.0,
     * only (3.0, 4.0) is returned. Current location actions and actions missing a coordinate are
     * skipped, and the cast throws if any returned action is not a WeatherActionModel.
     */
    fun findOtherSearchCoordinates(lat: Double?, longitude: Double?): List<Pair<Double, Double>> {
        return vaActionManager.getActionsOfType(GLActionType.VA_ACTION_WEATHER_SEARCH)
            .map { it as GLAction.WeatherActionModel }
            .filter {
                // An action is dropped only when both its latitude and its longitude match the
                // given coordinates.
                it.isCurrentLocation != true &&
                        it.latitude != null &&
                        it.longitude != null &&
                        !(it.latitude == lat && it.longitude == longitude)
            }
            .map { Pair(it.latitude!!, it.longitude!!) }
    }

    fun buildLocationActions() {
        val weatherActions = vaActionManager.getActionsOfType(GLActionType.VA_ACTION_WEATHER_SEARCH)
            .map { it as GLAction.WeatherActionModel }
        // This is true when any saved weather search action is marked as the current location.
        val currentSaved = weatherActions.any { it.isCurrentLocation == true }

        // When an address is known, the custom row is checked, the current location row is
        // disabled if one is already saved, and the city row shows the address text.
        if (address != null) {
            currentLocationSelected = false
            _actions.value = listOf(
                ItemVaAction(
                    itemTag = "tag_current_location",
                    titleResId = R.string.CA21920_current_location,
                    descResId = R.string.CA21920_voice_will_check_weather_current,
                    itemPosition = 111,
                    isEnable = !currentSaved,
                    isRadioChecked = false
                ),
                ItemVaAction(
                    itemTag = "tag_customize_location",
                    titleResId = R.string.CA21920_customized_location,
                    descResId = R.string.CA21920_voice_will_check_weather_set,
                    itemPosition = 101,
                    isRadioChecked = true
                ),
                ItemVaAction(
                    itemTag = "tag_your_city",
                    titleResId = R.string.CA21920_location,
                    desValue = address?.text,
                    iconEnd = R.drawable.ic_arrow_right_white,
                    itemPosition = 103
                )
            )
            updateCoordinatesAvailable()
        } else if (pendingLocation != true && currentSaved) {
            // This branch runs only with no address, pendingLocation not true and currentSaved
            // true. The current location row is therefore disabled and unchecked, the custom row
            // is checked, and the city row prompts the user to add a location.
            currentLocationSelected = false
            _actions.value = listOf(
                ItemVaAction(
                    itemTag = "tag_current_location",
                    titleResId = R.string.CA21920_current_location,
                    descResId = R.string.CA21920_voice_will_check_weather_current,
                    itemPosition = 111,
                    isEnable = !currentSaved,
                    isRadioChecked = !currentSaved
                ),
                ItemVaAction(
                    itemTag = "tag_customize_location",
                    titleResId = R.string.CA21920_customized_location,
                    descResId = R.string.CA21920_voice_will_check_weather_set,
                    itemPosition = 101,
                    isRadioChecked = currentSaved
                ),
                ItemVaAction(
                    itemTag = "tag_your_city",
                    titleResId = R.string.CA21920_location,
                    descResId = R.string.CA21920_add_a_location,
                    iconEnd = R.drawable.ic_arrow_right_white,
                    itemPosition = 103
                )
            )
            updateCoordinatesAvailable()
        } else {
            // The fallback branch builds only two rows with current location checked;
            // showCustomLocation adds the city row later.
            currentLocationSelected = true
            _actions.value = listOf(
                ItemVaAction(
                    itemTag = "tag_current_location",
                    titleResId = R.string.CA21920_current_location,
                    descResId = R.string.CA21920_voice_will_check_weather_current,
                    itemPosition = 111,
                    isRadioChecked = true
                ),
                ItemVaAction(
                    itemTag = "tag_customize_location",
                    titleResId = R.string.CA21920_customized_location,
                    descResId = R.string.CA21920_voice_will_check_weather_set,
                    itemPosition = 111,
                    isRadioChecked = false
                )
            )
            updateCoordinatesAvailable()
        }
    }

    /**
     * Nothing happens when isCustom is false. The customize row's position is changed on the item
     * object itself, which the old list shares, and a city row is added only when fewer than three
     * rows exist, as after the fallback branch.
     */
    fun showCustomLocation(isCustom: Boolean) {
        if (isCustom) {
            _actions.value?.let { currentList ->
                val list = currentList.toMutableList()
                list.findByTag("tag_customize_location")?.itemPosition = 101
                if (list.size < 3) {
                    // A null or empty address text gives the "add a location" prompt instead of
                    // the address text.
                    val item = if (address?.text.isNullOrEmpty()) {
                        ItemVaAction(
                            itemTag = "tag_your_city",
                            titleResId = R.string.CA21920_location,
                            descResId = R.string.CA21920_add_a_location,
                            iconEnd = R.drawable.ic_arrow_right_white,
                            itemPosition = 103
                        )
                    } else {
                        ItemVaAction(
                            itemTag = "tag_your_city",
                            titleResId = R.string.CA21920_location,
                            desValue = address?.text,
                            iconEnd = R.drawable.ic_arrow_right_white,
                            itemPosition = 103
                        )
                    }
                    list.add(item)
                }
                // Assigning a new list notifies observers; setValue must be called on the main
                // thread.
                _actions.value = list
            }
        }
    }

    /**
     * Writes the address text into the existing city row object in place. The copied list is never
     * assigned, so observers learn of the change only through cityAdded, which is set even when
     * there is no list or city row.
     */
    fun updateCityAction() {
        _actions.value?.let { currentList ->
            val list = currentList.toMutableList()
            list.findByTag("tag_your_city")?.let {
                it.descResId = null
                it.descValue = address?.text
            }
        }
        _cityAdded.value = true
    }

    fun updateCoordinatesAvailable() {
        // For example, with no address this is true only after the fallback branch, where
        // currentLocationSelected is true.
        _coordinatesAvailable.value = currentLocationSelected == true || address != null
    }

    private fun List<ItemVaAction>.findByTag(tag: String): ItemVaAction? {
        return find { it.itemTag == tag }
    }
}
