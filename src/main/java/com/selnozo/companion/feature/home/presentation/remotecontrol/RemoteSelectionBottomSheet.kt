/*
 * Shows a bottom sheet where the user picks up to four remotes for a home grid and keeps the rest
 * in a second grid, by long-press drag or by tapping plus or minus icons. Calling show() creates
 * the sheet, fills homeItems, otherItems and onSave, then displays it, and Content passes those
 * values to RemoteSelection. RemoteSelection copies both lists into snapshot state once, and both
 * grids share one drop-target builder and the draggedItem state. During a drag, onMoved finds the
 * cell under the pointer with findDropIndex, maps it to a RemoteItem, and lets onDragOverItems
 * choose an insert, remove or move for each grid through two callbacks. The save button hands the
 * current home list to onSave and dismisses the sheet.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.ClipData
import android.content.ClipDescription
import android.content.Intent
import android.view.DragEvent
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.dragAndDropSource
import androidx.compose.foundation.draganddrop.dragAndDropTarget
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.draganddrop.mimeTypes
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selnozo.companion.corecompose.extensions.ShakeConfig
import com.selnozo.companion.corecompose.extensions.ShakeController
import com.selnozo.companion.corecompose.extensions.rememberShakeController
import com.selnozo.companion.corecompose.extensions.shake
import com.selnozo.companion.corecompose.ui.theme.bgCard12Color
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.model.buildQuickRemoteUis
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.RemoteControlItemWithAddRemoveIcon
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.remoteControlPlaceholderWithAddRemoveIcon
import java.util.Locale
import kotlin.math.min

@AndroidEntryPoint
class RemoteSelectionBottomSheet : Hilt_RemoteSelectionBottomSheet() {

    /**
     * lateinit, so reading navigator before Hilt has injected this field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var iNavigator: INavigator

    /**
     * homeItems, otherItems and onSave are plain properties, not fragment arguments; show() must
     * set them before the sheet is composed, or Content sees empty lists and a null callback.
     */
    var homeItems: List<RemoteItem> = emptyList()
    var otherItems: List<RemoteItem> = emptyList()
    var onSave: ((List<RemoteItem>) -> Unit)? = null

    override val navigator: INavigator get() = iNavigator

    @Composable
    override fun Content() {
        // Saving calls onSave with the new home list and then always dismisses; with a null onSave
        // it only dismisses.
        RemoteSelection(
            home = homeItems,
            other = otherItems,
            onHomeChanged = { newList ->
                onSave?.invoke(newList)
                dismiss()
            }
        )
    }

    companion object {
        /**
         * Assigns the three properties before calling show so they are already in place when
         * Content first composes.
         */
        fun show(
            fragmentManager: FragmentManager,
            homeItems: List<RemoteItem>,
            otherItems: List<RemoteItem>,
            onSave: ((List<RemoteItem>) -> Unit)?
        ) {
            val sheet = RemoteSelectionBottomSheet()
            sheet.setShowTitle(false)
            sheet.homeItems = homeItems
            sheet.otherItems = otherItems
            sheet.onSave = onSave
            sheet.show(fragmentManager, "ComposeBottomSheetDialogFragment")
        }
    }
}

/**
 * home and other only seed the state lists at first composition; remember has no keys, so later
 * parameter changes are ignored while this composable stays in the tree.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RemoteSelection(
    home: List<RemoteItem>,
    other: List<RemoteItem>,
    onHomeChanged: ((List<RemoteItem>) -> Unit)?
) {
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    val context = LocalContext.current
    val density   = LocalDensity.current
    val displayMetrics = context.resources.displayMetrics
    // Width comes from the display metrics, not from the measured width of this column.
    val screenWidthDp = with(density) { displayMetrics.widthPixels.toDp() }
    val horizontalPadding = 24.dp
    // Example: on a 360dp-wide screen, (360 − 48) / 4 = 78dp, so a padded 312dp grid with
    // GridCells.Adaptive(minSize = 78dp) fits four columns.
    val cellWidth = (screenWidthDp - horizontalPadding * 2) / 4

    val shakeController: ShakeController = rememberShakeController()

    val quickRemotes = buildQuickRemoteUis()

    // Home remote
    val homeGridItems = remember { home.toMutableStateList() }
    val homeGridState = rememberLazyGridState()
    // Holds the grid's top-left corner in root coordinates, set by onGloballyPositioned;
    // findDropIndex adds item offsets to it to get cell bounds.
    var homeGridPosition by remember { mutableStateOf(Offset.Zero) }

    // Other remote
    val othersGridItems = remember { other.toMutableStateList() }
    val othersGridState = rememberLazyGridState()
    var othersGridPosition by remember { mutableStateOf(Offset.Zero) }

    // Drag
    var draggedItem by remember { mutableStateOf<RemoteItem?>(null) }

    // The long press records draggedItem, then starts a transfer whose ClipData intent carries
    // item.name under the extra key that readDroppedRemoteItem reads, so the action and key
    // strings must stay in step.
    val remoteItemDragModifier: (RemoteItem) -> Modifier = remember {
        { item ->
            Modifier.dragAndDropSource(block = {
                detectTapGestures(
                    onLongPress = {
                        draggedItem = item
                        val intent = Intent("action.remoteItem.transfer")
                        intent.putExtra("data.remoteItem.transfer", item.name)
                        val data = ClipData.newIntent("remoteItem", intent)
                        startTransfer(
                            DragAndDropTransferData(clipData = data)
                        )
                    }
                )
            })
        }
    }

    // Built as a plain lambda, so each recomposition creates a fresh target for each grid;
    // shouldStartDragAndDrop rejects drags whose clip is not an intent.
    val dragAndDropTargetModifier = { gridState: LazyGridState ->
        Modifier.dragAndDropTarget(
            shouldStartDragAndDrop = { event -> isTextDragEvent(event) },
            target = object : DragAndDropTarget {
                // Returns true only if the clip names a RemoteItem; the lists are not touched
                // here, because every rearrangement already happened in onMoved during the drag.
                override fun onDrop(event: DragAndDropEvent): Boolean {
                    val dragEvent = event.toAndroidDragEvent()
                    val clipData = dragEvent.clipData
                    val item = clipData.readDroppedRemoteItem()
                    return item != null
                }

                override fun onMoved(event: DragAndDropEvent) {
                    super.onMoved(event)
                    val androidEvent = event.toAndroidDragEvent()
                    // Picks the grid by comparing state objects, so the same target code serves
                    // both grids.
                    val isHomeGrid = gridState == homeGridState

                    val indexDrop = findDropIndex(
                        if (isHomeGrid) homeGridPosition else othersGridPosition,
                        gridState.layoutInfo.visibleItemsInfo,
                        androidEvent
                    )

                    // Home indices past homeGridItems fall on placeholder slots; getOrNull gives
                    // null there, so hovering a placeholder does nothing.
                    val dropItem = if (isHomeGrid) {
                        indexDrop?.let { index ->
                            homeGridItems.getOrNull(index)
                        }
                    } else {
                        indexDrop?.let { index ->
                            othersGridItems.getOrNull(index)
                        }
                    }

                    if (dropItem != null && draggedItem != null) {
                        draggedItem?.let { dropped ->
                            onDragOverItems(
                                dropped,
                                dropItem,
                                homeGridItems,
                                othersGridItems,
                                onHomeGridAction = { fromIndex, toIndex ->
                                    if (fromIndex == null && toIndex != null) {
                                        shakeController.setConfig(null)
                                        // Inserting at the overlapped item's index pushes that
                                        // item and those after it one slot later.
                                        homeGridItems.add(toIndex, draggedItem!!)
                                    } else if (fromIndex != null && toIndex == null) {
                                        homeGridItems.removeAt(fromIndex)
                                    } else if (fromIndex != null && toIndex != null) {
                                        homeGridItems.moveGridItem(fromIndex, toIndex)
                                    } else {
                                        // Starts the shake on home items; the next insert into
                                        // home, or a successful plus tap, clears it with
                                        // setConfig(null).
                                        shakeController.setConfig(
                                            ShakeConfig(
                                                iterations = 3,
                                                intensity = 10000f,
                                                rotate = 3f,
                                                translateY = 1f
                                            )
                                        )
                                    }
                                },
                                onOthersGridAction = { fromIndex, toIndex ->
                                    if (fromIndex == null && toIndex != null) {
                                        // The others grid uses the same contract as the home grid
                                        // but has no size limit and no shake case.
                                        othersGridItems.add(toIndex, draggedItem!!)
                                    } else if (fromIndex != null && toIndex == null) {
                                        othersGridItems.removeAt(fromIndex)
                                    } else if (fromIndex != null && toIndex != null) {
                                        othersGridItems.moveGridItem(fromIndex, toIndex)
                                    }
                                }
                            )
                        }
                    }
                }

                override fun onEnded(event: DragAndDropEvent) {
                    super.onEnded(event)
                    // The end of the drag clears draggedItem. After that, onMoved makes no changes
                    // until a new long press sets it again.
                    draggedItem = null
                }
            }
        )
    }

    // Rounded top corners and the dialog surface colour frame the sheet; horizontalPadding here is
    // the same 24dp that was subtracted when computing cellWidth.
    Column(modifier = Modifier
        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
        .background(colorResource(id = R.color.dark_color_surface_dialog))
        .fillMaxWidth()
        .padding(horizontal = horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            painter = painterResource(id = R.drawable.ic_handle_bar),
            contentDescription = ""
        )

        Text(
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            text = stringResource(id = R.string.CA30801_quick_control_custom),
            style = typography.titleLarge.copy(
                color = colorScheme.onSurface,
                fontSize = 20.sp
            ),
        )
        Text(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(id = R.string.CA30801_hold_and_drag),
            style = typography.bodyMedium.copy(
                color = colorScheme.onSurfaceVariant
            ),
        )
        Text(
            text = stringResource(id = R.string.CA30801_feature_at_home).uppercase(locale = Locale.ROOT),
            style = typography.bodyMedium.copy(
                color = colorScheme.onSurfaceVariant
            ),
        )
        // The home grid has no fixed height, so it grows with its slot count.
        LazyVerticalGrid(
            modifier = Modifier
                .then(dragAndDropTargetModifier(homeGridState))
                .onGloballyPositioned {
                    homeGridPosition = it.positionInRoot()
                },
            columns = GridCells.Adaptive(minSize = cellWidth),
            state = homeGridState,
            contentPadding = PaddingValues(top = 16.dp)
        ) {
            itemsIndexed(
                items = List(min(4, home.size + other.size)) {
                    homeGridItems.getOrElse(it) { RemoteItem.COMMON }
                },
                key = { index, item ->
                    // Placeholder keys start after the enum ordinals so they never clash
                    if (item != RemoteItem.COMMON) item.ordinal
                    else RemoteItem.entries.size + index
                }
            ) { _, item ->
                if (item == RemoteItem.COMMON) {
                    // Placeholders have no drag source and no shake, so they can only be hovered
                    // as targets.
                    remoteControlPlaceholderWithAddRemoveIcon(
                        modifier = Modifier
                            .size(cellWidth)
                            .padding(bottom = 24.dp)
                    )
                } else {
                    // Only home items get the shake modifier, so a shake set from either grid
                    // animates only this grid.
                    val modifier = Modifier
                        .size(cellWidth)
                        .padding(bottom = 24.dp)
                        .shake(shakeController)
                        .then(remoteItemDragModifier(item))   // drag
                        .animateItem(
                            fadeInSpec = null,
                            fadeOutSpec = spring(stiffness = 400f)
                        )

                    // ---- UI ----
                    val itemUI = quickRemotes.first { it.tag == item }
                    // The minus icon appends the item to the end of the others list and removes it
                    // from home, with no limit on the others side.
                    RemoteControlItemWithAddRemoveIcon(
                        modifier = modifier,
                        uiData = itemUI,
                        addRemoveIconRes = R.drawable.ic_minus_white_bg,
                        onIconClick = {
                            othersGridItems.add(it)
                            homeGridItems.remove(it)
                        },
                    )
                }
            }
        }
        Divider(
            thickness = 1.dp,
            color = bgCard12Color(colorScheme),
            modifier = Modifier.padding(bottom = 24.dp).height(1.dp)
        )
        Text(
            text = stringResource(id = R.string.CA30801_other_features).uppercase(locale = Locale.ROOT),
            style = typography.bodyMedium.copy(
                color = colorScheme.onSurfaceVariant
            ),
        )

        // Fixed height: 248dp when there are more than four remotes in total, otherwise 132dp.
        LazyVerticalGrid(
            modifier = Modifier
                .height(
                    if (home.size + other.size > 4) {
                        248.dp
                    } else {
                        132.dp
                    }
                )
                .then(dragAndDropTargetModifier(othersGridState))
                .onGloballyPositioned {
                    othersGridPosition = it.positionInRoot()
                },
            columns = GridCells.Adaptive(minSize = cellWidth),
            state = othersGridState,
            contentPadding = PaddingValues(top = 16.dp)
        ) {
            // Lazy keys must be unique, so with ordinal as the key each RemoteItem may appear only
            // once in othersGridItems.
            items(
                items = othersGridItems,
                key = { item -> item.ordinal }
            ) { item ->
                val modifier = Modifier
                    .size(cellWidth)
                    .padding(bottom = 24.dp)
                    .then(remoteItemDragModifier(item))
                    .animateItem(
                        fadeInSpec = null,
                        fadeOutSpec = spring(stiffness = 400f)
                    )
                val itemUI = quickRemotes.first { it.tag == item }
                RemoteControlItemWithAddRemoveIcon(
                    modifier = modifier,
                    uiData = itemUI,
                    addRemoveIconRes = R.drawable.ic_plus_white_bg,
                    onIconClick = {
                        if (homeGridItems.size == 4) {
                            shakeController.setConfig(
                                ShakeConfig(
                                    iterations = 3,
                                    intensity = 10000f,
                                    rotate = 3f,
                                    translateY = 1f
                                )
                            )
                        } else {
                            shakeController.setConfig(null)
                            othersGridItems.remove(it)
                            homeGridItems.add(it)
                        }
                    },
                )
            }
        }
        // Passes the SnapshotStateList itself, not a copy, so the callback receives the live home
        // list.
        Button(
            onClick = {
                onHomeChanged?.invoke(homeGridItems)
            },
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        ) {}
    }
}

/**
 * Finds each item's index in both lists and reports the change per grid through the callbacks,
 * under the (from, to) contract that the drop target interprets.
 */
private fun onDragOverItems(
    draggedItem: RemoteItem,
    overlappedItem: RemoteItem,
    homeItems: MutableList<RemoteItem>,
    othersItems: MutableList<RemoteItem>,
    onHomeGridAction: (Int?, Int?) -> Unit,
    onOthersGridAction: (Int?, Int?) -> Unit
) {
    val fromHomeGridIndex   = homeItems.indexOf(draggedItem)
    val fromOthersGridIndex = othersItems.indexOf(draggedItem)

    val toHomeGridIndex   = homeItems.indexOf(overlappedItem)
    val toOthersGridIndex = othersItems.indexOf(overlappedItem)

    // A side counts only if the item is in exactly one list; an item found in both lists or in
    // neither matches no branch, and nothing happens.
    val fromHome  = fromHomeGridIndex != -1 && fromOthersGridIndex == -1
    val fromOther = fromHomeGridIndex == -1 && fromOthersGridIndex != -1
    val toHome    = toHomeGridIndex   != -1 && toOthersGridIndex   == -1
    val toOther   = toHomeGridIndex   == -1 && toOthersGridIndex   != -1

    when {
        // ---- 1. Cùng HOME
        fromHome && toHome -> {
            // Hovering over itself gives equal indices and is skipped.
            if (fromHomeGridIndex != toHomeGridIndex) {
                onHomeGridAction(fromHomeGridIndex, toHomeGridIndex)
            }
        }

        // ---- 2. HOME → OTHERS
        fromHome && toOther -> {
            // The removal from home runs before the insert into others, at the overlapped item's
            // index.
            onHomeGridAction(fromHomeGridIndex, null)
            onOthersGridAction(null, toOthersGridIndex)
        }

        // ---- 3. OTHERS → HOME
        fromOther && toHome -> {
            // A full home grid sends (null, null) and changes nothing. Example: 4 home items and a
            // drag from others onto any home item only starts the shake.
            if (homeItems.size == 4) {
                onHomeGridAction(null, null)
            } else {
                // The item is removed from others first, then inserted into home at the overlapped
                // item's index.
                onOthersGridAction(fromOthersGridIndex, null)
                onHomeGridAction(null, toHomeGridIndex)
            }
        }

        // ---- 4. OTHERS → OTHERS
        fromOther && toOther -> {
            if (fromOthersGridIndex != toOthersGridIndex) {
                onOthersGridAction(fromOthersGridIndex, toOthersGridIndex)
            }
        }
    }
}

/**
 * Returns the index of the first visible item whose inner box contains the pointer; the inner box
 * drops 20% of the item's size on each side, and null means no cell qualifies. The event position
 * is compared with root-based bounds, so both must be in the same coordinate space.
 */
private fun findDropIndex(
    gridTopLeftOffset: Offset,                        // toạ độ TL của Grid trong Root
    gridVisibleItemsInfo: List<LazyGridItemInfo>,     // visibleItemsInfo của grid
    dragEvent: DragEvent,
): Int? = gridVisibleItemsInfo.firstOrNull { item ->

    val left   = gridTopLeftOffset.x + item.offset.x
    val right  = left + item.size.width
    // Example: a 100×100 item at offset (0, 0) in a grid at root (24, 300) accepts x from 44 to
    // 104 and y from 320 to 380.
    val insetH = item.size.width  * 0.20f

    val top    = gridTopLeftOffset.y + item.offset.y
    val bottom = top  + item.size.height
    val insetV = item.size.height * 0.20f

    return@firstOrNull dragEvent.x in (left  + insetH)..(right  - insetH) &&
            dragEvent.y in (top   + insetV)..(bottom - insetV)
}?.index

// Moves the element at `from` to position `to`
private fun <T> MutableList<T>.moveGridItem(from: Int, to: Int) {
    if (from == to) return
    val element = removeAt(from) ?: return
    add(to, element)
}

/**
 * Reads the first clip item whose intent has a non-empty name extra; valueOf throws
 * IllegalArgumentException if the name is not a RemoteItem constant, and an empty clip gives null.
 */
private fun ClipData.readDroppedRemoteItem(): RemoteItem? {
    for (index in 0 until itemCount) {
        val transferredString = getItemAt(index)?.intent?.getStringExtra("data.remoteItem.transfer")
        if (!transferredString.isNullOrEmpty()) {
            return RemoteItem.valueOf(transferredString)
        }
    }
    return null
}

/**
 * True when the event's mime types include MIMETYPE_TEXT_INTENT, the type ClipData.newIntent sets
 * on the clip that the long press starts.
 */
private fun isTextDragEvent(event: DragAndDropEvent): Boolean =
    event.mimeTypes().contains(ClipDescription.MIMETYPE_TEXT_INTENT)
