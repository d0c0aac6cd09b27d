/*
 * Lists the kinds of action a user can add and routes each choice. Tapping a row dispatches on the
 * item's tag. Most tags open a shared selection screen with their action type, weather has its own
 * destination, and navigation launches a map location picker. A picked location becomes a
 * navigation action handed to the view model. The fragment then posts a fragment result telling
 * the previous screen an action was added, and goes back. On view creation it sets up the list,
 * observes it, then asks the view model to group and fetch actions.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseViewBindingFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVaActionListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActionListFragment : Hilt_ActionListFragment<FragmentVaActionListBinding>(FragmentVaActionListBinding::inflate) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * This is a property initializer, so registration happens during construction, before the
     * fragment is started, as the Activity Result API requires. Each result is forwarded to
     * onLocationPicked.
     */
    private val locationPickerLauncher: ActivityResultLauncher<PickLocationPayload> = registerForActivityResult(RequestPickLocation()) { result ->
        this@ActionListFragment.onLocationPicked(result)
    }
    private val actionListViewModel: ActionListViewModel by viewModels()
    /**
     * Lazy, so the adapter is created on first use in setupRecyclerView. The same instance is then
     * reused by observeActions.
     */
    private val adapter by lazy { createAdapter() }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA21911_add_action)
            .build()
    }

    /**
     * Every row click is forwarded with its position and item to onItemClick.
     */
    private fun createAdapter(): ItemCustomAdapter = ItemCustomAdapter(true, { position, item ->
        onItemClick(position, item)
    })

    /**
     * Dispatches on the itemTag string, and unknown tags do nothing. For example,
     * "tag_check_gold_price" opens the common selection screen with VA_ACTION_GOLD_PRICE_SEARCH's
     * value and a null second argument.
     */
    private fun onItemClick(position: Int, item: ItemCustom) {
        when (item.itemTag) {
            "tag_turn_on_entertainment" -> {
                findNavController().navigate(
                    ActionListFragmentDirections.toCommonSelectionAction(ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value, null)
                )
            }
            "tag_check_weather" -> {
                // Weather navigates by a plain action id with no arguments, unlike the other
                // selection actions.
                findNavController().navigate(R.id.action_actionListFragment_to_weatherActionFragment)
            }
            "tag_check_gold_price" -> {
                findNavController().navigate(
                    ActionListFragmentDirections.toCommonSelectionAction(ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value, null)
                )
            }
            "tag_read_news" -> {
                findNavController().navigate(ActionListFragmentDirections.toCommonSelectionAction(ActionType.VA_ACTION_NEWS_SEARCH.value, null))
            }
            "tag_check_foreign_exchange_rate" -> {
                findNavController().navigate(ActionListFragmentDirections.toCommonSelectionAction(ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value, null))
            }
            "tag_find_navigation" -> {
                // Navigation has no selection screen. It opens the map picker and finishes in
                // onLocationPicked.
                openLocationPicker()
            }
        }
    }

    /**
     * Centers the picker on the location MapLocaleHelper returns for the build's market.
     */
    private fun openLocationPicker() {
        val market = buildConfigManager.market
        val center = MapLocaleHelper.getLocationForMarket(market)
        val payload = PickLocationPayload.create(center)
        locationPickerLauncher.launch(payload)
    }

    private fun onLocationPicked(result: ResultPickLocation?) {
        // A cancelled picker or a result without a map location returns early. Nothing is added
        // and this screen stays open.
        val location = result?.mapLocation ?: return
        val action = Action.NavigationActionModel(
                actionName = ActionType.VA_ACTION_NAV_NAVIGATE.value,
                latitude = location.latitude,
                longitude = location.longitude,
                address = location.address,
                actionId = null
        )
        // The action goes to the view model before the result is posted and before the fragment
        // leaves the screen.
        actionListViewModel.navigate(action)
        // A listener on the previous screen must use the same "ADD_OR_UPDATE_ACTION" request key
        // to receive this flag.
        setFragmentResult("ADD_OR_UPDATE_ACTION", bundleOf("ADD_OR_UPDATE_ACTION" to true))
        handleBack(true)
    }

    /**
     * The recycler and observer are set up before the fetch, so the emitted list already has an
     * adapter and a listener. groupActionsByType is called before fetchActionList.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeActions()
        actionListViewModel.groupActionsByType()
        actionListViewModel.fetchActionList()
    }

    private fun observeActions() {
        // filterIsInstance drops any entry that is not an ItemCustom before the list reaches the
        // adapter.
        actionListViewModel.actionList.observeNonNullOnce(this) { actions ->
            adapter.submitList(actions.filterIsInstance<ItemCustom>())
        }
    }

    private fun setupRecyclerView() {
        viewBinding.rvList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ActionListFragment.adapter
            // With no item animator, list updates redraw without change animations.
            itemAnimator = null
        }
    }

    /**
     * Hands this screen's view model to the base fragment.
     */
    override fun getViewModel(): BaseViewModel? = actionListViewModel

    companion object
}
