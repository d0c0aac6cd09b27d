/*
 * The last entry of the shopping list: the hotline line, which opens the dialer on that number.
 */
package com.selnozo.companion.feature.shopping.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.feature.shopping.R

@Composable
fun ShoppingHotlineFooter() {
    // Captured during composition so the click lambda, which runs later outside composition, still
    // has a Context to start the dialer from.
    val context = LocalContext.current
    // One string feeds both the shown text and the dial action, so the number a user reads is the
    // number that gets dialed.
    val hotline = getString(R.string.common_vf_hotline)
    // clickable comes before padding, so the whole padded area, 32 dp to each side and 16 dp above
    // and below, reacts to a tap, not only the text itself.
    Text(
        text = localizedString(R.string.common_hotline_content, hotline),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { context.dialPhone(hotline) }
            .padding(horizontal = 32.dp, vertical = 16.dp)
    )
}
