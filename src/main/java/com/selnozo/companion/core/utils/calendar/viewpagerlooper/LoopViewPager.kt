/*
 * ViewPager that loops its pages by wrapping any adapter in a LoopPagerAdapterWrapper, which adds
 * one extra pager position at each end. Callers work in real positions: setCurrentItem adds one,
 * while getCurrentItem and forwarded listener callbacks map back through toRealPosition. An
 * internal page-change listener, added in both constructors, jumps without animation from an edge
 * position to the page it mirrors and relays events to one outer listener. Touch handling can
 * limit swipe direction and reports refused gestures through disableSwipeListener.
 */
package com.selnozo.companion.core.utils.calendar.viewpagerlooper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class LoopViewPager : ViewPager {
    private val internalPageChangeListener: OnPageChangeListener =
        object : OnPageChangeListener {
            // Starts at -1 so the first callback cannot count as a repeated zero offset.
            private var lastPositionOffset = -1f
            // Starts at -1 so the first selection always reaches the outer listener.
            private var lastSelectedPage = -1f
            override fun onPageScrollStateChanged(state: Int) {
                if (pagerAdapterWrapper != null) {
                    // Superclass getter, since the overridden getCurrentItem returns the real
                    // position rather than the pager position.
                    val position = super@LoopViewPager.getCurrentItem()
                    val realPosition = pagerAdapterWrapper!!.toRealPosition(position)

                    if (state == SCROLL_STATE_IDLE) {
                        // When scrolling settles on an edge copy, jump to the page it mirrors:
                        // with three pages, pager 0 maps to real 2 and moves to pager 3; pager 4
                        // maps to real 0 and moves to pager 1.
                        if (position == 0) {
                            setCurrentItem(realPosition, false)
                        } else if (position == pagerAdapterWrapper!!.count - 1) {
                            setCurrentItem(realPosition, false)
                        }
                    }
                }

                mOuterPageChangeListener?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                var realPosition = position

                if (pagerAdapterWrapper != null) {
                    realPosition = pagerAdapterWrapper!!.toRealPosition(position)

                    // Two zero offsets in a row mean the pager is resting, so the edge jump
                    // applies here too.
                    if (positionOffset == 0f && lastPositionOffset == 0f) {
                        if (position == 0) {
                            setCurrentItem(realPosition, false)
                        } else if (position == pagerAdapterWrapper!!.count - 1) {
                            setCurrentItem(realPosition, false)
                        }
                    }
                }

                lastPositionOffset = positionOffset

                if (mOuterPageChangeListener != null) {
                    // adapter is the wrapped adapter, so this catches the last real page;
                    // scrolling past it enters the copy of page 0, so offsets are dropped and page
                    // 0 is reported once the offset passes 0.5.
                    if (realPosition != adapter!!.count - 1) {
                        mOuterPageChangeListener!!.onPageScrolled(
                            realPosition,
                            positionOffset,
                            positionOffsetPixels
                        )
                    } else {
                        if (positionOffset > .5) {
                            mOuterPageChangeListener!!.onPageScrolled(0, 0f, 0)
                        } else {
                            mOuterPageChangeListener!!.onPageScrolled(realPosition, 0f, 0)
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                val realPosition: Int = pagerAdapterWrapper!!.toRealPosition(position)

                // Skips repeats, such as an edge jump landing on the page its copy already
                // selected.
                if (lastSelectedPage != realPosition.toFloat()) {
                    lastSelectedPage = realPosition.toFloat()
                    if (mOuterPageChangeListener != null) {
                        mOuterPageChangeListener!!.onPageSelected(realPosition)
                    }
                }
            }
        }

    private var pagerAdapterWrapper: LoopPagerAdapterWrapper? = null
    private var touchStartX = 0f
    private var allowedSwipeDirection: SwipeDirection = SwipeDirection.ALL
    var disableSwipeListener: (() -> Unit)? = null
    private var swipeBlocked: Boolean = false
    var mOuterPageChangeListener: OnPageChangeListener? = null

    constructor(context: Context) : super(context) {
        addInternalListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addInternalListener()
    }

    override fun setCurrentItem(item: Int) {
        if (currentItem != item) {
            setCurrentItem(item, true)
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // Takes a real position; throws if no adapter was set, because the wrapper does the shift
        // by one.
        super.setCurrentItem(pagerAdapterWrapper!!.toPagerPosition(item), smoothScroll)
    }

    private fun addInternalListener() {
        addOnPageChangeListener(internalPageChangeListener)
    }

    /**
     * For LEFT and RIGHT, each ACTION_MOVE is compared with the x saved at ACTION_DOWN: rising x
     * is refused under RIGHT, falling x under LEFT; other actions pass.
     */
    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (allowedSwipeDirection == SwipeDirection.ALL) return true
        if (allowedSwipeDirection == SwipeDirection.NONE) return false
        if (event.action == MotionEvent.ACTION_DOWN)  {
            touchStartX = event.x
            return true
        } else if(event.action == MotionEvent.ACTION_MOVE)  {
            val diff: Float = (event.x) - touchStartX
            if (diff > 0 && allowedSwipeDirection == SwipeDirection.RIGHT) return false
            if (diff < 0 && allowedSwipeDirection == SwipeDirection.LEFT) return false
        }
        return true
    }

    override fun getAdapter(): PagerAdapter? {
        // Returns the caller's adapter, not the wrapper the superclass holds, or null before
        // setAdapter.
        return if (pagerAdapterWrapper != null) pagerAdapterWrapper!!.getAdapter() else pagerAdapterWrapper
    }

    override fun getCurrentItem(): Int {
        return if (pagerAdapterWrapper != null)
            pagerAdapterWrapper!!.toRealPosition(super.getCurrentItem())
        else 0
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            swipeBlocked = false
        }

        val willIntercept = if (isSwipeAllowed(event)) {
            super.onInterceptTouchEvent(event)
        }  else {
            swipeBlocked = true
            disableSwipeListener?.invoke()
            false
        }

        return willIntercept
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) {
            super.onTouchEvent(event)
        } else {
            if (!swipeBlocked) {
                // Skipped when intercept already reported the block during this gesture.
                disableSwipeListener?.invoke()
            }

            false
        }

    }

    override fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        // Stored, not registered: the internal listener feeds it real positions, while listeners
        // added with addOnPageChangeListener still get pager positions.
        mOuterPageChangeListener = listener
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // A null adapter throws; the stored caching flag is applied, and the pager starts on real
        // page 0, which is pager position 1.
        pagerAdapterWrapper = LoopPagerAdapterWrapper(adapter!!)
        pagerAdapterWrapper!!.setCacheBoundaries(boundaryCaching)
        super.setAdapter(pagerAdapterWrapper)
        setCurrentItem(0, false)
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        allowedSwipeDirection = direction
    }

    private var boundaryCaching = false

    /**
     * Sets boundary caching; defaults to false.
     *
     * @param flag true will enable boundary caching in the underlying [LoopPagerAdapterWrapper].
     */
    fun setBoundaryCaching(flag: Boolean) {
        // Kept so a later setAdapter applies it to the new wrapper.
        boundaryCaching = flag
        if (pagerAdapterWrapper != null) {
            pagerAdapterWrapper!!.setCacheBoundaries(boundaryCaching)
        }
    }

    companion object {}

    enum class SwipeDirection {
        ALL,
        LEFT,
        RIGHT,
        NONE
    }


}
