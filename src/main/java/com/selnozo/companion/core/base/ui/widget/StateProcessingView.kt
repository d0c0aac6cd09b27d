/*
 * Shows an on/off switch that the whole view toggles on tap, and can swap it for a progress bar
 * while a change is pending. A tap on UP sets currentState. The setter either flips the switch
 * directly or, with containLoading, slides the switch out, slides the loading bar in and asks
 * onRequestSwitchChange for the opposite value. The caller then sets TypeOn or TypeOff to finish.
 * Two animation flags block taps while a slide runs and let a new slide cancel a running one.
 * Child view states are saved inside this view's own Bundle.
 */
package com.selnozo.companion.core.base.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewStateProcessingBinding
import com.eldarex.uikit.vsmswitch.VsmSwitch

/**
 * This is view where you can put this in your layout then it supports you can use that for switch on/off current feature.
 *
 *
 * This view can contain loading state, you can set it through attribute "containLoading". Default is false
 */
class StateProcessingView : RelativeLayout {

    /**
     * A tap sets this just before the state changes, and the next checked-change callback reports
     * it and then clears it. With containLoading the tap does not flip the switch, so the flag
     * stays true until the caller's later TypeOn or TypeOff actually changes the switch.
     */
    private var fromUser = false
    /**
     * These are raised as soon as a slide starts and lowered by the animator listener. While
     * either is true, taps are ignored and a new slide first cancels the running ones.
     */
    private var switchAnimating = false
    private var progressAnimating = false

    /**
     * These are the Bundle keys under which onSaveInstanceState stores the children's states and
     * the superclass state.
     */
    private val sparseStateKey = "state_process_sparse_state_key"
    private val superStateKey = "state_process_super_state_key"

    private lateinit var viewBinding: ViewStateProcessingBinding

    var onCheckedChangeListener: ((isChecked: Boolean, fromUser: Boolean) -> Unit)? = null
    var onRequestSwitchChange: ((newState: Boolean) -> Unit)? = null

    var containLoading = false

    /**
     * Setting this value drives the UI. The value itself is not written to the saved state; only
     * the child views' states are.
     */
    var currentState: StateProcessType = StateProcessType.TypeOff
        set(value) {
            field = value
            when (value) {
                is StateProcessType.TypeOn -> {
                    if (!viewBinding.toggleSwitch.isChecked) {
                        viewBinding.toggleSwitch.isChecked = true
                    }
                    // Leaving loading slides the progress bar out and the switch back in. This
                    // does nothing when containLoading is false.
                    animateLoadingState(isIntoLoading = false)
                }

                is StateProcessType.TypeOff -> {
                    if (viewBinding.toggleSwitch.isChecked) {
                        viewBinding.toggleSwitch.isChecked = false
                    }
                    animateLoadingState(isIntoLoading = false)
                }

                is StateProcessType.TypeLoading -> {
                    // The request carries the opposite of the switch's current value, e.g. a
                    // checked switch gives onRequestSwitchChange(false). The switch keeps its
                    // value until TypeOn or TypeOff is set. The callback runs even when
                    // containLoading is false and no slide happens.
                    animateLoadingState(isIntoLoading = true)
                    onRequestSwitchChange?.invoke(!viewBinding.toggleSwitch.isChecked)
                }
            }
        }


    /**
     * loading state includes progress bar and switch
     * if current state is switch, it will animate to progress state with sliding animation
     * then reverse
     */
    private fun animateLoadingState(isIntoLoading: Boolean) {
        if (!containLoading) return
        // Going into loading is skipped when the switch is already hidden and nothing is moving.
        // Leaving loading is skipped when the switch is already shown and idle. Repeated states
        // therefore don't replay the slide. A running slide is cancelled first, so the reverse
        // slide starts from the views' current translation.
        val hasAnimating = progressAnimating || switchAnimating
        if (isIntoLoading) {
            if (viewBinding.toggleSwitch.isVisible || hasAnimating) {
                if (hasAnimating) {
                    viewBinding.toggleSwitch.animate().cancel()
                    viewBinding.loadingBar.animate().cancel()
                }
                viewBinding.toggleSwitch.slideOut(true)
                viewBinding.loadingBar.slideIn(false)
            }
        } else {
            if (!viewBinding.toggleSwitch.isVisible || hasAnimating) {
                if (hasAnimating) {
                    viewBinding.toggleSwitch.animate().cancel()
                    viewBinding.loadingBar.animate().cancel()
                }
                viewBinding.loadingBar.slideOut(false)
                viewBinding.toggleSwitch.slideIn(true)
            }
        }

    }

    /**
     * Moves the view one width sideways while fading it to 0, and the listener makes it INVISIBLE
     * at the end. E.g. with a width of 120 px, the switch (true) ends at translationX 120 and the
     * loading bar (false) ends at -120. Visibility and alpha are reset first, so a hidden or
     * interrupted view starts fully shown.
     */
    private fun View.slideOut(isLeftToRight: Boolean) {
        this.visibility = View.VISIBLE
        this.alpha = 1f
        val destinationX = if (isLeftToRight) {
            this.width.toFloat()
        } else {
            0f - this.width
        }
        this
            .animate()
            .translationX(destinationX).alpha(0f)
            .setListenerAnimation(this, false)
            .setDuration(400L)
        // The flag is raised now rather than in onAnimationStart, so a tap or state change right
        // after this call already sees the slide as running.
        setAnimating(this, true)
    }

    /**
     * Maps a child to its flag by type: the VsmSwitch to switchAnimating and the ProgressBar to
     * progressAnimating. Any other view changes nothing.
     */
    private fun setAnimating(child: View, isAnimating: Boolean) {
        when (child) {
            is VsmSwitch -> {
                switchAnimating = isAnimating
            }

            is ProgressBar -> {
                progressAnimating = isAnimating
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Starts the view transparent and visible, then brings it back to translationX 0 and full
     * alpha, undoing the offset left by slideOut. The listener keeps it VISIBLE at the end.
     */
    private fun View.slideIn(isRightToLeft: Boolean) {
        this.alpha = 0f
        this.visibility = View.VISIBLE
        this.animate().translationX(0f).alpha(1f)
            .setListenerAnimation(this, true)
            .setDuration(400L)
        setAnimating(this, true)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }


    /**
     * Inflates the layout's views straight into this RelativeLayout and reads containLoading from
     * XML, defaulting to false. The typed array is recycled in finally, and the switch listener is
     * wired last.
     */
    private fun initView(attrs: AttributeSet?) {
        viewBinding = ViewStateProcessingBinding.inflate(LayoutInflater.from(context), this);
        val stateProcessingStyle =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StateProcessingView,
                0,
                0
            )
        try {
            containLoading =
                stateProcessingStyle.getBoolean(R.styleable.StateProcessingView_containLoading, false)
        } finally {
            stateProcessingStyle.recycle()
        }
        setupListeners()

    }


    /**
     * Each child looks up its own entries by view ID in the array built by saveChildStates.
     */
    private fun restoreChildStates(childViewStates: SparseArray<Parcelable>) {
        children.forEach {
            it.restoreHierarchyState(childViewStates)
        }
    }

    private fun saveChildStates(): SparseArray<Parcelable> {
        val childViewStates = SparseArray<Parcelable>()
        children.forEach {
            it.saveHierarchyState(childViewStates)
        }
        return childViewStates
    }


    /**
     * Tracks the animating state of [sourceView]; returns the animator so calls can be chained.
     */
    private fun ViewPropertyAnimator.setListenerAnimation(
        sourceView: View,
        visibleWhenEnd: Boolean
    ): ViewPropertyAnimator =
        setListener(object : AnimatorListenerAdapter() {
            // Each view's animate() hands back the same animator, so each new slide's listener
            // replaces the previous one. A cancel from animateLoadingState clears the flag here,
            // and the slide started right after sets it again.
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                setAnimating(sourceView, false)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only visibility is settled here. Translation and alpha stay where the animation
                // left them, so a slid-out switch stays offset by its width until slideIn resets
                // it.
                sourceView.visibility = if (visibleWhenEnd) View.VISIBLE else View.INVISIBLE
                setAnimating(sourceView, false)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                setAnimating(sourceView, true)
            }
        })

    private fun setupListeners() {
        // Forwards every checked change of the switch, including ones caused by setting
        // currentState, with the fromUser flag left by the last tap, then clears that flag.
        viewBinding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.invoke(isChecked, fromUser)
            fromUser = false
        }
    }


    /**
     * These are three singleton states, which the currentState setter tells apart with is checks.
     */
    sealed class StateProcessType {
        object TypeOn : StateProcessType()
        object TypeOff : StateProcessType()
        object TypeLoading : StateProcessType()
    }

    /**
     * Only this view's own state goes into the shared container, so the children are not saved
     * under their own IDs there. Their states travel inside this view's Bundle instead, which
     * keeps two instances with the same child IDs from overwriting each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    fun getStateOfSwitch(): Boolean {
        return viewBinding.toggleSwitch.isChecked
    }

    // The screens call these in setter and getter form; each has its own JVM name so it does not
    // clash with the property accessors.
    val stateOfSwitch: Boolean
        @JvmName("stateOfSwitchValue") get() = getStateOfSwitch()

    /**
     * Has the same effect as assigning currentState, including the slide and, for TypeLoading, the
     * onRequestSwitchChange call.
     */
    @JvmName("changeCurrentState")
    fun setCurrentState(state: StateProcessType) {
        currentState = state
    }

    @JvmName("listenRequestSwitchChange")
    fun setOnRequestSwitchChange(listener: ((newState: Boolean) -> Unit)?) {
        onRequestSwitchChange = listener
    }

    @JvmName("listenCheckedChange")
    fun setOnCheckedChangeListener(listener: ((isChecked: Boolean, fromUser: Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }

    /**
     * A Bundle is unpacked into child states and the superclass state. Any other Parcelable is
     * handed to the superclass as it is.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var newState = state
        if (state is Bundle) {
            val sparseStateBundle = state.getSparseParcelableArray<Parcelable>(sparseStateKey)
            if (sparseStateBundle != null) {
                restoreChildStates(sparseStateBundle)
            }
            newState = state.getParcelable(superStateKey)
        }
        super.onRestoreInstanceState(newState)
    }

    /**
     * Wraps the superclass state and a fresh array of all children's hierarchy states in one
     * Bundle, under the two keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(superStateKey, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(
            sparseStateKey, saveChildStates()
        )
        return bundle
    }

    /**
     * Consumes every event so the whole view acts as one tap target. A toggle happens on UP, and
     * only while the switch is shown, the view is enabled and no slide is running.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Example without containLoading: a tap on a checked switch sets TypeOff, which unchecks
        // it and reports (false, true) to onCheckedChangeListener. With containLoading, the same
        // tap starts the slide instead and requests false.
        if (event?.actionMasked == MotionEvent.ACTION_UP) {
            val hasAnimating = progressAnimating || switchAnimating
            if (viewBinding.toggleSwitch.isVisible && isEnabled && !hasAnimating) {
                fromUser = true
                currentState = if (containLoading){
                    StateProcessType.TypeLoading
                }else{
                    if (viewBinding.toggleSwitch.isChecked) StateProcessType.TypeOff
                    else StateProcessType.TypeOn
                }
            }
        }

        // Returning true for every event, DOWN included, keeps the gesture here so that the UP
        // arrives.
        return true
    }

    /**
     * Disabling also stops taps, since onTouchEvent checks isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        viewBinding.toggleSwitch.isEnabled = enabled
        viewBinding.loadingBar.isEnabled = enabled
        super.setEnabled(enabled)

    }

}
