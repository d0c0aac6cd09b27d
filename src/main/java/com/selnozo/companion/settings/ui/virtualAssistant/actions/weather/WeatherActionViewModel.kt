/*
 * Builds and keeps the list of rows where the user chooses whether a weather voice action uses the
 * current location or a customized city, and reports whether the choice can be saved. buildItems
 * reads the saved weather actions from the manager together with the address and customSelected
 * fields that callers set beforehand, picks one of three row layouts, posts it to items and then
 * recomputes enabled. updateCustomLocation later adds the city row when the user switches to a
 * custom location, and updateCityItem refreshes that row's text. saveAction and editAction pass
 * the finished model back to the manager.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.Address
import com.selnozo.companion.settingskit.manager.IVaActionManager
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WeatherActionViewModel @Inject constructor(
    private val vaActionManager: IVaActionManager
) : BaseViewModel() {

    private val _items = MutableLiveData<List<ItemVaAction>>()
    val items: LiveData<List<ItemVaAction>> = _items

    private val _enabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = _enabled

    /**
     * Set by callers before buildItems or updateCustomLocation. Its id decides the layout and
     * whether saving is enabled, and its text fills the city row.
     */
    var address: Address? = null
    /**
     * Written only by buildItems and read by updateEnabled. It stays null until buildItems has run
     * once.
     */
    var useCurrentLocation: Boolean? = null
    var customSelected: Boolean? = false

    private fun findItemByTag(list: List<ItemVaAction>, tag: String): ItemVaAction? {
        return list.firstOrNull { it.itemTag == tag }
    }

    /**
     * Null until the list posted by buildItems has been delivered to the LiveData.
     */
    fun getItemCount(): Int? = _items.value?.size

    fun buildItems() {

        // Every returned action is cast to WeatherActionModel. hasCurrentLocation becomes true if
        // any saved action uses the current location.
        val actionWeather = vaActionManager.getActionsOfType(ActionType.VA_ACTION_WEATHER_SEARCH)
        var hasCurrentLocation = false
        actionWeather.forEach {
            if ((it as Action.WeatherActionModel).isCurrentLocation == true) hasCurrentLocation = true
        }

        // A non-empty address id gives three rows with the current-location radio unchecked. For
        // example, an address with id "12" shows the city row with that address's text.
        val newItems = if (!address?.id.isNullOrEmpty()) {
            useCurrentLocation = false
            mutableListOf(
                ItemVaAction(
                    itemTag = "tag_current_location",
                    titleResId = R.string.CA21920_current_location,
                    descResId = R.string.CA21920_voice_will_check_weather_current,
                    itemPosition = 111,
                    isRadioChecked = false,
                    isEnableRadioButton = true
                ), ItemVaAction(
                    itemTag = "tag_customize_location",
                    titleResId = R.string.CA21920_customized_location,
                    descResId = R.string.CA21920_voice_will_check_weather_set,
                    itemPosition = 101,
                    isEnableRadioButton = true
                ), ItemVaAction(
                    itemTag = "tag_your_city",
                    titleResId = R.string.CA70110_province_city,
                    desValue = address?.text,
                    iconEnd = R.drawable.ic_arrow_right_white,
                    itemPosition = 103
                )
            )
        } else {
            // Without an address, the city row is shown only while a saved action uses the current location
            // and custom location was not chosen
            // A null customSelected counts as not chosen.
            if (customSelected != true && hasCurrentLocation) {
                // hasCurrentLocation is always true in this branch, so the current-location row's
                // isRadioChecked evaluates to false.
                useCurrentLocation = false
                mutableListOf(
                    ItemVaAction(
                        itemTag = "tag_current_location",
                        titleResId = R.string.CA21920_current_location,
                        descResId = R.string.CA21920_voice_will_check_weather_current,
                        itemPosition = 111,
                        isRadioChecked = !hasCurrentLocation,
                        isEnableRadioButton = true
                    ), ItemVaAction(
                        itemTag = "tag_customize_location",
                        titleResId = R.string.CA21920_customized_location,
                        descResId = R.string.CA21920_voice_will_check_weather_set,
                        itemPosition = 101,
                        isEnableRadioButton = true
                    ), ItemVaAction(
                        itemTag = "tag_your_city",
                        titleResId = R.string.CA70110_province_city,
                        desValue = address?.text,
                        iconEnd = R.drawable.ic_arrow_right_white,
                        itemPosition = 103
                    )
                )
            } else {
                // This is the only layout with two rows and no city row. Setting
                // useCurrentLocation to true makes updateEnabled report true.
                useCurrentLocation = true
                mutableListOf(
                    ItemVaAction(
                        itemTag = "tag_current_location",
                        titleResId = R.string.CA21920_current_location,
                        descResId = R.string.CA21920_voice_will_check_weather_current,
                        itemPosition = 111,
                        isEnableRadioButton = true
                    ), ItemVaAction(
                        itemTag = "tag_customize_location",
                        titleResId = R.string.CA21920_customized_location,
                        descResId = R.string.CA21920_voice_will_check_weather_set,
                        itemPosition = 111,
                        isEnableRadioButton = true
                    )
                )
            }

        }
        // postValue delivers the list later, so items.value may still hold the old list right
        // after this call. updateEnabled reads only fields, so it does not depend on that
        // delivery.
        _items.postValue(newItems)
        updateEnabled()
    }

    /**
     * Changes the city row object in place and posts nothing. Observers see the new text only
     * after the value is set again, for example through reapplyItems. With no city row present,
     * nothing changes.
     */
    fun updateCityItem() {
        _items.value?.let { oldItems ->
            val newItems = oldItems.toMutableList()
            val yourCityItem = findItemByTag(newItems, "tag_your_city")
            yourCityItem?.apply {
                descValue = address?.text
                descResId = null
            }
        }
    }

    /**
     * A false argument leaves the rows untouched.
     */
    fun updateCustomLocation(isCustom: Boolean) {
        if (isCustom) {
            _items.value?.let { oldItems ->
                val newItems = oldItems.toMutableList()
                val yourCityItem = findItemByTag(newItems, "tag_customize_location")
                yourCityItem?.apply {
                    itemPosition = 101
                }
                // Fewer than three rows means the two-row layout without a city row. Adding the
                // row only then keeps a second city row out, so two rows become three.
                if (newItems.count() < 3) {
                    // A null or empty address text shows a prompt description instead of the city
                    // name.
                    val newItem = if(address?.text.isNullOrEmpty()){
                        ItemVaAction(
                            itemTag = "tag_your_city",
                            titleResId = R.string.CA70110_province_city,
                            descResId = R.string.CA21920_please_select_the,
                            iconEnd = R.drawable.ic_arrow_right_white,
                            itemPosition = 103
                        )
                    } else {
                        ItemVaAction(
                            itemTag = "tag_your_city",
                            titleResId = R.string.CA70110_province_city,
                            desValue = address?.text,
                            iconEnd = R.drawable.ic_arrow_right_white,
                            itemPosition = 103
                        )
                    }
                    newItems.add(newItem)
                }
                // The list is posted even when no row was added.
                _items.postValue(newItems)
            }
        }
    }

    /**
     * Setting the same list again makes observers redraw after in-place edits. It uses setValue,
     * so it has to run on the main thread.
     */
    fun reapplyItems() {
        _items.value?.let {
            _items.value = it
        }
    }

    /**
     * Returns the index of the first row with the tag, or -1 when no row matches or no list has
     * been set yet.
     */
    fun indexOfTag(tag: String): Int {
        val list = items.value
        list?.forEach { if(it.itemTag == tag) return list.indexOf(it) }
        return -1
    }

    fun updateEnabled() {
        // Saving is allowed when the current location is in use or the address has a non-empty id.
        // For example, a null useCurrentLocation with an address id of "" gives false.
        _enabled.postValue(useCurrentLocation == true || address?.id?.isNotEmpty() == true)
    }

    fun saveAction(action: Action.WeatherActionModel) {
        vaActionManager.addAction(action)
    }

    /**
     * editPosition is passed unchanged to the manager as the slot of the saved action to replace.
     */
    fun editAction(action: Action.WeatherActionModel, editPosition: Int) {
        vaActionManager.replaceActionAt(action, editPosition)
    }

}
