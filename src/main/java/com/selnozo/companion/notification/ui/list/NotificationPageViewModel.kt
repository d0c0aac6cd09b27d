/*
 * Backs a paged list of notifications for one group type, with text search, multi-select deletion
 * and read marking. loadNotifications appends pages from getNotificationFlowPage to notifications.
 * Typed queries pass through a debounced flow that filters the loaded items into searchResults.
 * fetchMoreIfNeeded then pulls further pages through searchNotification until enough matches
 * exist. activeList decides which list UI positions refer to, so clicks, selection and deletes
 * index whichever list is shown, while both loaders share pageState and loadJob and each new load
 * cancels the last. initFromArguments has to run first, since it sets mGroupType and starts the
 * search and read-event collectors.
 */
package com.selnozo.companion.notification.ui.list

import android.content.Context
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.extensions.cancelByIds
import com.selnozo.companion.notificationkit.extensions.cancelByVinAndGroup
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.notificationkit.model.GroupType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
open class NotificationPageViewModel @Inject constructor(
    private val mUserManager: IUserManager,
    private var mNotificationManager: INotificationManager,
    private val mVehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    /**
     * Carries Loading, Error and Success states; each Success holds a copied list, so later
     * changes to notifications or searchResults don't alter a state already published.
     */
    private val _notificationListState = MutableLiveData<UiState>()
    val notificationListState: LiveData<UiState> get() = _notificationListState

    /**
     * The single in-flight page load, shared by loadNotifications, searchNotification and
     * searchNotificationsFlow; each cancels it before starting a new load or filtering.
     */
    private var loadJob: Job? = null
    /**
     * Set only by initFromArguments; reading it before that throws.
     */
    lateinit var mGroupType: GroupType
    /**
     * Every page loaded so far, in load order; a refresh clears it and each new page is appended.
     */
    private val notifications = ArrayList<Notification>()
    /**
     * Paging cursor shared by both loaders: the index of the last requested page, the page size
     * and whether another page is expected.
     */
    private val pageState = ListState()

    /**
     * The same ArraySet instance is mutated and then reassigned, because LiveData notifies
     * observers on every setValue even when the instance is unchanged.
     */
    private val _selectedIds = MutableLiveData<ArraySet<String>>()
    val selectedIds: LiveData<ArraySet<String>> get() = _selectedIds

    private val _deleteMode = MutableLiveData<Boolean>()
    val deleteMode: LiveData<Boolean> get() = _deleteMode

    private val _notificationDetail = MutableLiveData<Notification>()
    val notificationDetail: LiveData<Notification> get() = _notificationDetail

    private val _readNotifications = MutableLiveData<Notification>()
    val readNotifications: LiveData<Notification> get() = _readNotifications

    private val _selectedNotification = MutableLiveData<Notification>()
    val selectedNotification: LiveData<Notification> get() = _selectedNotification

    private val _selectAll = MutableLiveData<Boolean>()
    val selectAll: LiveData<Boolean> get() = _selectAll

    private val _selectionActive = MutableLiveData<Boolean>()
    val selectionActive: LiveData<Boolean> get() = _selectionActive

    /**
     * Updated only inside searchNotificationsFlow, so isSearching changes after the debounce, not
     * when onSearchQuery is called.
     */
    private var searchQuery: String = ""
    private val searchResults = ArrayList<Notification>()
    /**
     * Has no replay or buffer, so a query emitted before setupSearchQuery starts collecting is
     * dropped.
     */
    private val searchQueryFlow = MutableSharedFlow<String>()

    // While a query is active the UI shows the filtered results instead of the full list
    private val activeList: ArrayList<Notification> get() = if (isSearching()) searchResults else notifications

    fun initFromArguments(arguments: Bundle?) {
        val groupToSet = arguments?.getString("KEY_GROUP_TYPE")
        // The non-null assertion throws whenever fromValue returns null for the bundle's value.
        mGroupType = GroupType.fromValue(groupToSet)!!
        // Each call starts another collector for read events and for queries, so repeated calls
        // would handle every event more than once.
        observeReadNotifications()
        setupSearchQuery()
    }

    fun isSearching(): Boolean {
        return searchQuery.isNotEmpty()
    }

    fun hasSelection(): Boolean {
        // A selection set that was never created counts as empty.
        return _selectedIds.value?.isNotEmpty() == true
    }

    fun markAsRead(listNotification: List<Notification>) {
        // The manager call runs on IO, while onEach runs in viewModelScope's main dispatcher,
        // which lets it use setValue.
        mNotificationManager.markNotificationAsRead(listNotification, true)
            .flowOn(Dispatchers.IO)
            // The toggle is reported with the items' former state, so it is applied here, once
            .onEach {
                listNotification.forEach { it.read = !it.read }
                // Observers get only the first item of the batch as the changed notification.
                _readNotifications.value = listNotification.first()
            }
            .catch { error -> error.printStackTrace() }
            .launchIn(viewModelScope)
    }

    fun onItemClick(position: Int) {
        // Positions refer to activeList, so during a search they index the filtered results;
        // out-of-range positions are ignored.
        if (position < 0 || position >= activeList.size) return
        if (_deleteMode.value == true) {
            // In delete mode a tap selects or unselects instead of opening the item.
            toggleSelection(position)
        } else {
            val notification = activeList[position]
            _selectedNotification.value = notification
        }
    }

    open fun toggleSelectAll() {
        // Outside delete mode the call does nothing.
        if (_deleteMode.value == true) {
            val ids = _selectedIds.value ?: ArraySet()
            if (_selectAll.value == true) {
                ids.clear()
                _selectedIds.value = ids
                _selectAll.value = false
                _selectionActive.value = false
            } else {
                // Only shown items are added, so while searching select-all covers the matches
                // alone; items without an id are skipped.
                activeList.forEach { item -> item.notificationId?.let { ids.add(it) } }
                _selectedIds.value = ids
                _selectAll.value = true
                _selectionActive.value = true
            }
        }
    }

    fun onNotificationDetail(position: Int) {
        if (position < 0 || position >= activeList.size) return
        _notificationDetail.value = activeList[position]
    }

    fun onItemLongPress(position: Int) {
        if (position < 0 || position >= activeList.size) return
        // A long press only enters delete mode and selects the pressed item; once in delete mode
        // it is ignored and taps do the toggling.
        if (_deleteMode.value != true) {
            _deleteMode.value = true
            toggleSelection(position)
        }
    }

    fun markItemAsRead(position: Int) {
        if (position < 0 || position >= activeList.size) return
        // Goes through markAsRead, so the item's read flag is flipped rather than set to true.
        markAsRead(listOf(activeList[position]))
    }

    fun onSearchQuery(query: String): Job {
        // The Job covers only handing the query to the shared flow; the search itself runs in the
        // collector started by setupSearchQuery.
        return viewModelScope.launch {
            searchQueryFlow.emit(query)
        }
    }

    fun toggleSelection(position: Int) {
        if (position < 0 || position >= activeList.size) return
        // Only an explicit false stops here; a mode that was never set (null) still allows
        // selection.
        if (_deleteMode.value == false) return

        val ids = _selectedIds.value ?: ArraySet()
        val notificationId = activeList[position].notificationId

        // A notification with a null id is never added, so tapping it changes no selection.
        if (ids.contains(notificationId)) {
            ids.remove(notificationId)
        } else {
            notificationId?.let { ids.add(it) }
        }

        _selectedIds.value = ids
        _selectionActive.value = ids.isNotEmpty()
        // Example: with 5 shown items, selecting the fifth sets selectAll, and unselecting any one
        // clears it again.
        _selectAll.value = ids.size == activeList.size
    }

    /**
     * Re-run after a search changes activeList, so selectAll matches the new list size: 4 selected
     * ids against 4 matches reads true, against 10 loaded items false.
     */
    private fun updateSelectAllState() {
        if (_deleteMode.value != true) return
        val ids = _selectedIds.value
        _selectAll.postValue(ids != null && ids.size == activeList.size)
    }


    /**
     * Republishes a copy of the shown list as a refreshed Success, without loading anything.
     */
    fun refreshListState() {
        _notificationListState.value = UiState.Success(activeList.toList(), true)
    }

    fun searchNotification(
        refresh: Boolean,
        isFirstTime: Boolean = false,
        isFetchMore: Boolean = false
    ) {
        // Serves only the search path; with an empty query, paging goes through loadNotifications.
        if (!isSearching()) return

        // A next page is requested only while the last one came back full.
        if (!refresh && !pageState.hasNext) return

        if (refresh) {
            pageState.pageIndex = 0
            pageState.hasNext = true
        } else {
            // Example: after pages 0 and 1 were loaded, this requests page 2.
            pageState.pageIndex++
        }

        loadJob?.cancel()
        // The whole flow, collect included, runs on IO, which is why each state update here uses
        // postValue.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            getNotificationFlowPage(
                pageIndex = pageState.pageIndex,
                pageSize = pageState.pageSize,
            ).map { listFromPageState ->
                val filteredOnPage = filterByQuery(
                    listFromPageState,
                    searchQuery
                )
                // refresh travels with each page so collect can decide whether to replace or
                // append.
                Triple(listFromPageState, filteredOnPage, refresh)
            }
                .onStart {
                    _notificationListState.postValue(
                        UiState.Loading(
                            isRefresh = refresh,
                            isFirstTime = isFirstTime
                        )
                    )
                }
                .catch {
                    it.printStackTrace()
                    // Undoes the increment so the next call retries the same page: a failed page 3
                    // leaves pageIndex at 2.
                    if (!refresh) pageState.pageIndex--
                    _notificationListState.postValue(
                        UiState.Error(
                            it,
                            isFirstTime
                        )
                    )
                }
                .collect { (fullPage, filtered, isRefresh) ->
                    if (isRefresh) {
                        notifications.clear()
                        searchResults.clear()
                    }
                    // The unfiltered page is kept too, so clearing the query shows every loaded
                    // item, not only the matches.
                    notifications.addAll(fullPage)
                    searchResults.addAll(filtered)
                    // A short page, an empty one included, ends paging until the next refresh.
                    pageState.hasNext = (fullPage.size == pageState.pageSize)
                    _notificationListState.postValue(
                        UiState.Success(
                            searchResults.toList(),
                            isRefresh
                        )
                    )

                    // Chains page loads while matches stay below a page: with a page size of 10, 3
                    // matches on page 0 fetch page 1, 4 more (7 total) fetch page 2, and so on
                    // until 10 matches collect or a short page ends paging. A plain next-page call
                    // from outside does not chain.
                    if (isRefresh || isFetchMore)
                        fetchMoreIfNeeded(searchResults)
                }
        }
    }

    private fun addSelectedIds(newNotifications: List<Notification>) {
        // While select-all is on, newly loaded items join the selection, so select-all keeps
        // covering pages that arrive later.
        if (_selectAll.value != true) return
        val ids = _selectedIds.value ?: ArraySet()
        newNotifications.forEach { item ->
            item.notificationId?.let { ids.add(it) }
        }
        _selectedIds.postValue(ids)
    }

    private fun setupSearchQuery() {
        // Waits for 300 ms without a new query, skips a query equal to the last one handled, and
        // flatMapLatest cancels a search still running when a newer query arrives.
        searchQueryFlow
            .debounce(300)
            .distinctUntilChanged()
            .flatMapLatest { query -> searchNotificationsFlow(query) }
            .onEach { success ->
                publishSearchResults(success)
            }
            .launchIn(viewModelScope)
    }

    private fun publishSearchResults(success: UiState.Success<List<Notification>>) {
        _notificationListState.value = success
        // Also runs for an empty query; searchNotification then returns at once, so no page is
        // fetched.
        fetchMoreIfNeeded(searchResults)
    }

    private fun searchNotificationsFlow(query: String) = flow<UiState.Success<List<Notification>>> {
        // Set when the flow is collected, so activeList and isSearching switch only at this point.
        searchQuery = query
        if (query.isEmpty()) {
            // An empty query restores the full loaded list; searchResults keeps its contents, but
            // activeList no longer reads it.
            emit(UiState.Success(notifications.toList(), true))
            return@flow
        }
        // Stops any page load in flight so it cannot append to the lists after they are filtered
        // here.
        loadJob?.cancel()
        // Filters only pages already loaded; matches on later pages arrive through
        // fetchMoreIfNeeded.
        val filtered = filterByQuery(notifications, query)
        searchResults.clear()
        searchResults.addAll(filtered)
        _notificationListState.postValue(UiState.Success(filtered, true))
        emit(UiState.Success(filtered, true))
    }.onEach {
        updateSelectAllState()
    }


    private fun observeReadNotifications() {
        // Collects for the lifetime of viewModelScope on IO, so LiveData updates here must use
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            mNotificationManager.notificationEvents.collect { items ->
                // Give every reported notification that is currently shown its reported state
                items.forEach { item ->
                    val idx = activeList.indexOfFirst { it.notificationId == item.notificationId }
                    if (idx != -1) {
                        // The read flag is copied rather than flipped, so a repeated event changes
                        // nothing.
                        activeList[idx].read = item.read
                    }
                }
                // Observers get the first reported item as the changed one.
                _readNotifications.postValue(items.first())
            }
        }
    }

    fun setDeleteMode(deleteMode: Boolean) {
        // Repeating the current mode changes nothing, so the selection survives.
        if (_deleteMode.value == deleteMode) return
        _deleteMode.value = deleteMode
        if (deleteMode.not()) {
            // Entering delete mode leaves selectionActive as it was until the next toggle
            // recomputes it.
            _selectionActive.value = false
        }
        _selectAll.value = false
        // Clears the set in place and reassigns it; if no set exists yet, none is created.
        _selectedIds.value?.run {
            clear()
            _selectedIds.value = this@run
        }
    }

    private fun fetchMoreIfNeeded(filteredNotifications: ArrayList<Notification>) {
        // Compares the accumulated match count, not the last page's, against pageSize.
        val needMore = filteredNotifications.size < pageState.pageSize
        if (needMore) searchNotification(refresh = false, isFetchMore = true)
    }

    private fun deleteAllByType(type: GroupType) {
        viewModelScope.launch {
            getNotificationFlowByType(type)
                .flowOn(Dispatchers.IO)
                .onStart {
                    showLoading(ProgressType.ProgressDialog)
                }
                .onCompletion {
                    // onCompletion runs after success, failure or cancellation, so resetState
                    // always follows showLoading; catch sits after it and receives any upstream
                    // error.
                    resetState()
                }
                .catch {
                    handleError(it)
                }
                .collect { isSuccess ->
                    if (isSuccess) {
                        // On a true result both lists are emptied and delete mode ends; false
                        // leaves everything in place.
                        notifications.clear()
                        searchResults.clear()
                        _notificationListState.value = UiState.Success(emptyList<Notification>(), true)
                        setDeleteMode(false)
                    }
                }
        }
    }

    private fun removeByIds(list: ArrayList<Notification>, ids: Array<String>) {
        // Walks backwards so removeAt does not shift indices still to be visited: in [a, b, c],
        // removing a while going forward would move b to index 0 and skip it.
        for (i in list.indices.reversed()) {
            if (ids.any { it == list[i].notificationId }) {
                list.removeAt(i)
            }
        }
    }

    fun deleteNotifications(notification: Notification?, context: Context) {
        if (notification != null) {
            // The single-item path ignores delete mode and requires a non-null id.
            val ids = arrayOf(notification.notificationId!!)
            deleteNotificationsById(ids)
            // System notifications are cancelled right away, without waiting for the delete
            // result.
            context.cancelByIds(ids)
            return
        }
        if (_deleteMode.value == true && _selectedIds.value?.isNotEmpty() == true) {
            val selectedIds = _selectedIds.value ?: return
            // Deleting by group is used only when select-all is on outside a search; during a
            // search select-all covers only the matches, so their ids are deleted instead.
            val canDeleteAll = _selectAll.value == true && !isSearching()
            if (canDeleteAll) {
                deleteAllByType(mGroupType)
                // vin may be null and is passed to cancelByVinAndGroup as is.
                val vin = mVehicleManager.vehicleListRelay.currentValue()?.vinCode
                context.cancelByVinAndGroup(vin, mGroupType)
            } else {
                val ids = selectedIds.toTypedArray()
                deleteNotificationsById(ids)
                context.cancelByIds(ids)
            }
        }
    }

    private fun deleteNotificationsById(ids: Array<String>) {
        viewModelScope.launch {
            getNotificationFlowByIds(ids)
                .flowOn(Dispatchers.IO)
                .onStart { showLoading(ProgressType.ProgressDialog) }
                .onCompletion { resetState() }
                .catch { handleError(it) }
                .collect { isSuccess ->
                    if (isSuccess) {
                        removeByIds(notifications, ids)
                        removeByIds(searchResults, ids)
                        // Publishes whichever list is shown after the ids are removed from both.
                        _notificationListState.value = UiState.Success(activeList.toList(), true)
                        setDeleteMode(false)
                    }
                }
        }
    }

    private fun filterByQuery(
        list: List<Notification>,
        query: String
    ): List<Notification> {
        return list.filter { notification ->
            val titleMatches = notification.title?.contains(query, ignoreCase = true) == true
            val bodyMatches = notification.body?.contains(query, ignoreCase = true) == true
            titleMatches || bodyMatches
        }
    }

    protected open fun getNotificationFlowByType(groupType: GroupType): Flow<Boolean> =
        if (groupType == GroupType.FromSelnozo) {
            mNotificationManager.getNotificationsByGroup(groupType.value)
        } else {
            getVehicleId()?.let { vin ->
                mNotificationManager.getNotificationsByGroupAndVin(groupType.value, vin)
            } ?: flowOf(false)
        }

    protected open fun getNotificationFlowByIds(notificationIds: Array<String>): Flow<Boolean> =
        if (notificationIds.isEmpty()) flowOf(false)
        else mNotificationManager.getNotificationsByIds(notificationIds)


    protected open fun getNotificationFlowPage(
        pageIndex: Int,
        pageSize: Int
    ): Flow<List<Notification>> = run {
        if (this.mGroupType == GroupType.FromSelnozo) {
            mNotificationManager.getNotificationsByType(
                this.mGroupType.value,
                pageIndex,
                pageSize
            )
        } else {
            // With no current vehicle a single empty page is emitted, and loadNotifications then
            // sets hasNext false.
            getVehicleId()?.let { vin ->
                mNotificationManager.getNotificationsByVin(
                    this.mGroupType.value,
                    vin,
                    pageIndex,
                    pageSize
                )
            } ?: flowOf(emptyList())
        }
    }

    fun loadNotifications(
        refresh: Boolean,
        isFirstTime: Boolean
    ) {
        // A next-page request is dropped while a load is running, so repeated scroll triggers
        // don't skip pages; a refresh cancels that load instead.
        if (!refresh && loadJob?.isActive == true) return
        if (!refresh && !pageState.hasNext) return

        if (refresh) {
            pageState.pageIndex = 0
            pageState.hasNext = true
        } else {
            pageState.pageIndex++
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            getNotificationFlowPage(
                pageIndex = pageState.pageIndex,
                pageSize = pageState.pageSize,
            )
                .flowOn(Dispatchers.IO)
                .onStart {
                    _notificationListState.postValue(
                        UiState.Loading(
                            isRefresh = refresh,
                            isFirstTime = isFirstTime
                        )
                    )
                }
                .catch {
                    Timber.d(it)
                    if (!refresh) pageState.pageIndex--
                    _notificationListState.postValue(
                        UiState.Error(
                            it,
                            isFirstTime
                        )
                    )
                }
                .collect {
                    if (refresh) notifications.clear()
                    notifications.addAll(it)
                    // hasNext stays true only when exactly 10 items came back, whatever
                    // pageState.pageSize holds.
                    pageState.hasNext = it.size == 10
                    _notificationListState.postValue(
                        UiState.Success(
                            notifications.toList(),
                            refresh
                        )
                    )
                    // Keeps select-all in effect for the new page.
                    addSelectedIds(it)
                }
        }
    }

    fun getMarket(): MarketEnum = buildConfigManager.getMarket()

    /**
     * Null when the relay holds no current value or that value has no vinCode.
     */
    protected fun getVehicleId(): String? {
        return mVehicleManager.vehicleListRelay.currentValue()?.vinCode
    }
}
