/*
 * Shows one post with its comments: a top bar with back handling, then content driven by the view
 * model's state, which is a shimmer while loading, an empty view on error, or a pull-to-refresh
 * list. The list holds the post, an optional disclaimer, the comments and a load-more row. User
 * actions become PostDetailEvent values passed to the view model's intent. One-off
 * PostDetailEffect values become navigation calls on the NavHostController. Results from the
 * comment screens come back as events. PostDetailContent keeps a single local slot, so at most one
 * dialog or bottom sheet is open at a time.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.presentation.utils.ui.PostShimmerItem
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selnozo.companion.corecompose.compose.AlertDialog
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.extensions.innerPadding
import com.selnozo.companion.corecompose.extensions.listenForResult
import com.selnozo.companion.corecompose.extensions.navigateWithResult
import com.selnozo.companion.corecompose.extensions.setResult
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.util.LogCompositions
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.presentation.post.dialog.MoreActionsBottomSheet
import com.selnozo.companion.feature.community.presentation.post.dialog.RejectionDialog
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.CommentItem
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView
import com.selnozo.companion.feature.community.presentation.utils.ui.PostItem
import com.selnozo.companion.feature.community.presentation.utils.ui.ZoomableGalleryDialog
import com.selnozo.companion.corecompose.compose.ScaffoldDefault
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.background
import com.selnozo.companion.corecompose.ui.theme.divider
import com.selnozo.companion.corecompose.ui.theme.primary
import com.selnozo.companion.corecompose.ui.theme.shadow
import com.selnozo.companion.corecompose.ui.theme.surface
import com.selnozo.companion.corecompose.ui.theme.textL
import com.selnozo.companion.corecompose.ui.theme.textM
import com.selnozo.companion.corecompose.ui.theme.textSecondary
import com.selnozo.companion.corecompose.ui.theme.titleM

@Composable
fun PostDetailScreen(viewModel: PostDetailViewModel) {
    LogCompositions("PostDetailScreen", isEnableLog = true)

    val navController = LocalNavHostController.current
    // The activity is only used as the back fallback below.
    val activity = LocalActivity.current as Activity
    val title = stringResource(R.string.feature_careshare_034)
    
    ScaffoldDefault(
        title = title,
        onBack = {
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }
    ) {
        // The scaffold's inner padding is passed down so the shimmer and list are laid out inside
        // the top bar area rather than under it.
        PostDetailScaffoldContent(viewModel, navController, it)
    }
}

@Composable
private fun PostDetailScaffoldContent(
    viewModel: PostDetailViewModel,
    navController: NavHostController,
    values: PaddingValues
) {
    handleCommonState(viewModel)
    // This starts the first fetch and registers the comment result listeners before the state and
    // effect collectors are set up.
    viewModel.handleLifecycle()

    // The lambda receives the current PostDetailState and is recomposed whenever the view model
    // emits a new one.
    viewModel.withViewState { 
        PostDetailStateContent(values, viewModel, it) 
    }

    // Effects are routed to navigation rather than to the UI tree, so each one results in a
    // navigate or result call on the controller.
    viewModel.withViewEffect {
        navController.handleEffect(it)
    }
}

@Composable
private fun PostDetailStateContent(
    values: PaddingValues, 
    viewModel: PostDetailViewModel, 
    state: PostDetailState
) {
    // Only the Success branch wires user input; the loading and error branches draw static content
    // inside the same padding.
    when (state) {
        is PostDetailState.Loading -> {
            PostDetailShimmer(values)
        }

        is PostDetailState.Error -> {
            EmptyView(
                image = R.drawable.image_empty_post,
                description = stringResource(R.string.CA50302_unavailable),
                action = stringResource(R.string.feature_careshare_057),
            )
        }

        is PostDetailState.Success -> {
            // The refreshing flag is read from the view model apart from the state, so the pull
            // indicator can spin while the current Success content stays on screen.
            PostDetailContent(
                values = values,
                isRefreshing = viewModel.getRefreshing(),
                success = state,
                onEvent = viewModel::intent,
            )
        }
    }
}

private fun NavHostController.handleEffect(effect: PostDetailEffect) {
    when (effect) {
        is PostDetailEffect.ShowCreateComment -> {
            // The post id and the chosen parent id both go into the route; the post's own comment
            // button sends the post id as the parent.
            navigate(CommunityRoute.CreateComment.buildPath(effect.postId, effect.parentId))
        }

        is PostDetailEffect.ShowEditPost -> {
            navigateWithResult(CommunityRoute.CreatePost.route, "EDIT_POST", effect.post)
        }

        is PostDetailEffect.ShowEditComment -> {
            // A comment with no parentId falls back to the post id as parent, matching how a
            // top-level comment is created from the post's comment button.
            navigateWithResult(
                CommunityRoute.CreateComment.buildPath(effect.postId, effect.comment.parentId ?: effect.postId),
                "EDIT_COMMENT",
                effect.comment
            )
        }

        is PostDetailEffect.OnDeletePostSuccess -> {
            // A result is set under this key, then the screen is popped since the post is gone.
            setResult("DeletePostSuccess", true)
            popBackStack()
        }
    }
}

@Composable
private fun PostDetailShimmer(values: PaddingValues) {
    LazyColumn(
        modifier = Modifier
            .padding(values)
    ) {
        item {
            // A single placeholder item stands in for the whole list while loading.
            PostShimmerItem()
        }
    }
}

@Composable
internal fun Disclaimer() {
    // Expansion lives only in this item's composition and starts collapsed each time the item is
    // composed afresh.
    var expanded by remember { mutableStateOf(false) }
    // Modifier order matters here: the outer background covers the 16dp margin, and the click area
    // and shadow background sit inside it, so taps on the margin do not toggle.
    Column(
        modifier = Modifier
            .background(MaterialTheme.appColorScheme.background)
            .padding(16.dp)
            .innerPadding(12.dp)
            .clickable(onClick = { expanded = !expanded })
            .background(MaterialTheme.appColorScheme.shadow)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColorScheme.surface)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.information_disclaimer),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.appTypography.titleM
            )
            // The weighted spacer pushes the icon to the row's end whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(
                    if (expanded) {
                        R.drawable.ic_arrow_down_white_type_one
                    } else {
                        R.drawable.ic_arrow_up_white_type_one
                    }
                ),
                contentDescription = null
            )
        }

        // The description is composed only while expanded, so collapsing removes it from the
        // layout entirely.
        if (expanded) {
            Text(
                text = stringResource(R.string.disclaimer_description),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                style = MaterialTheme.appTypography.textL.copy(color = MaterialTheme.appColorScheme.textSecondary())
            )
        }
    }
}

@Composable
private fun PostDetailViewModel.handleLifecycle() {
    // With a constant key this effect fires FetchData once when the screen enters composition, not
    // on recomposition; it fires again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        intent(PostDetailEvent.FetchData)
    }

    // The callback receives a Comment and forwards it as AddComment so the view model can insert
    // it into the current list.
    listenForResult<Comment>("CreateCommentSuccess", null) {
        intent(PostDetailEvent.AddComment(it))
    }

    // Same pattern for edits: the returned Comment is sent as EditComment to replace the existing
    // entry.
    listenForResult<Comment>("EditCommentSuccess", null) {
        intent(PostDetailEvent.EditComment(it))
    }
}

@Composable
private fun LoadMoreCommentItem(onClick: () -> Unit, remainingCount: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.appColorScheme.background),
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.appColorScheme.divider()
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_comment_blue),
                contentDescription = null
            )
            // The count is passed as a string format argument, so 12 remaining comments fill the
            // placeholder with "12".
            Text(
                text = stringResource(R.string.feature_careshare_015, remainingCount.toString()),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.appTypography.textM.copy(color = MaterialTheme.appColorScheme.primary),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PostDetailContent(
    values: PaddingValues,
    isRefreshing: Boolean,
    success: PostDetailState.Success,
    onEvent: (PostDetailEvent) -> Unit,
) {
    // One nullable slot holds whichever dialog is open; null means none, and every dismiss path
    // sets it back to null.
    var alertDialog by remember { mutableStateOf<PostAlertDialog?>(null) }

    // Pulling sends Refresh; the spinner follows the isRefreshing value passed in, not any local
    // flag.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onEvent(PostDetailEvent.Refresh) }
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(values)
                .background(MaterialTheme.appColorScheme.background)
        ) {
            item {
                PostItem(
                    modifier = Modifier.animateItem(),
                    post = success.post,
                    onLikeClick = { onEvent(PostDetailEvent.LikePostClicked(success.post)) },
                    onCommentClick = { onEvent(PostDetailEvent.CommentClicked(success.post.id, success.post.id)) },
                    onSaveClick = { onEvent(PostDetailEvent.SavePostClicked(success.post)) },
                    onSecondaryAction = { alertDialog = PostAlertDialog.DeletePostDialog(it) },
                    onImageClick = { imageUrls, startIndex ->
                        alertDialog = PostAlertDialog.Gallery(imageUrls, startIndex)
                    },
                    onPrimaryAction = { alertDialog = PostAlertDialog.RejectionDialog(it) },
                    onTertiaryAction = { alertDialog = PostAlertDialog.MoreBottomSheet(it) },
                )
            }

            // The disclaimer item is added only when the post has no parentId.
            if (success.post.parentId == null) {
                item {
                    Disclaimer()
                }
            }

            // Keys must be unique within a LazyColumn, so two comments with the same id would fail
            // at layout; the stable keys also let animateItem track moves.
            items(
                success.comments,
                key = { comment -> comment.id },
                contentType = { null }
            ) { comment ->
                CommentItem(
                    modifier = Modifier.animateItem(),
                    comment = comment,
                    onLike = { onEvent(PostDetailEvent.LikeCommentClicked(comment)) },
                    onReply = { item ->
                        val parent = if (item.level == 2 && item.parentId != null) {
                            item.parentId
                        } else {
                            item.id
                        }
                        onEvent(PostDetailEvent.CommentClicked(success.post.id, parent))
                    },
                    onDelete = { alertDialog = PostAlertDialog.DeleteCommentDialog(it) },
                    onEdit = { onEvent(PostDetailEvent.EditCommentClicked(it)) },
                    onToggleReplies = { item, isParent ->
                        onEvent(
                            PostDetailEvent.LoadMoreSubComment(
                                comment = item,
                                isParent = isParent,
                            )
                        )
                    },
                )
            }

            // The load-more row appears only when lastPosition is non-null and non-empty; that id
            // is sent back as the cursor for the next page.
            if (success.lastPosition?.isNotEmpty() == true) {
                item {
                    LoadMoreCommentItem(
                        onClick = {
                            onEvent(
                                PostDetailEvent.LoadMoreComment(
                                    success.lastPosition
                                )
                            )
                        },
                        remainingCount = success.remainingCommentCount
                    )
                }
            }
        }
    }

    // The delegated var is copied into a local val so each branch can smart-cast it and read
    // fields such as dialog.post.
    when (val dialog = alertDialog) {
        is PostAlertDialog.DeletePostDialog -> {
            AlertDialog(
                isVisible = true,
                icon = R.drawable.ic_snackbar_error,
                title = stringResource(R.string.feature_careshare_051),
                text = stringResource(R.string.feature_careshare_048),
                confirm = stringResource(R.string.common_btn_delete) to {
                    // The dialog is cleared before the event is sent, so it closes whatever the
                    // view model does next.
                    alertDialog = null
                    onEvent(PostDetailEvent.DeletePostClicked(dialog.post))
                },
                dismiss = stringResource(R.string.common_btn_dismiss) to { alertDialog = null }
            )
        }

        is PostAlertDialog.RevertPostDialog -> {
            AlertDialog(
                isVisible = true,
                icon = R.drawable.ic_snackbar_error,
                title = stringResource(R.string.feature_careshare_046),
                text = stringResource(R.string.feature_careshare_047),
                confirm = stringResource(R.string.feature_careshare_052) to {
                    alertDialog = null
                    onEvent(PostDetailEvent.RevertPostClicked(dialog.post))
                },
                dismiss = stringResource(R.string.feature_careshare_054) to { alertDialog = null }
            )
        }

        is PostAlertDialog.DeleteCommentDialog -> {
            AlertDialog(
                isVisible = true,
                icon = R.drawable.ic_snackbar_error,
                title = stringResource(R.string.feature_careshare_061),
                text = stringResource(R.string.feature_careshare_060),
                confirm = stringResource(R.string.common_btn_delete) to {
                    alertDialog = null
                    onEvent(PostDetailEvent.DeleteCommentClicked(dialog.comment))
                },
                dismiss = stringResource(R.string.common_btn_cancel) to { alertDialog = null }
            )
        }

        is PostAlertDialog.Gallery -> {
            // The image list and start index come from the post's gallery callback, for example
            // index 2 to open on the third image.
            ZoomableGalleryDialog(
                images = dialog.images,
                initialIndex = dialog.startIndex,
                onDismiss = { alertDialog = null }
            )
        }

        is PostAlertDialog.RejectionDialog -> {
            RejectionDialog(
                post = dialog.post,
                onClick = { alertDialog = null }
            )
        }

        is PostAlertDialog.MoreBottomSheet -> {
            // Edit closes the sheet and sends an event right away, while revert and delete replace
            // the sheet with a confirmation dialog, so the destructive event is sent only from
            // that dialog.
            MoreActionsBottomSheet(
                post = dialog.post,
                onDismissRequest = { alertDialog = null },
                onPostEdit = {
                    alertDialog = null
                    onEvent(PostDetailEvent.EditPostClicked(it))
                },
                onPostUndo = {
                    alertDialog = null
                    alertDialog = PostAlertDialog.RevertPostDialog(it)
                },
                onPostDelete = {
                    alertDialog = null
                    alertDialog = PostAlertDialog.DeletePostDialog(it)
                }
            )
        }

        // With no dialog selected nothing extra is drawn over the list.
        null -> Unit
    }
}
