/*
 * Shows the signed-in user's community posts as a pull-to-refresh list with a two-chip filter,
 * backed by MyPostViewModel. MyPostScreen maps each view state to content, a shimmer placeholder
 * or an empty view, and turns one-time effects into navigation or a toast. MyPostContent sends
 * every user action back as a MyPostEvent through the single event callback. It keeps one local
 * dialog slot that decides which confirmation dialog or bottom sheet is shown. Paging is driven by
 * the list scroll position, and refresh is driven by the pull gesture.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.corecompose.compose.AlertDialog
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.extensions.cornerRadius
import com.selnozo.companion.corecompose.extensions.navigateWithArgument
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.chipText
import com.selnozo.companion.corecompose.ui.theme.selectedBackground
import com.selnozo.companion.corecompose.ui.theme.unselectedBackground
import com.selnozo.companion.corecompose.util.LogCompositions
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.presentation.post.PostAlertDialog
import com.selnozo.companion.feature.community.presentation.post.dialog.MoreActionsBottomSheet
import com.selnozo.companion.feature.community.presentation.post.dialog.RejectionDialog
import com.selnozo.companion.feature.community.presentation.utils.extension.isLastItemVisible
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView
import com.selnozo.companion.feature.community.presentation.utils.ui.PostItem
import com.selnozo.companion.feature.community.presentation.utils.ui.PostShimmerItem

@Composable
fun MyPostScreen(
    viewModel: MyPostViewModel = hiltViewModel(),
) {
    LogCompositions("MyPostScreen", true)

    // The nav controller is taken from a composition local, so this screen must sit under a
    // provider of LocalNavHostController.
    val navController = LocalNavHostController.current
    // The context is captured here because it is only needed to show the delete-success toast in
    // the effect handler below.
    val context = LocalContext.current

    // Observe common UI state using the reusable wrapper
    viewModel.handleCommonState()

    // Load data on first launch
    HandleLifecycle(viewModel)

    viewModel.withViewState { state ->
        when (state) {
            is MyPostState.Success -> {
                // The refreshing and loading-more flags come from view model properties rather
                // than from the Success state. They can change without a new state being emitted.
                MyPostContent(
                    isMine = state.isMine,
                    isRefreshing = viewModel.isRefreshing,
                    isLoadingMore = viewModel.isLoadingMore,
                    posts = state.postsFiltered,
                    event = viewModel::intent
                )
            }

            is MyPostState.Loading -> {
                // Loading replaces the whole list, filter chips included, with shimmer rows.
                MyPostShimmer()
            }

            is MyPostState.Error -> {
                // The error branch shows only an empty view with a title. It has no filter and no
                // pull-to-refresh, so nothing on this screen can send Refresh from here.
                EmptyView(title = stringResource(R.string.feature_careshare_023))
            }
        }
    }

    // Observe and handle one-time UI effects (toasts, navigation...)
    viewModel.withViewEffect { effect ->
        when (effect) {
            is MyPostEffect.ShowPostDetail -> {
                // The route path is built from the post id and the isMyPost flag carried by the
                // effect.
                navController.navigate(
                    CommunityRoute.PostDetail.buildPath(effect.postId, effect.isMyPost)
                )
            }

            is MyPostEffect.ShowEditPost -> {
                // The whole Post object is handed to the create-post route under the EDIT_POST key
                // instead of just its id.
                navController.navigateWithArgument(
                    path = CommunityRoute.CreatePost.route,
                    key = "EDIT_POST",
                    value = effect.post
                )
            }

            is MyPostEffect.OnDeletePostSuccess -> {
                // Deletion success only shows a toast. Any removal of the post from the list has
                // to come through a new view state.
                context.showToast(
                    contentText = R.string.feature_careshare_055,
                    type = ToastType.BottomSuccess
                )
            }
        }
    }

}

@Composable
private fun HandleLifecycle(viewModel: MyPostViewModel) {
    // A Unit key runs this once each time the composable enters composition. After an activity
    // recreation the retained view model receives FetchData again.
    LaunchedEffect(Unit) {
        viewModel.intent(MyPostEvent.FetchData)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyPostContent(
    isRefreshing: Boolean,
    isLoadingMore: Boolean = false,
    isMine: Boolean,
    posts: List<Post>,
    event: (MyPostEvent) -> Unit
) {

    // A null value means no dialog is open. Only one dialog or sheet can be open at a time,
    // because each action overwrites this slot. The slot is plain remember, so an open dialog is
    // lost on configuration change.
    var showDialogState by remember { mutableStateOf<PostAlertDialog?>(null) }

    // Observe whether the list has reached the visual end
    val listState = rememberLazyListState()
    // derivedStateOf re-reads the list state on scroll but only notifies readers when the Boolean
    // result flips. This keeps the LaunchedEffect below from restarting on every scroll frame.
    val isAtEndOfList = remember {
        derivedStateOf {
            listState.isLastItemVisible()
        }
    }

    // Trigger "LoadMore" only when scrolled to end and not refreshing
    LaunchedEffect(isAtEndOfList.value) {
        // The effect restarts only when the end flag changes. If a refresh finishes while the list
        // is still at its end, LoadMore is not sent again until the user scrolls away and back.
        if (isAtEndOfList.value && isRefreshing.not()) {
            event(MyPostEvent.LoadMore)
        }
    }

    // Pulling down sends Refresh. The spinner follows the isRefreshing value passed in, not local
    // state.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { event(MyPostEvent.Refresh) }
    ) {
        // The 20dp bottom padding leaves space after the last card or the loading shimmer.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(bottom = 20.dp)
        ) {

            // The filter chips are always the first list item, so they scroll away with the posts
            // and stay visible when the list is empty.
            item {
                Filter(isMine = isMine, onFilterChanged = {
                    event(MyPostEvent.Filter(isMine = it))
                })
            }

            // Empty state handling
            if (posts.isEmpty()) {
                // The empty view takes the place of the posts but sits below the filter, so the
                // user can still switch filters.
                item {
                    EmptyView()
                }
            } else {
                // Post ids are used as keys, so they must be unique within the list, or LazyColumn
                // throws. The keys also let animateItem animate insertions and removals.
                items(
                    posts,
                    key = { it.id },
                ) { post ->

                    /** Handle event click for each post item */
                    PostItem(
                        Modifier.animateItem(),
                        post = post,
                        onPostClick = { post, isMyPost ->
                            event(MyPostEvent.PostItemClicked(post, isMyPost))
                        },
                        onLikeClick = { post ->
                            event(MyPostEvent.LikePostClicked(post))
                        },
                        onSaveClick = { post ->
                            event(MyPostEvent.SavePostClicked(post))
                        },
                        onSecondaryAction = { post ->
                            showDialogState = PostAlertDialog.DeletePostDialog(post)
                        },
                        onPrimaryAction = { post ->
                            showDialogState = PostAlertDialog.RejectionDialog(post)
                        },
                        onTertiaryAction = { post ->
                            showDialogState = PostAlertDialog.MoreBottomSheet(post)
                        }
                    )
                }
            }

            // Loading more shimmer
            if (isLoadingMore) {
                // The trailing shimmer row appears only while a page is loading.
                item {
                    PostShimmerItem()
                }
            }
        }
    }


    // region: Dialogs and Bottom Sheets
    when (val dialog = showDialogState) {
        is PostAlertDialog.DeletePostDialog -> {
            // Confirming clears the dialog slot before sending DeletePostClicked, so the dialog
            // closes whatever the view model does next.
            AlertDialog(
                isVisible = true,
                icon = R.drawable.ic_snackbar_error,
                title = stringResource(R.string.feature_careshare_051),
                text = stringResource(R.string.feature_careshare_048),
                confirm = stringResource(R.string.common_btn_delete) to {
                    showDialogState = null
                    event(MyPostEvent.DeletePostClicked(dialog.post))
                },
                dismiss = stringResource(R.string.common_btn_dismiss) to {
                    showDialogState = null
                }
            )
        }
        is PostAlertDialog.RevertPostDialog -> {
            // This dialog can only be reached through the more-actions sheet's undo action.
            // Confirming sends RevertPostClicked.
            AlertDialog(
                isVisible = true,
                icon = R.drawable.ic_snackbar_error,
                title = stringResource(R.string.feature_careshare_046),
                text = stringResource(R.string.feature_careshare_047),
                confirm = stringResource(R.string.feature_careshare_052) to {
                    showDialogState = null
                    event(MyPostEvent.RevertPostClicked(dialog.post))
                },
                dismiss = stringResource(R.string.feature_careshare_054) to {
                    showDialogState = null
                }
            )
        }
        is PostAlertDialog.RejectionDialog -> {
            // The rejection dialog only needs a dismiss callback. It sends no event back to the
            // view model.
            RejectionDialog(
                post = dialog.post,
                onClick = { showDialogState = null }
            )
        }
        is PostAlertDialog.MoreBottomSheet -> {
            // Each sheet action first clears the slot. Undo and delete then open the matching
            // confirmation dialog, so the sheet is swapped for the dialog in one recomposition.
            MoreActionsBottomSheet(
                post = dialog.post,
                onDismissRequest = { showDialogState = null },
                onPostEdit = { post ->
                    showDialogState = null
                    event(MyPostEvent.EditPostClicked(post))
                },
                onPostUndo = { post ->
                    showDialogState = null
                    showDialogState = PostAlertDialog.RevertPostDialog(post)
                },
                onPostDelete = { post ->
                    showDialogState = null
                    showDialogState = PostAlertDialog.DeletePostDialog(post)
                }
            )
        }
        // The when expression must be exhaustive over the nullable sealed type, so the closed case
        // needs its own branch.
        null -> {
            // handle nothing
        }
        else -> Unit
    }
    // endregion
}

// Two chips switching between the user's own posts and the saved posts
@Composable
internal fun Filter(
    isMine: Boolean = true,
    onFilterChanged: (Boolean) -> Unit = {}
) {
    // The chips are centred with 8dp between them. The larger bottom padding separates them from
    // the first post.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This chip is only clickable while the other filter is active and it reports true.
        // Tapping an already selected chip sends no event.
        Text(
            text = stringResource(R.string.feature_careshare_020),
            modifier = Modifier
                .cornerRadius(15.dp)
                .background(if (isMine) appColors.selectedBackground else appColors.unselectedBackground)
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable(enabled = !isMine) { onFilterChanged(true) },
            style = appTypography.chipText
        )
        // This chip mirrors the first one: its background colours are swapped, it is only
        // clickable while isMine is true, and it reports false.
        Text(
            text = stringResource(R.string.CA21601_saved),
            modifier = Modifier
                .cornerRadius(15.dp)
                .background(if (isMine) appColors.unselectedBackground else appColors.selectedBackground)
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable(enabled = isMine) { onFilterChanged(false) },
            style = appTypography.chipText
        )
    }
}

/**
 * One single item plus two more gives three shimmer rows in total, shown during the initial
 * Loading state.
 */
@Composable
fun MyPostShimmer() {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { PostShimmerItem() }
        items(2) { PostShimmerItem() }
    }
}
