/*
 * Loads the virtual assistant's action types from a repository and turns each into a row for the
 * action list screen. A row's title is highlighted while fewer actions of that type are configured
 * than its maxItems allows. The per-type counts come from groupActionsByType, which tallies the
 * actions the action manager currently holds. fetchActionList reads those counts inside its
 * success callback. The finished rows are published through actionList, and navigate adds a
 * navigation action to the same manager that the counts are taken from.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider
import com.selnozo.companion.settingskit.data.transformer.toActionListItem
import com.selnozo.companion.settingskit.manager.IVaActionManager
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActionListViewModel @Inject constructor(
    private val actionRepository: ActionRepositoryProvider,
    private val vaActionManager: IVaActionManager
) : BaseViewModel() {
    /**
     * Each count is readable from outside but only changed here. After groupActionsByType runs, it
     * equals how many manager actions had the matching name.
     */
    var weatherCount = 0
        private set
    var goldPriceCount = 0
        private set
    var currencyCount = 0
        private set
    var navigateCount = 0
        private set
    var newsCount = 0
        private set
    var entertainmentCount = 0
        private set

    private var weatherActions: ArrayList<Action>? = null
    private var goldPriceActions: ArrayList<Action>? = null
    private var currencyActions: ArrayList<Action>? = null
    private var navigateActions: ArrayList<Action>? = null
    private var newsActions: ArrayList<Action>? = null
    private var entertainmentActions: ArrayList<Action>? = null

    /**
     * The counts are cleared before each grouping so repeated calls do not add up. With two
     * weather actions, calling grouping twice still leaves weatherCount at 2, not 4.
     */
    private fun resetCounts() {
        weatherCount = 0
        goldPriceCount = 0
        currencyCount = 0
        navigateCount = 0
        newsCount = 0
        entertainmentCount = 0
    }

    /**
     * The element type is a star projection because the rows are built as ArrayList<Any>.
     */
    private val _actionList =
        MutableLiveData<ArrayList<*>>()
    val actionList: LiveData<ArrayList<*>> = _actionList

    /**
     * The added action is counted by the next groupActionsByType call if its name matches a known
     * type, so a later fetch may stop highlighting that row.
     */
    fun navigate(action: Action.NavigationActionModel) {
        vaActionManager.addAction(action)
    }

    /**
     * The counts are read when the response arrives. groupActionsByType must therefore run before
     * that, or every count is 0 and each row is highlighted whenever maxItems is above 0.
     */
    fun fetchActionList() {
        // Only the success path touches actionList. On an error the doOnSuccess block never runs,
        // so whatever list was published before stays in place.
        trackSingle(actionRepository.fetchActions().observeOnMain().doOnSuccess { response ->
            val actions = response.data?.map { actionListDto ->
                actionListDto.toActionListItem()
            }

            // A null data field leaves actions null, so an empty row list is still posted. Rows
            // keep the repository's order, and a type that appears twice produces two rows.
            val customizedActions = ArrayList<Any>().apply {
                actions?.forEach {
                    // Entries with a null type are dropped, and types with no branch here add no
                    // row, since this when is a statement and needs no else.
                    when (it.actionType) {
                        null -> Unit
                        // isHighlightTitle is true while fewer than maxItems actions of this type exist.
                        // For example, maxItems 3 with weatherCount 2 gives true, and weatherCount
                        // 3 gives false.
                        ActionType.VA_ACTION_WEATHER_SEARCH -> add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = "tag_check_weather",
                                titleResId = R.string.CA21911_check_weather,
                                itemPosition = 101,
                                iconStart = R.drawable.ic_va_action_check_weather,
                                isHighlightTitle = weatherCount < it.maxItems)
                        )

                        ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH -> add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = "tag_check_foreign_exchange_rate",
                                titleResId = R.string.CA21911_check_foreign_exchange,
                                itemPosition = 101,
                                iconStart = R.drawable.ic_va_action_check_exchange_rate,
                                isHighlightTitle = currencyCount < it.maxItems)
                        )

                        ActionType.VA_ACTION_GOLD_PRICE_SEARCH -> add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = "tag_check_gold_price",
                                titleResId = R.string.CA21911_check_gold_price,
                                itemPosition = 101,
                                iconStart = R.drawable.ic_va_action_check_gold_price,
                                isHighlightTitle = goldPriceCount < it.maxItems)
                        )

                        ActionType.VA_ACTION_NAV_NAVIGATE -> add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = "tag_find_navigation",
                                titleResId = R.string.CA21911_find_navigation,
                                itemPosition = 101,
                                iconStart = R.drawable.ic_va_action_find_navigation,
                                isHighlightTitle = navigateCount < it.maxItems)
                        )

                        ActionType.VA_ACTION_NEWS_SEARCH -> add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = "tag_read_news",
                                titleResId = R.string.CA21911_read_news,
                                itemPosition = 101,
                                iconStart = R.drawable.ic_va_action_read_news,
                                isHighlightTitle = newsCount < it.maxItems)
                        )

                        ActionType.VA_ACTION_ENTERTAINMENT_OPEN -> add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = "tag_turn_on_entertainment",
                                titleResId = R.string.CA21910_turn_on_entertaiment,
                                itemPosition = 101,
                                iconStart = R.drawable.ic_va_action_turn_on_entertainment,
                                isHighlightTitle = entertainmentCount < it.maxItems)
                        )
                    }
                }
            }

            // Assigning the value replaces the whole published list instead of merging with the
            // previous one.
            _actionList.value = customizedActions
        })
    }

    /**
     * Actions are matched by comparing their string name with each ActionType's value, and names
     * that match nothing are ignored. For example, if the manager holds two weather-search actions
     * and one news-search action, weatherCount becomes 2, newsCount becomes 1 and every other
     * count stays 0. A null actions list leaves all counts at 0.
     */
    fun groupActionsByType() {
        resetCounts()
        vaActionManager.actions?.forEach {
            when (it.name) {
                ActionType.VA_ACTION_WEATHER_SEARCH.value -> {
                    weatherActions?.add(it)
                    weatherCount++
                }

                ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value -> {
                    goldPriceActions?.add(it)
                    goldPriceCount++
                }

                ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value -> {
                    currencyActions?.add(it)
                    currencyCount++
                }

                ActionType.VA_ACTION_NAV_NAVIGATE.value -> {
                    navigateActions?.add(it)
                    navigateCount++
                }

                ActionType.VA_ACTION_NEWS_SEARCH.value -> {
                    newsActions?.add(it)
                    newsCount++
                }

                ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value -> {
                    entertainmentActions?.add(it)
                    entertainmentCount++
                }

                else -> {}
            }
        }
    }
}
