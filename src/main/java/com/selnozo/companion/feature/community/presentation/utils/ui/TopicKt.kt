/*
 * Draws a Topic in six Compose layouts: a full-width page header, a list card, a loading
 * placeholder sized like that card, a single-select row, a square selectable tile and a fixed-size
 * carousel card. Every composable here is stateless. Each reads only the Topic it is given and
 * reports a tap by calling a callback with that same Topic. The caller therefore owns follow
 * state, selection and navigation, and must recompose with an updated Topic before anything on
 * screen changes. The header and the list card repeat the same follow/unfollow branch on
 * isFollowedByMe, so a change to one normally needs mirroring in the other.
 */
package com.selnozo.companion.feature.community.presentation.utils.ui

import com.selnozo.companion.corecompose.ui.theme.imageBackground
import com.selnozo.companion.corecompose.ui.theme.subtitle
import com.selnozo.companion.corecompose.ui.theme.label
import com.selnozo.companion.corecompose.ui.theme.tileBackground
import com.selnozo.companion.corecompose.ui.theme.accent
import com.selnozo.companion.corecompose.ui.theme.body
import com.selnozo.companion.corecompose.ui.theme.button
import com.selnozo.companion.corecompose.ui.theme.caption
import com.selnozo.companion.corecompose.ui.theme.cardBackground
import com.selnozo.companion.corecompose.ui.theme.heading
import com.selnozo.companion.corecompose.ui.theme.headline
import com.selnozo.companion.corecompose.ui.theme.secondaryText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.PrimaryButton as ActionButton
import com.selnozo.companion.corecompose.compose.ItemPosition
import com.selnozo.companion.corecompose.compose.clipToPosition as listItemModifier
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.extensions.shimmer
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.presentation.utils.formatCount

/**
 * Page header for one topic: a 210dp banner, the title, the follow control, a description of up to
 * five lines, the follower count and a closing divider. It has no whole-surface click; it reacts
 * only through onFollow and onUnfollow, which default to no-ops.
 */
@Composable
fun TopicHeader(
    topic: Topic,
    onFollow: (Topic) -> Unit = {},
    onUnfollow: (Topic) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner is always laid out, even when topic.banner is null or empty, so the 210dp
        // slot filled with imageBackground is always reserved. TopicItem skips the image in that
        // case. Radius 0 keeps square corners across the full width.
        RoundedImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp)
                .background(color = appColorScheme.imageBackground),
            model = topic.banner,
            radius = 0.dp
        )
        Text(
            modifier = Modifier.padding(16.dp),
            text = topic.title,
            style = appTypography.headline
        )
        // isFollowedByMe picks the control. A followed topic gets an outlined pill that calls
        // onUnfollow; otherwise an ActionButton calls onFollow. Nothing here flips the flag. Until
        // the caller supplies an updated Topic, the same control stays on screen and each tap
        // sends the same callback again.
        if (topic.isFollowedByMe) {
            // Order in this chain matters. The outer 16dp padding comes first and lies outside the
            // pill, while border and clickable come before the inner 12dp padding, so the outline
            // and the touch area both include that padding. The 44dp corner radius is larger than
            // half of the 32dp height, and Compose clamps it to 16dp, which makes both ends fully
            // round.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(32.dp)
                    .border(
                        width = 1.dp,
                        color = appColorScheme.accent,
                        shape = RoundedCornerShape(44.dp)
                    )
                    .clickable {
                        onUnfollow(topic)
                    }
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.feature_careshare_070),
                    style = appTypography.button
                )
                // A null contentDescription leaves the arrow out of accessibility, so only the
                // label text is announced.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_white_type_one),
                    contentDescription = null
                )
            }
        } else {
            // Matching height (32dp) and horizontal content padding (12dp) give the unfollowed
            // button the same footprint as the followed pill. The trailing lambda forwards the tap
            // to onFollow.
            ActionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(32.dp),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                text = stringResource(R.string.feature_careshare_030)
            ) {
                onFollow(topic)
            }
        }
        // The description is capped at five lines with an ellipsis here; TopicItem allows three
        // and TopicSingleSelectItem one.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            text = topic.description,
            style = appTypography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // followedCount passes through formatCount and is inserted as the format argument of
            // the string resource. The fully qualified R names the same class as the imported R
            // used elsewhere in this file.
            Text(
                text = stringResource(
                    com.selnozo.companion.feature.community.R.string.feature_careshare_036,
                    formatCount(topic.followedCount)
                ),
                style = appTypography.caption.copy(color = appColorScheme.secondaryText)
            )
        }
        // The divider gets an explicit 1dp height and an outline-coloured background, stretched to
        // the full header width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = appColorScheme.outline
                )
        )
    }
}

/**
 * List card. The whole card calls onClick, while the inner follow control handles its own taps.
 * Compose gives a tap to the innermost clickable, so pressing the follow control does not also
 * fire onClick.
 */
@Composable
fun TopicItem(
    topic: Topic,
    onClick: (Topic) -> Unit = {},
    onFollow: (Topic) -> Unit = {},
    onUnfollow: (Topic) -> Unit = {},
) {
    // The 24dp bottom padding comes last in the chain, so it sits inside the background, the
    // border and the click area. The card's bottom edge is therefore padded and still responds to
    // taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedCorner(12.dp)
            .background(appColorScheme.cardBackground)
            .border(
                width = 1.dp,
                color = appColorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable {
                onClick(topic)
            }
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner is dropped when it is null or empty, and the card then starts at the title.
        // That is why the title carries its own 16dp top padding.
        if (topic.banner.isNullOrEmpty().not()) {
            RoundedImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(128.dp)
                    .background(color = appColorScheme.imageBackground),
                model = topic.banner,
                radius = 0.dp
            )
        }
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = topic.title,
            style = appTypography.heading,
            fontWeight = FontWeight.Bold
        )
        // Same follower-count text as the header, placed directly under the title with no top
        // padding.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = stringResource(
                com.selnozo.companion.feature.community.R.string.feature_careshare_036,
                formatCount(topic.followedCount)
            ),
            style = appTypography.caption.copy(color = appColorScheme.secondaryText)
        )
        Text(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .padding(horizontal = 16.dp),
            text = topic.description,
            style = appTypography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        // Same follow/unfollow branch and pill styling as TopicHeader. Only the surrounding
        // spacing differs.
        if (topic.isFollowedByMe) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(32.dp)
                    .border(
                        width = 1.dp,
                        color = appColorScheme.accent,
                        shape = RoundedCornerShape(44.dp)
                    )
                    .clickable {
                        onUnfollow(topic)
                    }
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.feature_careshare_070),
                    style = appTypography.button
                )
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_white_type_one),
                    contentDescription = null
                )
            }
        } else {
            ActionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(32.dp),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                text = stringResource(R.string.feature_careshare_030)
            ) {
                onFollow(topic)
            }
        }
    }
}

/**
 * Loading placeholder with no parameters. It reuses TopicItem's container, border and 24dp bottom
 * padding, and fills it with fixed shimmer boxes: a 128dp banner, a 56x17 title bar, a 120x17
 * count bar and a full-width 32dp bar. If TopicItem's sizes change, these numbers must be updated
 * by hand for the placeholder to keep matching.
 */
@Composable
fun TopicShimmerItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedCorner(12.dp)
            .background(appColorScheme.cardBackground)
            .border(
                width = 1.dp,
                color = appColorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(128.dp)
                .shimmer()
        )
        // Padding comes before size, and shimmer comes after both. The shimmer therefore covers
        // only the 56x17 area and not the 16dp offset around it.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .size(
                    width = 56.dp,
                    height = 17.dp
                )
                .roundedCorner(8.dp)
                .shimmer()
        )
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp)
                .size(
                    width = 120.dp,
                    height = 17.dp
                )
                .roundedCorner(8.dp)
                .shimmer()
        )
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth()
                .height(32.dp)
                .roundedCorner(8.dp)
                .shimmer()
        )
    }
}

/**
 * One row of a radio-style list. The selected state comes from the caller rather than from
 * topic.isSelected. onSelect fires on every tap, including a tap on the row that is already
 * selected.
 */
@Composable
fun TopicSingleSelectItem(
    topic: Topic,
    selected: Boolean = false,
    onSelect: (Topic) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .clickable {
                onSelect(topic)
            }
            .padding(horizontal = 32.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This row uses topic.thumbnail, not the banner, as a 48dp image with 8dp corners.
        RoundedImage(
            modifier = Modifier
                .size(48.dp)
                .roundedCorner(8.dp)
                .background(appColorScheme.imageBackground),
            model = topic.thumbnail,
            radius = 8.dp
        )
        // weight(1f) gives the text column whatever width is left after the 48dp image, the icon
        // and the 12dp gaps. Long titles and descriptions are cut to one line with an ellipsis
        // instead of pushing the radio icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = topic.title,
                style = appTypography.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = topic.description,
                style = appTypography.label.copy(color = appColorScheme.secondaryText),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The radio icon follows the selected parameter alone, so two rows can both show as
        // selected if the caller passes true for both.
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_radio_btn_selected_white),
                contentDescription = null
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_radio_btn_un_select_white),
                contentDescription = null
            )
        }
    }
}

/**
 * Square selectable tile. Unlike TopicSingleSelectItem, its selected look comes from
 * topic.isSelected, so the caller must update the Topic itself for the tile to change.
 */
@Composable
fun TopicSquareItem(
    topic: Topic,
    onClick: (Topic) -> Unit = {}
) {
    // aspectRatio(1f) sets the height equal to the width the parent provides. then() adds the 2dp
    // accent border only when the topic is selected; the bare Modifier in the other branch adds
    // nothing. Because the border comes first in the chain, it wraps the background and the
    // content that follow it.
    Box(
        modifier = Modifier
            .aspectRatio(1.0f)
            .then(
                if (topic.isSelected) {
                    Modifier.border(
                        width = 2.dp,
                        color = appColorScheme.accent,
                        shape = RoundedCornerShape(12.dp)
                    )
                } else {
                    Modifier
                }
            )
            .roundedCorner(12.dp)
            .background(color = appColorScheme.tileBackground)
            .clickable {
                onClick(topic)
            },
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order, so this full-size image sits behind the Column declared
        // after it.
        RoundedImage(
            modifier = Modifier
                .fillMaxSize(),
            model = topic.banner,
            radius = 12.dp
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The corner indicator switches between ic_selected and ic_selecting on the same
            // isSelected flag as the border. Alignment.End pins it to the top-right corner inside
            // its 16dp padding.
            Image(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .align(Alignment.End),
                painter = painterResource(if (topic.isSelected) R.drawable.ic_selected else R.drawable.ic_selecting),
                contentDescription = null
            )
            // The weighted spacer takes all free height, pushing the avatar and title block to the
            // bottom of the square.
            Spacer(modifier = Modifier.weight(1f))
            // A vertical gradient fades from fully transparent to 68% black behind the avatar and
            // title, applied after listItemModifier(ItemPosition.Bottom). Transparent copied with
            // alpha 0 is still fully transparent.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .listItemModifier(ItemPosition.Bottom)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent.copy(alpha = 0f),
                                Color.Black.copy(alpha = 0.68f)
                            )
                        )
                    )
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The thumbnail is shown as a 40dp circular avatar with an accent ring, inset 8dp
                // from the tile edge.
                CircleImage(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp)
                        .border(
                            width = 1.dp,
                            color = appColorScheme.accent,
                            shape = CircleShape
                        ),
                    model = topic.thumbnail
                )
                // fillMaxWidth lets the title use the full tile width minus 8dp on each side,
                // wrapping to at most two lines.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
                    text = topic.title,
                    style = appTypography.subtitle,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Carousel card with a fixed 156x170dp size, so it does not adapt to its parent. Its count line
 * passes totalPublished straight through toString instead of formatCount: a value of 1500 is
 * inserted as "1500".
 */
@Composable
fun TopicCarouselItem(
    topic: Topic,
    onClick: (Topic) -> Unit = {}
) {
    // spacedBy(8dp) leaves 8dp between the 72dp banner, the title and the count.
    // CenterHorizontally centres every child that is narrower than the card. The title is not
    // given fillMaxWidth, so a one-line title is centred as a block even though it uses
    // TextAlign.Start.
    Column(
        modifier = Modifier
            .size(width = 156.dp, height = 170.dp)
            .roundedCorner(12.dp)
            .border(
                width = 1.dp,
                color = appColorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable {
                onClick(topic)
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RoundedImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .background(color = appColorScheme.imageBackground),
            model = topic.banner,
            radius = 0.dp
        )
        // TextAlign.Start affects only how lines align inside the title's own box, which matters
        // once the title wraps to its two-line maximum.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = topic.title,
            style = appTypography.subtitle,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Text(
            text = stringResource(
                com.selnozo.companion.feature.community.R.string.feature_careshare_posts,
                topic.totalPublished.toString()
            ),
            style = appTypography.caption.copy(color = appColorScheme.secondaryText)
        )
    }
}
