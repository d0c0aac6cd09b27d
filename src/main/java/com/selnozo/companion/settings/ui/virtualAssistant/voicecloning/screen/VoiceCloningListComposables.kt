/*
 * Two small composables supply fixed text blocks for the voice cloning list: a section heading
 * placed inside a lazy list item, and a note placed inside a column. Both pad their text 16dp
 * horizontally and take the text color from the current theme. The heading brings its own spacers,
 * while the note uses only padding.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.currentColors
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.headingStyle
import com.selnozo.companion.corecompose.ui.theme.primaryTextColor
import com.selnozo.companion.corecompose.ui.theme.secondaryTextColor
import com.selnozo.settings.R

@Composable
fun LazyItemScope.ItemHeaderContent() {
    // These spacers live inside the caller's item, so the heading item's height is 24dp plus the
    // text plus 12dp.
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = localizedString(R.string.feature_voicecloning_033),
        style = currentTypography.headingStyle.copy(color = currentColors.primaryTextColor),
    )
    Spacer(modifier = Modifier.height(12.dp))
}

@Composable
fun ColumnScope.CardNoteContent() {
    // The 8dp vertical padding is the note's only separation from its neighbours, because it has
    // no spacers.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        text = stringResource(R.string.feature_voicecloning_092),
        style = currentTypography.bodyStyle.copy(color = currentColors.secondaryTextColor)
    )
}
