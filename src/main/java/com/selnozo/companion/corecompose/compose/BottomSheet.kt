/*
 * Wraps Material3's ModalBottomSheet with the app's sheet colour and an optional title. The second
 * overload only renames the dismiss parameter and forwards, so it offers no title.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.corecompose.ui.theme.typography

/**
 * A modal bottom sheet in the app's sheet colour, with an optional title above the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MakeBottomSheet(
    onDismissRequest: () -> Unit = {},
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The container colour is a literal with the same value as the theme's surface, so it does not
    // follow a change to the colour scheme.
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, containerColor = Color(0xFF1A2636)) {
        // A null title adds nothing, so the content starts at the top of the sheet; typography
        // reads the enclosing MaterialTheme's type scale.
        title?.let { Text(text = it, style = typography.title3Style, modifier = Modifier.padding(16.dp)) }
        content()
    }
}

/** [MakeBottomSheet] with its dismiss callback under the name some sheets pass it by. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MakeBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit
) = MakeBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, content = content)
