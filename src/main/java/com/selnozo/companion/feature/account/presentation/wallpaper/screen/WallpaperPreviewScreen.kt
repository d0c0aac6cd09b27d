/*
 * Shows a chosen wallpaper inside a phone-shaped frame so the user can confirm or cancel it. The
 * view model's state picks what is drawn: a spinner while loading, or the preview with two buttons
 * once ready. Tapping the completion button only sends an action to the view model. The result
 * comes back as an event, which shows a toast and closes the hosting activity. Cancel and the
 * toolbar back arrow both pop the navigation stack.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.screen

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.corecompose.collectEvents
import com.selnozo.companion.corecompose.compose.button
import com.selnozo.companion.corecompose.compose.outlinedButton
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.extensions.getMemoryCachedBitmap
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperPreviewViewModel

@Composable
fun WallpaperPreviewScreen(model: WallpaperPreviewViewModel = hiltViewModel()) {
    // The context is used for the display metrics, the cached home-screen bitmap, the success
    // toast and finishing the activity.
    val context = LocalContext.current
    val controller = LocalNavHostController.current
    // Screen aspect ratio, used to size the device-shaped preview frame
    val ratio = context.resources.displayMetrics.widthPixels * 1f   / context.resources.displayMetrics.heightPixels
    // Events are one-off signals kept apart from state. Only the success event exists. When it
    // arrives, the toast is shown first and then the activity is finished. If the context is not
    // an Activity, the safe cast yields null and the screen stays open.
    model.collectEvents {
        when (it) {
            WallpaperPreviewViewModel.Event.OnSetWallpaperSuccess -> {
                context.showStyledToastRes(R.string.CA10902_wallpaper_changed, ToastType.BottomSuccess)
                (context as? Activity)?.finish()
            }
        }
    }
    // The scaffold supplies the content padding and the current state. The back arrow pops the
    // stack instead of finishing the activity.
    ViewModelScaffold(
        model,
        toolbarConfig = ToolbarConfig(
            title = stringResource(R.string.CA10902_preview),
            onNavigationClicked = {
                controller.popBackStack()
            }
        ),
    ) { padding, state ->
        when (state) {
            // The loading branch ignores the scaffold padding and just centres the spinner in the
            // full area.
            WallpaperPreviewViewModel.State.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            is WallpaperPreviewViewModel.State.Success -> {
                // The frame and the button row are centred vertically as a group, with 16dp
                // between them.
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives the frame the column height that the buttons leave free,
                    // and aspectRatio derives its width from the screen ratio. A 1080x2400 display
                    // gives 0.45, so a 600px-tall frame is 270px wide. Modifier order builds the
                    // bezel: a faint 1dp outline, a 1dp gap, then an 8dp black border. The clip
                    // comes last, so it rounds only the children.
                    Box(
                        modifier = Modifier
                            .aspectRatio(ratio)
                            .weight(1f)
                            .border(1.dp, Color.LightGray.copy(alpha = 0.2f), RoundedCornerShape(45.dp))
                            .padding(1.dp)
                            .border(8.dp, Color.Black, RoundedCornerShape(45.dp))
                            .clip(RoundedCornerShape(45.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Box children stack in order, so this wallpaper is the bottom layer and
                        // the later images draw over it.
                        AsyncImage(
                            model = state.wallpaperInfo.getImageUrl(),
                            contentDescription = "background",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillWidth
                        )
                        // A bitmap held in memory under the key "home-screen" is laid over the
                        // wallpaper. The 8dp side padding keeps it inside the black bezel. If
                        // nothing is cached, only the wallpaper and the bottom bar appear.
                        context.getMemoryCachedBitmap("home-screen")?.let {
                            val image = it.asImageBitmap()
                            Image(
                                bitmap = image,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                                alignment = Alignment.TopCenter,
                                contentScale = ContentScale.FillWidth
                            )
                        }

                        // The sample bottom bar is drawn last, so it sits on top, pinned to the
                        // bottom edge with inset padding.
                        Image(
                            painter = painterResource(R.drawable.sample_bottom_bar),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp, horizontal = 20.dp)
                                .align(Alignment.BottomCenter),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    // Both buttons take weight(1f), so they split the row width equally.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        outlinedButton(
                            Modifier.weight(1f),
                            getString(R.string.common_btn_cancel)) { controller.popBackStack() }
                        // This only reports the tap. Applying the wallpaper and the later success
                        // event are left to the view model.
                        button(
                            Modifier.weight(1f),
                            getString(R.string.CA70404_completion)) {
                            model.actionSender(WallpaperPreviewViewModel.Action.DoneButtonTapped)
                        }
                    }
                }
            }
        }
    }
}
