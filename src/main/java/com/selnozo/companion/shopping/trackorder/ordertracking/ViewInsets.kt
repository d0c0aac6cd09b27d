package com.selnozo.companion.shopping.trackorder.ordertracking

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads the view by the system bars' insets; a side given here replaces the inset on that side.
 */
fun View.setFitSystemWindowInsets(top: Int? = null, bottom: Int? = null) =
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(top = top ?: bars.top, bottom = bottom ?: bars.bottom)
        insets
    }
