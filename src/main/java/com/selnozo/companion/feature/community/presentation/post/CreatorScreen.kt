/*
 * Compose screens for writing or editing a community post or comment, both backed by a
 * CreatorViewModel. CreateCommentScreen and CreatePostScreen both go through CreatorScreen.
 * CreatorScreen draws whichever CreatorState the model exposes and sends every user action back to
 * the model's handleEvent as a CreatorEvent. One-shot CreatorEffect values navigate back with a
 * result key. HandleLifecycle sends OnActive with the back stack entry's saved state once, and the
 * post screen also asks for topics once. Sheet and dialog visibility are local remembered state,
 * and Attachments starts ImagePicker for new images.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.core.utils.imageUtis.ImagePicker
import com.selnozo.companion.corecompose.compose.AlertDialog
import com.selnozo.companion.corecompose.compose.MakeBottomSheet
import com.selnozo.companion.corecompose.compose.Button
import com.selnozo.companion.corecompose.compose.Scaffold
import com.selnozo.companion.corecompose.compose.TextFields
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.extensions.clipTo
import com.selnozo.companion.corecompose.extensions.navigateWithResult
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.colorScheme
import com.selnozo.companion.corecompose.ui.theme.typography
import com.selnozo.companion.corecompose.util.LogCompositions
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.presentation.utils.ui.CircleImage
import kotlinx.coroutines.launch

@Composable
fun CreateCommentScreen(viewModel: CreateCommentViewModel) {
    LogCompositions(tag = "CreateCommentScreen", true)
    CreatorScreen(model = viewModel)
}

@Composable
fun CreatePostScreen(viewModel: CreatePostViewModel) {
    LogCompositions(tag = "CreatePostScreen", true)
    // Because viewModel is typed as CreatePostViewModel, this resolves to the more specific
    // overload, which sends only GetTopic; the OnActive call comes from CreatorScreen's own
    // HandleLifecycle call.
    HandleLifecycle(model = viewModel)
    CreatorScreen(model = viewModel)
}

@Composable
private fun CreatorScreen(model: CreatorViewModel) {
    val navHostController = LocalNavHostController.current

    model.handleCommonState()
    // The model's static type here is CreatorViewModel, so this picks the overload that sends
    // OnActive, for both post and comment screens.
    HandleLifecycle(model)

    // The lambda gets the current state, and each variant gets its own content. Both forward
    // events to the same model.handleEvent, so one view model serves either layout.
    model.withViewState { state ->
        when (state) {
            is CreatorState.Post -> CreatePostContent(post = state, onEvent = model::handleEvent)
            is CreatorState.Comment -> CreateCommentContent(comment = state, onEvent = model::handleEvent)
        }
    }

    // Effects are one-shot results: a created post returns true under the CreatePostSuccess key,
    // and a comment is returned as the result payload.
    model.withViewEffect { effect ->
        when (effect) {
            is CreatorEffect.OnCreatePostSuccess -> navHostController.navigateWithResult("CreatePostSuccess", true)
            is CreatorEffect.OnCreateCommentSuccess -> {
                // The edit flag picks the result key, so the previous screen can tell an updated
                // comment from a new one while getting the same comment payload.
                if (effect.edit) {
                    navHostController.navigateWithResult("EditCommentSuccess", effect.comment)
                } else {
                    navHostController.navigateWithResult("CreateCommentSuccess", effect.comment)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreatePostContent(post: CreatorState.Post, onEvent: (CreatorEvent) -> Unit) {
    val navHostController = LocalNavHostController.current
    val fragmentManager = LocalFragmentManager.current
    val scope = rememberCoroutineScope()

    // These flags use remember, not rememberSaveable, so an open sheet or dialog is closed again
    // after a configuration change.
    var topicSelectorVisible by remember { mutableStateOf(false) }
    val topicsSheetState = rememberModalBottomSheetState()
    var closeDialogVisible by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, this runs only on the first composition: it focuses the title field, which
    // carries focusRequester, and shows the keyboard if a controller exists.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // handle back event
    BackHandler(true) { closeDialogVisible = true }

    // hasId marks an existing post, so it switches the title and action label between edit and
    // create. It also locks the topic selector below.
    Scaffold(
        title = stringResource(if (post.hasId) R.string.feature_careshare_065 else R.string.feature_careshare_032),
        titleIcon = R.drawable.ic_close_white_not_oval,
        onTitleIconClicked = { closeDialogVisible = true },
        elevation = false,
        actions = {
            Button(
                isEnabled = post.isValid,
                text = stringResource(if (post.hasId) R.string.common_btn_save else R.string.feature_careshare_043),
                onClick = {
                    focusManager.clearFocus(true)
                    onEvent.invoke(CreatorEvent.PostClicked)
                }
            )
        },
        bottomBar = {
            Attachments(
                images = post.images,
                maxImage = post.maxImage,
                onPickImage = { type ->
                    focusManager.clearFocus(true)
                    scope.launch {
                        // pick suspends inside the composition's coroutine scope, so a pending
                        // pick is cancelled if this content leaves composition. Whatever list it
                        // returns is sent on, one ImagePicked per file.
                        val images = ImagePicker.open(fragmentManager, type)
                        (images as? ImagePicker.Result.Success)?.files?.forEach { onEvent.invoke(CreatorEvent.ImagePicked(it.path)) }
                    }
                },
                onDeleteImage = { image -> onEvent.invoke(CreatorEvent.DeleteImageClicked(image)) }
            )
        }
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // choose topic
            item {
                // An existing post cannot change its topic. With selectable false, the chip
                // ignores taps and hides its arrow.
                TopicSelector(
                    topic = post.topicSelected,
                    selectable = !post.hasId,
                    onClick = {
                        focusManager.clearFocus(true)
                        topicSelectorVisible = true
                    }
                )
            }

            // title
            item {
                // The requester is passed to the text field itself, not its row, so the
                // first-composition effect focuses the title input.
                TitleInputText(
                    modifier = Modifier.focusRequester(focusRequester),
                    title = post.title,
                    onTitle = { onEvent.invoke(CreatorEvent.TitleChanged(it)) }
                )
            }

            // content
            item {
                // Post bodies allow up to 5000 characters, against 500 for comments; the counter
                // below the field uses the same limit.
                ContentInputText(
                    content = post.content,
                    onContent = { onEvent.invoke(CreatorEvent.ContentChanged(it)) },
                    placeholder = stringResource(R.string.feature_careshare_029),
                    maxLength = 5000
                )
            }
        }
    }

    // The sheet is in composition only while the flag is set. Dismissing clears the flag, and
    // choosing a topic also clears it before TopicChanged is sent.
    if (topicSelectorVisible) {
        MakeBottomSheet(
            onDismissRequest = { topicSelectorVisible = false },
            title = stringResource(R.string.feature_careshare_039),
            sheetState = topicsSheetState,
            content = {
                ChooseTopicContent(
                    topics = post.topics,
                    topic = post.topicSelected,
                    onTopic = {
                        topicSelectorVisible = false
                        onEvent.invoke(CreatorEvent.TopicChanged(it))
                    }
                )
            }
        )
    }

    // Both back presses and the close icon only open this dialog. The left action closes it and
    // pops the back stack without sending any event, so unsaved input is discarded. The right
    // action just closes it.
    if (closeDialogVisible) {
        // Alert Dialog
        AlertDialog(
            isVisible = closeDialogVisible,
            icon = R.drawable.ic_snackbar_error,
            title = stringResource(R.string.feature_careshare_038),
            text = stringResource(R.string.feature_careshare_026),
            dismiss = Pair(stringResource(R.string.feature_careshare_033)) {
                closeDialogVisible = false
                navHostController.popBackStack()
            },
            confirm = Pair(stringResource(R.string.feature_careshare_035)) { closeDialogVisible = false }
        )
    }
}

/**
 * Comment variant of the editor: it has no topic or title, only content and attachments. The
 * action is enabled by isContentNotBlank rather than isValid, but it still sends the same
 * PostClicked event.
 */
@Composable
private fun CreateCommentContent(comment: CreatorState.Comment, onEvent: (CreatorEvent) -> Unit) {
    val navHostController = LocalNavHostController.current
    val fragmentManager = LocalFragmentManager.current
    val scope = rememberCoroutineScope()

    var dialogVisible by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Here the requester sits on the content field, so the initial focus and keyboard go straight
    // to the comment text.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // handle back event
    BackHandler(true) { dialogVisible = true }

    Scaffold(
        title = stringResource(if (comment.hasId) R.string.feature_careshare_072 else R.string.feature_careshare_050),
        titleIcon = R.drawable.ic_close_white_not_oval,
        onTitleIconClicked = { dialogVisible = true },
        elevation = false,
        actions = {
            Button(
                isEnabled = comment.isContentNotBlank,
                text = stringResource(if (comment.hasId) R.string.common_btn_save else R.string.feature_careshare_043),
                onClick = {
                    focusManager.clearFocus(true)
                    onEvent.invoke(CreatorEvent.PostClicked)
                }
            )
        },
        bottomBar = {
            Attachments(
                images = comment.images,
                maxImage = comment.maxImage,
                onPickImage = { type ->
                    focusManager.clearFocus(true)
                    scope.launch {
                        val images = ImagePicker.open(fragmentManager, type)
                        (images as? ImagePicker.Result.Success)?.files?.forEach { onEvent.invoke(CreatorEvent.ImagePicked(it.path)) }
                    }
                },
                onDeleteImage = { image -> onEvent.invoke(CreatorEvent.DeleteImageClicked(image)) }
            )
        }
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // content
            item {
                // Comments are capped at 500 characters in both the field and its counter.
                ContentInputText(
                    modifier = Modifier.focusRequester(focusRequester),
                    content = comment.content,
                    onContent = { onEvent.invoke(CreatorEvent.ContentChanged(it)) },
                    placeholder = stringResource(R.string.feature_careshare_045),
                    maxLength = 500
                )
            }
        }
    }

    // Same discard flow as the post dialog, with comment-specific title and message resources.
    if (dialogVisible) {
        // Alert Dialog
        AlertDialog(
            isVisible = dialogVisible,
            icon = R.drawable.ic_snackbar_error,
            title = stringResource(R.string.feature_careshare_056),
            text = stringResource(R.string.feature_careshare_053),
            dismiss = Pair(stringResource(R.string.feature_careshare_033)) {
                dialogVisible = false
                navHostController.popBackStack()
            },
            confirm = Pair(stringResource(R.string.feature_careshare_035)) { dialogVisible = false }
        )
    }
}


/**
 * The saved state handle is read from the entry on top of the back stack when this first composes
 * and may be null if there is none. LaunchedEffect(Unit) sends OnActive once, so later
 * recompositions do not resend it.
 */
@Composable
private fun HandleLifecycle(model: CreatorViewModel) {
    val navHostController = LocalNavHostController.current
    val backStackEntry = navHostController.currentBackStackEntry
    val savedStateHandle = backStackEntry?.savedStateHandle
    LaunchedEffect(Unit) {
        model.handleEvent(CreatorEvent.OnActive(savedStateHandle))
    }
}

/**
 * This runs only for the post screen. It asks the model to load topics for the selector sheet once
 * per composition lifetime.
 */
@Composable
private fun HandleLifecycle(model: CreatePostViewModel) {
    LaunchedEffect(Unit) { model.handleEvent(CreatorEvent.GetTopic) }
}

/**
 * This is used both as the header chip and as each row in the topic sheet. A null topic shows a
 * fallback resource string and no thumbnail URL.
 */
@Composable
private fun TopicSelector(
    topic: Topic?,
    selectable: Boolean,
    onClick: (Topic?) -> Unit
) {
    // Modifier order matters: the outer 16dp padding lies outside the clipped, tappable pill, and
    // the inner padding is inside it. Only the rounded surface reacts to taps, and only when
    // selectable is true.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clipTo(24.dp)
            .background(color = colorScheme.surface)
            .clickable(enabled = selectable) { onClick.invoke(topic) }
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // topic image
        CircleImage(
            modifier = Modifier
                .size(16.dp)
                .background(
                    color = colorScheme.surface,
                    shape = CircleShape
                ),
            imageUrl = topic?.thumbnail
        )

        // topic title
        Text(
            text = topic?.title ?: stringResource(R.string.feature_careshare_039),
            style = typography.bodyLarge
        )

        // icon
        if (selectable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down_white_type_one),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 4.dp)
            )
        }
    }
}

@Composable
private fun ChooseTopicContent(
    topics: List<Topic>,
    topic: Topic?,
    onTopic: (Topic) -> Unit
) {
    // Rows are keyed by topic id so they keep their identity when the list changes. LazyColumn
    // needs these keys to be unique, so two topics with the same id would fail here.
    LazyColumn {
        items(
            count = topics.size,
            key = { index -> topics[index].id }
        ) { index ->
            val item = topics[index]
            // The currently selected topic is compared by equality and shown as not selectable.
            // Tapping it does nothing, while every other row sends its own topic.
            TopicSelector(
                topic = item,
                selectable = topic != item,
                onClick = { onTopic.invoke(item) }
            )
        }
    }
}

/**
 * This is the bottom bar for images, which arrive as strings. Each string is shown as text, and
 * tapping it sends a delete for that string. The gallery and camera buttons stay active only while
 * fewer than maxImage images are attached.
 */
@Composable
private fun Attachments(
    images: List<String> = emptyList(),
    maxImage: Int = 1,
    onPickImage: (ImagePicker.Type) -> Unit,
    onDeleteImage: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
    ) {
        // The row and counter appear only once something is attached. With 2 images and maxImage
        // 5, the counter reads "2/5".
        if (images.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                items(items = images) { image ->
                    Text(
                        text = image,
                        modifier = Modifier.clickable { onDeleteImage.invoke(image) }
                    )
                }
            }
            Text(
                text = "${images.size}/$maxImage",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = typography.labelSmall
            )
        }

        // The dividers frame the two picker buttons, which split the width equally through
        // weight(1f).
        Divider(color = colorScheme.outline)
        Row(modifier = Modifier.fillMaxWidth()) {
            // The gallery button always asks for a single image. With maxImage 1 and one image
            // attached, images.size < maxImage is false and both buttons stop responding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = images.size < maxImage) {
                        onPickImage.invoke(ImagePicker.Type.Gallery(ImagePicker.GalleryType.Single))
                    }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_photo),
                    contentDescription = null,
                )
            }
            // The camera button follows the same limit as the gallery button, so neither can push
            // the count past maxImage through this bar.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = images.size < maxImage) { onPickImage.invoke(ImagePicker.Type.Camera) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_media),
                    contentDescription = null,
                )
            }
        }
        Divider(color = colorScheme.outline)
    }
}

/**
 * This is a single-line title field with a fixed 55-character limit, shared by the field and the
 * counter.
 */
@Composable
private fun TitleInputText(
    modifier: Modifier = Modifier,
    title: String,
    onTitle: (String) -> Unit
) {
    // The Row uses a fresh Modifier while the caller's modifier goes on the text field. A
    // focusRequester passed in therefore targets the editable field.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextFields(
            modifier = modifier.weight(1f),
            value = title,
            onValueChanged = onTitle,
            placeholder = stringResource(R.string.feature_careshare_077),
            isSingleLine = true,
            textStyle = typography.titleMedium,
            maxLength = 55
        )

        // The counter uses String.length, which counts UTF-16 chars. A 12-character title shows
        // "12/55", and a character outside the basic plane counts as two.
        Text(
            text = "${title.length}/55",
            style = typography.labelSmall
        )
    }
}

/**
 * This is a multi-line text field with a counter below it. The caller-supplied maxLength drives
 * both the field limit and the "current/max" label.
 */
@Composable
private fun ContentInputText(
    modifier: Modifier = Modifier,
    content: String,
    onContent: (String) -> Unit,
    placeholder: String,
    maxLength: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only this field receives the caller's modifier, so focus requests passed in reach the
        // input and not the surrounding column.
        TextFields(
            modifier = modifier,
            value = content,
            onValueChanged = onContent,
            placeholder = placeholder,
            textStyle = typography.bodyMedium,
            maxLength = maxLength
        )

        // For a 120-character comment with maxLength 500, this shows "120/500".
        Text(
            text = "${content.length}/$maxLength",
            style = typography.labelSmall
        )
    }
}
