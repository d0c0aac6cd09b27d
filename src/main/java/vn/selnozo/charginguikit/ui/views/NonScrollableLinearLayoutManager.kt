/*
 * A linear layout manager whose scrolling is off until enableScrolling is called. A view that
 * measures its rows can then turn scrolling on only when the rows overflow.
 */
package vn.selnozo.charginguikit.ui.views

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    private var scrollEnabled = false
    /**
     * Scrolling needs both the base orientation check and the flag, so enabling scrolling never
     * adds a direction the orientation lacks.
     */
    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && scrollEnabled
    }

    fun disableScrolling() {
        scrollEnabled = false
    }

    fun enableScrolling() {
        scrollEnabled = true
    }
}
