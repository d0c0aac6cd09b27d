/*
 * Draws a round play/pause toggle. When idle it shows a play icon on a filled disc, and when
 * playing it shows a pause icon inside a progress ring. Tapping only calls onTogglePlay, so the
 * caller owns and flips isPlaying.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.extensions.safeClickable
import com.selnozo.companion.corecompose.ui.theme.controlBackground
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.settings.R

@Composable
fun PlayPauseButtonWithLoading(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    onTogglePlay: () -> Unit,
    progressColor: Color = Color.Unspecified,
) {
    // The outer modifier sets the button's size. Both layers fill it and are centred, and the ring
    // is drawn first so it sits beneath the clickable layer.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Progress ring shown behind the button while playing
        if (isPlaying) {
            // No progress value is passed, so the ring spins indeterminately rather than tracking
            // playback position.
            CircularProgressIndicator(
                modifier = Modifier.fillMaxSize(),
                color = progressColor,
                strokeWidth = 2.dp,
                trackColor = controlBackground(currentColorScheme())
            )
        }

        // The fill turns transparent while playing so the ring underneath stays visible.
        // RoundedCornerShape(50) uses 50 percent corners, which gives a circle on a square button.
        // Clipping before safeClickable keeps click feedback inside that shape.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isPlaying) Color.Transparent else controlBackground(currentColorScheme()),
                    RoundedCornerShape(50)
                )
                .clip(RoundedCornerShape(50))
                .safeClickable(onClick = { onTogglePlay() }),
            contentAlignment = Alignment.Center
        ) {
            // Icons scale with the button. For example, a 48 dp button gets a pause icon of about
            // 19 dp (0.4) and a play icon of about 22 dp (0.45).
            if (isPlaying) {
                // Pause button icon
                Image(
                    painter = painterResource(id = R.drawable.ic_pause),
                    contentDescription = "Pause",
                    modifier = Modifier.fillMaxSize(0.4f)
                )
            } else {
                // Play button icon
                Image(
                    painter = painterResource(id = R.drawable.ic_play),
                    contentDescription = "Play",
                    modifier = Modifier
                        .fillMaxSize(0.45f)
                        .offset(x = 1.5.dp, y = 0.dp)
                )
            }
        }
    }
}
