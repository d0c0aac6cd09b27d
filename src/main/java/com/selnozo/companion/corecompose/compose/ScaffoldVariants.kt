/*
 * Provides the app's screen scaffolds under many names. Overloads taking a BaseViewModel forward
 * unchanged to ViewModelScaffold. The rest forward to the plain Scaffold, which builds a Material3
 * Scaffold whose top bar and container are transparent, so whatever is drawn behind shows through.
 * Each forwarder maps its own parameter names (back, onBack, onBackClick, onLeadingClick and so
 * on) onto title, titleIcon, onTitleIconClicked, actions and bottomBar and leaves the rest at
 * their defaults, so every plain variant shows a shadowed bar.
 */
package com.selnozo.companion.corecompose.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel

/** The view-model screen scaffold under the name some screens call it by; see [ViewModelScaffold]. */
@Composable
fun <S : BaseState> Scaffold(
    viewModel: BaseViewModel<*, S, *>,
    toolbarConfig: ToolbarConfig? = null,
    content: @Composable (PaddingValues, S) -> Unit
) = ViewModelScaffold(viewModel, toolbarConfig, content)

/**
 * A plain screen scaffold: a transparent top bar with [title], a leading icon [titleIcon] (a back
 * arrow when 0) calling [onTitleIconClicked], end [actions], a shadow under the bar when
 * [elevation], and [bottomBar].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Scaffold(
    title: String,
    @DrawableRes titleIcon: Int = 0,
    onTitleIconClicked: () -> Unit = {},
    elevation: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // The call is fully qualified so that it reaches Material3's Scaffold rather than one of this
    // package's same-named overloads.
    androidx.compose.material3.Scaffold(
        topBar = {
            TopAppBar(
                modifier = if (elevation) Modifier.shadow(4.dp) else Modifier,
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onTitleIconClicked.debounceClick()) {
                        // A titleIcon of 0 means no drawable, so the auto-mirrored back arrow is
                        // drawn and labelled "Back" for accessibility; a supplied icon gets no
                        // content description.
                        if (titleIcon != 0) Icon(painterResource(titleIcon), contentDescription = null)
                        else Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
        bottomBar = bottomBar,
        containerColor = Color.Transparent,
        content = content
    )
}

/** A scaffold with a back arrow ([onLeadingClick]) and the title [topBarContent]. */
@Composable
fun Scaffold(
    topBarContent: String,
    onLeadingClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(title = topBarContent, onTitleIconClicked = onLeadingClick, content = content)

/*
 * The other names screens call the two scaffolds by. With a view model: [ViewModelScaffold].
 * Without: a title, a back action and the content.
 */
@Composable
fun <S : BaseState> BaseScaffold(
    viewModel: BaseViewModel<*, S, *>,
    toolbar: ToolbarConfig? = null,
    content: @Composable (PaddingValues, S) -> Unit
) = ViewModelScaffold(viewModel, toolbar, content)

/**
 * The state type S is inferred from the view model and handed to content together with the
 * padding.
 */
@Composable
fun <S : BaseState> ScaffoldScreen(
    viewModel: BaseViewModel<*, S, *>,
    toolbarConfig: ToolbarConfig? = null,
    content: @Composable (PaddingValues, S) -> Unit
) = ViewModelScaffold(viewModel, toolbarConfig, content)

/**
 * Takes the view model under the name screen and passes it on as ViewModelScaffold's first
 * argument.
 */
@Composable
fun <S : BaseState> ScaffoldCompose(
    screen: BaseViewModel<*, S, *>,
    toolbarConfig: ToolbarConfig? = null,
    content: @Composable (PaddingValues, S) -> Unit
) = ViewModelScaffold(screen, toolbarConfig, content)

/**
 * appbarTitle falls back to title and onNavigationClicked to onBackPressed, so AppScaffold(title =
 * "Home", onBackPressed = …) sets both the bar text and the back action; calling it with no title
 * gives an empty bar.
 */
@Composable
fun AppScaffold(
    title: String = "",
    appbarTitle: String = title,
    onBackPressed: () -> Unit = {},
    onNavigationClicked: () -> Unit = onBackPressed,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(title = appbarTitle, onTitleIconClicked = onNavigationClicked, content = content)

/**
 * Maps navIconRes onto titleIcon, so 0 keeps the back arrow, and bottomContent onto bottomBar.
 */
@Composable
fun CommonScaffold(
    title: String,
    @DrawableRes navIconRes: Int = 0,
    onBackClick: () -> Unit = {},
    hasAnimation: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(title = title, titleIcon = navIconRes, onTitleIconClicked = onBackClick, actions = actions, bottomBar = bottomContent, content = content)

@Composable
fun ScaffoldWithTopBar(
    title: String,
    onBackClick: () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(title = title, onTitleIconClicked = onBackClick, content = content)

/**
 * Differs from ScaffoldWithTopBar only in the name of the back parameter.
 */
@Composable
fun ScaffoldDefault(
    title: String,
    onBack: () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(title = title, onTitleIconClicked = onBack, content = content)

/**
 * Takes a single action slot for the bar's end and passes it through as actions.
 */
@Composable
fun Screen(
    title: String,
    back: () -> Unit = {},
    action: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(title = title, onTitleIconClicked = back, actions = action, content = content)
