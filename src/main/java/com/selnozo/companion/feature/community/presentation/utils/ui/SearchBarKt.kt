/*
 * Draws a rounded, single-line search field whose text belongs to the caller. The bar shows the
 * `text` it is given and reports every edit through `onValueChange`, including taps on the clear
 * icon, so the caller must pass the new value back before the field changes. When the bar enters
 * composition it takes focus and raises the soft keyboard.
 */
package com.selnozo.companion.feature.community.presentation.utils.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.R
import com.selnozo.companion.corecompose.extensions.roundedCorners
import com.selnozo.companion.corecompose.ui.theme.bodyTextStyle
import com.selnozo.companion.corecompose.ui.theme.colorScheme
import com.selnozo.companion.corecompose.ui.theme.onSurfaceColor
import com.selnozo.companion.corecompose.ui.theme.surfaceColor
import com.selnozo.companion.corecompose.ui.theme.typography

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    text: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    // `remember` keeps one `FocusRequester` across recompositions, so the effect below requests
    // focus through the same requester that the text field's `focusRequester` modifier carries.
    val focusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Focus the field and open the keyboard when the bar is first shown.
    LaunchedEffect(Unit) {
        // The effect runs after the composition that attaches the requester to the field. Because
        // of that order, `requestFocus` has a target.
        focusRequester.requestFocus()
        // The controller can be null, and the safe call then skips showing the keyboard while
        // focus is still requested.
        softwareKeyboardController?.show()
    }

    Row(
        modifier = modifier
            .roundedCorners(100.dp)
            .background(colorScheme.surfaceColor)
            .padding(12.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_white),
            contentDescription = "",
        )
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .weight(1f),
            textStyle = typography.bodyTextStyle.copy(
                color = colorScheme.onSurfaceColor,
            ),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            cursorBrush = SolidColor(colorScheme.onSurfaceColor),
        )
        // The close icon shows only while there is text. For example, "ev" shows it and "" removes
        // it.
        if (text.isNotEmpty()) {
            // The click lambda is remembered and keyed on `onValueChange`, so a new lambda is
            // built only when the caller's callback changes.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = remember(onValueChange) {
                        {
                            clearText(onValueChange = onValueChange)
                        }
                    }),
                painter = painterResource(id = R.drawable.ic_close_white),
                contentDescription = null,
            )
        }
    }
}

/**
 * Clearing goes through the same callback as typing, so the caller sees it as an ordinary edit to
 * an empty string.
 */
private fun clearText(onValueChange: (String) -> Unit) {
    onValueChange("")
}
