/*
 * Builds the remote control screen for a vehicle from the shared view model's UI state.
 * RemoteControlScreen gets the view model through Hilt and sends its one-off events to the remote
 * event handler from the composition. It reads three lists from the UI state (home quick remotes,
 * other quick remotes and board items) and passes them into RemoteControlContent inside a Scaffold
 * whose toolbar can edit the quick control order or switch the car. RemoteControlContent stacks
 * two quick-remote grids and a rounded list of RemoteBoardItem rows in one scrolling column.
 * Control taps go back to the view model as RemoteControlViewModel.Action values through
 * model.actionSender.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.corecompose.collectEvents
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.collectUiState
import com.selnozo.companion.corecompose.compose.CustomSwitch
import com.selnozo.companion.corecompose.compose.Scaffold
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.extensions.noIndicationClickable
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.string
import com.selnozo.companion.corecompose.provider.stringFormatted
import com.selnozo.companion.corecompose.ui.theme.activeColor
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body1Style
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.button2Style
import com.selnozo.companion.corecompose.ui.theme.dividerColor
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.core.provider.LocalRemoteEventHandlerProvider
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteBoardUI
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.feature.home.presentation.dashboard.model.buildQuickRemoteUis
import com.selnozo.companion.feature.home.presentation.dashboard.model.buildRemoteBoardUis
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import kotlin.math.min

/**
 * Draws one board row: an icon, a title with an info button, an optional code line and a trailing
 * slot. The trailing slot shows a spinner, a switch or an on/off label. Row and switch taps report
 * boardItem.tag through onClick. The info icon calls onMoreInfoCLick.
 */
@Composable
fun RemoteBoardItem(
    boardItem: RemoteItemInfo,
    boardUI: RemoteBoardUI,
    hasDiv: Boolean,
    onClick: (item: RemoteItem) -> Unit,
    onMoreInfoCLick: () -> Unit
) {
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    // Only the valet, camp and pet mode tags can be active, and only when their state matches the
    // matching active state. Every other tag counts as inactive, so its switch starts off and its
    // label reads off.
    val isActive = when (boardItem.tag) {
        RemoteItem.VALET_MODE_STATUS -> {
            boardItem.state == RemoteItemStates.ValetModeActive
        }

        RemoteItem.CAMP_MODE_STATUS -> {
            boardItem.state == RemoteItemStates.CampModeActive
        }

        RemoteItem.PET_MODE_STATUS -> {
            boardItem.state == RemoteItemStates.PetModeActive
        }

        else -> {
            false
        }
    }

    // Pairs the label background with its string resource. Active gives the active color at half
    // alpha with common_on; inactive gives bgCard8Color with common_off. Only the text-label
    // branch below uses this pair.
    val switchBGColor = if (isActive) Pair(colorScheme.activeColor.copy(alpha = 0.5f), R.string.common_on)
    else Pair(colorScheme.bgCard8Color, R.string.common_off)

    val switchLabelColor = switchBGColor.first
    val switchText = switchBGColor.second
    // Dimming lowers the icon, the title and the switch to 30% opacity. The info icon, the code
    // line and the on/off label keep full opacity.
    val alphaBackground = if (boardItem.isDimmed) 0.3f else 1f

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .noIndicationClickable {
                    // When the item is not clickable, a row tap does nothing. Otherwise it sends
                    // the item's tag, the same value the switch sends.
                    if (boardItem.isClickable) onClick(boardItem.tag)
                }
                .padding(
                    horizontal = 16.dp, vertical = 20.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier
                    .padding(
                        end = 12.dp,
                    )
                    .size(24.dp)
                    .alpha(alphaBackground),
                painter = painterResource(id = boardUI.icon),
                contentDescription = ""
            )
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.alpha(alphaBackground),
                        text = boardUI.title.string,
                        style = typography.body1Style
                    )

                    // The info icon has its own click handler. It calls onMoreInfoCLick even when
                    // the row itself is not clickable or is dimmed.
                    Icon(
                        modifier = Modifier
                            .padding(start = 4.dp, end = 16.dp)
                            .size(20.dp)
                            .clip(CircleShape)
                            .noIndicationClickable {
                                onMoreInfoCLick()
                            },
                        painter = painterResource(id = R.drawable.ic_info_gray),
                        contentDescription = ""
                    )
                }

                val itemCodeId = boardItem.desc
                // The secondary line appears only when desc is neither null nor empty. Its text is
                // formatted into the CA10001_code_value string.
                if (!itemCodeId.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text = R.string.CA10001_code_value.stringFormatted(itemCodeId),
                        style = typography.body2Style.copy(color = colorScheme.textSecondaryColor)
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // Reserves at least 44 by 26 dp, the switch's own size, for whichever trailing element
            // is shown, aligned to the bottom end.
            Box(
                modifier = Modifier
                    .defaultMinSize(44.dp, 26.dp), contentAlignment = Alignment.BottomEnd
            ) {
                // The trailing slot follows a fixed priority: a loading item shows only the
                // spinner, even if it has a switch. Non-loading items show the switch if they have
                // one, and the text label otherwise.
                if (boardItem.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(26.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                        strokeCap = StrokeCap.Round
                    )
                } else if (boardItem.hasSwitch) {
                    Box(
                        modifier = Modifier
                            .size(44.dp, 26.dp)
                            .alpha(alphaBackground)
                    ) {
                        // The switch's start position comes from isActive. The checked value
                        // passed to onCheckedChanged is ignored, so every toggle just reports the
                        // tag, as a row tap does.
                        CustomSwitch(
                            trackHeight = 44.dp,
                            thumbSize = 26.dp,
                            initialValue = if (isActive) 1 else 0,
                            onCheckedChanged = remember {
                                { _: Boolean -> onClick(boardItem.tag) }
                            },
                        )

                        // Overlay on the switch while the item is not enabled
                        if (boardItem.isClickable.not()) {
                            // Drawn after the switch in the same 44 by 26 dp box, so it lies on
                            // top of the switch.
                            Box(
                                modifier = Modifier
                                    .size(44.dp, 26.dp)
                                    .background(Color.Transparent)
                                    .clickable(enabled = false) { }
                            )
                        }
                    }
                } else if (boardItem.hasSwitch.not()) {
                    // The pill label shows the on or off string in upper case. The 100 dp corner
                    // radius makes both ends fully round at this height.
                    Text(
                        modifier = Modifier
                            .background(
                                color = switchLabelColor, shape = RoundedCornerShape(100.dp)
                            )
                            .padding(
                                horizontal = 12.dp, vertical = 4.dp
                            ),
                        text = switchText.string.uppercase(),
                        style = typography.button2Style,
                    )
                }
            }
        }

        // The caller sets hasDiv, and the board list clears it only for the last row, so no
        // divider appears below the final item.
        if (hasDiv) {
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = colorScheme.dividerColor
            )
        }
    }
}

/**
 * Lays out the scrolling body: a capped grid of home quick remotes, a grid of all other quick
 * remotes, and the board list. Board row taps are wrapped into Action.Control, while info taps
 * open the info dialog for that item.
 */
@Composable
private fun RemoteControlContent(
    paddingValues: PaddingValues,
    homeItems: List<RemoteItemInfo>,
    otherItems: List<RemoteItemInfo>,
    boardItems: List<RemoteItemInfo>,
    onClicked: (action: RemoteControlViewModel.Action) -> Unit,
) {
    // LOCAL VAR
    val dialogProvider = LocalDialogProvider.current
    val fragmentManager = LocalFragmentManager.current
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    val uiData = buildQuickRemoteUis()
    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics
    // Screen width in dp comes from the raw display pixel width. itemWidth is a quarter of that
    // width minus 32 dp. For example, on a 360 dp screen that is (360 − 32) / 4 = 82 dp. The
    // column and grid each pad 8 dp per side, which also leaves 328 dp, so the adaptive grids fit
    // exactly four columns.
    val screenWidth = with(LocalDensity.current) { displayMetrics.widthPixels.toDp() }
    val itemWidth = (screenWidth - 16.dp * 2) / 4
    // The lazy grids and list sit inside a verticalScroll column. Lazy layouts cannot be measured
    // with an unbounded height, so each gets this large finite max height instead.
    val maxHeight = 10000.dp

    // Loads the loading animation once and hands the same composition to every quick remote cell.
    val animatedLoading by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ic_loading))

    val boardUIData = buildRemoteBoardUis()

    // COMPOSE BODY
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 8.dp)
            .padding(bottom = 12.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // QUICK REMOTES
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            text = R.string.CA30801_feature_at_home.string.uppercase(),
            style = typography.bodyMedium.copy(color = colorScheme.onSurfaceVariant)
        )

        LazyVerticalGrid(
            columns = GridCells.Adaptive(itemWidth),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .padding(horizontal = 8.dp)
                .heightIn(max = maxHeight)
        ) {
            // Home items first, padded with COMMON placeholders up to at most four cells
            val minSize = min(4, homeItems.size + otherItems.size)
            val defaultRemote = RemoteItemInfo(RemoteItem.COMMON)
            require(minSize >= 0) { "Requested element count $minSize is less than zero." }
            val mainList = if (minSize == 0) {
                emptyList()
            } else {
                // Example: 2 home items and 5 other items give minSize 4 and the cells home[0],
                // home[1], COMMON, COMMON. With 6 home items only the first 4 appear. With no
                // items at all, the grid is empty.
                val slots = Array(minSize) { defaultRemote }
                homeItems.take(minSize).forEachIndexed { index, item ->
                    slots[index] = item
                }
                slots.toList()
            }

            // Each home cell also gets the full home and other lists and the fragment manager,
            // alongside the shared loading animation.
            items(mainList) { remote ->
                HomeQuickRemoteItem(
                    remote = remote,
                    width = itemWidth,
                    uiData = uiData,
                    onClicked = onClicked,
                    fragmentManager = fragmentManager,
                    homeItems = homeItems,
                    otherItems = otherItems,
                    loadingComposition = animatedLoading,
                )
            }
        }

        // OTHER FEATURES
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            text = R.string.CA30801_other_features.string.uppercase(),
            style = typography.bodyMedium.copy(color = colorScheme.onSurfaceVariant)
        )

        LazyVerticalGrid(
            columns = GridCells.Adaptive(itemWidth),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 8.dp)
                .heightIn(max = maxHeight)
        ) {
            // Unlike the home grid, this grid shows every other item with no cap and no
            // placeholders.
            items(otherItems) { remote ->
                QuickRemoteItem(
                    remote = remote,
                    uiData = uiData,
                    onClicked = onClicked,
                    loadingComposition = animatedLoading,
                )
            }
        }

        // REMOTE CONTROL BOARD
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colorScheme.dividerColor)
                .heightIn(max = maxHeight)
        ) {
            // Each board item's UI data is looked up by tag with first, which throws if
            // buildRemoteBoardUis has no entry for that tag. Every board tag must therefore have a
            // matching entry.
            itemsIndexed(boardItems) { index, boardItem ->
                RemoteBoardItem(
                    boardItem = boardItem,
                    boardUI = boardUIData.first { it.tag == boardItem.tag },
                    hasDiv = index != boardItems.lastIndex,
                    onClick = { onClicked(RemoteControlViewModel.Action.Control(it)) },
                    onMoreInfoCLick = {
                        showRemoteInfoDialog(context, dialogProvider, boardItem)
                    },
                )
            }
        }
    }
}

/**
 * Entry composable for the screen. It defaults to a Hilt-provided RemoteControlViewModel, wires
 * its events and toolbar actions, and renders RemoteControlContent.
 */
@Composable
fun RemoteControlScreen(
    model: RemoteControlViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val dialogProvider = LocalDialogProvider.current
    val fragmentManager = LocalFragmentManager.current
    val controller = LocalController.current
    val colorScheme = MaterialTheme.colorScheme
    val remoteEventHandler = LocalRemoteEventHandlerProvider.current

    // Plain responses go to handleResponse, and responses with a status go to
    // handleResponseWithStatus. Valet mode responses also get a callback that can ask the model
    // for a reminder.
    model.collectEvents { event ->
        when (event) {
            is RemoteControlViewModel.Event.HandleRemoteControlResponse -> {
                remoteEventHandler.handleResponse(event.data)
            }

            is RemoteControlViewModel.Event.HandleRemoteControlResponseWithNewStatus -> {
                remoteEventHandler.handleResponseWithStatus(event.data, event.newStatus)
            }

            is RemoteControlViewModel.Event.ControlValetModeResponse -> {
                remoteEventHandler.handleValetModeResponse(event.data, event.newStatus) {
                    // The two reminder strings are resolved through the context only when the
                    // handler invokes this callback. They are then sent as
                    // RemindValetModeActivate.
                    model.actionSender(
                        RemoteControlViewModel.Action.RemindValetModeActivate(
                            context.getString(R.string.CA00000_valet_mode_reminder),
                            context.getString(R.string.CA00000_you_can_try)
                        )
                    )
                }
            }
        }
    }

    val uiState by model.collectUiState()

    // Home and other quick remotes, plus the board rows, are all derived from the same collected
    // UI state. They refresh together whenever that state changes.
    val homeRemotes: List<RemoteItemInfo> = uiState.rememberQuickRemoteItems()
    val moreRemotes: List<RemoteItemInfo> = uiState.rememberOtherQuickRemoteItems()
    val boardItems: List<RemoteItemInfo> = uiState.rememberBoardItems()

    // The Scaffold receives the model itself along with the toolbar config. The content ignores
    // the lambda's second parameter and uses only the padding.
    Scaffold(
        model,
        ToolbarConfig(
            title = R.string.feature_name_remote_control.string,
            onBackClick = controller::handleBackPressed,
            onCustomEndContent = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_edit_2),
                    contentDescription = "edit",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(colorScheme.dividerColor)
                        .noIndicationClickable {
                            // Opens the selection sheet with the current home and other tags in
                            // their shown order. The sheet's result is saved through
                            // SaveQuickControlOrderToDb. The clickable comes before the 8 dp
                            // padding, so the whole 40 dp circle is tappable while the drawn icon
                            // shrinks to 24 dp.
                            RemoteSelectionBottomSheet.show(
                                fragmentManager,
                                homeRemotes.map { it.tag },
                                moreRemotes.map { it.tag }
                            ) {
                                model.actionSender(RemoteControlViewModel.Action.SaveQuickControlOrderToDb(it))
                            }
                        }
                        .padding(8.dp)
                )
                Spacer(modifier = Modifier.size(12.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_switch_car),
                    contentDescription = "switch car",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(colorScheme.dividerColor)
                        .noIndicationClickable {
                            // The switch-car dialog always gets the same three unsupported vehicle
                            // prototypes, whatever the current state.
                            dialogProvider.showVehicleDialog(
                                setOf(
                                    UnsupportedVehicle(PrototypeName.Vfe34),
                                    UnsupportedVehicle(PrototypeName.Vf5),
                                    UnsupportedVehicle(PrototypeName.Vf3)
                                )
                            )
                        }
                        .padding(8.dp)
                )
                Spacer(modifier = Modifier.size(16.dp))
            },
        )
    ) { paddingValues, _ ->
        RemoteControlContent(
            paddingValues = paddingValues,
            homeItems = homeRemotes,
            otherItems = moreRemotes,
            boardItems = boardItems,
            onClicked = model.actionSender,
        )
    }
}
