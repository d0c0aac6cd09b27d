/*
 * Base for bottom sheet views. It inflates a binding into itself, sets the sheet background and
 * vertical orientation, and drives a BottomSheetBehavior attached to the subclass's view. Behavior
 * state changes reach the subclass through the BottomSheetViewIF hooks: collapsed, expanded and
 * slide. Slides also reach an optional external BottomSheetIFCallback. Detaching from the window
 * unregisters the callback and drops the binding.
 */
package com.selnozo.companion.core.base.ui.widget.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.R
import timber.log.Timber

abstract class BaseBottomSheetView<VB : ViewBinding>(
    context: Context,
    attrs: AttributeSet?,
    _binding: (LayoutInflater, ViewGroup) -> VB
) : LinearLayout(context, attrs), BottomSheetViewIF {
    protected var binding: VB? = null
    abstract val view: View

    private var behaviorCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Lazy, so it is built on first use, after subclass fields such as view exist.
     * BottomSheetBehavior.from throws if view is not in a CoordinatorLayout with a
     * BottomSheetBehavior.
     */
    protected val behavior: BottomSheetBehavior<View> by lazy {
        createBehavior(this)
    }

    private fun createBehavior(thisObj: BaseBottomSheetView<VB>): BottomSheetBehavior<View> {
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        // Only COLLAPSED and EXPANDED reach hooks; dragging, settling and hidden states are
        // ignored. On slide, the external listener runs before the subclass hook.
        behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> thisObj.onCollapsed()
                    BottomSheetBehavior.STATE_EXPANDED -> thisObj.onExpanded()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                thisObj.bottomSheetCallback?.onSlide(bottomSheet, slideOffset)
                thisObj.onSlide(slideOffset)
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(behaviorCallback!!)
        return bottomSheetBehavior
    }

    /**
     * This runs during construction, before subclass properties are initialized, so only the
     * binding and the styling are set up here.
     */
    init {
        this.binding = _binding(LayoutInflater.from(context), this)
        Timber.d("${this.javaClass.name}#init")
        initView()
    }
    /**
     * Reading this creates the behavior if it does not exist yet.
     */
    val isExpanded : Boolean
    get() = behavior.state == BottomSheetBehavior.STATE_EXPANDED

    private fun initView() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_bottom_sheet)
        orientation = VERTICAL
    }

    var bottomSheetCallback: BottomSheetIFCallback? = null

    open fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    open fun collapse() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The callback is only set once the behavior exists, so a sheet never expanded or queried
        // skips removal and does not force the lazy creation.
        behaviorCallback?.let { behavior.removeBottomSheetCallback(it) }
        this.binding = null
        Timber.d("${this.javaClass.name} #onDetachedFromWindow")
    }
}
