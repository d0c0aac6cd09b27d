/*
 * Visibility, tinting and compound-drawable helpers for views. setOnIconClickListener installs a
 * touch listener that passes each event to handleIconTouch, which consumes only a press over the
 * chosen drawable.
 */
package vn.selnozo.paymentkitui.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Infix, so callers can write view setVisibleOrGone flag; false hides the view with GONE.
 */
infix fun View.setVisibleOrGone(isShowing: Boolean) {
    if (isShowing) setVisible()
    else setGone()
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/** The shorter names other screens call these by. */
fun View.visible() = setVisible()

fun View.gone() = setGone()

fun View.visibleOrGone(isShowing: Boolean) = setVisibleOrGone(isShowing)

fun View.visibleIf(condition: Boolean) = setVisibleOrGone(condition)

/** Closes a dialog or sheet fragment. */
fun DialogFragment.closeFragment() = dismiss()

fun TextView.setEndDrawableTinted(@DrawableRes right: Int, colorTint: Int) {
    val drawable = ContextCompat.getDrawable(context, right)?.apply {
        // SRC_IN recolours the drawable to colorTint while keeping its shape.
        colorFilter = PorterDuffColorFilter(colorTint, PorterDuff.Mode.SRC_IN)
    }
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * position indexes compoundDrawables: 0 left, 1 top, 2 right, 3 bottom.
 */
fun TextView.setOnIconClickListener(position: Int, callback: () -> Unit) {
    setOnTouchListener { v, event ->
        handleIconTouch(position, callback, v, event)
    }
}

fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

private fun TextView.handleIconTouch(right: Int, callback: () -> Unit, v: View, event: MotionEvent): Boolean {
    try {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // For example, with right at 1000 and a 48px icon, presses at rawX 952 or more trigger
            // the callback.
            if (event.rawX >= (this.right - compoundDrawables[right]!!.bounds.width())) {
                callback.invoke()
                return true
            }
        }
    } catch (e: Exception) {
    }
    // Also reached when no drawable sits at that position, since the resulting exception is
    // swallowed; the touch is then not consumed.
    return false
}
