/*
 * Drives a screen where the user picks parameters for one virtual-assistant action, then adds it
 * or replaces an existing one. loadParams fetches the option lists for actionType and publishes
 * them as per-section lists in sectionsLiveData. It then works out which options saved actions
 * already use and puts them in selectionLiveData. The view builds sections and default selections
 * from those same lists by position, so index 0 and index 1 must mean the same thing in
 * selectionItemsOf, buildSections, buildSelectedMap and defaultSelections. actionType must be set
 * before any call, and a non-null currentAction switches saving and filtering to edit mode.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.adapter.multiSectionsSelection.Section
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.vaParams.CommonActionParam
import com.selnozo.companion.settingskit.data.repository.IActionRepository
import com.selnozo.companion.settingskit.domain.response.action.CommonActionParamDto
import com.selnozo.companion.settingskit.domain.response.action.ListActionParamsDto
import com.selnozo.companion.settingskit.manager.IVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonSingleSelectionActionViewModel @Inject constructor(
    private val actionRepository: IActionRepository,
    private val actionManager: IVaActionManager
) : BaseViewModel() {

    /**
     * Must be assigned before loadParams or any other method runs, since every type switch below
     * reads it; any value that matches no named type takes the entertainment branch.
     */
    lateinit var actionType: String
    /**
     * Holds one List<CommonActionParam> per section, in the order produced by selectionItemsOf.
     */
    val sectionsLiveData = MutableLiveData<List<Any>>()
    /**
     * Maps a section's titleResId to the params already used by other saved actions of this type.
     */
    val selectionLiveData = MutableLiveData<Map<Int, Collection<CommonActionParam>>>()
    /**
     * Non-null while editing an existing action: its own params are left out of the taken sets,
     * and saveAction replaces rather than adds.
     */
    var currentAction: Action? = null
    var actionPosition = 0

    /**
     * A null DTO list becomes an empty list, so a missing response field yields an empty section
     * rather than a null.
     */
    private fun List<CommonActionParamDto>?.toParamList(): List<CommonActionParam> {
        return this?.map { CommonActionParam(it) } ?: emptyList()
    }

    fun loadParams() {
        val single = actionRepository.fetchActionsByType(actionType)
            .observeOnMain()
            .doOnSuccess { response ->
                response.data?.let { paramList ->
                    val items = selectionItemsOf(paramList, actionType)
                    // Sections are published before the taken map, and both are derived from the
                    // same items.
                    sectionsLiveData.value = items
                    updateSelectionMap(items)
                }
            }
        trackSingle(single)
    }

    /**
     * Gold yields two lists, brands at index 0 and provinces at index 1; every other type yields a
     * single list at index 0.
     */
    private fun selectionItemsOf(paramListDto: ListActionParamsDto, type: String) =
        if (type == ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value) {
            listOf(
                paramListDto.goldBrand.toParamList(),
                paramListDto.province.toParamList()
            )
        } else if (type == ActionType.VA_ACTION_NEWS_SEARCH.value) {
            listOf(paramListDto.keyword.toParamList())
        } else if (type == ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value) {
            listOf(paramListDto.currencyCode.toParamList())
        } else {
            listOf(paramListDto.instrumentType.toParamList())
        }

    /**
     * Each list is cast by position without a check, so params must come from selectionItemsOf for
     * the same actionType; otherwise the casts or the index 1 access fail.
     */
    fun buildSections(params: List<Any>): List<Section<*>> {
        return if (actionType == ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value) {
            listOf(
                Section(
                    VaActionSection.GoldBrand.titleResId,
                    params[0] as List<CommonActionParam>
                ),
                Section(
                    VaActionSection.GoldLocation.titleResId,
                    params[1] as List<CommonActionParam>
                )
            )
        } else if (actionType == ActionType.VA_ACTION_NEWS_SEARCH.value) {
            // Only the news topic section carries header info, and the enum declares it for
            // NewsTopic, so the !! holds.
            listOf(
                Section(
                    VaActionSection.NewsTopic.titleResId,
                    VaActionSection.NewsTopic.headerInfo!!,
                    params[0] as List<CommonActionParam>
                )
            )
        } else if (actionType == ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value) {
            listOf(
                Section(
                    VaActionSection.FxCurrency.titleResId,
                    params[0] as List<CommonActionParam>
                )
            )
        } else {
            listOf(
                Section(
                    VaActionSection.EntertainmentMedia.titleResId,
                    params[0] as List<CommonActionParam>
                )
            )
        }
    }

    // Collects, per section, the params already taken by other saved actions.
    fun buildSelectedMap(
        selectedMap: Map<Int, CommonActionParam>?, params: List<Any>
    ): Map<Int, Collection<CommonActionParam>> {
        val selectionMap = mutableMapOf<Int, Collection<CommonActionParam>>()
        val currentActions = actionManager.getActionsByType(actionType)
        // A choice made explicitly in selectedMap wins; without one, the edited action's saved
        // brand at param index 0 is used.
        val selectedBrandId =
            selectedMap?.get(VaActionSection.GoldBrand.titleResId)
                ?.id ?: currentAction?.params?.get(0)
        val selectedLocationId =
            selectedMap?.get(VaActionSection.GoldLocation.titleResId)
                ?.id ?: currentAction?.params?.get(1)
        val brands = params[0] as List<CommonActionParam>
        val locations = params[1] as List<CommonActionParam>
        // A brand counts as taken only when saved actions pair it with every location. For
        // example, with 3 locations and brand A in 3 saved actions, A is taken. Actions that share
        // the edited action's brand are not counted, so that brand stays free while editing.
        selectionMap[VaActionSection.GoldBrand.titleResId] = brands.filter { brand ->
            currentActions.count { action ->
                action.params?.get(0) == brand.id && !(currentAction != null && currentAction?.params?.get(0) == action.params?.get(
                    0
                ))
            } == locations.size
        }
        // The same rule seen from the other side: a location is taken once saved actions pair it
        // with every brand.
        selectionMap[VaActionSection.GoldLocation.titleResId] = locations.filter { location ->
            currentActions.count { action ->
                action.params?.get(1) == location.id && !(currentAction != null && currentAction?.params?.get(1) == action.params?.get(
                    1
                ))
            } == brands.size
        }
        // Once a brand is chosen, the location set is replaced by the locations already saved with
        // that brand, minus the pair the edited action itself holds. For example, with saved pairs
        // (A,X) and (A,Y) and A chosen, X and Y are marked.
        if (selectedBrandId != null) {
            selectionMap[VaActionSection.GoldLocation.titleResId] = locations.filter { location ->
                currentActions.any { action ->
                    action.params?.get(0) == selectedBrandId && action.params?.get(1) == location.id && !(currentAction != null && currentAction?.params?.get(
                        1
                    ) == location.id && currentAction?.params?.get(
                        0
                    ) == selectedBrandId)
                }
            }
        }
        // The same as the brand case, from the location side: with a location chosen, brands
        // already saved with it are marked as taken.
        if (selectedLocationId != null) {
            selectionMap[VaActionSection.GoldBrand.titleResId] = brands.filter { brand ->
                currentActions.any { action ->
                    action.params?.get(1) == selectedLocationId && action.params?.get(0) == brand.id && !(currentAction != null && currentAction?.params?.get(
                        0
                    ) == brand.id && currentAction?.params?.get(1) == selectedLocationId)
                }
            }
        }
        selectionLiveData.value = selectionMap
        return selectionMap
    }

    fun updateSelectionMap(params: List<Any>): Map<Int, Collection<CommonActionParam>> {
        val selectionMap = mutableMapOf<Int, Collection<CommonActionParam>>()
        val currentActions = actionManager.getActionsByType(actionType)
        if (actionType == ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value) {
            // Gold passes no explicit selection, so only the edited action's saved brand and
            // location narrow the sets.
            selectionMap.putAll(buildSelectedMap(null, params))
        } else {
            val sectionId = if (actionType == ActionType.VA_ACTION_NEWS_SEARCH.value) {
                VaActionSection.NewsTopic.titleResId
            } else if (actionType == ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value) {
                VaActionSection.FxCurrency.titleResId
            } else {
                VaActionSection.EntertainmentMedia.titleResId
            }
            // Shadows the parameter with the single section list.
            val params = params[0] as List<CommonActionParam>
            // Each saved action is mapped to the param whose id equals its first param, and first
            // requires that id to be in the fetched list. The edited action's own param is then
            // dropped so it stays selectable.
            selectionMap[sectionId] = currentActions.map { action ->
                params.first { param -> param.id == action.params?.get(0) }
            }.filter { param ->
                !(currentAction != null && currentAction?.params?.contains(param.id) == true)
            }
        }
        selectionLiveData.value = selectionMap
        return selectionMap
    }

    /**
     * position is used only when editing; otherwise the action is added through addAction.
     */
    fun saveAction(action: Action, position: Int) {
        if (currentAction != null) {
            actionManager.replaceActionAt(action, position)
        } else {
            actionManager.addAction(action)
        }
    }

    /**
     * Returns null when nothing is chosen, or for gold when brand and location are not both
     * present. selectedItems follows section order, so for gold index 0 is the brand and index 1
     * the location.
     */
    fun createAction(selectedItems: List<CommonActionParam>): Action? {
        if (selectedItems.isEmpty()) {
            return null
        }
        if (actionType == ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value) {
            if (selectedItems.size < 2) {
                return null
            }
            return Action.GoldActionModel(
                actionId = null,
                actionName = "VA_ACTION_GOLD_PRICE_SEARCH",
                goldBrand = selectedItems[0].text,
                goldBrandId = selectedItems[0].id,
                location = selectedItems[1].text,
                locationId = selectedItems[1].id
            )
        } else if (actionType == ActionType.VA_ACTION_NEWS_SEARCH.value) {
            return Action.NewsActionModel(
                actionId = null,
                actionName = "VA_ACTION_NEWS_SEARCH",
                topicId = selectedItems[0].id,
                topicName = selectedItems[0].text
            )
        } else if (actionType == ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value) {
            return Action.FxActionModel(
                actionId = null,
                actionName = "VA_ACTION_CURRENCY_PRICE_SEARCH",
                currencyId = selectedItems[0].id,
                currencyName = selectedItems[0].text
            )
        } else {
            return Action.EntertainmentActionModel(
                actionId = null,
                actionName = "VA_ACTION_ENTERTAINMENT_OPEN",
                mediaId = selectedItems[0].id,
                mediaName = selectedItems[0].text
            )
        }
    }

    /**
     * True when no saved action of this type has both the same brand id at param 0 and the same
     * location id at param 1. Unlike buildSelectedMap, it does not skip the edited action, so that
     * action's own pair counts as unavailable.
     */
    fun isAvailable(item: Map<Int, CommonActionParam>): Boolean {
        val currentActions = actionManager.getActionsByType(actionType)
        val brandParam = item[VaActionSection.GoldBrand.titleResId]
        val locationParam = item[VaActionSection.GoldLocation.titleResId]
        return currentActions.none { action ->
            action.params?.get(0) == brandParam?.id && action.params?.get(1) == locationParam?.id
        }
    }

    fun availableActions(): List<Action> = actionManager.getActionsByType(actionType)

    /**
     * Preselects the params whose ids match the edited action's saved ids, keyed by section
     * titleResId. Ids not found in the fetched lists are skipped, and with no matching
     * currentAction the map is empty.
     */
    fun defaultSelections(items: List<Any>): Map<Int, CommonActionParam> {
        val params = mutableMapOf<Int, CommonActionParam>()
        if (currentAction is Action.GoldActionModel) {
            val brands = items[0] as List<CommonActionParam>
            val locations = items[1] as List<CommonActionParam>
            // The local copy lets the smart cast hold, because Kotlin cannot smart-cast a mutable
            // property.
            val currentAction = currentAction as Action.GoldActionModel
            val brandParam = brands.firstOrNull { it.id == currentAction.goldBrandId }
            val locationParam = locations.firstOrNull { it.id == currentAction.locationId }
            if (brandParam != null) {
                params[VaActionSection.GoldBrand.titleResId] = brandParam
            }
            if (locationParam != null) {
                params[VaActionSection.GoldLocation.titleResId] = locationParam
            }
        } else if (currentAction is Action.NewsActionModel) {
            val topics = (items[0] as List<CommonActionParam>)
            val topicParam =
                topics.firstOrNull { it.id == (currentAction as Action.NewsActionModel).topicId }
            if (topicParam != null) {
                params[VaActionSection.NewsTopic.titleResId] = topicParam
            }
        } else if (currentAction is Action.FxActionModel) {
            val currencies = (items[0] as List<CommonActionParam>)
            val currencyParam =
                currencies.firstOrNull { it.id == (currentAction as Action.FxActionModel).currencyId }
            if (currencyParam != null) {
                params[VaActionSection.FxCurrency.titleResId] = currencyParam
            }
        } else if (currentAction is Action.EntertainmentActionModel) {
            val mediaItems = (items[0] as List<CommonActionParam>)
            val mediaParam =
                mediaItems.firstOrNull { it.id == (currentAction as Action.EntertainmentActionModel).mediaId }
            if (mediaParam != null) {
                params[VaActionSection.EntertainmentMedia.titleResId] = mediaParam
            }
        }

        return params
    }
}
