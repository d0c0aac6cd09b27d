/*
 * Draws a three-step booking progress bar with three step views, two animated dividers and three
 * labels. setupStep picks the divider animations that lead from the current step to the requested
 * one and runs them in one AnimatorSet. It then records the new step and recolors the labels. The
 * divider start and end listeners, installed once in init, set each step view's state from
 * currentStep and the animationEnded flag, so the step visuals follow the animations. reset clears
 * that flag and rolls back the dividers and the steps that come after the current one.
 */
package vn.selnozo.charginguikit.ui.views

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ChargingBookingIndicatorViewBinding
import vn.selnozo.charginguikit.ui.views.StepBookingView.Companion.STATE_CHOOSE
import vn.selnozo.charginguikit.ui.views.StepBookingView.Companion.STATE_DONE
import vn.selnozo.charginguikit.ui.views.StepBookingView.Companion.STATE_DONE_DISABLE
import vn.selnozo.charginguikit.ui.views.StepBookingView.Companion.STATE_UN_CHOOSE

class BookingChargingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, and init then adds its root to this layout.
     */
    private val binding = ChargingBookingIndicatorViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    /**
     * Read by the divider listeners whenever they fire and by setupStep to choose which dividers
     * to animate. It is assigned only after the new animations have been started.
     */
    private var currentStep: IndicatorStep = IndicatorStep.Step1
    /**
     * Null only after detachAllViewsFromParent. cancelAnimations always creates a fresh set, so
     * setupStep has one to fill.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Stays false until dividerStep2 first finishes an animation, and reset() clears it. While it
     * is set, the listeners give the later steps STATE_DONE_DISABLE instead of STATE_UN_CHOOSE.
     */
    private var animationEnded: Boolean = false

    enum class IndicatorStep {
        Step1, Step2, Step3,
    }

    init {
        addView(binding.root)
        updateStepColors()
        setupAnimationListeners()
    }

    /**
     * Worked case: the first time dividerStep2 ends with currentStep at Step2, step3 gets
     * STATE_UN_CHOOSE and then the flag is set. A later end in the same case gives step3
     * STATE_DONE_DISABLE instead.
     */
    private fun setupAnimationListeners() {
        // step1 gets STATE_DONE whenever dividerStep2 animates, in either direction.
        binding.dividerStep2.setOnAnimationStart {
            binding.step1.setupState(STATE_DONE)
            // At Step1 the start listener sets only step1 and leaves step2 and step3 as they were.
            when (currentStep) {
                IndicatorStep.Step2 -> {
                    binding.step2.setupState(STATE_CHOOSE)
                    binding.step3.setupState(
                        if (!animationEnded) STATE_UN_CHOOSE
                        else STATE_DONE_DISABLE
                    )
                }

                IndicatorStep.Step3 -> {
                    binding.step3.setupState(STATE_CHOOSE)
                    binding.step2.setupState(STATE_DONE)
                }

                else -> {}
            }
        }

        binding.dividerStep2.setOnAnimationEnd {
            binding.step1.setupState(STATE_DONE)
            when (currentStep) {
                IndicatorStep.Step2 -> {
                    binding.step2.setupState(STATE_CHOOSE)
                    binding.step3.setupState(
                        if (!animationEnded) STATE_UN_CHOOSE
                        else STATE_DONE_DISABLE
                    )
                }

                IndicatorStep.Step3 -> {
                    binding.step3.setupState(STATE_CHOOSE)
                    binding.step2.setupState(STATE_DONE)
                }

                else -> {
                    if (animationEnded) {
                        binding.step3.setupState(STATE_DONE_DISABLE)
                    }
                }
            }
            // Set after every dividerStep2 end, so from then on step2 and step3 show STATE_DONE_DISABLE
            // rather than STATE_UN_CHOOSE until reset().
            animationEnded = true
        }

        binding.dividerStep1.setOnAnimationStart {
            // The dividerStep1 listeners touch only step1 and step2. step1 is STATE_CHOOSE only
            // while the current step is Step1.
            val step1 = currentStep == IndicatorStep.Step1
            binding.step1.setupState(if (step1) STATE_CHOOSE else STATE_DONE)
            if (step1) {
                binding.step2.setupState(if (animationEnded) STATE_DONE_DISABLE else STATE_UN_CHOOSE)
            } else {
                binding.step2.setupState(if (animationEnded) STATE_DONE_DISABLE else STATE_CHOOSE)
            }
        }

        binding.dividerStep1.setOnAnimationEnd {
            val step1 = currentStep == IndicatorStep.Step1
            binding.step1.setupState(if (step1) STATE_CHOOSE else STATE_DONE)
            if (step1) {
                binding.step2.setupState(if (animationEnded) STATE_DONE_DISABLE else STATE_UN_CHOOSE)
            } else {
                // Unlike the start listener, this ignores animationEnded and always leaves step2
                // in STATE_CHOOSE.
                binding.step2.setupState(STATE_CHOOSE)
            }
        }
    }

    /**
     * The old set is cancelled before it is replaced, so an unfinished run cannot keep driving the
     * dividers next to the new one.
     */
    private fun cancelAnimations() {
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
    }

    /**
     * The current step's label is white and the other two use white_op_60.
     */
    private fun updateStepColors() {
        when (currentStep) {
            IndicatorStep.Step1 -> {
                binding.bookingStepLocation.setTextColor(context.getColor(R.color.white))
                binding.bookingStepDatetime.setTextColor(context.getColor(R.color.white_op_60))
                binding.bookingConfirm.setTextColor(context.getColor(R.color.white_op_60))
            }

            IndicatorStep.Step2 -> {
                binding.bookingStepLocation.setTextColor(context.getColor(R.color.white_op_60))
                binding.bookingStepDatetime.setTextColor(context.getColor(R.color.white))
                binding.bookingConfirm.setTextColor(context.getColor(R.color.white_op_60))
            }

            IndicatorStep.Step3 -> {
                binding.bookingStepLocation.setTextColor(context.getColor(R.color.white_op_60))
                binding.bookingStepDatetime.setTextColor(context.getColor(R.color.white_op_60))
                binding.bookingConfirm.setTextColor(context.getColor(R.color.white))
            }
        }
    }

    /**
     * Cancels and drops the running set when children are detached. The next setupStep creates a
     * new set through cancelAnimations.
     */
    override fun detachAllViewsFromParent() {
        animatorSet?.cancel()
        animatorSet = null

        super.detachAllViewsFromParent()
    }

    fun setupStep(step: IndicatorStep) {
        cancelAnimations()
        // Works on the fresh set created just above. A same-step request adds no animator, and
        // only the Step1-to-Step1 case sets the step states directly.
        animatorSet?.apply {
            when (step) {
                IndicatorStep.Step1 -> when (currentStep) {
                    IndicatorStep.Step2 -> {
                        // createAnimator gets false when moving to an earlier step and true when
                        // moving to a later one. Going back one step from Step2 animates
                        // dividerStep1 only.
                        this.play(binding.dividerStep1.createAnimator(false))
                    }

                    IndicatorStep.Step3 -> {
                        // Going back two steps runs dividerStep2 first and dividerStep1 after it,
                        // one after the other.
                        this.play(binding.dividerStep2.createAnimator(false))
                            .before(binding.dividerStep1.createAnimator(false))
                    }

                    IndicatorStep.Step1 -> {
                        binding.step1.setupState(STATE_CHOOSE)
                        binding.step2.setupState(STATE_UN_CHOOSE)
                        binding.step3.setupState(STATE_UN_CHOOSE)
                    }
                }

                IndicatorStep.Step2 -> {
                    if (currentStep == IndicatorStep.Step1) {
                        this.play(binding.dividerStep1.createAnimator(true))
                    } else if (currentStep == IndicatorStep.Step3) {
                        this.play(binding.dividerStep2.createAnimator(false))
                    }
                }

                IndicatorStep.Step3 -> {
                    if (currentStep == IndicatorStep.Step1) {
                        // Going forward two steps runs dividerStep1 and then dividerStep2, the
                        // reverse order of the Step3-to-Step1 case.
                        this.play(binding.dividerStep1.createAnimator(true))
                            .before(binding.dividerStep2.createAnimator(true))
                    } else if (currentStep == IndicatorStep.Step2) {
                        this.play(binding.dividerStep2.createAnimator(true))
                    }
                }
            }
            start()
        }

        // The label colors follow the new step at once, while the step views change only when the
        // divider listeners run.
        currentStep = step
        updateStepColors()
    }

    /**
     * For example, at Step2 dividerStep2's progress and step3 return to their initial state, while
     * step1, step2 and dividerStep1 keep theirs. At Step3 only the flag is cleared.
     */
    fun reset() {
        animationEnded = false
        when (currentStep) {
            IndicatorStep.Step1 -> {
                binding.dividerStep1.resetProgress()
                binding.dividerStep2.resetProgress()
                binding.step2.setupState(STATE_UN_CHOOSE)
                binding.step3.setupState(STATE_UN_CHOOSE)
            }

            IndicatorStep.Step2 -> {
                binding.dividerStep2.resetProgress()
                binding.step3.setupState(STATE_UN_CHOOSE)
            }

            IndicatorStep.Step3 -> {}
        }
    }
}
