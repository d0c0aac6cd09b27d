/*
 * Wraps composable content so it can be captured into a bitmap while it is still shown. When the
 * state is in capturing mode, the next draw records the content into the state's Picture and
 * paints that picture on screen. finishCapture then turns the recording into the result and ends
 * capturing.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

@Composable
internal fun ScreenshotBox(
    modifier: Modifier = Modifier,
    state: ScreenshotState,
    content: @Composable () -> Unit,
) {
    // Keyed on Unit, so this runs once per entry into composition. When the box leaves
    // composition, the bitmap held in state is recycled.
    DisposableEffect(Unit) {
        object : DisposableEffectResult {
            override fun dispose() {
                state.recycleResult()
            }
        }
    }

    val screenshotModifier = modifier
        .let {
            // isCapturing is snapshot state, so changing it recomposes this box and adds or
            // removes the recording modifier.
            if (!state.isCapturing) {
                it
            } else {
                it.drawWithCache {
                    val width = size.width.toInt()
                    val height = size.height.toInt()

                    onDrawWithContent {
                        // Record the content into the picture, then draw the picture on screen
                        val pictureCanvas =
                            Canvas(
                                state.picture.beginRecording(
                                    width,
                                    height
                                )
                            )
                        draw(this, layoutDirection, pictureCanvas, size) {
                            this@onDrawWithContent.drawContent()
                        }

                        // Recording ends before the picture is drawn on screen, so the content is
                        // drawn only once, through the picture.
                        state.picture.endRecording()
                        drawIntoCanvas { canvas ->
                            canvas.nativeCanvas.drawPicture(state.picture)
                        }

                        // isCapturing turns false here, so the next recomposition drops this
                        // modifier.
                        state.finishCapture()
                    }
                }
            }
        }

    Box(modifier = screenshotModifier) {
        content()
    }
}
