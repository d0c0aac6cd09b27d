/*
 * Drives a notification list screen: it loads community messages page by page, keeps a user
 * selection for bulk deletion, marks messages read or unread and toggles a notification setting.
 * Screen events arrive through onEvent and go to private handlers, most of which launch coroutines
 * on viewModelScope and end by replacing the screen state through setState. Compose state holders
 * keep the refresh, setting, selection-mode and select-all flags observable, and selectedIds holds
 * the IDs the user picked. selectMessage, deselectMessage, clearSelection, toggleSelectAll and
 * handleMessageClicked are called directly rather than through onEvent. A first page must be
 * loaded into a Success state before loadMore, marking or deleting selected items can update the
 * list.
 */
package com.selnozo.companion.feature.community.presentation.notification

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.usecases.DeleteAllCommunityMessageUseCase
import com.selnozo.companion.feature.community.domain.usecases.DeleteCommunityMessageUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetCommunityMessageUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetNotificationSettingUseCase
import com.selnozo.companion.feature.community.domain.usecases.MarkAsReadMessageUseCase
import com.selnozo.companion.feature.community.domain.usecases.MarkAsUnreadMessageUseCase
import com.selnozo.companion.feature.community.domain.usecases.UpdateNotificationSettingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The view model starts in NotificationState.Loading and is built by Hilt with the seven use cases
 * it calls.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val getCommunityMessageUseCase: GetCommunityMessageUseCase,
    private val markAsReadMessageUseCase: MarkAsReadMessageUseCase,
    private val markAsUnreadMessageUseCase: MarkAsUnreadMessageUseCase,
    private val deleteMessageUseCase: DeleteCommunityMessageUseCase,
    private val deleteAllMessageUseCase: DeleteAllCommunityMessageUseCase,
    private val getNotificationSettingUseCase: GetNotificationSettingUseCase,
    private val updateNotificationSettingUseCase: UpdateNotificationSettingUseCase,
) : BaseComposeViewModel<NotificationState, NotificationEvent, NotificationEffect>(
    initialState = NotificationState.Loading
) {

    /**
     * Plain field rather than Compose state: it only stops overlapping loadMore requests and is
     * reset when the next page response arrives.
     */
    private var _isLoadingMore = false

    /**
     * Set true when a refresh starts and false on the first emission of the fetch flow, whether
     * that is real data or the fallback page.
     */
    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: Boolean
        get() = _isRefreshing.value

    /**
     * Starts false and stays false if reading the setting throws.
     */
    private val _isNotificationEnabled = mutableStateOf(false)
    val isNotificationEnabled: Boolean
        get() = _isNotificationEnabled.value

    /**
     * _isNormalMode and _isSelectionMode are kept as opposites: selectMessage turns selection on
     * and normal off, and clearSelection reverses both.
     */
    private val _isNormalMode = mutableStateOf(true)
    private val _isSelectionMode = mutableStateOf(false)

    val isSelectionMode: Boolean
        get() = _isSelectionMode.value

    // Track selected messages
    val selectedIds = mutableStateSetOf<String>()

    // Track the 'select all' state
    private val _isAllSelected = mutableStateOf(false)
    /**
     * True only after every loaded item was picked or toggleSelectAll switched it on; any single
     * deselection turns it off. While it is true, loadMore also adds the IDs of newly loaded
     * pages.
     */
    val isAllSelected: Boolean
        get() = _isAllSelected.value

    /**
     * Membership is by message ID, so a copy of a message with a changed read flag still counts as
     * selected.
     */
    fun isSelected(message: CommunityMessage): Boolean {
        return selectedIds.contains(message.iD)
    }

    val isNormalMode: Boolean
        get() = _isNormalMode.value

    init {
        // The setting is requested once at creation; messages are not loaded until a GetMessage or
        // Refresh event arrives.
        loadNotificationSetting()
    }

    /**
     * Each event maps to one handler; DeleteMessage may carry a null ID, which handleDelete reads
     * as delete the current selection.
     */
    override fun onEvent(event: NotificationEvent) {
        when (event) {
            is NotificationEvent.GetMessage -> fetchData(isRefresh = false)

            is NotificationEvent.Refresh -> fetchData(isRefresh = true)

            is NotificationEvent.LoadMore -> loadMore()

            is NotificationEvent.OnMessageClicked -> handleMessageClicked(event.message)

            is NotificationEvent.NotificationSettingToggle -> toggleNotificationSettings()

            is NotificationEvent.DeleteMessage -> {
                handleDelete(event.messageId)
            }

            is NotificationEvent.MarkMessage -> {
                handleMarkMessage(event.message)
            }
        }
    }

    /**
     * A non-refresh request is ignored once a Success state exists, so repeated GetMessage events
     * do not reload the list. Only a refresh raises the refreshing flag.
     */
    private fun fetchData(isRefresh: Boolean) {
        if (isRefresh) {
            _isRefreshing.value = true
        } else if (state is NotificationState.Success) {
            return
        }
        // A page with no position and no items, handed to catchAndEmit as the fallback value.
        val failed = Page(null, emptyList<CommunityMessage>())
        catchAndEmit(
            f = getCommunityMessageUseCase.invoke(position = null),
            t = failed
        ).onEach { response ->
            _isRefreshing.value = false
            // The comparison is by reference, so only this exact fallback object matches: when it
            // arrives while a list is shown, the old list is kept instead of being replaced by
            // Empty. A real empty page from the use case still leads to Empty.
            if (response === failed && state is NotificationState.Success) return@onEach

            // Success keeps the returned position, which loadMore uses as the cursor for the next
            // page.
            setState(
                if (response.data.isEmpty()) NotificationState.Empty
                else NotificationState.Success(response.data, response.position)
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Runs on Dispatchers.Default; any exception while reading the setting leaves the toggle off.
     */
    private fun loadNotificationSetting() =
        viewModelScope.launch(Dispatchers.Default) {
            val isEnabled = try {
                getNotificationSettingUseCase.loadNotificationSetting()
            } catch (e: Exception) {
                false
            }
            _isNotificationEnabled.value = isEnabled
        }

    /**
     * Two paths. With a null messageId, select-all on and the last page already reached, all
     * loaded messages are the whole list and all are selected, so one delete-all call is made and
     * the state becomes Empty. Otherwise the single ID, or every selected ID, is deleted and
     * removed from the loaded list; deleting ID b from items a, b, c leaves a, c.
     */
    private fun handleDelete(messageId: String?) =
        viewModelScope.launch(Dispatchers.Default) {
            try {
                showLoading()
                if (messageId == null && isAllSelected &&
                    (state as? NotificationState.Success)?.isLastPositionEmpty == true
                ) {
                    deleteAllMessageUseCase.invoke()
                    setState(NotificationState.Empty)
                } else {
                    // A given ID takes precedence over the selection set.
                    val ids = messageId?.let { arrayOf(it) } ?: selectedIds.toTypedArray()
                    deleteMessageUseCase.invoke(ids)
                    // The cast expects a loaded list; if the state is not Success it throws and
                    // the catch block passes the error to showError.
                    val state = state as NotificationState.Success
                    val newList = state.items.toMutableList()
                    newList.removeAll { ids.contains(it.iD) }
                    setState(state.copy(items = newList))
                }
                // Reached only after a successful delete, so a failed delete keeps the user's
                // selection.
                clearSelection()
            } catch (ex: Exception) {
                showError(ex)
            } finally {
                hideLoading()
            }
        }

    /**
     * Flips the message's current read flag: a read message is marked unread and an unread one
     * read, first through the use case and then in the local list by replacing the item with the
     * same ID.
     */
    private fun handleMarkMessage(message: CommunityMessage) =
        viewModelScope.launch(Dispatchers.Default) {
            try {
                showLoading()
                val isMarkAsRead = !message.markAsRead
                if (isMarkAsRead) {
                    markAsReadMessageUseCase.markMessageAsRead(message.iD)
                } else {
                    markAsUnreadMessageUseCase.markMessageAsUnread(message.iD)
                }
                val state = state as NotificationState.Success
                val newList = state.items.toMutableList()
                val index = newList.indexOfFirst { it.iD == message.iD }
                // Stores the message passed in with the new flag, not the copy held in the list.
                newList.set(index, message.copy(markAsRead = isMarkAsRead))
                setState(state.copy(items = newList))

            } catch (ex: Exception) {
                showError(ex)
            } finally {
                hideLoading()
            }
        }

    /**
     * Navigation to the post detail happens first, even if marking as read then fails; messages
     * without a postId are only marked. If marking fails nothing else changes, otherwise the local
     * copy is set to read.
     */
    fun handleMessageClicked(message: CommunityMessage) =
        viewModelScope.launch {
            message.postId?.let { navigateToDetail(it) }

            try {
                markAsReadMessageUseCase.markMessageAsRead(message.iD)
            } catch (e: Exception) {
                return@launch
            }

            try {
                val state = state as NotificationState.Success
                val index = state.items.indexOfFirst { it.iD == message.iD }
                val newList = state.items.toMutableList()
                // A message missing from the loaded list leaves the items unchanged, though a new
                // state with the same items is still set.
                if (index != -1) {
                    newList[index] = state.items[index].copy(markAsRead = true)
                }
                setState(state.copy(items = newList))
            } catch (e: Exception) {
                // The list is not loaded; nothing to update
            }
        }

    /**
     * Runs only when a list is loaded, its last position is not empty so more pages may exist, and
     * no page request is in flight. The fallback page repeats the current lastPosition, so a
     * failed request appends nothing and leaves the cursor where it was.
     */
    private fun loadMore() {
        val state = state as? NotificationState.Success
        if (state != null && state.isLastPositionEmpty.not()) {
            if (_isLoadingMore) return
            _isLoadingMore = true

            catchAndEmit(
                f = getCommunityMessageUseCase.invoke(position = state.lastPosition),
                t = Page(state.lastPosition, emptyList())
            ).onEach { response ->
                _isLoadingMore = false

                // While select-all is on, the new IDs join the selection so the flag keeps
                // covering the whole list.
                if (isAllSelected) {
                    val ids = response.data.map { it.iD }
                    selectedIds.addAll(ids)
                }

                // Reads the state again at response time; the outer state is the snapshot taken
                // when the request began.
                val current = this@NotificationViewModel.state as? NotificationState.Success
                // If the cursor changed meanwhile, for example because a refresh replaced the
                // list, the page is dropped rather than appended to a different list.
                if (current == null || current.lastPosition != state.lastPosition) return@onEach
                setState(
                    current.copy(
                        items = current.items + response.data,
                        lastPosition = response.position
                    )
                )
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Navigation goes out as an effect rather than through state.
     */
    private fun navigateToDetail(postId: String) =
        emitEffect(NotificationEffect.NavigateToDetail(postId))

    /**
     * The local flag changes only after the update succeeds, so on failure the toggle keeps its
     * old value and an error is shown.
     */
    private fun toggleNotificationSettings() =
        viewModelScope.launch(Dispatchers.Default) {
            showLoading()
            try {
                val isEnabled = !_isNotificationEnabled.value
                updateNotificationSettingUseCase.updateNotificationSetting(isEnabled)
                _isNotificationEnabled.value = isEnabled
            } catch (ex: Exception) {
                showError(ex)
            } finally {
                hideLoading()
            }
        }

    /**
     * The first pick switches from normal to selection mode. Select-all turns on when the
     * selection size equals the loaded item count, for example on the third pick in a list of
     * three.
     */
    fun selectMessage(message: CommunityMessage) {
        if (!isSelectionMode) {
            _isSelectionMode.value = true
            _isNormalMode.value = false
        }
        selectedIds.add(message.iD)

        // Check if all messages are selected
        val state = state
        if (state != null) {
            val totalItems = state.items?.size
            val selectedItems = selectedIds.size

            if (selectedItems == totalItems) {
                _isAllSelected.value = true
            }
        }
    }

    /**
     * Removing any item clears select-all; selection mode stays on even when nothing remains
     * selected.
     */
    fun deselectMessage(message: CommunityMessage) {
        _isAllSelected.value = false
        selectedIds.removeIf { it == message.iD }
    }

    /**
     * Called after a successful delete and by the screen to leave selection mode; resets every
     * flag and empties the set.
     */
    fun clearSelection() {
        _isAllSelected.value = false
        _isSelectionMode.value = false
        _isNormalMode.value = true
        selectedIds.clear()
    }

    /**
     * Switching on adds every loaded ID and needs a Success state for the cast; switching off
     * empties the whole set, including picks made before select-all.
     */
    fun toggleSelectAll() {
        _isAllSelected.value = isAllSelected.not()

        if (isAllSelected) {
            val state = state as NotificationState.Success
            val ids = state.items.map { it.iD }
            selectedIds.addAll(ids)
        } else {
            selectedIds.clear()
        }
    }
}
