/*
 * Shows a modal dialog explaining why a post was rejected: the reviewer's avatar, name and
 * rejection time in a header row, a fixed prompt string, the reason in a scrollable box, and a
 * close button. The public RejectionDialog only wraps RejectionDialogContent in an AlertDialog,
 * and all data is read from post.rejectedBy, with a fallback for every field when it or its parts
 * are null.
 */
package com.selnozo.companion.feature.community.presentation.post.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.extensions.clipWithRadius
import com.selnozo.companion.corecompose.ui.theme.bodyMedium
import com.selnozo.companion.corecompose.ui.theme.bodySmall
import com.selnozo.companion.corecompose.ui.theme.colorScheme
import com.selnozo.companion.corecompose.ui.theme.onSurfaceVariant
import com.selnozo.companion.corecompose.ui.theme.surface
import com.selnozo.companion.corecompose.ui.theme.surfaceVariant
import com.selnozo.companion.corecompose.ui.theme.titleSmall
import com.selnozo.companion.corecompose.ui.theme.typography
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.presentation.utils.DateUtils
import com.selnozo.companion.feature.community.presentation.utils.ui.CircleImage
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RejectionDialog(
    post: Post,
    onClick: () -> Unit = {},
) {
    // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog open;
    // it closes only when the caller reacts to onClick, whose default is a no-op.
    AlertDialog(
        onDismissRequest = {},
        content = { RejectionDialogContent(onClick, post) },
    )
}

@Composable
private fun RejectionDialogContent(onClick: () -> Unit, post: Post) {
    // The dialog supplies no surface of its own here, so this column clips to 16dp corners and
    // paints the surface colour itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipWithRadius(16.dp)
            .background(colorScheme.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When rejectedBy is null the model is null, and the placeholder avatar drawable is
            // passed for that case.
            CircleImage(
                modifier = Modifier.size(38.dp),
                model = post.rejectedBy?.avatarUrl,
                placeholder = R.drawable.ic_placeholder_avatar
            )

            // weight(1f) lets the name and date take the width left after the 38dp avatar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing reviewer or name shows the literal "Admin".
                Text(
                    text = post.rejectedBy?.name ?: "Admin",
                    style = typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                )
                // Without a refusedAt value the current time is formatted instead, so the header
                // always shows a date.
                Text(
                    text = DateUtils.formatDate(post.rejectedBy?.refusedAt ?: Date()),
                    color = colorScheme.onSurfaceVariant,
                    style = typography.bodySmall,
                )
            }
        }
        Text(
            text = stringResource(R.string.feature_careshare_037),
            style = typography.bodyMedium,
        )
        // The height is fixed at 125dp, so long reasons scroll inside the box. The background
        // comes before verticalScroll, so it stays in place while the text moves, and the padding
        // comes after it, so the padding scrolls with the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
                .background(
                    color = colorScheme.surfaceVariant,
                    shape = RoundedCornerShape(12.dp),
                )
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing reason leaves the box empty but still 125dp tall.
            Text(
                text = post.rejectedBy?.refuseReason ?: "",
                style = typography.bodySmall.copy(
                    fontStyle = FontStyle.Normal,
                )
            )
        }

        // The only control in the dialog; it forwards the click to the caller's onClick.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.common_btn_close),
            onClick = onClick
        )
    }
}
