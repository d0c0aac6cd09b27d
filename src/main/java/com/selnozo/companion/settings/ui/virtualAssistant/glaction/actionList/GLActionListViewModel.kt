/*
 * Builds the settings list of voice assistant actions and counts how many actions of each type are
 * already set up. categorizeActions tallies the manager's actions by name into four counters.
 * loadActions fetches the available actions and posts one list item per weather, news, stocks or
 * calendar action, highlighting an item while its counter is below that action's maxItems. The
 * counters are read when the fetch succeeds, so categorizeActions should run first for the
 * highlighting to reflect current actions.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.actionList

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider
import com.selnozo.companion.settingskit.data.transformer.toActionListItemGL
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@SuppressLint("CheckResult")
class GLActionListViewModel @Inject constructor(
    private val actionRepository: ActionRepositoryProvider,
    private val vaActionManager: IGLVaActionManager,
) : BaseViewModel() {
    /**
     * Per-type tallies set by categorizeActions and compared against maxItems in loadActions; they
     * start at zero and stay zero until categorizeActions runs.
     */
    private var weatherCount: Int = 0
    private var newsCount: Int = 0
    private var stocksCount: Int = 0
    private var calendarCount: Int = 0
    private var weatherActions: ArrayList<GLAction>? = null
    private var newsActions: ArrayList<GLAction>? = null
    private var stocksActions: ArrayList<GLAction>? = null
    private var calendarActions: ArrayList<GLAction>? = null

    private var mutableLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    /**
     * Renames the JVM getter so this property does not clash with the explicit getLiveData()
     * function below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("liveDataValue")
    val liveData: LiveData<ArrayList<Any>> = mutableLiveData

    /**
     * Called at the start of categorizeActions so repeated calls recount from zero instead of
     * adding to earlier totals.
     */
    private fun resetCounts() {
        weatherCount = 0
        newsCount = 0
        stocksCount = 0
        calendarCount = 0
    }

    /**
     * Maps each fetched action with toActionListItemGL and keeps only the four known types. Each
     * row gets a fixed tag, title, icon and position. Any other type adds nothing.
     */
    fun loadActions() {
        trackSingle(actionRepository.fetchActions()
            .doOnSuccess {
                // When data is null, the forEach below is skipped and an empty list is still
                // posted.
                val data = it.data?.map { it.toActionListItemGL() }

                // An item is highlighted while fewer actions of its type are set up than allowed
                val items = arrayListOf<Any>().apply {
                    data?.forEach { action ->
                        when (action.actionType) {
                            // For example, if maxItems is 3 and two weather actions were counted,
                            // 2 < 3 and the title is highlighted. With three counted, it is not.
                            GLActionType.VA_ACTION_WEATHER_SEARCH -> add(
                                ItemCustomUtils.createItemCustom(
                                    itemTag = "tag_gl_check_weather",
                                    titleResId = R.string.CA21911_check_weather,
                                    isHighlightTitle = weatherCount < action.maxItems,
                                    itemPosition = 101,
                                    iconStart = R.drawable.ic_va_action_check_weather)
                            )

                            GLActionType.VA_ACTION_NEWS_SEARCH -> add(
                                ItemCustomUtils.createItemCustom(
                                    itemTag = "tag_gl_read_news",
                                    titleResId = R.string.CA21911_read_news,
                                    isHighlightTitle = newsCount < action.maxItems,
                                    itemPosition = 101,
                                    iconStart = R.drawable.ic_va_action_read_news)
                            )

                            GLActionType.VA_ACTION_STOCKS_SEARCH -> add(
                                ItemCustomUtils.createItemCustom(
                                    itemTag = "tag_gl_stock_price",
                                    titleResId = R.string.CA21911_check_stock_price,
                                    isHighlightTitle = stocksCount < action.maxItems,
                                    itemPosition = 101,
                                    iconStart = R.drawable.ic_va_action_check_gold_price)
                            )

                            GLActionType.VA_ACTION_CALENDAR_TASK_SEARCH -> add(
                                ItemCustomUtils.createItemCustom(
                                    itemTag = "tag_gl_read_event",
                                    titleResId = R.string.CA21911_read_calendar_event,
                                    isHighlightTitle = calendarCount < action.maxItems,
                                    itemPosition = 101,
                                    iconStart = R.drawable.ic_va_action_read_event)
                            )

                            else -> {}
                        }
                    }
                }
                // postValue can be called from any thread and delivers on the main thread. If
                // several values are posted before delivery, observers see only the last one.
                mutableLiveData.postValue(items)
            })
    }

    /**
     * Compares each action's name with each type's value string and increments the first matching
     * counter. Names matching no type are ignored. A null action list leaves every count at zero
     * after the reset.
     */
    fun categorizeActions() {
        resetCounts()
        vaActionManager.actions?.map {
            when {
                it.name == GLActionType.VA_ACTION_WEATHER_SEARCH.value -> {
                    weatherActions?.add(it)
                    weatherCount++
                }

                it.name == GLActionType.VA_ACTION_NEWS_SEARCH.value -> {
                    newsActions?.add(it)
                    newsCount++
                }

                it.name == GLActionType.VA_ACTION_STOCKS_SEARCH.value -> {
                    stocksActions?.add(it)
                    stocksCount++
                }

                it.name == GLActionType.VA_ACTION_CALENDAR_TASK_SEARCH.value -> {
                    calendarActions?.add(it)
                    calendarCount++
                }
            }
        }
    }

    /**
     * Each count getter returns the tally from the most recent categorizeActions call.
     */
    fun getCalendarCount(): Int {
        return calendarCount
    }

    fun getLiveData() = liveData
    fun getNewsCount(): Int {
        return newsCount
    }

    fun getStocksCount(): Int {
        return stocksCount
    }

    fun getWeatherCount(): Int {
        return weatherCount
    }
}
