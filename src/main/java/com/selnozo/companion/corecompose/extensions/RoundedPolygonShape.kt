/*
 * A Shape that draws a RoundedPolygon stretched so that its bounds fill the size being laid out,
 * rebuilding the path and the transform on every outline request.
 */
package com.selnozo.companion.corecompose.extensions

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath

internal class RoundedPolygonShape(
    private val polygon: RoundedPolygon,
    private val matrix: Matrix = Matrix()
) : Shape {
    private var path = Path()
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The matrix is reset on each call, so any transform passed in through the constructor is
        // discarded.
        path.rewind()
        path = polygon.toPath().asComposePath()
        matrix.reset()
        val bounds = polygon.boundsOf()
        matrix.scale(size.width / bounds.width, size.height / bounds.height)
        // Compose applies this translation before the scale. With bounds from -1 to 1 and a size
        // of 100, the corner (-1,-1) maps to 0 and (1,1) maps to 100.
        matrix.translate(-bounds.left, -bounds.top)
        path.transform(matrix)
        return Outline.Generic(path)
    }
}
