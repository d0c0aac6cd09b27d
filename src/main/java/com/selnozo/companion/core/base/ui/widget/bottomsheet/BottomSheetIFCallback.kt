/*
 * Receives slide offsets forwarded from a bottom sheet view.
 */
package com.selnozo.companion.core.base.ui.widget.bottomsheet

import android.view.View

fun interface BottomSheetIFCallback {
    fun onSlide(view: View, slideOffset: Float)
}
