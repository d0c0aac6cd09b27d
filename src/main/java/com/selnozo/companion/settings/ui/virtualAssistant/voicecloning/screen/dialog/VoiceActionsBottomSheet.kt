/*
 * Shows a modal bottom sheet with three actions for one voice: use it, rename it, or delete it.
 * The public entry point creates the sheet state and forwards each callback to a private content
 * column. That column stacks three rows separated by dividers. Each row is drawn by a shared
 * helper that handles the enabled, dimmed and locked looks. The sheet keeps no state of its own
 * beyond the sheet state, and every action is reported back through the callbacks.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.compose.MakeBottomSheet
import com.selnozo.companion.corecompose.extensions.debounceClickable
import com.selnozo.companion.corecompose.ui.theme.ColorScheme
import com.selnozo.companion.corecompose.ui.theme.Typography
import com.selnozo.companion.corecompose.ui.theme.d0
import com.selnozo.companion.corecompose.ui.theme.i_b_emp
import com.selnozo.companion.corecompose.ui.theme.m0
import com.selnozo.companion.corecompose.ui.theme.r0
import com.selnozo.settings.R

/**
 * Bottom sheet for viewing/editing a voice.
 *
 * - [isCurrent] = true (already selected): "Use this voice" dimmed + no-op, Edit, Delete
 * - [isLocked] = true: "Use this voice" dimmed and shows lock icon, Edit, Delete
 * - [isLocked] = false (own voice): "Use this voice", Edit, Delete
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceActionsBottomSheet(
    isCurrent: Boolean,
    isLocked: Boolean,
    onUseThisVoice: () -> Unit,
    onRename: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet state is remembered, so the same instance is handed to MakeBottomSheet on every
    // recomposition.
    val sheetState = rememberModalBottomSheetState()

    MakeBottomSheet(
        onDismiss = { onDismiss() },
        sheetState = sheetState
    ) {
        // The isCurrent and isLocked flags pass straight through; only the content decides how
        // they change the first row.
        VoiceActionsBottomSheetContent(
            isCurrent = isCurrent,
            isLocked = isLocked,
            onUseThisVoice = { onUseThisVoice() },
            onRename = { onRename() },
            onDelete = { onDelete() }
        )
    }
}

/**
 * Builds the fixed three-row layout. Only the "Use this voice" row depends on the flags, while
 * Edit and Delete ignore them.
 */
@Composable
private fun VoiceActionsBottomSheetContent(
    modifier: Modifier = Modifier,
    isCurrent: Boolean,
    isLocked: Boolean,
    onUseThisVoice: () -> Unit,
    onRename: () -> Unit,
    onDelete: () -> Unit
) {
    // The 45 dp top padding sits above the first divider, so the full-width top divider appears
    // below that gap rather than at the sheet edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 45.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. Top divider
        Divider(
            thickness = 0.5.dp,
            color = ColorScheme.m0
        )

        // 2. "Use this voice"
        // current → dimmed no-op | locked → dimmed with lock icon | own → clickable
        VoiceActionItem(
            iconRes = R.drawable.ic_voice_fill,
            label = stringResource(R.string.feature_voicecloning_085),
            color = ColorScheme.d0,
            enabled = !isCurrent,
            dimmed = isCurrent || isLocked,
            locked = isLocked,
            onClick = onUseThisVoice
        )

        // 3. Divider after "use"
        Divider(
            thickness = 0.5.dp,
            color = ColorScheme.m0,
            modifier = Modifier.padding(horizontal = 32.dp)
        )

        // 4. "Edit" — always enabled, always visible
        VoiceActionItem(
            iconRes = R.drawable.ic_edit_fill,
            label = stringResource(R.string.feature_voicecloning_031),
            color = ColorScheme.d0,
            onClick = onRename
        )

        // 5. Divider after "Edit"
        Divider(
            thickness = 0.5.dp,
            color = ColorScheme.m0,
            modifier = Modifier.padding(horizontal = 32.dp)
        )

        // 6. "Delete" — always enabled, always visible
        VoiceActionItem(
            iconRes = R.drawable.ic_trash_white,
            label = stringResource(R.string.feature_voicecloning_018),
            color = ColorScheme.r0,
            onClick = onDelete
        )
    }
}

/**
 * Draws one action row as an icon, a label and an optional lock image. Clicking is controlled only
 * by enabled, while dimmed and locked change only the looks. For example, isLocked true with
 * isCurrent false gives enabled true, so the dimmed, locked row still calls onUseThisVoice. When
 * both flags are true, the row is disabled and also shows the lock.
 */
@Composable
private fun VoiceActionItem(
    iconRes: Int,
    label: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
    enabled: Boolean = true,
    locked: Boolean = false
) {
    // The click modifier comes before the padding, so the whole row, padding included, responds to
    // touches. The 80 dp minimum height equals 28 + 24 + 28, the vertical padding around a 24 dp
    // icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 80.dp)
            .debounceClickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 32.dp, vertical = 28.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Dimming uses alpha 0.6 on the icon but 0.5 on the label text, so the two fade by
        // slightly different amounts.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier
                .size(24.dp)
                .alpha(if (dimmed) 0.6f else 1f)
        )
        // The label takes the remaining width through weight(1f), which pushes the optional lock
        // image to the row's end.
        Text(
            text = label,
            style = Typography.i_b_emp.copy(
                color = color.copy(alpha = if (dimmed) 0.5f else 1f)
            ),
            modifier = Modifier.weight(1f)
        )
        // The lock image has no content description, so only the icon's label describes the row to
        // accessibility services.
        if (locked) {
            Image(
                painter = painterResource(R.drawable.ic_sota_locked),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
