/*
 * Draws the account header as a circular 96dp avatar loaded from the user's avatar URL, a camera
 * badge over the avatar's lower-right corner, and the current user name centered below it. The
 * badge and the text are positioned through ConstraintLayout references tied to the avatar, so
 * moving or removing the avatar's constraints shifts both. Only the badge reacts to taps, by
 * calling onClicked.
 */
package com.selnozo.companion.feature.account.presentation.account.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.selnozo.companion.corecompose.provider.LocalAppSharedPreference
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.header02Style
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.feature.account.presentation.account.AccountViewModel

@Composable
fun AvatarItem(state: AccountViewModel.State, onClicked: () -> Unit) {
    // Read once per composition from the composition local; it supplies the displayed name instead
    // of state.user.
    val appSharedPreference = LocalAppSharedPreference.current
    ConstraintLayout(modifier = Modifier.padding(vertical = 16.dp)) {
        // The three references are bound in order to the avatar image, the camera badge and the
        // name text.
        val (avatar, textEdit, bg) = createRefs()
        // The same circle drawable serves as placeholder while loading and as the error image, so
        // a failed load still keeps the round 96dp shape.
        AsyncImage(
            contentDescription = "avatar",
            model = state.user?.avatarUrl,
            placeholder = painterResource(R.drawable.circle_background_avatar),
            error = painterResource(R.drawable.circle_background_avatar),
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
                .constrainAs(avatar) {
                    centerHorizontallyTo(parent)
                }
        )

        // Tint is Unspecified so the drawable keeps its own colours.
        Icon(
            painter = painterResource(id = R.drawable.ic_camera),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .constrainAs(textEdit) {
                    // Linking the badge's bottom and end to the avatar's bottom and end makes it
                    // overlap the avatar's lower-right corner.
                    bottom.linkTo(avatar.bottom)
                    end.linkTo(avatar.end)
                }
                .clip(CircleShape)
                .clickable(onClick = onClicked)
        )

        // The name comes from the "current_user_name" preference key, not from the user in state,
        // so it can differ from the loaded avatar's user.
        Text(
            text = appSharedPreference.getStringSafely("current_user_name").toString(),
            modifier = Modifier.constrainAs(bg) {
                // The 12dp margin keeps the name below the avatar rather than below the badge.
                top.linkTo(avatar.bottom, margin = 12.dp)
                centerHorizontallyTo(parent)
            },
            style = header02Style(currentTypography()).copy(
                fontWeight = FontWeight.Bold
            )
        )
    }

}
