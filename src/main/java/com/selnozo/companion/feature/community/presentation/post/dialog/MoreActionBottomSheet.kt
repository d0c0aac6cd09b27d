/*
 * Shows a modal bottom sheet of per-post actions. `MoreActionsBottomSheet` is the public entry
 * point: it opens `MakeBottomSheet` and fills it with the private `MoreActionBottomSheetContent`.
 * It adapts the post-typed callbacks into plain lambdas that close over the given post. The
 * content draws up to three tappable rows separated by thin dividers. The middle row appears only
 * when the post's `canDiscardEditing` flag is true. A tapped row only fires its callback; nothing
 * in this code calls `onDismissRequest` on a tap.
 */
package com.selnozo.companion.feature.community.presentation.post.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.MakeBottomSheet
import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.dangerTextColor
import com.selnozo.companion.corecompose.ui.theme.dividerColor
import com.selnozo.companion.corecompose.ui.theme.labelText
import com.selnozo.companion.corecompose.ui.theme.textColor
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Post

/**
 * Declared on `ColumnScope`, so it can only be called from inside a `Column` or another column
 * scope. `canUndo` defaults to true, so callers that omit it get all three rows.
 */
@Composable
private fun ColumnScope.MoreActionBottomSheetContent(
    canUndo: Boolean = true,
    onEdit: () -> Unit,
    onUndo: () -> Unit,
    onDelete: () -> Unit
) {
    // This divider sits outside the inner padded `Column`, so it spans the full width. The 42dp
    // top padding places it below the sheet's upper area.
    HorizontalDivider(
        modifier = Modifier.padding(top = 42.dp),
        thickness = 0.5.dp,
        color = appColors().dividerColor()
    )

    // The 72dp bottom padding adds space under the last row, and `spacedBy(16.dp)` puts a 16dp gap
    // between every child, dividers included.
    Column(
        modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 72.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // `clickable` comes before `padding`, so the 12dp vertical padding falls inside the tap
        // target and the whole padded row responds to touch.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = onEdit)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.feature_careshare_065),
                style = appTypography().labelText().copy(color = appColors().textColor()),
            )
        }

        HorizontalDivider(
            thickness = 0.5.dp,
            color = appColors().dividerColor()
        )

        // When `canUndo` is false, both this row and its trailing divider are skipped. The edit
        // row's divider then leads straight into the delete row, and no divider follows the delete
        // row either way.
        if (canUndo) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = onUndo)
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_undo),
                    contentDescription = null
                )
                Text(
                    text = stringResource(id = R.string.feature_careshare_049),
                    style = appTypography().labelText().copy(color = appColors().textColor()),
                )
            }

            HorizontalDivider(
                thickness = 0.5.dp, color = appColors().dividerColor()
            )
        }

        // Only this row's label uses `dangerTextColor`; the other two rows use `textColor`.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = onDelete)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = null
            )

            Text(
                text = stringResource(id = R.string.feature_careshare_031),
                style = appTypography().labelText().copy(color = appColors().dangerTextColor()),
            )
        }
    }
}

/**
 * The wrapper `Column` supplies the `ColumnScope` that the content needs. Because `canUndo` is
 * left at its default of true, the preview shows all three rows.
 */
@Preview
@Composable
private fun MoreActionBottomSheetContentPreview() {
    Column(modifier = Modifier) {
        MoreActionBottomSheetContent(
            onEdit = {},
            onUndo = {},
            onDelete = {}
        )
    }
}

/**
 * Every action callback defaults to a no-op and receives the same `post` that was passed in, so
 * the caller does not need to keep track of which post opened the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreActionsBottomSheet(
    post: Post,
    onDismissRequest: () -> Unit = {},
    onPostEdit: (Post) -> Unit = {},
    onPostUndo: (Post) -> Unit = {},
    onPostDelete: (Post) -> Unit = {}
) {
    // `rememberModalBottomSheetState` keeps the sheet state across recompositions; dismissal is
    // simply forwarded to the caller.
    MakeBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = rememberModalBottomSheetState(),
    ) {
        // `post.canDiscardEditing` decides whether the middle action row is rendered.
        MoreActionBottomSheetContent(
            canUndo = post.canDiscardEditing,
            onEdit = { onPostEdit(post) },
            onUndo = { onPostUndo(post) },
            onDelete = { onPostDelete(post) },
        )
    }
}
