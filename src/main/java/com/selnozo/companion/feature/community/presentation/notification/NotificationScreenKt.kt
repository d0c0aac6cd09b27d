/*
 * Renders the community notification list, driven by NotificationViewModel. The list is fetched on
 * first composition, then shown as a shimmer while loading, an empty view, or a paged
 * pull-to-refresh list. A long press puts the screen into selection mode, and the model's
 * selection mode then decides the back icon, the toolbar actions and what a tap does. A local
 * alertDialog value picks which overlay, the settings sheet or the delete confirmation, is drawn
 * over the scaffold. User actions reach the model as NotificationEvent values or direct selection
 * calls, and the model's effects drive navigation to a post detail.
 */
package com.selnozo.companion.feature.community.presentation.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.selnozo.companion.corecompose.compose.AlertDialog
import com.selnozo.companion.corecompose.compose.CommonScaffold
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.extensions.cornerRadius
import com.selnozo.companion.corecompose.extensions.shimmer
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bodyText
import com.selnozo.companion.corecompose.ui.theme.buttonText
import com.selnozo.companion.corecompose.ui.theme.captionText
import com.selnozo.companion.corecompose.ui.theme.containerBackground
import com.selnozo.companion.corecompose.ui.theme.textPrimary
import com.selnozo.companion.corecompose.ui.theme.textSecondary
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.presentation.notification.dialog.NotificationSettingsBottomSheet
import com.selnozo.companion.feature.community.presentation.utils.DateUtils
import com.selnozo.companion.feature.community.presentation.utils.extension.isLastItemVisible
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.CircleImage
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView
import com.selnozo.companion.feature.community.R

@Composable
fun NotificationScreen(model: NotificationViewModel = hiltViewModel()) {
    val controller = LocalNavHostController.current
    // Holds the one overlay currently shown, where null shows none; every dialog callback closes
    // it by setting it back to null.
    var alertDialog by remember { mutableStateOf<NotificationAlertDialog?>(null) }
    // Read from the collected view state, so hasMessages follows every change to the message list.
    val hasMessages = model.viewState().value?.items.orEmpty().isNotEmpty()
    // Both the navigation icon and the back action depend on selection mode, so back first leaves
    // selection mode and only navigates up when the screen is in normal mode.
    CommonScaffold(
        title = stringResource(R.string.feature_careshare_063),
        navIconRes = if (model.isSelectionMode) R.drawable.ic_close_white else R.drawable.ic_arrow_left,
        onBackClick = {
            if(model.isSelectionMode) model.clearSelection()
            else controller.navigateUp()
                      },
        hasAnimation = false,
        actions = {
            if (model.isSelectionMode) {
                // Select-all toggle shown only in selection mode; the remembered interaction
                // source keeps the unbounded ripple tied to this row across recompositions.
                Row(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = model::toggleSelectAll,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.CA60203_all),
                        style = appTypography().bodyText,
                    )
                    // The checkbox icon follows model.isAllSelected, so after toggleSelectAll
                    // changes the model it redraws as checked or unchecked.
                    Image(
                        painter = painterResource(if (model.isAllSelected) R.drawable.ic_check_box_blue else R.drawable.ic_check_box_white),
                        contentDescription = null,
                    )
                }
            } else {
                // Outside selection mode, the toolbar action opens the notification settings sheet
                // by switching the local overlay state.
                IconButton(onClick = { alertDialog = NotificationAlertDialog.NotificationSettings }) {
                }
            }

                   },
        bottomContent = {
            if(hasMessages){
                // The delete bar appears only while there are messages; its confirmation is built
                // with no message id, unlike the per-message request in NotificationContent.
                BottomView(
                onClick = {
                    alertDialog = NotificationAlertDialog.DeleteConfirm()
                }
            )
            }
        },
    ) {
        handleCommonState(model)
        // Triggers the initial GetMessage fetch, which moves the state out of Loading.
        HandleLifecycle(model)
        // The lambda gets the current view state as state, and `it` carries the scaffold's content
        // padding, which each branch passes on so content clears the bars.
        withViewState(model) { state ->
            when (state) {
                is NotificationState.Loading -> {
                    NotificationShimmer(values = it)
                }

                is NotificationState.Empty -> {
                    EmptyView(
                        imageRes = R.drawable.ic_no_message,
                        message = stringResource(R.string.CA10601_no_message_description),
                    )
                }

                is NotificationState.Success -> {
                    // hasMore is the inverse of isLastPositionEmpty() on the success state, and
                    // selection and click handling are forwarded straight to model methods by
                    // reference.
                    NotificationContent(
                        values = it,
                        isRefreshing = model.isRefreshing,
                        hasMore = !state.isLastPositionEmpty,
                        messages = state.items,
                        onEvent = model::sendEvent,
                        isNormalMode = model.isNormalMode,
                        isSelectionMode = model.isSelectionMode,
                        onMessageClick = model::handleMessageClicked,
                        isSelected = model::isSelected,
                        onSelected = model::selectMessage,
                        onUnSelected = model::deselectMessage,
                        onDeleteRequest = { messageId ->
                            alertDialog = NotificationAlertDialog.DeleteConfirm(messageId)
                        },
                    )
                }
            }
        }
        // Collects one-off effects from the model; opening a message leads here and navigates to
        // the post detail route built from the effect's post id.
        withViewEffect(model) { effect ->
            when (effect) {
                is NotificationEffect.NavigateToDetail -> {
                    controller.navigate(CommunityRoute.PostDetail.buildPath(effect.postId))
                }
            }
        }
    }
    // Overlays are drawn after the scaffold so they sit above all of its content, and exactly one
    // branch matches the current alertDialog value.
    when(alertDialog) {
        is NotificationAlertDialog.NotificationSettings -> {
            // Toggling only sends an event, so the switch state shown comes from
            // model.isNotificationEnabled on the next recomposition.
            NotificationSettingsBottomSheet(
                model.isNotificationEnabled,
                onDismiss = { alertDialog = null },
                toggle = {
                    model.sendEvent(NotificationEvent.NotificationSettingToggle)
                }
            )
        }
        is NotificationAlertDialog.DeleteConfirm -> {
            AlertDialog(
                true,
                title = stringResource(R.string.CA10601_messages_delete_message_dialog_title),
                text = stringResource(R.string.CA10601_messages_delete_message_dialog_content),
                dismiss = Pair(stringResource(R.string.common_btn_cancel)){ alertDialog = null },
                confirm = Pair(stringResource(R.string.common_btn_delete)){
                    // alertDialog is a delegated var read inside a later-running lambda, so the
                    // when branch's smart cast does not apply here, and the value is cast again at
                    // click time to read the id.
                    val messageId = (alertDialog as? NotificationAlertDialog.DeleteConfirm)?.messageId
                    // The event gets whatever id the confirmation holds, either one message's id
                    // from a row's delete request or none from the bottom bar.
                    model.sendEvent(NotificationEvent.DeleteMessage(messageId))
                    // Cleared after sending, so the dialog closes once the delete has been
                    // requested.
                    alertDialog = null
                }
            )
        }
        else -> {
        }
    }
}

@Composable
private fun HandleLifecycle(model: NotificationViewModel) {
    // Keyed on Unit, this runs once each time HandleLifecycle enters composition, so leaving and
    // coming back to the screen fetches again.
    LaunchedEffect(Unit) {
        model.sendEvent(NotificationEvent.GetMessage)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NotificationContent(
    values: PaddingValues,
    isRefreshing: Boolean,
    hasMore: Boolean,
    messages: List<CommunityMessage>,
    onDeleteRequest: (String) -> Unit,
    onEvent: (NotificationEvent) -> Unit,
    isNormalMode: Boolean,
    isSelectionMode: Boolean,
    isSelected: (CommunityMessage) -> Boolean,
    onSelected: (CommunityMessage) -> Unit,
    onUnSelected: (CommunityMessage) -> Unit,
    onMessageClick: (CommunityMessage) -> Unit,
) {
    // The same list state drives both the LazyColumn scroll and the end-of-list check below.
    val state = rememberLazyListState()
    var lastClickMessageId by remember { mutableStateOf<String?>(null) }
    // Scrolling changes the list state on every frame, but derivedStateOf only reports a change
    // when the last-item-visible result flips, so the effect keyed on it restarts rarely.
    val isAtEnd by remember { derivedStateOf { state.isLastItemVisible() } }

    // Entering selection mode clears the last clicked id; leaving selection mode leaves it
    // unchanged.
    LaunchedEffect(isSelectionMode) {
        if (isSelectionMode) lastClickMessageId = null
    }

    // LoadMore fires only when isAtEnd changes to true while no refresh is running. Staying at the
    // end does not fire it again: once a new page pushes the last item off screen isAtEnd turns
    // false, and scrolling down again turns it true and loads the next page.
    LaunchedEffect(isAtEnd) {
        if (isAtEnd && !isRefreshing) {
            onEvent(NotificationEvent.LoadMore)
        }
    }

    // Pulling down sends Refresh, and the indicator follows the model's isRefreshing rather than
    // any local state.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onEvent(NotificationEvent.Refresh) },
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(values)
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .cornerRadius(12.dp)
                .background(appColors().containerBackground),
            state = state,
        ) {
            // Keying items by message.id keeps each row's identity and scroll position steady when
            // messages are inserted or removed; LazyColumn requires these keys to be unique, so
            // duplicate ids are rejected at runtime.
            itemsIndexed(
                items = messages,
                key = { _, message ->
                    message.iD
                },
            ) { _, message ->
               MessageItem(
                   message = message,
                   onClick = {
                       onMessageClick.invoke(message)
                   },
                   isSelectionMode = isSelectionMode,
                   isSelected = isSelected(message),
                   onSelected = onSelected,
                   onUnSelected = onUnSelected,
               )
            }

            if(hasMore){
                item {  }
            }
        }

    }
}

@Composable
private fun MessageItem(
    modifier: Modifier = Modifier,
    message: CommunityMessage,
    onClick: () -> Unit,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onSelected: (CommunityMessage) -> Unit,
    onUnSelected: (CommunityMessage) -> Unit,
) {
    // A long press only selects when not yet in selection mode, which is how selection mode
    // starts. In selection mode a tap toggles the row through onSelected or onUnSelected according
    // to isSelected, and otherwise a tap opens the message.
    Row(
        modifier = modifier
            .fillMaxSize()
            .combinedClickable(
                onLongClick = { if (!isSelectionMode) onSelected(message) },
                onClick = {
                    if (isSelectionMode) {
                        if(isSelected) onUnSelected(message)
                        else onSelected(message)
                    } else {
                        onClick()
                    }
                },
            ).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The avatar falls back to the placeholder drawable when the image data is missing or
        // cannot be loaded.
        CircleImage(
            modifier = Modifier.size(38.dp),
            data = message.avatar,
            placeholder = R.drawable.ic_placeholder_avatar,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // Read messages use the secondary text color and unread ones the primary color, so
            // unread items stand out.
            val textColor = if(message.markAsRead) appColors().textSecondary() else appColors().textPrimary()
            // A null body renders as empty text, and long bodies are cut to three lines ending in
            // an ellipsis.
            Text(
                text = message.body ?: "",
                modifier = Modifier
                    .fillMaxWidth(),
                style = appTypography().bodyText.copy(color = textColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // The creation date goes through DateUtils.formatDate before it is shown.
            Text(
                text = DateUtils.formatDate(message.createDate),
                style = appTypography().captionText.copy(color = appColors().textSecondary())
            )
        }
        // The trailing icon is a checkbox showing isSelected in selection mode, and a navigation
        // arrow otherwise.
        if(isSelectionMode){
            Image(
                painter = painterResource(if(isSelected) R.drawable.ic_check_box_blue else R.drawable.ic_check_box_white),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)

            )
        }else{
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_white),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * The placeholder list uses the same padding, corner radius and background as the real list, so
 * the layout does not shift when loading ends; five rows are drawn by default.
 */
@Composable
private fun NotificationShimmer(
    values: PaddingValues,
    count: Int = 5
) {
    LazyColumn(
        modifier = Modifier
            .padding(values)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .cornerRadius(12.dp)
            .background(appColors().containerBackground),
    ) {
        items(count = count){
            MessageShimmerItem()
        }
    }
}

@Composable
internal fun MessageShimmerItem() {
    // Matches MessageItem's row geometry (12dp padding and spacing, 38dp circular avatar) so
    // placeholders line up with real rows.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape)
                .shimmer()
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Placeholder block for the message body, followed by a smaller fixed-size block for
            // the date line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .cornerRadius(8.dp)
                    .shimmer()
            )
            Box(
                modifier = Modifier
                    .size(101.0.dp, 18.0.dp)
                    .cornerRadius(8.dp)
                    .shimmer()
            )
        }
    }
}

/**
 * Delete bar for the bottom slot of the scaffold. Its 96dp background is a vertical gradient
 * between two colors that differ only in alpha, so list content fades out beneath the button.
 */
@Composable
private fun BottomView(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0x00020308),
                        Color(0xFF020308)
                    )
                )
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order matters here: the 24dp padding is applied before the corner radius and
        // clickable, so the tappable rounded area is inset from the edges, and the 14dp vertical
        // padding after clickable makes the tap target taller inside that area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .cornerRadius(100.dp)
                .clickable(
                    onClick = onClick
                )
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_trash_white),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.common_btn_delete),
                style = appTypography().buttonText,
            )
        }
    }
}
