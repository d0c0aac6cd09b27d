package vn.selnozo.charginguikit.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Skips the call when already added, and gives up quietly if the manager throws, for example after
 * state is saved.
 */
fun DialogFragment.showSafely(
    fragmentManager: FragmentManager,
    tag: String?
) {
    try {
        if (!isAdded) {
            show(fragmentManager, tag)
        }
    } catch (ignore: IllegalStateException) {
    }
}

/**
 * Dismisses only when added; an IllegalStateException is swallowed and the dialog stays.
 */
fun DialogFragment.dismissSafely() {
    try {
        if (isAdded) {
            dismiss()
        }
    } catch (ignore: IllegalStateException) {
    }
}

/**
 * Extension function to draw a rectangle on the Canvas with only its left corners rounded.
 * @param rect The rectangle to be drawn
 * @param paint The Paint object to define the style of the rectangle
 * @param radius The radius of the rounded corners
 */
fun Canvas.drawRoundedRect(rect: RectF, paint: Paint, radius: Float) {
    drawRoundRect(rect, radius, radius, paint)
    // Paints square corners over the right side. Rect 0..100, radius 10: square from 10 to 100, so
    // only the left corners stay rounded.
    drawRect(rect.left + radius, rect.top, rect.right, rect.bottom, paint)
}
