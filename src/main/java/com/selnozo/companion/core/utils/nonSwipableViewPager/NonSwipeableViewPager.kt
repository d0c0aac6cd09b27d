package com.selnozo.companion.core.utils.nonSwipableViewPager

import android.content.Context
import android.util.AttributeSet

/**
 * The notification list's name for the pager that ignores swipes; the widget itself is
 * [com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager].
 */
class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager(context, attrs)
