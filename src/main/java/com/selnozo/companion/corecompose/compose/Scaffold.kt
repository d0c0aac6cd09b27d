/*
 * Builds the app's screen frame: a transparent top app bar made from a ToolbarConfig, and
 * ViewModelScaffold. ViewModelScaffold ties a view model to the current controller, reads its
 * state, and draws a dark vertical gradient behind a Material 3 Scaffold. The content lambda
 * receives the Scaffold's inner padding together with the latest state.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.collectAsState
import com.selnozo.companion.corecompose.collectViewModelState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppBar(toolbarConfig: ToolbarConfig) {
    // When both are set, titleTextStyle wins over titleStyle and onCustomEndContent replaces
    // actions. The back arrow appears only when backAction is non-null, and its click is wrapped
    // by debounceClick. The transparent container lets the gradient behind the bar show through.
    TopAppBar(
        title = { Text(text = toolbarConfig.title, style = toolbarConfig.titleTextStyle ?: toolbarConfig.titleStyle) },
        navigationIcon = {
            toolbarConfig.backAction?.let { onNavigationClicked ->
                IconButton(
                    onClick = onNavigationClicked.debounceClick(),
                    content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                )
            }
        },
        actions = toolbarConfig.onCustomEndContent ?: toolbarConfig.actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

/**
 * Public wrapper around the private AppBar.
 */
@Composable
fun TopBar(config: ToolbarConfig) { AppBar(config) }

@Composable
fun <S : BaseState> ViewModelScaffold(
    viewModel: BaseViewModel<*, S, *>,
    toolbarConfig: ToolbarConfig? = null,
    content: @Composable (PaddingValues, S) -> Unit
) {
    val config = toolbarConfig
    // Runs on each composition of this scaffold, before the state is read, and passes the
    // controller taken from the composition local.
    viewModel.collectViewModelState(LocalController.current)
    val screenState = viewModel.collectAsState<S>()
    GradientBackground(
        topColor = Color(0xFF07172E),
        bottomColor = Color(0xFF020308)
    ) {
        // safeDrawingPadding keeps the Scaffold clear of system bars and cutouts while the
        // gradient still fills the whole screen behind it. With a null config the top bar slot
        // stays empty. The !! throws if the collected state is still null when the content
        // composes.
        Scaffold(
            modifier = Modifier.safeDrawingPadding(),
            topBar = { config?.let { TopBar(config = it) } },
            containerColor = Color.Transparent,
            content = { paddingValue -> content(paddingValue, screenState.value!!) }
        )
    }
}
