/*
 * Shows the wallpaper picker. WallpaperScreen puts the view model's state inside a scaffold whose
 * toolbar navigates back. ShowWallpaperContent lays out a vertical list, and addWallpaperGroups
 * fills it with one item per wallpaper category. Each item is an uppercase caption over a grid of
 * thumbnails that keep the device's screen proportions. A thumbnail shimmers and ignores taps
 * while the state is Loading or its image is still loading, then opens a preview route on tap. The
 * selected wallpaper gets a highlighted border and a check icon.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.compose.NonLazyGrid
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.effect.OffsetOverscrollEffect
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.extensions.shimmer
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.bgCard12Color
import com.selnozo.companion.corecompose.ui.theme.blueBrandUpdateColor
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.feature.account.presentation.wallpaper.navigator.WallpaperRoute
import com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperViewModel
import java.util.Locale

@Composable
fun WallpaperScreen(viewModel: WallpaperViewModel = hiltViewModel()) {
    val controller = LocalController.current
    // The scaffold supplies both the padding and the current state to the content lambda, so the
    // content recomposes on every state emission.
    ViewModelScaffold(
        viewModel = viewModel,
        toolbarConfig = ToolbarConfig(
            title = stringResource(R.string.feature_name_wallpaper_customization),
            onNavigationClicked = controller::handleBackPressed
        ),
        content = { innerPadding, state ->
            ShowWallpaperContent(
                innerPadding,
                state
            )
        }
    )
}

@Composable
internal fun ShowWallpaperContent(innerPadding: PaddingValues, state: WallpaperViewModel.State) {
    val navController = LocalNavHostController.current
    val context = LocalContext.current
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    val coroutineScope = rememberCoroutineScope()
    // The same list state goes to the LazyColumn and to the scrollable modifier. Because the
    // list's own user scrolling is switched off, drags reach the list only through that modifier.
    // Its reverseDirection of true matches what a top-to-bottom LazyColumn uses internally, so
    // dragging up shows lower items.
    val lazyListState = rememberLazyListState()
    // Keyed on the coroutine scope, so the effect is rebuilt only if the scope changes. One
    // instance is passed to both overscroll and scrollable, so the effect that is drawn is the
    // same one that receives the scroll deltas.
    val overscrollEffect = remember(coroutineScope) { OffsetOverscrollEffect(coroutineScope) }
    // Screen height over width, kept as a float by the 1f factor. A 2400 by 1080 px screen gives
    // about 2.22, where integer division would give 2. The grid passes its reciprocal to
    // aspectRatio for every tile.
    val ratioRealDevice =
        context.resources.displayMetrics.heightPixels * 1f / context.resources.displayMetrics.widthPixels

    // Scrolling goes through the custom scrollable so the offset overscroll effect is applied
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .overscroll(overscrollEffect)
            .scrollable(
                state = lazyListState,
                orientation = Orientation.Vertical,
                overscrollEffect = overscrollEffect,
                reverseDirection = true
            )
            .padding(innerPadding)
            .padding(horizontal = 2.dp)
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        state = lazyListState,
        userScrollEnabled = false,
    ) {
        // Three columns per row, so a category with 7 wallpapers fills rows of 3, 3 and 1.
        addWallpaperGroups(
            state,
            typography,
            colorScheme,
            ratioRealDevice,
            columnCount = 3,
            navController
        )
    }
}

/**
 * groupBy keeps categories in the order they first appear and keeps each group's wallpapers in
 * list order. For example, A(nature), B(city), C(nature) gives nature: [A, C] and then city: [B],
 * which is two list items. An empty wallpaper list adds no items at all.
 */
private fun LazyListScope.addWallpaperGroups(
    state: WallpaperViewModel.State,
    typography: Typography,
    colorScheme: ColorScheme,
    ratioRealDevice: Float,
    columnCount: Int,
    navController: NavHostController
) {
    state.wallpapers.groupBy {
        it.getCategory()
    }.forEach { (category, wallpapers) ->
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Locale.ROOT keeps the uppercasing independent of the device language, so letters
                // such as i are not converted by locale-specific rules.
                Text(
                    text = category.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(start = 22.dp, top = 7.dp, end = 22.dp, bottom = 1.dp)
                        .roundedCorner(4.dp)
                        .let {
                            // The caption shimmers only while the whole state is Loading and is
                            // plain text otherwise.
                            if (state is WallpaperViewModel.State.Loading) it.shimmer() else it
                        },
                    style = typography.caption1Style.copy(
                        color = colorScheme.textSecondaryColor
                    )
                )
                // Each tile's aspect ratio is width over height. On a 1080 by 2400 px screen that
                // is about 0.45, so each tile is about 2.22 times as tall as it is wide.
                NonLazyGrid(
                    columns = columnCount,
                    itemCount = wallpapers.size,
                    modifier = Modifier.fillMaxSize(),
                    itemModifier = Modifier.aspectRatio(1f / ratioRealDevice)
                ) {
                    // The grid passes the cell index within this category's group, not an index
                    // into the full wallpaper list.
                    val wallpaper = wallpapers[it]
                    val idWallpaper = wallpaper.getId()
                    val imageWallpaper = wallpaper.getImageUrl()
                    // Remembered per grid cell, this flag starts false. Each new tile therefore
                    // shimmers and is not clickable until one of the image callbacks below sets
                    // it.
                    val imageIsLoaded = remember { mutableStateOf(false) }

                    // The placeholder and the error image use the same bundled drawable, so a
                    // failed load looks like a still-loading one. Only the load flag tells them
                    // apart.
                    AsyncImage(
                        model = imageWallpaper,
                        contentDescription = "background",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(6.dp)
                            .roundedCorner(12.dp)
                            .border(
                                width = 1.dp,
                                color = if (state.selectedWallpaperId == idWallpaper) {
                                    // The blue border appears only when this tile's id equals the
                                    // state's selected id. Every other tile gets the card border
                                    // color.
                                    colorScheme.blueBrandUpdateColor
                                } else {
                                    colorScheme.bgCard12Color
                                },
                                shape = RoundedCornerShape(size = 12.dp)
                            ).run {
                                // onSuccess and onError both set the flag, so a tile whose image
                                // failed still becomes clickable and shows the fallback drawable.
                                // Only a pending load, or a Loading state, replaces the click
                                // handler with the shimmer.
                                if (state is WallpaperViewModel.State.Loading ||
                                    !imageIsLoaded.value
                                ) {
                                    shimmer()
                                } else {
                                    clickable {
                                        // Only the wallpaper id travels in the route, so the
                                        // preview destination resolves everything else from that
                                        // id.
                                        navController.navigate(
                                            WallpaperRoute.PreviewWallpaper.createRoute(
                                                wallpaperId = idWallpaper
                                            )
                                        )
                                    }
                                }
                            },
                        placeholder = painterResource(id = R.drawable.bg_app_wallpaper_home),
                        error = painterResource(id = R.drawable.bg_app_wallpaper_home),
                        onLoading = {
                            imageIsLoaded.value = false
                        },
                        onSuccess = {
                            imageIsLoaded.value = true
                        },
                        onError = {
                            imageIsLoaded.value = true
                        },
                        contentScale = ContentScale.Crop
                    )
                    // The check icon is hidden during Loading even when the ids match, so no
                    // selection mark appears over shimmering tiles. align with a two-dimensional
                    // Alignment means the cell content sits in a box scope, so the icon overlaps
                    // the thumbnail's top center.
                    if (state.selectedWallpaperId == idWallpaper && state !is WallpaperViewModel.State.Loading) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_radio_button_check),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(6.dp)
                                .padding(top = 12.dp)
                                .align(Alignment.TopCenter)
                                .size(24.dp)
                        )
                    }
                }
            }
        }
    }
}
