/*
 * Renders two optional account banners stacked in a Column, each shown or hidden through
 * AnimatedVisibility by its own flag. The first banner builds a points message around a formatted
 * date and makes one phrase inside it clickable. The second shows a download prompt with a
 * clickable phrase and a tappable store badge. No state is kept here: every tap is passed to the
 * caller as an AccountViewModel.Action through onAction, and the private HighlightedLinkText
 * helper turns a chosen phrase of a string into link spans that call back the same way.
 */
package com.selnozo.companion.feature.account.presentation.account.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.corecompose.provider.formatDate
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.provider.getStringFormatted
import com.selnozo.companion.corecompose.ui.theme.blueColor
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.caption2Style
import com.selnozo.companion.corecompose.ui.theme.yellowColor
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.feature.account.presentation.account.AccountViewModel

/**
 * Every parameter has a default, so calling this with no arguments hides both banners and drops
 * any action.
 */
@Composable
fun VinClubGroupItem(
    modifier: Modifier = Modifier,
    dateMillis: Long = 0L,
    isViewModeDetailVisible: Boolean = false,
    isConstraintVisible: Boolean = false,
    onAction: (AccountViewModel.Action) -> Unit = {},
) {
    // Because remember is keyed on dateMillis, TimeUtils.toDate runs again only when the millis
    // change, and recompositions caused by the visibility flags reuse the same date.
    val date = remember(dateMillis) { TimeUtils.toDate(dateMillis) }
    // The two banners are independent. When both flags are true they stack with 8.dp between them,
    // and when both are false nothing visible is drawn.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(visible = isViewModeDetailVisible) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color(0xFF0E1C36), shape = RoundedCornerShape(16.dp))
                    .border(
                        width = 1.dp,
                        brush = Brush.horizontalGradient(
                            0.0f to Color(0xFF1EF5F5),
                            1.0f to Color(0xFF2661FB)
                        ),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_vin_club_point),
                    contentDescription = null
                )
                // The formatted date is placed into the banner string. A link appears only if the
                // highlight string below occurs word for word in this result.
                val text = getStringFormatted(R.string.CA22001_cashout_vfpoint_banner, formatDate(date))
                val highlight = getString(R.string.CA22001_vfpoint_info_description_link)
                HighlightedLinkText(
                    text = text,
                    highlight = highlight,
                    listener = { onAction(AccountViewModel.Action.OnViewModeDetailButtonClicked) }
                )
            }
        }
        AnimatedVisibility(visible = isConstraintVisible) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = currentColorScheme.yellowColor.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = currentColorScheme.yellowColor,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(16.dp)
            ) {
                // The three references let the text be placed relative to the badge and the store
                // image relative to the text, without nesting rows and columns.
                val (diamondRef, textRef, googlePlayRef) = createRefs()
                Image(
                    modifier = Modifier
                        .size(45.dp)
                        .constrainAs(diamondRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    painter = painterResource(id = R.drawable.ic_rank_diamond_medium),
                    contentDescription = null
                )
                HighlightedLinkText(
                    modifier = Modifier.constrainAs(textRef) {
                        top.linkTo(diamondRef.top)
                        start.linkTo(diamondRef.end, 16.dp)
                        end.linkTo(parent.end)
                        // fillToConstraints gives the text exactly the width between 16.dp past
                        // the badge and the parent end, so long strings wrap instead of running
                        // past the card edge.
                        width = Dimension.fillToConstraints
                    },
                    text = getString(R.string.CA10902_download_vinclub_app),
                    highlight = getString(R.string.CA20401_see_more),
                    listener = { onAction(AccountViewModel.Action.OnSeeMoreButtonClicked) }
                )
                Image(
                    modifier = Modifier
                        .constrainAs(googlePlayRef) {
                            top.linkTo(textRef.bottom, 16.dp)
                            start.linkTo(textRef.start)
                            // The store image sits 16.dp below the text and lines up with the
                            // text's start edge rather than the badge. Its bottom is tied to the
                            // parent bottom, so the card ends below it.
                            bottom.linkTo(parent.bottom)
                        }
                        .clickable { onAction(AccountViewModel.Action.OnCHPlayButtonClicked) },
                    painter = painterResource(id = R.drawable.ic_google_play),
                    contentDescription = null,
                )
            }
        }
    }
}

/** Shows [text] with every occurrence of [highlight] turned into a clickable link. */
@Composable
private fun HighlightedLinkText(
    modifier: Modifier = Modifier,
    text: String,
    highlight: String,
    listener: LinkInteractionListener
) {
    val annotatedString = buildAnnotatedString {
        // Splitting on highlight and putting it back between the parts turns every occurrence into
        // a link. For example, text "Tap A or A" with highlight "A" splits into ["Tap ", " or ",
        // ""], and the loop emits "Tap ", link A, " or ", link A, "". If highlight is absent,
        // split returns the whole text as one part and no link is made.
        val parts = text.split(highlight)
        parts.forEachIndexed { index, part ->
            if (index > 0) {
                // Every link span shares the same listener, so tapping any occurrence sends the
                // same action. The span only recolours the highlighted text blue.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = currentColorScheme.blueColor
                            )
                        ),
                        linkInteractionListener = listener
                    )
                ) {
                    append(highlight)
                }
            }
            append(part)
        }
    }
    // caption2Style sets the base look of the whole string, and the link spans override only the
    // colour.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = currentTypography.caption2Style,
    )
}
