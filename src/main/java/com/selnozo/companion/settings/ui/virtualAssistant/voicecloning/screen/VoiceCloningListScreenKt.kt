/*
 * Shows the list of cloned voices with an entry for creating a new one, step-by-step instructions
 * while the list is empty, and one card per voice whose look and behaviour depend on its status.
 * VoiceCloningListScreen is the entry point. It turns one-off ViewModel events into snackbars or
 * an upgrade dialog, and BaseScaffold passes its state into VoiceCloningListContent. The content
 * turns taps, refreshes and leaving the screen into Action values sent back through onAction.
 * Inside the content, one access flag drives every lock decision, and two remembered values, the
 * selected voice and a visibility flag, together control the actions bottom sheet.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.ObserveEvents
import com.selnozo.companion.corecompose.compose.BaseScaffold
import com.selnozo.companion.corecompose.compose.PullToRefresh
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.extensions.debounceClickable
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.LocalSnackbarProvider
import com.selnozo.companion.corecompose.provider.LocalSotaAccess
import com.selnozo.companion.corecompose.provider.localizedStringResource
import com.selnozo.companion.corecompose.ui.theme.accentColor
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.badgeColor
import com.selnozo.companion.corecompose.ui.theme.cardBackgroundColor
import com.selnozo.companion.corecompose.ui.theme.errorColor
import com.selnozo.companion.corecompose.ui.theme.highlightCardColor
import com.selnozo.companion.corecompose.ui.theme.inProgressColor
import com.selnozo.companion.corecompose.ui.theme.primaryTextColor
import com.selnozo.companion.corecompose.ui.theme.secondaryTextColor
import com.selnozo.companion.corecompose.ui.theme.successColor
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.captionStyle
import com.selnozo.companion.corecompose.ui.theme.titleStyle
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.DeleteVoiceDialog
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.SetVoiceNameDialog
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.VoiceActionsBottomSheet
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.utils.observeReloadVoiceList
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget.PlayPauseButtonWithLoading
import com.selnozo.companion.settingskit.data.model.VoiceStatus
import com.selnozo.settings.R

/**
 * Draws the "create" card, plus the instructions block when showInstructions is set. isLocked and
 * isCreating only change how the card looks: they dim it and may add a lock icon. The click is
 * never disabled, so onCreateClick must itself decide what to do when creation is blocked.
 */
@Composable
private fun CreatePersonalVoiceSection(
    modifier: Modifier = Modifier,
    isLocked: Boolean = false,
    isCreating: Boolean = false,
    showInstructions: Boolean = false,
    onCreateClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top gap is larger when the instructions follow (24.dp instead of 8.dp), which
        // happens only when the list is empty.
        Spacer(modifier = Modifier.height(if (showInstructions) 24.dp else 8.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(size = 12.dp),
            colors = CardDefaults.cardColors(
                containerColor = highlightCardColor(appColorScheme())
            ),
        ) {
            // The clickable is applied before the horizontal padding, so the whole 64.dp-high row,
            // padding included, responds to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .debounceClickable(onClick = onCreateClick)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the label share one alpha rule: full opacity only when neither
                // creating nor locked, 0.6 otherwise. If the two conditions change, keep both
                // modifiers in sync.
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_blue),
                    contentDescription = stringResource(R.string.common_description_icon),
                    modifier = Modifier
                        .size(24.dp)
                        .alpha(if (!isCreating && !isLocked) 1f else 0.6f),
                    tint = accentColor(appColorScheme())
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(if (!isCreating && !isLocked) 1f else 0.6f),
                    text = stringResource(R.string.feature_voicecloning_034),
                    style = bodyStyle(appTypography()).copy(
                        color = accentColor(appColorScheme()),
                        fontWeight = FontWeight.Bold
                    )
                )
                // The lock image is shown only when access is missing. A busy state dims the row
                // but adds no image.
                if (isLocked) {
                    Spacer(modifier = Modifier.width(12.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_sota_locked),
                        contentDescription = null
                    )
                }
            }
        }

        // The heading, spacing and steps appear only together, so the empty-state layout can be
        // switched with this single flag.
        if (showInstructions) {
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.feature_voicecloning_047),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = bodyStyle(appTypography()).copy(
                    color = secondaryTextColor(appColorScheme()),
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(16.dp))

            InstructionSteps()
        }
    }
}

/**
 * Stacks three fixed steps 16.dp apart, each pairing a gradient icon with a title and a
 * description string.
 */
@Composable
private fun InstructionSteps(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        InstructionStep(
            icon = R.drawable.ic_record_blue_gradient,
            title = stringResource(R.string.feature_voicecloning_004),
            description = stringResource(R.string.feature_voicecloning_029)
        )
        InstructionStep(
            icon = R.drawable.ic_flash_blue_gradient,
            title = stringResource(R.string.feature_voicecloning_051),
            description = stringResource(R.string.feature_voicecloning_058)
        )
        InstructionStep(
            icon = R.drawable.ic_voice_blue_gradient,
            title = stringResource(R.string.feature_voicecloning_061),
            description = stringResource(R.string.feature_voicecloning_041)
        )
    }
}

/**
 * Lays out one step: a 32.dp icon beside a weighted text column. The icon is an Int drawable
 * resource id passed straight to painterResource. Top alignment keeps the icon level with the
 * title when the description wraps to several lines.
 */
@Composable
private fun InstructionStep(icon: Int, title: String, description: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = titleStyle(appTypography()).copy(
                    color = primaryTextColor(appColorScheme())
                )
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                style = bodyStyle(appTypography()).copy(
                    color = secondaryTextColor(appColorScheme())
                )
            )
        }
    }
}

/**
 * Card for a voice in ACTIVE status. Tapping the row calls onClick, while the play button has its
 * own onPlayClick, and isBusy switches that button into its loading look.
 */
@Composable
private fun VoiceCardCreated(
    title: String,
    isLocked: Boolean,
    onClick: () -> Unit,
    isBusy: Boolean,
    onPlayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip uses the same 12.dp radius as the card shape, so the clickable row inside keeps
    // rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = cardBackgroundColor(appColorScheme())
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .debounceClickable(onClick = onClick)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 32.dp play button takes the same width as the spacer or padded lock image at
                // the start of VoiceCardNotCreated, so titles line up across both card types.
                PlayPauseButtonWithLoading(
                    modifier = Modifier.size(32.dp),
                    isPlaying = isBusy,
                    onTogglePlay = onPlayClick
                )

                // The title is limited to one line with an ellipsis; the weight gives it all the
                // space left between the button and the arrow icon.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodyStyle(appTypography()).copy(
                        color = primaryTextColor(appColorScheme()),
                        fontWeight = FontWeight.Bold
                    )
                )

                isLocked.takeIf { it }?.let {
                    Card(
                        shape = RoundedCornerShape(150.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = badgeColor(appColorScheme())
                        )
                    ) {
                    }
                }

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_white),
                    contentDescription = stringResource(R.string.common_description_icon),
                    modifier = Modifier.size(24.dp),
                    tint = primaryTextColor(appColorScheme())
                )
            }
        }
    }
}

/**
 * Card for every status other than ACTIVE: a title with a coloured status caption under it.
 * onClick defaults to a no-op, and the list here never passes one, so these cards do nothing when
 * tapped.
 */
@Composable
private fun VoiceCardNotCreated(
    modifier: Modifier = Modifier,
    isLocked: Boolean,
    title: String,
    status: VoiceStatus,
    onClick: () -> Unit = {},
) {
    // Only PROCESSING, PROCESSED and PROCESSING_ERROR get a caption. Any other status, including
    // PROCESSED_AND_REJECTED, falls to the else branch and shows an empty caption.
    val statusText = when (status) {
        VoiceStatus.PROCESSING -> stringResource(R.string.CA70404_in_progress)
        VoiceStatus.PROCESSED -> stringResource(R.string.CA70108_completed)
        VoiceStatus.PROCESSING_ERROR -> stringResource(R.string.common_error)
        else -> ""
    }

    // The colour follows the same three statuses as the text. Other statuses get
    // Color.Unspecified, so the caption style sets no explicit colour.
    val statusColor = when (status) {
        VoiceStatus.PROCESSING -> inProgressColor(appColorScheme())
        VoiceStatus.PROCESSED -> successColor(appColorScheme())
        VoiceStatus.PROCESSING_ERROR -> errorColor(appColorScheme())
        else -> Color.Unspecified
    }

    // The content is clipped before the background is drawn, so the 12.dp rounded shape bounds
    // both the fill and the click area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(cardBackgroundColor(appColorScheme()), RoundedCornerShape(12.dp))
            .debounceClickable(onClick = { onClick.invoke() }),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32.dp spacer matches the lock image's footprint: a 24.dp icon plus 4.dp padding
            // on each side is 32.dp. Titles therefore start at the same x whether or not a card is
            // locked.
            if (!isLocked) {
                Spacer(modifier = Modifier.size(32.dp))
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_sota_locked),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(24.dp)
                )
            }

            // The 2.dp spacing separates the bold title from the status caption under it.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = bodyStyle(appTypography()).copy(
                        color = primaryTextColor(appColorScheme()),
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = statusText,
                    style = captionStyle(appTypography()).copy(
                        color = statusColor
                    )
                )
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_white),
                contentDescription = stringResource(R.string.common_description_icon),
                modifier = Modifier.size(24.dp),
                tint = primaryTextColor(appColorScheme())
            )
        }
    }
}

/**
 * Builds the scrollable body and the actions bottom sheet. UI-only state, the selected voice and
 * whether the sheet is visible, is kept locally. Everything that changes data is sent out as a
 * VoiceCloningListViewModel.Action through onAction.
 */
@Composable
private fun VoiceCloningListContent(
    modifier: Modifier = Modifier,
    values: PaddingValues,
    state: VoiceCloningListViewModel.State,
    onAction: (VoiceCloningListViewModel.Action) -> Unit = {},
) {
    val context = LocalContext.current
    val navHostController = LocalNavHostController.current
    val dialogProvider = LocalDialogProvider.current
    val fragmentManager = LocalFragmentManager.current
    // Read through property delegation. A false value locks voice features: it dims the create
    // card, swaps play for the upgrade dialog, and shows a lock icon in the bottom sheet.
    val sotaAccessLocal by LocalSotaAccess.current
    val navigator = LocalNavigator.current
    // These two values are kept apart because the sheet's action handlers hide the sheet but keep
    // the selected item. Only onDismiss clears both. Both use remember rather than saveable state,
    // so they reset if the composition is recreated.
    val showVoiceActionsDialog = remember { mutableStateOf(false) }
    val selectedVoiceItem = remember { mutableStateOf<VoiceItem?>(null) }

    // Keyed on Unit, the effect is set up once on entering composition. onDispose then stops all
    // audio whenever this content leaves composition.
    DisposableEffect(Unit) {
        // Called when leaving this screen
        onDispose {
            onAction(VoiceCloningListViewModel.Action.StopAllAudioPlayback)
        }
    }

    // A pull-to-refresh dispatches GetVoiceListInfo, the same action that the navigation reload
    // callback in VoiceCloningListScreen sends.
    PullToRefresh(
        modifier = modifier.padding(values),
        onRefresh = {
            onAction(
                VoiceCloningListViewModel.Action.GetVoiceListInfo
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
            ) {
                // The create section is always the first item, even with an empty list. Its flags
                // are computed from state.items on every recomposition.
                item {
                    val isAnyVoiceProcessing =
                        state.items.any { voiceItem -> voiceItem.status.isInProgress() }
                    // Five or more voices count as the limit. For example, with exactly 5 items
                    // the card is dimmed and tapping it shows the max-voices dialog.
                    val isMaxVoiceReached = state.items.size >= 5

                    // The when branches are checked in order: missing access, then a voice in
                    // progress, then the limit. For example, with access, 5 items and one
                    // PROCESSING, the in-progress dialog wins and the max-voices dialog is never
                    // shown.
                    CreatePersonalVoiceSection(
                        isLocked = !sotaAccessLocal,
                        isCreating = isAnyVoiceProcessing || isMaxVoiceReached,
                        showInstructions = state.items.isEmpty(),
                        onCreateClick = {
                            when {
                                // Missing access is checked first, so a locked user always sees
                                // the upgrade prompt, even when another rule would also block
                                // creation.
                                !sotaAccessLocal -> {
                                    onAction(VoiceCloningListViewModel.Action.ShowSotaUpgradeDialog)
                                }
                                isAnyVoiceProcessing -> {
                                    dialogProvider.show(
                                        titleRes = R.string.feature_voicecloning_059,
                                        messageRes = R.string.feature_voicecloning_063,
                                        cancelButtonTextRes = R.string.common_btn_dismiss,
                                    )
                                }
                                // Reached only when no voice is in progress but the count is at or
                                // above five.
                                isMaxVoiceReached -> {
                                    dialogProvider.show(
                                        titleRes = R.string.feature_voicecloning_023,
                                        messageRes = R.string.feature_voicecloning_021,
                                        cancelButtonTextRes = R.string.common_btn_dismiss,
                                    )
                                }
                                else -> {
                                    // Create mode
                                    navHostController.navigate(
                                        VirtualAssistantRoute.VoiceCloningCreatePreparation
                                    )
                                }
                            }
                        }
                    )
                }

                // The list heading appears only when there is at least one voice, the same
                // condition under which the instructions are hidden.
                if (state.items.isNotEmpty()) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(vertical = 8.dp),
                        ) {
                            Text(
                                modifier = Modifier.align(
                                    Alignment.CenterStart
                                ),
                                text = stringResource(R.string.feature_voicecloning_048),
                                style = titleStyle(appTypography()).copy(
                                    color = primaryTextColor(appColorScheme())
                                )
                            )
                        }
                    }
                }

                // Each row is keyed by voiceItem.id, which must be unique: LazyColumn throws if
                // two items share a key. Keys let rows keep their state when the list is reordered
                // or refreshed.
                items(
                    state.items,
                    key = { voiceItem -> voiceItem.id }
                ) { item ->
                    when (item.status) {
                        // Rejected voices always show the lock image, whatever the access flag,
                        // and, like the else branch, get no click handler.
                        VoiceStatus.PROCESSED_AND_REJECTED -> {
                            VoiceCardNotCreated(
                                modifier = Modifier.padding(bottom = 12.dp),
                                isLocked = true,
                                title = item.name,
                                status = item.status,
                            )
                        }
                        // Only ACTIVE voices can be selected. The row click records the item,
                        // opens the sheet and stops playback, so no audio keeps playing behind the
                        // sheet.
                        VoiceStatus.ACTIVE -> {
                            VoiceCardCreated(
                                modifier = Modifier.padding(bottom = 12.dp),
                                title = item.name,
                                onClick = {
                                    selectedVoiceItem.value = item
                                    showVoiceActionsDialog.value = true

                                    onAction(VoiceCloningListViewModel.Action.StopAllAudioPlayback)
                                },
                                isLocked = !sotaAccessLocal,
                                isBusy = state.playingId == item.id,
                                onPlayClick = {
                                    if (!sotaAccessLocal) {
                                        // Without access, play is replaced by the upgrade prompt;
                                        // the ViewModel answers with the ShowSotaUpgradeDialog
                                        // event handled in VoiceCloningListScreen.
                                        onAction(VoiceCloningListViewModel.Action.ShowSotaUpgradeDialog)
                                    } else {
                                        // The list id goes to the ViewModel, which playingId is
                                        // compared against.
                                        onAction(
                                            VoiceCloningListViewModel.Action.PlayPauseVoice(
                                                item.id
                                            )
                                        )
                                    }
                                }
                            )
                        }
                        else -> {
                            // Every other status, such as PROCESSING, PROCESSED or
                            // PROCESSING_ERROR, is drawn unlocked and not clickable, showing only
                            // its status caption.
                            VoiceCardNotCreated(
                                modifier = Modifier.padding(bottom = 12.dp),
                                isLocked = false,
                                title = item.name,
                                status = item.status,
                            )
                        }
                    }
                }
            }
        },
    )

    // The sheet is composed only while an item is selected and the flag is true. Because only
    // ACTIVE cards set the selection, isCurrent is true whenever the sheet shows.
    // selectedItem is captured in each handler, so dialogs opened from the sheet act on that item
    // even after the sheet closes.
    selectedVoiceItem.value?.let { selectedItem ->
        if (showVoiceActionsDialog.value) {
            // Each handler hides the sheet before opening its dialog, so the sheet and the dialog
            // never overlap.
            VoiceActionsBottomSheet(
                isCurrent = selectedItem.status == VoiceStatus.ACTIVE,
                isLocked = !sotaAccessLocal,
                onUseThisVoice = {
                    showVoiceActionsDialog.value = false

                    if (sotaAccessLocal) {
                        // The confirmation message is built by inserting the voice name into a
                        // localized template with String.format. The set-voice action is sent only
                        // when the user confirms.
                        dialogProvider.show(
                            titleRes = R.string.feature_voicecloning_062,
                            message = String.format(
                                context.getString(R.string.feature_voicecloning_019),
                                selectedItem.name
                            ),
                            okButtonTextRes = R.string.common_btn_confirm,
                            onOkButtonClick = {
                                onAction(
                                    VoiceCloningListViewModel.Action.OnSetAsViViVoiceClicked(
                                        selectedItem.id
                                    )
                                )
                            },
                            cancelButtonTextRes = R.string.common_btn_cancel,
                        )
                    } else {
                        // Without access, this shows the same non-cancelable upgrade dialog as the
                        // ShowSotaUpgradeDialog event in VoiceCloningListScreen. Going to plans
                        // also stops playback; keep both copies in step when changing either.
                        dialogProvider.show(
                            cancelable = false,
                            titleRes = R.string.CA30202_upgrade_to_unlock,
                            messageRes = R.string.CA30602_feature_available_advanced,
                            okButtonTextRes = R.string.CA80000_explore_plans,
                            onOkButtonClick = {
                                navigator.navigateToPlans(
                                    context = context
                                )

                                onAction(VoiceCloningListViewModel.Action.StopAllAudioPlayback)
                            },
                            cancelButtonTextRes = R.string.common_btn_cancel
                        )
                    }
                },
                onRename = {
                    showVoiceActionsDialog.value = false

                    SetVoiceNameDialog.show(
                        fragmentManager,
                        context.getString(R.string.feature_voicecloning_011),
                        selectedItem.name,
                        onCancel = { },
                        onSave = { newName ->
                            onAction(
                                VoiceCloningListViewModel.Action.OnRenameVoiceClicked(
                                    voiceId = selectedItem.id,
                                    newName = newName
                                )
                            )
                        }
                    )
                },
                onDelete = {
                    showVoiceActionsDialog.value = false

                    DeleteVoiceDialog.show(
                        fragmentManager,
                        String.format(
                            context.getString(R.string.feature_voicecloning_024),
                            selectedItem.name
                        ),
                        context.getString(R.string.feature_voicecloning_032),
                        context.getString(R.string.common_btn_close),
                        deleteTitle = context.getString(R.string.common_btn_delete),
                    ) {
                        // The trailing lambda given to DeleteVoiceDialog.show sends the delete
                        // action for the id captured when the sheet was opened.
                        onAction(
                            VoiceCloningListViewModel.Action.OnDeleteVoiceClicked(
                                voiceId = selectedItem.id,
                            )
                        )
                    }
                },
                onDismiss = {
                    showVoiceActionsDialog.value = false
                    selectedVoiceItem.value = null
                }
            )
        }
    }
}

/**
 * Screen entry point. It gets the ViewModel from Hilt by default, listens for list reload
 * requests, turns events into feedback, and hosts the content inside BaseScaffold with a toolbar.
 */
@Composable
fun VoiceCloningListScreen(viewModel: VoiceCloningListViewModel = hiltViewModel()) {
    val navHostController = LocalNavHostController.current
    val snackbarProvider = LocalSnackbarProvider.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val controller = LocalController.current
    val dialogProvider = LocalDialogProvider.current
    val navigator = LocalNavigator.current

    // The effect is keyed on the nav controller and the coroutine scope, so the reload observer is
    // registered again only if either changes. Each reload fetches the list through the same
    // action used by pull-to-refresh.
    LaunchedEffect(key1 = navHostController, key2 = scope) {
        navHostController.observeReloadVoiceList(
            coroutineScope = scope,
            onReload = {
                // Reload voice list
                viewModel.onAction(VoiceCloningListViewModel.Action.GetVoiceListInfo)
            }
        )
    }

    // Events are one-off results from the ViewModel. Each one maps to a single snackbar or dialog,
    // and none changes the list state here.
    viewModel.ObserveEvents { event ->
        when (event) {
            // Delete and update results use Success or Failed snackbar types so the message style
            // matches the outcome. The set-voice event has only a failure case here.
            VoiceCloningListViewModel.Event.DeleteVoiceSuccess -> {
                snackbarProvider.show(
                    message = context.getString(R.string.feature_voicecloning_002),
                    type = SnackbarType.Success
                )
            }
            VoiceCloningListViewModel.Event.SetAsViViVoiceFailed -> {
                snackbarProvider.show(
                    message = context.getString(R.string.feature_voicecloning_081),
                    type = SnackbarType.Failed
                )
            }
            VoiceCloningListViewModel.Event.VoiceUpdatedSuccess -> {
                snackbarProvider.show(
                    message = context.getString(R.string.feature_voicecloning_080),
                    type = SnackbarType.Success
                )
            }
            VoiceCloningListViewModel.Event.DeleteVoiceFailed -> {
                snackbarProvider.show(
                    message = context.getString(R.string.feature_voicecloning_079),
                    type = SnackbarType.Failed
                )
            }
            // Non-cancelable, so the user must pick explore plans or cancel. Going to plans also
            // stops playback, so audio does not continue while the user is away from the screen.
            VoiceCloningListViewModel.Event.ShowSotaUpgradeDialog -> {
                dialogProvider.show(
                    cancelable = false,
                    titleRes = R.string.CA30202_upgrade_to_unlock,
                    messageRes = R.string.CA30602_feature_available_advanced,
                    okButtonTextRes = R.string.CA80000_explore_plans,
                    onOkButtonClick = {
                        navigator.navigateToPlans(
                            context = context
                        )

                        viewModel.onAction(VoiceCloningListViewModel.Action.StopAllAudioPlayback)
                    },
                    cancelButtonTextRes = R.string.common_btn_cancel
                )
            }
        }
    }

    // BaseScaffold gives the content lambda its padding values and the current state, and the
    // content uses the padding around the pull-to-refresh area.
    BaseScaffold(
        viewModel,
        ToolbarConfig(
            title = localizedStringResource(R.string.feature_voicecloning_016),
            backClickHandler = {
                val popped = navHostController.popBackStack()

                if (!popped) {
                    // popBackStack returns false when there is nothing left to pop inside this
                    // navigation graph. In that case the hosting controller is finished instead,
                    // so back always leaves the screen.
                    controller.finish()
                }
            }
        )
    ) { paddingValues, state ->
        VoiceCloningListContent(
            values = paddingValues,
            state = state,
            onAction = viewModel.onAction
        )
    }
}
