/*
 * A step indicator for a booking flow that shows a step label or a tick on a background. The look
 * comes from one of four integer states, read first from the state_view XML attribute and changed
 * later through setupState. The binding is inflated into this frame at construction, dropped on
 * detach and rebuilt from the existing children on attach.
 */
package vn.selnozo.charginguikit.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IntDef
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemSteepIconBinding

@SuppressLint("Recycle", "CustomViewStyleable")
class StepBookingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ItemSteepIconBinding? = null
    /**
     * Views with no state_view attribute start as STATE_UN_CHOOSE.
     */
    @StateStep
    private var state = STATE_UN_CHOOSE
    private var text: String? = ""

    init {
        // Passing this as the parent attaches the inflated layout directly as children of this
        // frame.
        binding = ItemSteepIconBinding.inflate(LayoutInflater.from(context), this)
        // With a null AttributeSet no values are found, so the text stays null and the state falls
        // back to STATE_UN_CHOOSE.
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.StepBookingView))
    }

    private fun readAttributes(typeAttrs: TypedArray) {
        text = typeAttrs.getString(R.styleable.StepBookingView_text)
        state = typeAttrs.getInt(R.styleable.StepBookingView_state_view, STATE_UN_CHOOSE)
        typeAttrs.recycle()
        // A missing or empty text attribute keeps the label that the layout itself defines.
        if (!text.isNullOrEmpty()) {
            binding?.tvStep?.text = text
        }
        setupState(state)
    }


    /**
     * The binding is released on detach, so a setupState call has no effect until the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // bind(this) looks up the children already inside this frame, so re-attaching restores the
        // binding without inflating a second copy.
        if (binding == null) binding = ItemSteepIconBinding.bind(this)
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    /**
     * A value outside the four constants matches no branch, so the view keeps its current look.
     */
    fun setupState(state: Int) {
        binding?.run {
            when (state) {
                STATE_UN_CHOOSE -> {
                    tvStep.show()
                    ivStepDone.gone()
                    tvStep.setTextColor(context.getColor(R.color.white_op_60))
                    root.setBackgroundResource(R.drawable.bg_steep_unchoose)
                }

                STATE_CHOOSE -> {
                    tvStep.show()
                    ivStepDone.gone()
                    tvStep.setTextColor(context.getColor(R.color.colorButtonBlue))
                    root.setBackgroundResource(R.drawable.bg_step_choose)
                }

                STATE_DONE -> {
                    tvStep.gone()
                    ivStepDone.show()
                    ivStepDone.setImageResource(R.drawable.ic_tick_blue)
                    // In both done states the label is hidden but still gets the blue colour; the
                    // two states differ only in their tick icon and background.
                    tvStep.setTextColor(context.getColor(R.color.colorButtonBlue))
                    root.setBackgroundResource(R.drawable.bg_step_choose)
                }

                STATE_DONE_DISABLE -> {
                    tvStep.gone()
                    ivStepDone.show()
                    ivStepDone.setImageResource(R.drawable.ic_tick_blue_disable)
                    tvStep.setTextColor(context.getColor(R.color.colorButtonBlue))
                    root.setBackgroundResource(R.drawable.bg_steep_unchoose)
                }
            }
        }
    }

    companion object {
        /**
         * The state_view attribute is read as a plain int, so XML values must match these numbers:
         * 0 not chosen, 1 chosen, 2 done, 3 done and disabled.
         */
        const val STATE_CHOOSE = 1
        const val STATE_UN_CHOOSE = 0
        const val STATE_DONE = 2
        const val STATE_DONE_DISABLE = 3

        @IntDef(STATE_CHOOSE, STATE_UN_CHOOSE, STATE_DONE, STATE_DONE_DISABLE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class StateStep
    }
}
