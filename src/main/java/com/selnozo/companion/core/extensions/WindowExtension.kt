/*
 * Installs window-insets listeners on views that grow chosen margins or padding, or set the
 * height, by the insets of WindowInsetsCompat.Type.systemBars(); each listener recomputes the layout on
 * every insets dispatch and returns the insets unconsumed so children still receive them.
 * Installing another of these on the same view replaces the earlier listener.
 */
package com.selnozo.companion.core.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object WindowExtension {
    fun View.applyMargins(
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        // Margins are captured once at install time so repeated dispatches add insets to the
        // originals instead of accumulating; null when the params carry no margins.
        val initialMargins = (layoutParams as? MarginLayoutParams)?.run {
            listOf(leftMargin, topMargin, rightMargin, bottomMargin)
        }
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            applyMarginInsets(left, initialMargins, top, right, bottom, view, insets)
        }
    }

    private fun applyMarginInsets(
        left: Boolean,
        initialMargins: List<Int>?,
        top: Boolean,
        right: Boolean,
        bottom: Boolean,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val mlp = view.layoutParams as MarginLayoutParams
        if (left) {
            // Example: left inset 24 and original left margin 16 give 40.
            mlp.leftMargin = systemBarInsets.left + (initialMargins?.get(0) ?: 0)
        } else {
            // Unselected sides go back to their captured margin, or keep the current one when none
            // was captured.
            mlp.leftMargin = initialMargins?.get(0) ?: mlp.leftMargin
        }
        if (top) {
            mlp.topMargin = systemBarInsets.top + (initialMargins?.get(1) ?: 0)
        } else {
            mlp.topMargin = initialMargins?.get(1) ?: mlp.topMargin
        }

        if (right) {
            mlp.rightMargin = systemBarInsets.right + (initialMargins?.get(2) ?: 0)
        } else {
            mlp.rightMargin = initialMargins?.get(2) ?: mlp.rightMargin
        }
        if (bottom) {
            mlp.bottomMargin = systemBarInsets.bottom + (initialMargins?.get(3) ?: 0)
        } else {
            mlp.bottomMargin = initialMargins?.get(3) ?: mlp.bottomMargin
        }
        // Reassigning the params makes the view apply the new margins.
        view.layoutParams = mlp
        return insets
    }

    fun View.applyPadding(
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            applyPaddingInsets(left, top, right, bottom, view, insets)
        }
    }

    private fun applyPaddingInsets(
        left: Boolean,
        top: Boolean,
        right: Boolean,
        bottom: Boolean,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Selected sides are replaced by the inset, not added to existing padding, so padding of 8
        // with a top inset of 24 becomes 24.
        view.setPadding(
            if (left) systemBarInsets.left else view.paddingLeft,
            if (top) systemBarInsets.top else view.paddingTop,
            if (right) systemBarInsets.right else view.paddingRight,
            if (bottom) systemBarInsets.bottom else view.paddingBottom
        )
        return insets
    }

    fun View.applyHeightOffset(offsetPx: Int) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            applyHeightInsets(offsetPx, view, windowInsets)
        }
    }

    private fun applyHeightInsets(
        heightOffset: Int,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        // Example: bottom inset 48 and offset 16 make the view 64 px tall; any earlier height is
        // discarded.
        layoutParams.height = inset.bottom + heightOffset
        view.layoutParams = layoutParams
        return windowInsets
    }
}
