/*
 * Lets the overscroll decorator library use a NestedScrollView as its target, reporting the start
 * or end edge once the view cannot scroll further up or down.
 */
package com.selnozo.companion.main.widget.vehiclefunction

import android.view.View
import androidx.core.widget.NestedScrollView
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

class NestedScrollViewOverScrollDecorAdapter(private val mView: NestedScrollView) :
    IOverScrollDecoratorAdapter {
    override fun isInAbsoluteEnd(): Boolean =
        !mView.canScrollVertically(1)

    override fun isInAbsoluteStart(): Boolean =
        !mView.canScrollVertically(-1)

    override fun getView(): View =
        mView
}
