/*
 * The empty and error state that the community screens show in place of a list: an optional
 * picture, a title, explanatory lines and an action below them. Callers name the picture image or
 * imageRes and the text lines subTitle, message or description; each given line is shown.
 */
package com.selnozo.companion.feature.community.presentation.utils.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The action is a plain label here. */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int? = null,
    @DrawableRes imageRes: Int? = null,
    title: String? = null,
    subTitle: String? = null,
    message: String? = null,
    description: String? = null,
    action: String? = null
) = EmptyView(modifier, image, imageRes, title, subTitle, message, description) {
    action?.let { Text(it, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary) }
}

/** The action is the caller's own content, such as a retry button. */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int? = null,
    @DrawableRes imageRes: Int? = null,
    title: String? = null,
    subTitle: String? = null,
    message: String? = null,
    description: String? = null,
    action: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        (image ?: imageRes)?.let { Image(painter = painterResource(it), contentDescription = null) }
        title?.let { Text(it, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center) }
        listOfNotNull(subTitle, message, description).forEach {
            Text(it, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
        action()
    }
}
