/*
 * Full-screen viewer for a post's pictures: swipes between them, starting at the tapped one, and
 * each picture zooms with a pinch. A tap outside the pictures' gestures or back closes it.
 */
package com.selnozo.companion.feature.community.presentation.utils.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage

/**
 * Hosts the images in a full-screen dialog that opens on initialIndex, which must be a valid index
 * into images. The pager reads its page count from images.size.
 */
@Composable
fun ZoomableGalleryDialog(images: List<String>, initialIndex: Int, onDismiss: () -> Unit) {
    // usePlatformDefaultWidth = false lets the black pager fill the whole screen rather than the
    // platform's default dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val pagerState = rememberPagerState(initialPage = initialIndex) { images.size }
        // scale is remembered inside each page's content, so every page keeps its own zoom, but
        // only while that page stays composed.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize().background(Color.Black)) { page ->
            var scale by remember { mutableFloatStateOf(1f) }
            // Only the zoom factor is used, so pan and rotation are ignored. Each pinch multiplies
            // the scale and clamps it to 1..5. For example, 4 × 1.5 gives 6, which is kept at 5,
            // and zooming out stops at the fitted size.
            val zoom = rememberTransformableState { change, _, _ -> scale = (scale * change).coerceIn(1f, 5f) }
            // graphicsLayer scales only the drawing; the image's layout size stays full screen.
            AsyncImage(
                model = images[page],
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale).transformable(zoom)
            )
        }
    }
}
