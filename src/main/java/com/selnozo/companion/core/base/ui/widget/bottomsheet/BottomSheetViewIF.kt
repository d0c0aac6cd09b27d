/*
 * Optional hooks for bottom sheet state changes and sliding.
 */
package com.selnozo.companion.core.base.ui.widget.bottomsheet

interface BottomSheetViewIF {
    fun onSlide(slideOffset: Float) {}
    fun onExpanded() {}
    fun onCollapsed() {}
}
