/*
 * Renders a community post card and its loading skeleton in Jetpack Compose. PostItem stacks its
 * sections in a fixed order: an optional moderation-state header, the author row, the title and
 * collapsible body, the image strip, the like and comment counts, and the action bar. Clicks from
 * these sections go to nullable callbacks that the caller supplies. Private helpers map a
 * PostState to an icon, a label and whether the overflow icon shows. The only local state is the
 * body's expand flag and the image strip's LazyListState, from which the highlighted indicator dot
 * is derived.
 */
package com.selnozo.companion.feature.community.presentation.utils.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selnozo.companion.corecompose.extensions.clipRounded
import com.selnozo.companion.corecompose.extensions.shimmerEffect
import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.backgroundSecondary
import com.selnozo.companion.corecompose.ui.theme.cardBackground
import com.selnozo.companion.corecompose.ui.theme.divider
import com.selnozo.companion.corecompose.ui.theme.indicatorBackground
import com.selnozo.companion.corecompose.ui.theme.textAccent
import com.selnozo.companion.corecompose.ui.theme.textBody
import com.selnozo.companion.corecompose.ui.theme.textError
import com.selnozo.companion.corecompose.ui.theme.textLink
import com.selnozo.companion.corecompose.ui.theme.textOverlay
import com.selnozo.companion.corecompose.ui.theme.textPrimary
import com.selnozo.companion.corecompose.ui.theme.textSecondary
import com.selnozo.companion.corecompose.ui.theme.textTitle
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.PostState
import com.selnozo.companion.feature.community.presentation.utils.DateUtils
import com.selnozo.companion.feature.community.presentation.utils.formatCount
import com.selnozo.companion.feature.community.presentation.utils.provider.LocalUser
import kotlin.math.abs

/**
 * Builds the whole card, and the card itself is clickable only when onPostClick is non-null. The
 * like/comment/save row appears only for posts with no state or a PUBLISHED state. Pending,
 * refused, failed or archived posts still show counts but get no action row.
 */
@Composable
fun PostItem(
    modifier: Modifier = Modifier,
    post: Post,
    onPostClick: ((Post, Boolean) -> Unit)? = null,
    onLikeClick: (Post) -> Unit = {},
    onCommentClick: ((Post) -> Unit)? = null,
    onSaveClick: (Post) -> Unit = {},
    onSecondaryAction: ((Post) -> Unit)? = null,
    onImageClick: ((List<String>, Int) -> Unit)? = null,
    onPrimaryAction: ((Post) -> Unit)? = null,
    onTertiaryAction: ((Post) -> Unit)? = null
) {
    // Read once, so the null check, the PUBLISHED check and the value handed to PostStateContent
    // all see the same state.
    val status = post.state
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clipRounded(8.dp)
            .background(appColors.cardBackground)
            .clickable(enabled = onPostClick != null) {
                // The Boolean is true whenever the post carries any state at all, including
                // PUBLISHED, so it does not mean "published". Because the clickable is disabled
                // when onPostClick is null, the safe call never actually skips here.
                onPostClick?.invoke(post, post.state !=null)
            }
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Header actions map onto the caller's callbacks: refused goes to onPrimaryAction, failed
        // to onSecondaryAction, and more to onTertiaryAction. Each becomes a no-op when the
        // matching callback is null.
        if (status != null) PostStateContent(
            state = status,
            onRefusedClick = { onPrimaryAction?.invoke(post) },
            onFailedClick = { onSecondaryAction?.invoke(post) },
            onMoreClick = { onTertiaryAction?.invoke(post) }
        )

        UserDetails(post)
        PostContent(post)
        // PostImages emits nothing for a post without images, so the Column's 12dp spacing adds no
        // empty gap for it.
        PostImages(post = post, onImageClick = onImageClick)
        Engagement(post)
        // For example, a REFUSED post shows its header and counts but no like, comment or save
        // buttons.
        if (status == null || status == PostState.PUBLISHED) {
            PostActions(post = post, onLikeClick = onLikeClick, onCommentClick = onCommentClick, onSaveClick = onSaveClick)
        }
    }
}

/**
 * Stateless, parameterless placeholder that roughly mirrors a card: an avatar with name and date
 * bars, a 164dp content block and two count stubs. It pads 16dp on every side, unlike PostItem's
 * 12dp vertical-only padding.
 */
@Composable
fun PostShimmerItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors.cardBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // User Details Shimmer
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Avatar Shimmer
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .shimmerEffect()
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Username Shimmer
                Box(
                    modifier = Modifier
                        .size(56.dp, 17.dp)
                        .clipRounded(8.dp)
                        .shimmerEffect()
                )
                // Date Shimmer
                Box(
                    modifier = Modifier
                        .size(101.dp, 18.dp)
                        .clipRounded(8.dp)
                        .shimmerEffect()
                )
            }
        }
        // Content Shimmer
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .clipRounded(8.dp)
                .shimmerEffect()
        )
        // Reactions Shimmer
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Two stubs are pushed to opposite edges by SpaceBetween, matching the two ends of the
            // Engagement row.
            repeat(2) {
                Box(
                    modifier = Modifier
                        .size(56.dp, 17.dp)
                        .clipRounded(8.dp)
                        .shimmerEffect()
                )
            }
        }
    }
}

/**
 * Draws the header row: a state icon and label from stateIconRes and stateTextRes, then trailing
 * actions that depend on the state. REFUSED adds a link and FAILED adds an error-coloured text.
 * The overflow icon shows unless canShowMoreAction says otherwise. A divider always follows the
 * row.
 */
@Composable
private fun PostStateContent(
    state: PostState,
    onRefusedClick: () -> Unit,
    onFailedClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The label takes weight 1f, which pushes any link or icon to the trailing edge.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Icon
            Image(
                painter = painterResource(id = stateIconRes(state)),
                contentDescription = null
            )

            // Text
            Text(
                text = stringResource(id = stateTextRes(state)),
                modifier = Modifier.weight(1f),
                color = appColors.textSecondary(),
                style = appTypography.textBody
            )

            // See reason
            if (state == PostState.REFUSED) {
                // Only REFUSED shows this link. Since canShowMoreAction is true for REFUSED, the
                // overflow icon appears after it.
                Text(
                    text = stringResource(id = R.string.feature_careshare_021),
                    modifier = Modifier.clickable { onRefusedClick() },
                    style = appTypography.textTitle.copy(color = appColors.textAccent),
                    fontWeight = FontWeight.Bold
                )
            }

            // More Icon
            if (canShowMoreAction(state)) Image(
                painter = painterResource(id = R.drawable.ic_more_horizontal),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onMoreClick)
            )

            // Retry
            if (state == PostState.FAILED) {
                // For FAILED the overflow icon is hidden, so this text is the only trailing
                // action. It calls onFailedClick, which PostItem routes to onSecondaryAction.
                Text(
                    text = stringResource(id = R.string.feature_careshare_031),
                    modifier = Modifier.clickable { onFailedClick() },
                    style = appTypography.textTitle.copy(color = appColors.textError),
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // Divider
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = appColors.divider()
        )
    }
}
/**
 * Returns false only for FAILED and ARCHIVED. Every other state, including PUBLISHED and any state
 * without its own branch, falls into else and shows the icon.
 */
private fun canShowMoreAction(state: PostState): Boolean = when (state) {
    PostState.FAILED, PostState.ARCHIVED -> false
    else -> true
}

/**
 * PUBLISHED, REFUSED and FAILED each get their own drawable. Any other state, for example
 * ARCHIVED, falls through to the shared else drawable.
 */
private fun stateIconRes(state: PostState): Int = when (state) {
    PostState.PUBLISHED -> R.drawable.ic_post_approved
    PostState.REFUSED -> R.drawable.ic_post_declined
    PostState.FAILED -> R.drawable.ic_post_failed
    else -> R.drawable.ic_post_pendding
}

/**
 * Mirrors stateIconRes branch for branch, so a state that shares the fallback icon also shares the
 * fallback label.
 */
private fun stateTextRes(state: PostState): Int = when (state) {
    PostState.PUBLISHED -> R.string.feature_careshare_018
    PostState.REFUSED -> R.string.CA80101_rejected
    PostState.FAILED -> R.string.common_msg_failed
    else -> R.string.feature_careshare_022
}

/**
 * Shows the avatar, a name line, a date line with an optional voucher badge, and a pin icon when
 * isPostPinned is set. A post with no user is rendered as the current user's own post: the avatar
 * comes from LocalUser and the name is replaced by a fixed string resource.
 */
@Composable
private fun UserDetails(post: Post) {
    val currentUser = LocalUser.current
    // True when the post has no author, or when the author's id equals LocalUser's id. The !! runs
    // only after the null check has short-circuited, so it cannot throw here.
    val isCurrentUser = post.user == null || post.user!!.id == currentUser.id

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar
        val currentAvatar = post.user ?: currentUser
        // The avatar falls back to the current user when post.user is null, which keeps it
        // consistent with isCurrentUser.
        CircleImage(
            modifier = Modifier.size(38.dp),
            model = currentAvatar.avatarUrl,
            placeholder = R.drawable.ic_placeholder_avatar
        )
        // Column
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // A missing topic gives an empty category, so the name line ends with the connector
            // text, a trailing space and nothing after it.
            val category = post.topic?.title ?: ""
            // An expert author always shows their own name with the verified badge, even when
            // they are the current user. The current-user name substitution happens only in the
            // else branch.
            if (post.user != null && post.user!!.isExpert) {
                SpannableTextWithIcon(
                    username = post.user!!.name,
                    category = category,
                    color = appColors.textPrimary()
                )
            } else {
                // In this branch post.user is non-null whenever isCurrentUser is false, so the !!
                // is reached only with an author present. The current user's name is also drawn in
                // the accent colour.
                val username = if (isCurrentUser) stringResource(R.string.feature_careshare_076)
                else post.user!!.name

                SpannableText(
                    username = username,
                    category = category,
                    color = if (isCurrentUser) appColors.textAccent else appColors.textPrimary()
                )
            }
            // Info
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = DateUtils.formatDate(post.createDate),
                    style = appTypography.textBody,
                    color = appColors.textSecondary()
                )
                // Voucher
                if (post.hasVoucher) {
                    // The voucher icon and label appear only when hasVoucher is set. The 12dp
                    // start padding separates them from the date.
                    Image(
                        painter = painterResource(id = R.drawable.ic_voucher_filled),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 12.dp, end = 4.dp)
                    )
                    Text(
                        text = stringResource(R.string.feature_careshare_067),
                        style = appTypography.textBody.copy(color = appColors.textAccent, fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
        // Pin
        if (post.isPostPinned) Image(
            painter = painterResource(id = R.drawable.ic_post_pinned),
            contentDescription = null
        )
    }
}

/**
 * Builds one line: the username in bold in the given colour, a space, the connector resource, a
 * space, and the category in bold primary colour. For example, username "u1" and category "Cars"
 * give "u1 <connector> Cars". The connector has no span of its own, so it takes textSecondary from
 * the Text style.
 */
@Composable
private fun SpannableText(username: String, category: String, color: Color = appColors.textPrimary()) {
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
            this.append(username)
        }
        append(" ")
        // stringResource is legal inside the builder because buildAnnotatedString is inline, so
        // the lambda runs within this composable.
        append(stringResource(R.string.feature_careshare_009))
        append(" ")

        withStyle(
            style = SpanStyle(
                color = appColors.textPrimary(),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(category)
        }
    }

    Text(
        text = annotatedText,
        style = appTypography.textBody.copy(color = appColors.textSecondary())
    )
}

/**
 * Works like SpannableText but puts a verified badge between the username and the connector. No
 * style is passed to Text, so the connector gets an explicit textSecondary span, and the size is
 * fixed at 14sp instead of coming from textBody.
 */
@Composable
fun SpannableTextWithIcon(username: String, category: String, color: Color = appColors.textPrimary()) {
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
            this.append(username)
        }
        append(" ")
        // The "inlineIcon" key must match the key in the inlineContent map below, otherwise no
        // badge is drawn. "[icon]" is the alternate text stored in the string for this slot.
        appendInlineContent("inlineIcon", "[icon]")
        append(" ")

        withStyle(style = SpanStyle(color = appColors.textSecondary())) {
            append(stringResource(R.string.feature_careshare_009))
        }
        append(" ")
        withStyle(
            style = SpanStyle(
                color = appColors.textPrimary(),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(category)
        }
    }

    // The placeholder is sized in sp, so the badge scales with the user's font size. Center
    // alignment keeps it vertically centred on the text line.
    val inlineContent = mapOf(
        "inlineIcon" to InlineTextContent(
            Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_verified_badge),
                contentDescription = "Verified icon",
                modifier = Modifier.fillMaxSize()
            )
        }
    )

    // The username and category set their own colours through spans. Text that has no span, such
    // as the spaces, uses the Text defaults.
    Text(
        text = annotatedText,
        inlineContent = inlineContent,
        fontSize = 14.sp
    )
}

/**
 * The title is always shown in full, while the body is clamped to 5 lines until expanded.
 * onTextLayout records whether the clamped layout overflowed, and that flag drives the see-more
 * link. Tapping the link sets the expanded flag, which lifts the limit and hides the link. Both
 * flags live in remember, so they last only while this PostContent stays in composition.
 */
@Composable
private fun PostContent(post: Post) {
    val isExpandedState = remember { mutableStateOf(false) }
    val showSeeMoreState = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(text = post.title, style = appTypography.textTitle)
        // The link can appear only after the first layout has reported overflow. For example, an
        // 8-line body laid out at 5 lines has hasVisualOverflow true, so the link shows. Once
        // expanded, the callback stops writing showSeeMoreState, and the !isExpandedState check
        // hides the link instead.
        Text(
            text = post.content,
            style = appTypography.textBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpandedState.value) Int.MAX_VALUE else 5,
            onTextLayout = { result ->
                if (!isExpandedState.value) showSeeMoreState.value = result.hasVisualOverflow
            }
        )
        // See More
        if (showSeeMoreState.value && !isExpandedState.value) Text(
            text = stringResource(R.string.CA20401_see_more),
            modifier = Modifier.clickable { isExpandedState.value = true },
            style = appTypography.textLink.copy(color = appColors.textAccent)
        )
    }
}
/**
 * Emits nothing for zero images. A single image is drawn full width at 280dp height with no
 * rounding. Two or more images become a snapping LazyRow of fixed 256x192dp cards plus a dot
 * indicator. Every click passes the full imageUrls list and the tapped index, so a viewer receives
 * URLs beyond the five shown.
 */
@Composable
private fun PostImages(
    modifier: Modifier = Modifier,
    post: Post,
    onImageClick: ((List<String>, Int) -> Unit)?
) {
    val maxDisplay = 5
    val total = post.imageUrls.size
    // For example, 8 URLs give displayCount 5 and remaining 3, so the fifth card gets a "+3"
    // overlay. With 3 URLs, remaining is 0 and no overlay is drawn.
    val displayCount = minOf(total, maxDisplay)
    val remaining = total - displayCount

    if (displayCount == 0) return

    if (displayCount == 1) {
        RoundedImage(
            modifier = modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(appColors.backgroundSecondary)
                .then(
                    if (onImageClick != null) Modifier.clickable {
                        // For the single image the index is always 0, and the whole list is still
                        // passed.
                        onImageClick(post.imageUrls, 0)
                    } else Modifier
                ),
            image = post.imageUrls[0],
            cornerRadius = 0.dp
        )
        return
    }

    // Trường hợp nhiều hơn 1 ảnh:
    val listState = rememberLazyListState()
    // The snap provider makes a fling settle on an item boundary instead of stopping partway
    // between cards.
    val flingBehavior = rememberSnapFlingBehavior(SnapLayoutInfoProvider(listState))

    // Xác định "page" hiện tại dựa trên item nằm ở giữa màn hình.
    val currentPage by remember {
        // derivedStateOf reads listState.layoutInfo, so readers of currentPage recompose only when
        // the centred index changes, not on every scrolled pixel.
        derivedStateOf { centeredItemIndex(listState) }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
    ) {
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            flingBehavior = flingBehavior
        ) {
            // Items are created for displayCount only, so at most five cards exist however many
            // URLs the post has.
            items(displayCount) { index ->
                Box {
                    // Ảnh
                    RoundedImage(
                        modifier = Modifier
                            .size(width = 256.dp, height = 192.dp)
                            .clipRounded(8.dp)
                            .background(appColors.backgroundSecondary)
                            .then(
                                if (onImageClick != null) Modifier.clickable {
                                    onImageClick(post.imageUrls, index)
                                } else Modifier
                            ),
                        image = post.imageUrls[index],
                        cornerRadius = 8.dp
                    )
                    // Overlay với số ảnh còn lại nếu đây là ảnh cuối cùng và có ảnh dư
                    if (index == maxDisplay - 1 && remaining > 0) {
                        // The overlay sits on top of the fifth image inside the same Box, with the
                        // same size and corner radius so it covers the image exactly.
                        Box(
                            modifier = Modifier
                                .size(width = 256.dp, height = 192.dp)
                                .clipRounded(8.dp)
                                .background(Color.Black.copy(alpha = 0.5f)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows the number of URLs beyond the fifth card, for example "+3" for
                            // eight images.
                            Text(
                                text = "+$remaining",
                                style = appTypography.textOverlay,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
        // Page indicator
        Row(
            modifier = Modifier
                .height(14.dp)
                .clipRounded(24.dp)
                .background(appColors.indicatorBackground)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws one dot per displayed card, not per URL. Dot i takes textPrimary when it
            // equals currentPage.
            for (i in 0 until displayCount) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(
                            color = if (i == currentPage) appColors.textPrimary() else appColors.backgroundSecondary,
                            shape = CircleShape
                        )
                )
            }
        }
    }
}

// Hàm trả về index của item có vị trí nằm gần giữa màn hình nhất.
private fun centeredItemIndex(listState: LazyListState): Int {
    // Works in pixel offsets from the list's current layoutInfo and compares each visible item's
    // centre with the viewport centre.
    val layoutInfo = listState.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    // Before the first layout no items are visible, so it returns 0, which highlights the first
    // dot.
    if (visibleItems.isEmpty()) return 0
    // For example, with viewportEndOffset 1000 the centre is 500. An item at offset 16 and size
    // 768 has its centre at 400, a distance of 100. The next item, at offset 808, has its centre
    // at 1192, a distance of 692. Index 0 wins.
    val viewportCenter = layoutInfo.viewportEndOffset / 2
    // Với mỗi item hiển thị, tính khoảng cách từ trung tâm của item đó tới trung tâm viewport
    val closestItem = visibleItems.minByOrNull { item ->
        val itemCenter = item.offset + (item.size / 2)
        abs(itemCenter - viewportCenter)
    }
    // minByOrNull keeps the first of equal minima, so a tie goes to the earlier visible item. The
    // fallback 0 is unreachable after the empty check.
    return closestItem?.index ?: 0
}

/**
 * Three equal-width buttons sit between two dividers. Like and save are always clickable, while
 * comment is clickable only when onCommentClick is non-null. The row only reflects
 * isLikedByCurrentUser and isSaved from the model, so any toggle must come back through a new Post
 * from the caller.
 */
@Composable
private fun PostActions(
    post: Post,
    onLikeClick: (Post) -> Unit,
    onCommentClick: ((Post) -> Unit)?,
    onSaveClick: (Post) -> Unit
) {
    Column {
        HorizontalDivider(color = appColors.divider())

        Row(modifier = Modifier.fillMaxWidth()) {
            Reaction(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onLikeClick(post) }
                    .padding(vertical = 8.dp),
                selected = post.isLikedByCurrentUser,
                iconRes = R.drawable.ic_like,
                selectedIconRes = R.drawable.ic_like_blue,
                text = stringResource(R.string.feature_careshare_005)
            )

            Reaction(
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (onCommentClick != null) Modifier.clickable {
                            onCommentClick(
                                post
                            )
                        }
                        else Modifier
                    )
                    .padding(vertical = 8.dp),
                iconRes = R.drawable.ic_comment,
                text = stringResource(R.string.feature_careshare_002)
            )

            Reaction(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onSaveClick(post) }
                    .padding(vertical = 8.dp),
                selected =  post.isSaved,
                iconRes = R.drawable.ic_save_bookmark,
                selectedIconRes = R.drawable.ic_save_bookmark_blue,
                text = if (post.isSaved) stringResource(R.string.CA21601_saved)
                else stringResource(R.string.common_btn_save)
            )
        }

        HorizontalDivider(color = appColors.divider())
    }
}

/**
 * Shows an icon and a label side by side. selectedIconRes defaults to iconRes, so a caller that
 * passes only iconRes, like the comment button, keeps the same icon in both states. Only the
 * colour changes with selected.
 */
@Composable
private fun Reaction(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    iconRes: Int,
    selectedIconRes: Int = iconRes,
    text: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val painterRes = if (selected) selectedIconRes else iconRes
        val contentDescription = "image"

        Image(painter = painterResource(id = painterRes), contentDescription = contentDescription)
        val color = if (selected) appColors.textAccent else appColors.textSecondary()

        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            style = appTypography.textBody.copy(color = color)
        )
    }
}

/**
 * Places the like icon and formatted likeCount at the start, and the formatted commentCount with
 * its label at the end. Both counts go through formatCount and are shown whatever the post's
 * state.
 */
@Composable
private fun Engagement(post: Post) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_like_post),
            contentDescription = "like-post",
            modifier = Modifier
                .padding(end = 4.dp)
                .align(Alignment.CenterVertically)
        )
        Text(
            text = formatCount(post.likeCount),
            style = appTypography.textBody,
            fontWeight = FontWeight.Bold
        )

        // The weighted Spacer takes all remaining width, which pushes the comment count and label
        // against the end edge.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = formatCount(post.commentCount),
            style = appTypography.textBody,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(id = R.string.feature_careshare_003),
            modifier = Modifier.padding(start = 4.dp),
            style = appTypography.textBody.copy(color = appColors.textSecondary())
        )
    }
}
