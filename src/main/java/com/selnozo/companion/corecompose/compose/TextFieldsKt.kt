/*
 * Wraps Material3 TextField in two full-width variants that pass each accepted edit to the caller,
 * who holds the text and passes it back in as the value. AppTextField is single-line, with a
 * surface-coloured container and no indicator line, while TextFields adds a text style, an
 * optional single line and a length cap.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    text: String,
    placeholderText: String = "",
    options: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit
) {
    TextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = onValueChange,
        enabled = true,
        readOnly = false,
        placeholder = { Text(placeholderText) },
        keyboardOptions = options,
        singleLine = true,
        shape = MaterialTheme.shapes.small,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

/**
 * Full-width field with a placeholder, an optional single line and a length cap: input longer than
 * maxLength is not taken.
 */
@Composable
fun TextFields(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    placeholder: String = "",
    isSingleLine: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    maxLength: Int = Int.MAX_VALUE
) {
    // An edit whose result is longer than maxLength is dropped whole rather than cut. For example,
    // pasting 10 characters into 5 with maxLength 12 gives 15, so nothing is taken, and the
    // default Int.MAX_VALUE means there is no cap.
    TextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChanged(it) },
        placeholder = { Text(placeholder, style = textStyle) },
        singleLine = isSingleLine,
        textStyle = textStyle
    )
}
