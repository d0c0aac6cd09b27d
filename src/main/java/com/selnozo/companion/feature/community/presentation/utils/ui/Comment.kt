/*
 * Renders one comment of a threaded list. CommentItem indents it by reply level, then stacks the
 * author header, the text and optional image, and the action row, and may add a link that loads
 * more replies of the parent. The header and the action row both read the signed-in user from
 * LocalUser: the header uses it to label the author, and the action row uses it to decide whether
 * edit and delete appear. No state is kept here. Every tap goes up through a callback with the
 * Comment it concerns, and onToggleReplies also gets a flag saying whether the comment's own
 * replies or its parent's replies were asked for.
 */
package com.selnozo.companion.feature.community.presentation.utils.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.extensions.outerPadding
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.presentation.utils.DateUtils
import com.selnozo.companion.feature.community.presentation.utils.provider.LocalUser

/**
 * Stateless entry point for one comment row. The caller owns the Comment and the callbacks, and a
 * tap that changes the comment only shows once the caller passes in a new Comment. Every callback
 * defaults to a no-op, so a read-only row can be drawn with just a comment.
 */
@Composable
fun CommentItem(
    modifier: Modifier = Modifier,
    comment: Comment,
    onLike: (comment: Comment) -> Unit = {},
    onReply: (comment: Comment) -> Unit = {},
    onDelete: (comment: Comment) -> Unit = {},
    onEdit: (comment: Comment) -> Unit = {},
    onToggleReplies: (comment: Comment, isShowMoreOfParent: Boolean) -> Unit = { _, _ -> },
) {
    // Replies are indented by at most two levels
    val indentSize = minOf(2, comment.level)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // Start padding grows 32dp per level on top of a 16dp base. Level 0 gives 16dp, level 1
        // gives 48dp, and level 2 or any deeper level gives 80dp because indentSize is capped at
        // 2.
        Column(
            modifier = Modifier.padding(start = 16.dp + (32 * indentSize).dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            UserDetails(comment)
            CommentContent(comment)
            // CommentActions is a ColumnScope extension, so its action row and its own "more" link
            // are both laid out inside this indented column.
            CommentActions(comment, onLike, onReply, onDelete, onEdit, onToggleReplies)
        }
        // The parent's "more" link sits outside the indented column, so it only gets the 16dp
        // start padding here plus MoreComment's own 16dp, whatever the comment's level. Null and
        // empty nextPositionOfParent both hide it.
        if (!comment.nextPositionOfParent.isNullOrEmpty()) {
            // The true flag tells the caller to load the parent's remaining replies. The count
            // shown is remainingCountOfParent, not this comment's remainingCount.
            MoreComment(
                modifier = Modifier.padding(start = 16.dp),
                onClick = {
                    onToggleReplies(comment, true)
                },
                count = comment.remainingCountOfParent
            )
        }
    }
}

@Composable
private fun CommentContent(comment: Comment) {
    Column(
        modifier = Modifier.padding(start = 32.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Background is applied before padding(8.dp), so the 8dp gap lies inside the
        // surfaceVariant fill around the text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .outerPadding(12.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceVariant
                )
                .padding(8.dp),
            text = comment.text,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The image block is left out entirely when imageUrl is null. sizeIn only caps its size at
        // 160 by 280dp, and the image is cropped to fill whatever size it takes.
        comment.imageUrl?.let { imageUrl ->
            RoundedImage(
                modifier = Modifier
                    .sizeIn(maxWidth = 160.dp, maxHeight = 280.dp),
                model = imageUrl,
                cornerRadius = 8.dp,
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
private fun UserDetails(comment: Comment) {
    val currentUser = LocalUser.current
    // A comment with no user counts as the current user's own here. Otherwise the user ids must
    // match.
    val isCurrentUser = comment.user == null || comment.user?.id == currentUser.id
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a user, model is null and only the placeholder drawable is supplied. The 1dp
        // padding comes before the border, so the ring is drawn within a 22dp area of the 24dp
        // slot.
        CircleImage(
            model = comment.user?.avatarUrl,
            placeholder = R.drawable.ic_placeholder_avatar,
            modifier = Modifier
                .size(24.dp)
                .padding(1.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = CircleShape
                ),
        )

        // The current user's own comment shows a fixed string resource in primary color instead of
        // a name. Any other comment shows the user name, or an empty string when it is null.
        Text(
            text = if (isCurrentUser) stringResource(R.string.feature_careshare_076) else comment.user?.name
                ?: "",
            modifier = Modifier.padding(start = 4.dp),
            color = if (isCurrentUser) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        // The badge appears only when isExpert is exactly true, so a null value hides it.
        if (comment.user?.isExpert == true) {
            Image(
                painter = painterResource(R.drawable.ic_verify_blue),
                contentDescription = "IsExpert",
            )
        }
        // The weighted spacer takes all the free width, which pushes the pinned marker and the
        // time to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Comparing to true makes a null pinned flag behave like an unpinned comment.
            if (comment.pinned == true) {
                Image(
                    painter = painterResource(R.drawable.ic_comment_pinned),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier.padding(end = 4.dp),
                    text = stringResource(R.string.feature_careshare_075),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // DateUtils turns the comment date into relative text, and it is recomputed only when
            // this row recomposes.
            Text(
                text = DateUtils.getRelativeTime(comment.date),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
private fun ColumnScope.CommentActions(
    comment: Comment,
    onLike: (comment: Comment) -> Unit,
    onReply: (comment: Comment) -> Unit,
    onDelete: (comment: Comment) -> Unit,
    onEdit: (comment: Comment) -> Unit,
    onToggleReplies: (comment: Comment, isShowMoreOfParent: Boolean) -> Unit
) {
    val currentUser = LocalUser.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, top = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clickable sits between outerPadding and the inner 4dp padding, so the tap area includes
        // that 4dp around the label. The label turns primary when the current user has liked the
        // comment.
        Text(
            modifier = Modifier
                .outerPadding(8.dp)
                .clickable(
                    onClick = {
                        onLike(comment)
                    }
                )
                .padding(4.dp),
            text = stringResource(R.string.feature_careshare_005),
            color = if (comment.isLikedByCurrentUser) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            style = MaterialTheme.typography.labelLarge
        )
        // The like icon and number appear only for positive counts, so a zero count shows just the
        // Like label.
        if (comment.likeCount > 0) {
            Image(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.ic_like_post),
                contentDescription = "like-post",
            )
            Text(
                text = comment.likeCount.toString(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        VerticalDivider(
            modifier = Modifier.height(16.dp),
            color = MaterialTheme.colorScheme.outlineVariant
        )
        // Reply is shown for every comment, including the user's own, and it keeps the style's
        // default color.
        Text(
            modifier = Modifier
                .outerPadding(8.dp)
                .clickable(
                    onClick = {
                        onReply(comment)
                    }
                )
                .padding(4.dp),
            text = stringResource(R.string.feature_careshare_002),
            style = MaterialTheme.typography.labelLarge
        )
        // Only the author can edit or delete the comment
        if (currentUser.id == comment.user?.id) {
            // Each action is preceded by a 16dp divider, so the separators stay between labels
            // whether or not these two are present. This check compares ids directly, so it can
            // differ from the null-user rule used in UserDetails.
            VerticalDivider(
                modifier = Modifier.height(16.dp),
                color = MaterialTheme.colorScheme.outlineVariant
            )
            Text(
                modifier = Modifier
                    .outerPadding(8.dp)
                    .clickable(
                        onClick = {
                            onEdit(comment)
                        }
                    )
                    .padding(4.dp),
                text = stringResource(R.string.common_btn_edit),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
            VerticalDivider(
                modifier = Modifier.height(16.dp),
                color = MaterialTheme.colorScheme.outlineVariant
            )
            Text(
                modifier = Modifier
                    .outerPadding(8.dp)
                    .clickable(
                        onClick = {
                            onDelete(comment)
                        }
                    )
                    .padding(4.dp),
                text = stringResource(R.string.common_btn_delete),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }

    // This link follows the action row in the same indented column and asks, with a false flag,
    // for this comment's own hidden replies, showing remainingCount.
    if (comment.showMore) {
        MoreComment(
            onClick = {
                onToggleReplies(comment, false)
            },
            count = comment.remainingCount
        )
    }
}

@Composable
private fun MoreComment(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its padding adds to the fixed 16dp side padding. The
    // count is turned into a string and passed as the format argument of the string resource.
    Text(
        modifier = modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .outerPadding(8.dp)
            .clickable(
                onClick = {
                    onClick()
                }
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = stringResource(
            R.string.feature_careshare_001,
            count.toString()
        ),
        style = MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold
        )
    )
}
