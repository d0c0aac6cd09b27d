/*
 * A horizontal step indicator that shows four fixed steps in a RecyclerView. Construction inflates
 * the layout, builds the steps and posts a pass that splits the measured width evenly among the
 * steps. The same pass marks the first step current if none has a state, submits the list and
 * attaches the layout manager and adapter. setCurrentStep later rewrites the states in place and
 * asks the adapter to redraw every row with a state-only payload. onMeasure sizes the children to
 * the available width and sets the height to the tallest child.
 */
package com.selnozo.companion.core.base.ui.widget.stepview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewStepBinding

class StepView : LinearLayout {

    lateinit var viewBinding: ViewStepBinding
    private var stepObjects = ArrayList<StepObject>()
    /**
     * The adapter is created on first access, so submitList and setupRecyclerView use one shared
     * instance.
     */
    private val adapterLazy by lazy { createStepViewAdapter() }
    private val stepViewAdapter: StepViewAdapter
        get() = adapterLazy

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun scheduleStepWidths() {
        val binding = viewBinding
        val stepView = this
        // Posting runs the split in a later message on the UI thread; read here in the
        // constructor, measuredWidth would still be 0.
        binding.root.post { applyStepWidths(binding, stepView) }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewStepBinding.inflate(LayoutInflater.from(context), this, false)
        this.addView(viewBinding.root)
        this.tag = "StepView"
        addSteps()
        scheduleStepWidths()
    }

    private fun setupRecyclerView() {
        viewBinding.stepList.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = stepViewAdapter
        }
    }

    private fun addSteps() {
        // Steps are numbered from 1 while setCurrentStep counts positions from 0, so position 2 is
        // step 3.
        stepObjects = ArrayList<StepObject>().apply {
            add(StepObject(1, R.string.CA80104_update_information))
            add(StepObject(2, R.string.CA80104_complete_contract))
            add(StepObject(3, R.string.CA80104_complete_payment))
            add(StepObject(4, R.string.CA80104_vehicle_delivery))
        }
    }

    private fun createStepViewAdapter(): StepViewAdapter = StepViewAdapter()

    /** Recalculates the step widths from the measured width of the view. */
    fun refreshStepWidths() {
        // Each call posts another pass, which also sets the layout manager and adapter again.
        scheduleStepWidths()
    }

    companion object {
        private fun applyStepWidths(binding: ViewStepBinding, stepView: StepView) {
            val width = binding.root.measuredWidth
            if (stepView.stepObjects.isNotEmpty()) {
                // Integer division drops the remainder: a width of 1003 over four steps gives 250
                // each, leaving 3 pixels unused.
                val sizeOfStep = width / stepView.stepObjects.size
                stepView.stepObjects.forEach { it.holderWidth = sizeOfStep }
                // Mark the first step as current when no step has a state yet.
                if (stepView.stepObjects.all { it.state == 0 }) {
                    stepView.stepObjects[0].state = 1
                }
                stepView.stepViewAdapter.submitList(stepView.stepObjects)
            }
            // This runs even with no steps, so the RecyclerView gets its adapter in every case.
            stepView.setupRecyclerView()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Children get the parent's width minus the horizontal padding, in the parent's mode; a
        // spec of 400 with 16 padding on each side measures children at 368.
        val childWidth = (specWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        val childSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.getMode(widthMeasureSpec))
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // With an unspecified height, each child reports its natural height.
            child.measure(childSpec, MeasureSpec.UNSPECIFIED)
            if (child.measuredHeight > maxHeight) maxHeight = child.measuredHeight
        }
        // When any child has height, this view is measured at exactly the tallest child's height,
        // ignoring the incoming height spec; otherwise the original spec is kept.
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight == 0) heightMeasureSpec else MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        )
    }

    /** Fades the steps in, as the tracking screen reveals its content. */
    fun startAnimation() {
        alpha = 0f
        animate().alpha(1f).start()
    }

    fun setCurrentStep(position: Int, currentFinished: Boolean = false) {
        // An out-of-range position leaves every state unchanged.
        if (position < 0 || position >= stepObjects.size) return
        // For four steps and position 2, steps 1 and 2 become 2, step 3 becomes 1 (or 2 when
        // currentFinished is true) and step 4 becomes 0.
        stepObjects[position].state = if (currentFinished) 2 else 1
        for (index in position - 1 downTo 0) {
            stepObjects[index].state = 2
        }
        for (index in position + 1 until stepObjects.size) {
            stepObjects[index].state = 0
        }
        stepViewAdapter.submitList(stepObjects)
        // Notifying every row with the "update_state" payload makes the adapter call applyState on
        // each bound holder instead of running a full bindItem.
        stepViewAdapter.notifyItemRangeChanged(0, stepObjects.size, "update_state")
    }
}
