package com.selnozo.companion.global.extension

import android.view.View

fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * False maps to GONE, which also frees the view's layout space, rather than INVISIBLE.
 */
fun View.showOrHide(isShowing: Boolean) {
    if (isShowing) this.show() else this.hide()
}

/**
 * Dims a disabled view to 0.36 alpha; an enabled one is fully opaque.
 */
fun View.applyEnabledState() {
    alpha = if (isEnabled) 1f else 0.36f
}
