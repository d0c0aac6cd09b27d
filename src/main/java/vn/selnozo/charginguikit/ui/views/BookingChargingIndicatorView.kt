package vn.selnozo.charginguikit.ui.views

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ChargingBookingIndicatorViewBinding

class BookingChargingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ChargingBookingIndicatorViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    private var currentStep: IndicatorStep = IndicatorStep.Step1
    private var animatorSet: AnimatorSet? = null
    /**
     * Stays false until dividerStep2 first finishes an animation, and reset() clears it. While it
     * is set, the listeners give the later steps state 3 instead of 0.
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

    private fun setupAnimationListeners() {
        // step1 gets state 2 whenever dividerStep2 animates, in either direction.
        binding.dividerStep2.setOnAnimationStart {
            binding.step1.setupState(2)
            when (currentStep) {
                IndicatorStep.Step2 -> {
                    binding.step2.setupState(1)
                    binding.step3.setupState(
                        if (!animationEnded) 0
                        else 3
                    )
                }

                IndicatorStep.Step3 -> {
                    binding.step3.setupState(1)
                    binding.step2.setupState(2)
                }

                else -> {}
            }
        }

        binding.dividerStep2.setOnAnimationEnd {
            binding.step1.setupState(2)
            when (currentStep) {
                IndicatorStep.Step2 -> {
                    binding.step2.setupState(1)
                    binding.step3.setupState(
                        if (!animationEnded) 0
                        else 3
                    )
                }

                IndicatorStep.Step3 -> {
                    binding.step3.setupState(1)
                    binding.step2.setupState(2)
                }

                else -> {
                    if (animationEnded) {
                        binding.step3.setupState(3)
                    }
                }
            }
            // Set after every dividerStep2 end, so from then on step2 and step3 show state 3
            // rather than 0 until reset().
            animationEnded = true
        }

        binding.dividerStep1.setOnAnimationStart {
            val step1 = currentStep == IndicatorStep.Step1
            binding.step1.setupState(if (step1) 1 else 2)
            if (step1) {
                binding.step2.setupState(if (animationEnded) 3 else 0)
            } else {
                binding.step2.setupState(if (animationEnded) 3 else 1)
            }
        }

        binding.dividerStep1.setOnAnimationEnd {
            val step1 = currentStep == IndicatorStep.Step1
            binding.step1.setupState(if (step1) 1 else 2)
            if (step1) {
                binding.step2.setupState(if (animationEnded) 3 else 0)
            } else {
                // Unlike the start listener, this ignores animationEnded and always leaves step2
                // in state 1.
                binding.step2.setupState(1)
            }
        }
    }

    private fun cancelAnimations() {
        // A fresh set is built each time, so setupStep always has a non-null animatorSet, even
        // after detachAllViewsFromParent cleared it.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
    }

    private fun updateStepColors() {
        // The current step's label is white and the other labels use white_op_60.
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

    override fun detachAllViewsFromParent() {
        // Stops any running divider animation before the children are detached. The next setupStep
        // creates a new set.
        animatorSet?.cancel()
        animatorSet = null

        super.detachAllViewsFromParent()
    }

    fun setupStep(step: IndicatorStep) {
        cancelAnimations()
        // currentStep still holds the previous step here. The target and previous steps together
        // decide which dividers animate and which createAnimator flag each one gets.
        animatorSet?.apply {
            when (step) {
                IndicatorStep.Step1 -> when (currentStep) {
                    IndicatorStep.Step2 -> {
                        this.play(binding.dividerStep1.createAnimator(false))
                    }

                    // Going back two steps plays dividerStep2 before dividerStep1. Going forward
                    // two steps plays them in the opposite order.
                    IndicatorStep.Step3 -> {
                        this.play(binding.dividerStep2.createAnimator(false))
                            .before(binding.dividerStep1.createAnimator(false))
                    }

                    // Staying on Step1 animates nothing, so the step states are set directly
                    // instead.
                    IndicatorStep.Step1 -> {
                        binding.step1.setupState(1)
                        binding.step2.setupState(0)
                        binding.step3.setupState(0)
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
                        this.play(binding.dividerStep1.createAnimator(true))
                            .before(binding.dividerStep2.createAnimator(true))
                    } else if (currentStep == IndicatorStep.Step2) {
                        this.play(binding.dividerStep2.createAnimator(true))
                    }
                }
            }
            // When Step2 or Step3 is set again, nothing is added and an empty set starts.
            start()
        }

        currentStep = step
        updateStepColors()
    }

    fun reset() {
        // Only the steps after the current one are cleared. On Step3, only animationEnded is
        // reset.
        animationEnded = false
        when (currentStep) {
            IndicatorStep.Step1 -> {
                binding.dividerStep1.resetProgress()
                binding.dividerStep2.resetProgress()
                binding.step2.setupState(0)
                binding.step3.setupState(0)
            }

            IndicatorStep.Step2 -> {
                binding.dividerStep2.resetProgress()
                binding.step3.setupState(0)
            }

            IndicatorStep.Step3 -> {}
        }
    }
}
