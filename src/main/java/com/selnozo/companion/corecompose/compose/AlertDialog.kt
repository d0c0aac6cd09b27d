/*
 * Shows a modal Material 3 dialog only while isVisible is true, holding a themed card with an
 * optional icon beside the title, a body text and up to two buttons. Each button comes as a label
 * paired with its click action, and a null pair leaves that button out. Only the caller can hide
 * the dialog, by setting isVisible to false.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog as Material3AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.backgroundColor
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.titleStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialog(
    isVisible: Boolean = false,
    icon: Int? = null,
    title: String,
    text: String,
    confirm: Pair<String, () -> Unit>? = null,
    dismiss: Pair<String, () -> Unit>? = null
) {
    // Returning early keeps the dialog out of composition entirely while it is hidden.
    if (!isVisible) return
    // With an empty dismiss handler, back presses and taps outside do nothing; the dialog stays
    // until isVisible changes.
    Material3AlertDialog(onDismissRequest = {}) {
        AlertDialogContent(icon = icon, title = title, text = text, confirm = confirm, dismiss = dismiss)
    }
}

@Composable
private fun AlertDialogContent(
    icon: Int?,
    title: String,
    text: String,
    confirm: Pair<String, () -> Unit>? = null,
    dismiss: Pair<String, () -> Unit>? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedCorner(16.dp)
            .background(appColorScheme().backgroundColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The icon and title share one row with an 8 dp gap and are centred vertically, so a 24 dp
        // icon lines up with the title text.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // The null contentDescription makes accessibility services skip the icon.
                Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp))
            }
            Text(text = title, style = appTypography().titleStyle())
        }
        Text(text = text, style = appTypography().bodyStyle())
        // Each button present gets weight 1f, so two buttons split the width equally with a 16 dp
        // gap, and a single one takes all of it.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (confirm != null) {
                PrimaryButton(modifier = Modifier.weight(1f), text = confirm.first, onClick = confirm.second)
            }
            if (dismiss != null) {
                SecondaryButton(modifier = Modifier.weight(1f), text = dismiss.first, onClick = dismiss.second)
            }
        }
    }
}
