/*
 * Binds one service row in a RecyclerView, which either works as a select-all checkbox or expands
 * to show a nested list of sub-services. bind first clears what a recycled holder may still carry,
 * then wires either the checkbox path or the arrow path, depending on the model. Selection and
 * expansion state live on the ServiceModel, so a rebind restores the row from the model.
 * heightAnimator and pendingHeightChange hold the one in-flight height change, and
 * cancelHeightChange clears it before any rebind or unbind. Expanding posts a measure and animates
 * the nested list from 0 to its content height, then sets it back to WRAP_CONTENT; collapsing
 * animates from the current height to 0.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter.item

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter.GlServiceAdapter
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter.item.sub_service.GlSubServiceAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlServiceBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.SubServiceModel

class ServiceItemViewHolder(
    private val binding: ItemGlServiceBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Length of each expand or collapse height animation, in milliseconds.
         */
        private const val ANIMATION_DURATION = 150L

        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemGlServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            binding.subServicesRecycler.apply {
                // The nested list takes its full height inside the outer list rather than
                // scrolling on its own, which the measure in measureSubServices relies on.
                isNestedScrollingEnabled = false
                addItemDecoration(createDivider(context))
            }

            return ServiceItemViewHolder(binding)
        }

        private fun createDivider(context: Context) =
            InsetDividerDecoration(
                dividerHeight = 1,
                dividerColor = ContextCompat.getColor(context, R.color.colorDivider),
                insetStart = context.getDimensionPixels(R.dimen.dimen24dp),
            )
    }

    /**
     * The running height animation, kept so that a rebind or unbind can stop it.
     */
    private var heightAnimator: ValueAnimator? = null
    /**
     * The runnable posted to the root view by expand or collapse, kept so that it can be removed
     * before it runs.
     */
    private var pendingHeightChange: Runnable? = null

    fun bind(
        data: ServiceModel,
        listener: GlServiceAdapter.ItemListener?
    ) {
        binding.apply {
            titleText.text = data.getTitleWithCount()
            viewDivider.gone()
            // The old check listener is detached before isChecked is restored below, so restoring
            // the state does not run handleCheckChanged and select or deselect sub-services on the
            // model.
            cbSelected.setOnCheckedChangeListener(null)
            subServicesRecycler.clearAnimation()
            // A recycled holder may still have an animation or a posted measure for its previous
            // item, and that must not resize this row.
            cancelHeightChange()
            getSubAdapter(binding)?.reset()

            if (data.isSpecialService()) {
                root.setOnClickListener { handleItemClick(binding, data, listener, this@ServiceItemViewHolder, it) }
                cbSelected.show()
                imageArrow.invisible()

                cbSelected.apply {
                    // The box shows checked when at least one sub-service is selected, so a
                    // partial selection also shows as checked.
                    isChecked = data.getSelectedSubServices().isNotEmpty()
                    setOnCheckedChangeListener { button, isChecked ->
                        handleCheckChanged(cbSelected, data, listener, this@ServiceItemViewHolder, button, isChecked)
                    }
                }

            } else {
                root.setOnClickListener { handleArrowClick(data, this@ServiceItemViewHolder, it) }
                cbSelected.invisible()
                imageArrow.show()

                // Each bind installs a fresh sub-adapter before updateExpansion, because expand
                // hands the items to whatever adapter is attached.
                subServicesRecycler.adapter = GlSubServiceAdapter()
                updateExpansion(data)

                getSubAdapter(binding)?.apply {
                    setItemListener(
                        object : GlSubServiceAdapter.ItemListener {
                            override fun onItemClick(subData: SubServiceModel, position: Int) {
                                // A sub-service tap changes the selection count, so the title is
                                // rebuilt before the parent item is reported with this row's
                                // position.
                                titleText.text = data.getTitleWithCount()
                                listener?.onItemClick(data, this@ServiceItemViewHolder.bindingAdapterPosition)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun handleItemClick(
        binding: ItemGlServiceBinding,
        data: ServiceModel,
        listener: GlServiceAdapter.ItemListener?,
        serviceItemViewHolder: ServiceItemViewHolder,
        view: View
    ) {
        // Flipping isChecked fires the check listener installed in bind, which selects or
        // deselects all sub-services on the model and notifies the listener.
        val checked = data.getSelectedSubServices().isEmpty()
        // CompoundButton only fires its listener when the value actually changes. If the box
        // already shows the target state, the assignment below is silent, so the listener is
        // notified here instead.
        if (binding.cbSelected.isChecked == checked) {
            listener?.onItemClick(data, serviceItemViewHolder.bindingAdapterPosition)
        }
        binding.cbSelected.isChecked = checked
    }

    private fun handleCheckChanged(
        checkbox: AppCompatCheckBox,
        data: ServiceModel,
        listener: GlServiceAdapter.ItemListener?,
        serviceItemViewHolder: ServiceItemViewHolder,
        view: CompoundButton,
        isChecked: Boolean
    ) {
        // Reads the checkbox, which already holds the new value when this callback runs.
        if (checkbox.isChecked) data.selectAll()
        else data.deselectAll()

        listener?.onItemClick(data, serviceItemViewHolder.bindingAdapterPosition)
    }

    private fun handleArrowClick(
        data: ServiceModel,
        viewHolder: ServiceItemViewHolder,
        view: View
    ) {
        // The expanded flag is stored on the model, so a row that is rebound after scrolling
        // reopens in the same state.
        data.setExpanded(!data.isExpanded())
        viewHolder.updateExpansion(data)
    }

    fun unbind() {
        // Stops the posted measure and any running animation, so that nothing resizes this row's
        // views once it is unbound.
        binding.cbSelected.setOnClickListener(null)
        binding.subServicesRecycler.clearAnimation()
        cancelHeightChange()
        getSubAdapter(binding)?.reset()
    }

    private fun cancelHeightChange() {
        pendingHeightChange?.let { binding.root.removeCallbacks(it) }
        pendingHeightChange = null
        // Listeners are removed before cancel, because cancelling a ValueAnimator also calls
        // onAnimationEnd. Otherwise expand's onEnd would set WRAP_CONTENT on a row that is being
        // rebound.
        heightAnimator?.removeAllListeners()
        heightAnimator?.cancel()
        heightAnimator = null
    }

    private fun updateExpansion(data: ServiceModel) {
        if (data.isExpanded()) {
            // The arrow points up (180°) while expanded and down (0°) while collapsed.
            binding.imageArrow.rotation = 180f
            expand(data)
        } else {
            binding.imageArrow.rotation = 0f
            collapse()
        }
    }

    private fun expand(data: ServiceModel): Boolean {
        getSubAdapter(binding)?.setItems(data.subServices)
        val action = Runnable { measureSubServices(data, binding, this) }
        pendingHeightChange = action
        // Measuring is posted so that it runs after layout has given the nested list a width. The
        // result is post's own, which is false if the runnable could not be queued.
        return binding.root.post(action)
    }

    private fun measureSubServices(
        data: ServiceModel,
        binding: ItemGlServiceBinding,
        viewHolder: ServiceItemViewHolder,
    ) {
        if (data.subServices.isNotEmpty()) binding.viewDivider.show()
        else binding.viewDivider.gone()
        binding.subServicesRecycler.apply {
            // The width is fixed and the height is unconstrained, so measuredHeight becomes the
            // full height of every sub-service row. For example, three 56px rows plus two 1px
            // dividers measure as 170.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The trailing block binds to onEnd. If the measured height is 0, the early return
            // skips the animation and the height is not set back to WRAP_CONTENT.
            viewHolder.changeHeightWithAnimation(
                this,
                0,
                measuredHeight
            ) {
                wrapContentHeight(this)
            }
        }
    }

    /**
     * After the animation, the fixed pixel height is replaced so that the list resizes itself if
     * its content changes later.
     */
    private fun wrapContentHeight(recyclerView: RecyclerView) {
        recyclerView.apply {
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun collapse() {
        val action = Runnable { updateDividerAndHeight(this) }
        pendingHeightChange = action
        // When the list already measures 0, for example on a row that was never expanded, from
        // equals to and nothing animates.
        binding.root.post(action)
    }

    private fun updateDividerAndHeight(viewHolder: ServiceItemViewHolder) {
        viewHolder.binding.viewDivider.gone()
        viewHolder.binding.subServicesRecycler.apply {
            changeHeightWithAnimation(
                this,
                measuredHeight,
                0
            )
        }
    }

    /**
     * Returns null while no adapter is attached, for example on a holder that has only shown
     * special services.
     */
    private fun getSubAdapter(binding: ItemGlServiceBinding) =
        binding.subServicesRecycler.adapter as GlSubServiceAdapter?

    private fun RecyclerView.ViewHolder.changeHeightWithAnimation(
        view: View,
        from: Int,
        to: Int,
        duration: Long = ANIMATION_DURATION,
        onUpdate: (height: Int) -> Unit = {},
        onEnd: () -> Unit = {}
    ) {
        // An unchanged height starts no animator, so neither heightAnimator nor onEnd is touched.
        if (from == to) return

        val heightAnim = ValueAnimator.ofInt(from, to)
        heightAnim.addUpdateListener {
            val value = it.animatedValue as Int
            updateHeight(view, value)
            onUpdate(value)
        }

        heightAnim.duration = duration
        heightAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) = onEnd()
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Stored so that cancelHeightChange can stop it.
        heightAnimator = heightAnim
        heightAnim.start()
    }

    private fun updateHeight(view: View, height: Int) {
        val newParams = view.layoutParams
        newParams.height = height
        // Assigning layoutParams back requests a new layout, so each animation frame resizes the
        // view.
        view.layoutParams = newParams
    }
}
