/*
 * Drives a wake-up flow in a bottom sheet. Tapping the button switches from the idle "Wake up" UI
 * to a processing UI. After that, each state passed to setState animates the seek bar toward that
 * state's ceiling and arms that state's timeout, which reports Timeout. When the seek bar reaches
 * 100, the sheet reports AllReady with the current state's trigger. The tapped flag decides which
 * UI setState draws. Collapsing the sheet or calling cancelAnimations stops the timer and the
 * animator.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import com.jakewharton.rxbinding4.widget.changes
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ViewWakeUpActionInternalBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Bottom sheet that shows that wake up action is in progress with a timeout in mili seconds.
 */
class WakeUpActionBottomSheetView(
    context: Context,
    attrs: AttributeSet?
) : BaseBottomSheetView<ViewWakeUpActionInternalBinding>(
    context, attrs, ViewWakeUpActionInternalBinding::inflate
) {
    private var timeoutDisposable: Disposable? = null
    /**
     * Set by the first tap and cleared only when setState moves from a non-Idle state to Idle;
     * while set, further taps report Canceled.
     */
    private var tapped = false
    private var progressAnimator: ObjectAnimator? = null
    private var state: WakeUpBSState = WakeUpBSState.Idle

    /**
     * Action callback for bottom sheet components user interactions.
     */
    var action: ((WakeUpAction) -> Unit)? = null

    init {
        // Runs with tapped false, so it takes the reset branch and hides the seek bar and percent
        // text.
        setState(WakeUpBSState.Idle)
        binding?.actionButton
            ?.setOnClickListener(::onWakeUpClicked)
        // Every progress value updates the percent text, but only 100 reaches onProgressComplete.
        binding?.sbTarget
            ?.changes()
            ?.map { binding?.tvProgress?.text = context?.getString(R.string.CA20401_percent_install_format, it.toString()); it }
            ?.filter { it == 100 }
            ?.subscribeSafelyOnNext(::onProgressComplete)
    }

    private fun onWakeUpClicked(view: View) {
        if (!tapped) {
            tapped = true
            // Idle becomes WakeUpTapped; any other state is set again, which now draws the
            // processing UI.
            setState(
                if (state is WakeUpBSState.Idle) {
                    WakeUpBSState.WakeUpTapped // Start with wake up tapped as the start state.
                } else {
                    this.state
                }
            )
            action?.invoke(WakeUpAction.WakeUpTapped)
        } else {
            action?.invoke(WakeUpAction.Canceled)
        }
    }

    private fun onProgressComplete(progress: Int) {
        val state = this.state
        // If the state is not AllReady, the trigger passed is null.
        action?.invoke(
            WakeUpAction.AllReady(
                (state as? WakeUpBSState.AllReady)?.trigger
            )
        )
    }

    /**
     * Maximum animation duration per [WakeUpBSState].
     */
    private fun getAnimationDuration(): Long {
        return when (state) {
            WakeUpBSState.Idle -> 0L
            // Durations are 5 s shorter than the getTimeout values (25 s against 30 s, 175 s
            // against 180 s), so the bar reaches its ceiling before the timer fires.
            WakeUpBSState.WakeUpTapped -> 25_000L
            is WakeUpBSState.WaitForVehicleReady -> (state as WakeUpBSState.WaitForVehicleReady).timeoutMs
            WakeUpBSState.WaitForAdasReady -> 175_000L
            is WakeUpBSState.AllReady -> 200L
        }
    }

    /**
     * Maximum value for SeekBar [WakeUpBSState].
     */
    private fun getMaxProgress(): Int {
        return when (state) {
            WakeUpBSState.Idle -> 0
            // Ceilings step 33, 66, 98, 100; only AllReady reaches the 100 that the seek bar
            // filter passes to onProgressComplete.
            WakeUpBSState.WakeUpTapped -> 33
            is WakeUpBSState.WaitForVehicleReady -> 66
            WakeUpBSState.WaitForAdasReady -> 98
            is WakeUpBSState.AllReady -> 100
        }
    }

    /**
     * Timeout per [WakeUpBSState].
     */
    private fun getTimeout(): Long {
        return when (state) {
            WakeUpBSState.Idle -> 0L
            WakeUpBSState.WakeUpTapped -> 30_000L
            is WakeUpBSState.WaitForVehicleReady -> (state as WakeUpBSState.WaitForVehicleReady).timeoutMs
            WakeUpBSState.WaitForAdasReady -> 180_000L
            is WakeUpBSState.AllReady -> 0L
        }
    }

    private fun startTimeout() {
        timeoutDisposable?.dispose()
        // The old timer is disposed even when the new timeout is zero (Idle, AllReady), so no
        // earlier state's timer can fire.
        if (getTimeout() != 0L) {
            Timber.d("WakeUpActionBottomSheetView: timer started timeout = ${getTimeout()} ms")
            timeoutDisposable = Observable
                .timer(getTimeout(), TimeUnit.MILLISECONDS)
                .doOnDispose { Timber.d("WakeUpActionBottomSheetView: timer disposed") }
                .subscribeSafelyOnNext {
                    // getTimeout() is read when the timer fires, so the log shows the state
                    // current at that moment.
                    Timber.d("WakeUpActionBottomSheetView: timer timeout after ${getTimeout()} ms")
                    action?.invoke(WakeUpAction.Timeout)
                }
        }
    }

    private fun smoothProgress(seekBar: SeekBar) {
        // The animation starts from the current progress, so a bar at 33 entering
        // WaitForVehicleReady animates from 33 to 66 over its timeoutMs.
        progressAnimator = ObjectAnimator.ofInt(seekBar, "progress", seekBar.progress, getMaxProgress())
        progressAnimator?.duration = getAnimationDuration()
        progressAnimator?.interpolator = DecelerateInterpolator()
        // Cancels any running animator on the same seek bar and property when this one starts.
        progressAnimator?.setAutoCancel(true)
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                Timber.d("WakeUpActionBottomSheetView animation started: progress from ${seekBar.progress} to ${getMaxProgress()}, duration = ${getAnimationDuration()} ms")
            }

            override fun onAnimationEnd(p0: Animator) {
                Timber.d("WakeUpActionBottomSheetView animation ended: progress end at ${seekBar.progress}")
            }

            override fun onAnimationCancel(p0: Animator) {
                Timber.d("WakeUpActionBottomSheetView animation canceled: progress canceled at ${seekBar.progress}")
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        progressAnimator?.start()
    }

    override fun collapse() {
        behavior.peekHeight = 0
        super.collapse()
    }

    override fun onCollapsed() {
        super.onCollapsed()
        timeoutDisposable?.dispose()
        progressAnimator?.cancel()
    }

    override fun onExpanded() {
        behavior.isHideable = false
    }

    override val view: View get() {
        return this
    }

    fun cancelAnimations() {
        timeoutDisposable?.dispose()
        // The timer stops at once, while the animator is canceled later from the view's message
        // queue.
        post {
            progressAnimator?.cancel()
        }
    }

    fun setState(state: WakeUpBSState) {
        val previous = this.state
        this.state = state
        Timber.d("WakeUpActionBottomSheetView: old state = $previous, new state = $state")
        binding?.also { binding ->
            if (tapped) {
                // Recurses once: this.state is now Idle and tapped is false, so the inner call
                // takes the reset branch.
                if (previous != WakeUpBSState.Idle && state == WakeUpBSState.Idle) {
                    tapped = false
                    setState(state) // Set again the "Wake up" UI.
                    return
                }

                // Move UI to the "Processing UI"
                binding.statusText.text = context.getString(R.string.CA30501_processing_request)
                binding.actionButton.text = context.getString(R.string.common_btn_cancel)
                binding.sbTarget.show()
                binding.tvProgress.show()

                // WaitForVehicleReady and AllReady are plain classes compared by identity, so each
                // new instance counts as a change. When the state is unchanged, the animator
                // restarts only if it stopped, and the timer restarts only if one exists and was
                // disposed.
                if (state != previous) {
                    smoothProgress(binding.sbTarget)
                    startTimeout()
                } else {
                    if (progressAnimator?.isRunning != true) {
                        smoothProgress(binding.sbTarget)
                    }

                    if (timeoutDisposable.let { it != null && it.isDisposed }) {
                        startTimeout()
                    }
                }
            } else {
                // Move UI to the "Wake up" state and reset everything.
                timeoutDisposable?.dispose()
                progressAnimator?.cancel()

                binding.statusText.text = context.getString(R.string.CA30503_tap_to_wake_up)
                binding.actionButton.text = context.getString(R.string.CA30503_start)

                binding.sbTarget.progress = 0
                binding.sbTarget.gone()
                binding.tvProgress.gone()

                if (state is WakeUpBSState.AllReady) {
                    // This programmatic change still goes through the seek bar's change stream, so
                    // reaching 100 reports AllReady.
                    binding.sbTarget.progress = 100
                }
            }
        }
    }
}
