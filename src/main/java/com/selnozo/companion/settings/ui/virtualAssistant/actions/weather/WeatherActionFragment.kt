/*
 * Lets the user choose where a weather action looks up the forecast: the current location or a
 * city picked on a separate address screen. It then saves the action as a new one or as an edit of
 * an existing one. onCreate seeds the view model from the navigation arguments.
 * onContentViewCreated wires the list, observers and result listener, then builds or reapplies the
 * rows. Row clicks change view model flags and adapter selection, and a chosen city comes back as
 * a SELECT_CITY fragment result. Saving hands the action to the view model, posts
 * ADD_OR_UPDATE_ACTION and navigates back.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.os.Bundle
import android.view.View
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.Address
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVaActionCheckWeatherBinding

class WeatherActionFragment :
    BaseFragment<FragmentVaActionCheckWeatherBinding>(FragmentVaActionCheckWeatherBinding::inflate) {

    private val navArgs by navArgs<WeatherActionFragmentArgs>()
    /**
     * Null when creating a new action. When editing, this object is changed in place by row clicks
     * and city results, so the edited values reach viewModel.editAction on save.
     */
    private var editAction: Action.WeatherActionModel? = null
    /**
     * Taken from the arguments, which default to 0 when no position was passed.
     */
    private var editPosition: Int = 0
    /**
     * Lives on the fragment instance, not the view, so returning from the address screen reapplies
     * existing rows instead of rebuilding them.
     */
    private var firstLoad: Boolean = true

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in setupViews.
     */
    private val adapter by lazy { WeatherActionAdapter { handleItemClick(it) } }
    private val viewModel: WeatherActionViewModel by viewModels()

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.CA21911_check_weather)
        .build()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null for any other Action subtype, so such an argument is treated
        // like creating a new action.
        editAction = navArgs.editAction as? Action.WeatherActionModel
        if (editAction != null) {
            // A current-location edit only sets the flag. Otherwise the stored cityId and
            // selectedCity become the address shown in the city row.
            if (editAction?.isCurrentLocation == true) {
                viewModel.useCurrentLocation = true
            } else {
                viewModel.address = Address(editAction?.cityId, editAction?.selectedCity)
                viewModel.updateCityItem()
            }
        }
        editPosition = navArgs.editPosition
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any SELECT_CITY result still stored once the view is gone.
        clearFragmentResult(SELECT_CITY)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeData()
        loadInitialData()
    }

    private fun loadInitialData() {
        // On later view creations the rows already exist in the view model and are only pushed
        // again.
        if (!firstLoad) {
            viewModel.reapplyItems()
            return
        }
        firstLoad = false
        viewModel.buildItems()
    }

    private fun handleItemClick(item: ItemVaAction) {
        when (item.itemTag) {
            TAG_ITEM_YOUR_CITY -> {
                // Turns off current location before leaving, and passes the current address along
                // as the edit_city argument.
                viewModel.useCurrentLocation = false
                findNavController().navigate(
                    WeatherActionFragmentDirections.actionToSelectAddressFragment(
                        viewModel.address
                    )
                )
            }

            TAG_ITEM_CUSTOMIZE_LOCATION -> {
                viewModel.useCurrentLocation = false
                viewModel.customSelected = true
                // A null count is treated as 0. With more than two rows only the default payload
                // {3} is sent; otherwise the full set {0,1,2,3} goes to updateSelection.
                if ((viewModel.getItemCount() ?: 0) > 2) {
                    updateItem(item)
                } else {
                    updateItem(item, arraySetOf(0, 1, 2, 3))
                }
                // The city to set is chosen from the Province/City row, which shows from now on.
                viewModel.updateCustomLocation(true)
                // Recomputes the enabled state, which reaches the save button through the enabled
                // observer.
                viewModel.updateEnabled()

            }

            TAG_ITEM_CURRENT_LOCATION -> {
                viewModel.useCurrentLocation = true
                // Changes the edited action itself: the city id is cleared while selectedCity
                // keeps its old text.
                editAction?.isCurrentLocation = true
                editAction?.cityId = null
                updateItem(item)
                viewModel.updateEnabled()
            }
        }
    }

    private fun observeData() {
        // Row lists go to the adapter, and enabled changes go to the save button.
        viewModel.items.observeNonNullOnce(this) {
            handleAddressList(it)
        }
        viewModel.enabled.observeNonNullOnce(this) {
            updateSaveButton(it)
        }
    }

    private fun handleAddressList(list: List<ItemVaAction>) {
        adapter.submitList(list)
    }

    private fun updateSaveButton(enabled: Boolean) {
        viewBinding.btnSave.isEnabled = enabled
    }

    private fun setupViews() {
        viewBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@WeatherActionFragment.adapter
            // With no animator, selection and notifyItemChanged updates redraw rows without change
            // animations.
            itemAnimator = null
        }
        viewBinding.btnSave.setDebouncedClickListener {
            handleSaveClick(it)
        }
        // Receives the Address chosen on the address screen. The stored result is cleared again in
        // onDestroyView.
        setFragmentResultListener(SELECT_CITY) { requestKey, bundle ->
            handleCitySelected(requestKey, bundle)
        }
    }

    private fun handleCitySelected(requestKey: String, bundle: Bundle) {
        // The sender must put an Address under the SELECT_CITY key; any other value fails this
        // cast.
        val address = bundle.get(SELECT_CITY) as Address
        viewModel.address = address
        viewModel.updateCityItem()
        editAction?.apply {
            cityId = address.id
            selectedCity = address.text
            isCurrentLocation = false
        }
        // Refreshes only the city row, found by its tag, so it shows the new address text.
        adapter.notifyItemChanged(viewModel.indexOfTag(TAG_ITEM_YOUR_CITY))
        viewModel.updateEnabled()
    }

    private fun handleSaveClick(view: View) {
        // Branch order matters: an edit always goes through editAction, even when the
        // current-location flag is set.
        when {
            editAction != null -> {
                viewModel.editAction(editAction!!, editPosition)
            }

            viewModel.useCurrentLocation == true -> {
                // A new current-location action stores no city. Its id is the current time in
                // milliseconds as a string.
                viewModel.saveAction(
                    Action.WeatherActionModel(
                        System.currentTimeMillis().toString(),
                        ActionType.VA_ACTION_WEATHER_SEARCH.value,
                        cityId = null,
                        selectedCity = null,
                        isCurrentLocation = true
                    )
                )
            }

            else -> {
                viewModel.saveAction(
                    Action.WeatherActionModel(
                        System.currentTimeMillis().toString(),
                        ActionType.VA_ACTION_WEATHER_SEARCH.value,
                        viewModel.address?.id,
                        viewModel.address?.text,
                        false
                    )
                )
            }
        }
        // The result is posted before navigating so the listener on the earlier screen gets it.
        setFragmentResult(
            ADD_OR_UPDATE_ACTION,
            bundleOf(ADD_OR_UPDATE_ACTION to true)
        )
        // An edit goes back one step. A new action pops the back stack to routineDetailsFragment,
        // which stays because inclusive is false.
        if (editAction != null) {
            onBackPressed()
        } else {
            findNavController().popBackStack(R.id.routineDetailsFragment, false)
        }
    }

    /**
     * By default only payload 3 is passed with the selection change.
     */
    private fun updateItem(newItem: ItemVaAction, payload: ArraySet<Int> = arraySetOf(3)) {
        adapter.updateSelection(newItem, payload)
    }

    companion object {
        const val TAG_ITEM_CUSTOMIZE_LOCATION = "tag_customize_location"
        const val TAG_ITEM_CURRENT_LOCATION = "tag_current_location"
        const val TAG_ITEM_YOUR_CITY = "tag_your_city"

        const val SELECT_CITY = "SELECT_CITY"
        const val ADD_OR_UPDATE_ACTION = "ADD_OR_UPDATE_ACTION"
    }

}
