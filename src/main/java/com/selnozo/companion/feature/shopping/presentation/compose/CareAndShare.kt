/*
 * Adds to a lazy list a section that links to one of two web destinations, chosen by which URLs in
 * the shopping state are non-empty. The list builder reads both URLs from the state and emits a
 * header, one card and a trailing spacer. The private card composable draws that card. A click on
 * the card does not open anything itself: it sends a navigation action carrying the chosen URL
 * back through the caller's action callback.
 */
package com.selnozo.companion.feature.shopping.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.selnozo.companion.corecompose.compose.Button
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.extensions.safeClickable
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.surface
import com.selnozo.companion.corecompose.ui.theme.textNormal
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.robotoBold
import com.selnozo.companion.corecompose.ui.theme.robotoRegular
import com.selnozo.companion.feature.shopping.R
import com.selnozo.companion.feature.shopping.presentation.ShoppingViewModel

import java.util.Locale

/**
 * Draws one tappable card: the image is painted over the surface colour, with a title at the
 * top-left and a button at the bottom-left. Tapping the card or the button runs the same onClick.
 */
@Composable
private fun Shopping(
    @StringRes titleRes: Int,
    @StringRes buttonRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // The two paddings come before the background, so they act as outer margins and the rounded
    // surface sits inside them. The image is drawn after the background, so it appears on top of
    // the surface colour.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .roundedCorner(16.dp)
            .background(
                color = appColorScheme().surface,
                shape = RoundedCornerShape(16.dp)
            )
            .paint(
                painter = painterResource(iconRes),
                contentScale = ContentScale.FillWidth
            )
            .safeClickable { onClick() }
    ) {
        // The title and button are aligned to opposite corners inside the box, so they stay apart
        // however tall the card is.
        Text(
            modifier = Modifier
                .align(alignment = Alignment.TopStart)
                .padding(16.dp, 30.dp, 0.dp, 0.dp),
            text = localizedString(titleRes),
            style = appTypography().robotoBold
        )
        // This passes the same callback as the box's safeClickable. A tap on the button should
        // therefore have the same effect as a tap on the card.
        Button(
            modifier = Modifier
                .align(alignment = Alignment.BottomStart)
                .padding(16.dp, 0.dp, 0.dp, 16.dp),
            text = localizedString(buttonRes),
            onClick = onClick
        )
    }
}

/**
 * Emits nothing when both URLs are empty: no header, card or spacer. Otherwise it emits exactly
 * three items.
 */
fun LazyListScope.buildCommunityOrSelnoZoCareAndShare(
    state: ShoppingViewModel.ShoppingState,
    action: (ShoppingViewModel.ShoppingAction) -> Unit,
) {
    if (state.selnoZoCommunityUrl.isNotEmpty() ||
        state.selnoZoCareAndShareUrl.isNotEmpty()
    ) {
        item {
            // The header follows the same rule as the card below. If both URLs are set, the header
            // uses the Care & Share text, and it uses the community text only when the Care &
            // Share URL is empty. Locale.ROOT keeps upper-casing the same on every device locale.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 32.dp,
                        vertical = 8.dp
                    ),
                text = localizedString(
                    if (state.selnoZoCareAndShareUrl.isNotEmpty())
                        R.string.feature_vf_care_share
                    else
                        R.string.CA80000_community
                )
                    .uppercase(locale = Locale.ROOT),
                style = appTypography().robotoRegular.copy(
                    color = appColorScheme().textNormal
                )
            )
        }
        // Care & Share takes precedence over the community card
        if (state.selnoZoCareAndShareUrl.isNotEmpty()) {
            // The click captures state.selnoZoCareAndShareUrl from this composition. A newer state
            // only takes effect once the list is rebuilt.
            item {
                Shopping(
                    titleRes = R.string.CA80000_ask_tech_expert,
                    buttonRes = R.string.common_button_ask,
                    iconRes = R.drawable.ic_vf_care_and_share,
                    onClick = {
                        action.invoke(
                            ShoppingViewModel.ShoppingAction.NavigateToSelnoZoCareAndShare(
                                state.selnoZoCareAndShareUrl
                            )
                        )
                    }
                )
            }
        } else {
            // This branch runs only when the Care & Share URL is empty. Together with the outer
            // check, that means the community URL is non-empty here, so this card always appears
            // on this path.
            if (state.selnoZoCommunityUrl.isNotEmpty()) {
                item {
                    Shopping(
                        titleRes = R.string.CA80000_car_owners,
                        buttonRes = R.string.CA80000_join,
                        iconRes = R.drawable.ic_community,
                        onClick = {
                            action.invoke(
                                ShoppingViewModel.ShoppingAction.NavigateToSelnoZoCommunity(
                                    state.selnoZoCommunityUrl
                                )
                            )
                        }
                    )
                }
            }
        }

        // A fixed 64dp gap follows the card whenever the section is shown.
        item {
            Spacer(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
            )
        }
    }
}
