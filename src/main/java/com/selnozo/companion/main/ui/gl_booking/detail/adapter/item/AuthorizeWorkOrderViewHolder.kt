/*
 * Binds one step row of the booking detail list that asks the user to authorize a work order. The
 * row shows a title, an optional description, an optional action link, the new work order's
 * images, a decline/authorize button pair and a state icon. Every input comes from one
 * StepProcessAdapterModel, whose actions list is read by position: index 0 is the action link, 1
 * is decline and 2 is authorize. Image taps are forwarded to the optional
 * GlDetailStepItemListener. create inflates the layout and adds the image margin decoration once,
 * so bind can run many times on the same holder.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.GlDetailStepItemListener
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessAdapterModel
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.item.images.ImagesDetailAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlServiceDetailStepAuthorizeWoBinding

class AuthorizeWorkOrderViewHolder(
    private val binding: ItemGlServiceDetailStepAuthorizeWoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: StepProcessAdapterModel,
        listener: GlDetailStepItemListener?,
        isLast: Boolean
    ) {
        binding.apply {
            titleText.text = data.title
            val description = data.description
            // Each optional view is set to shown or gone on every bind, because a recycled holder
            // keeps the visibility left by the row it showed before.
            if (!description.isNullOrEmpty()) {
                descriptionText.show()
                descriptionText.text = data.description
            } else {
                descriptionText.gone()
            }
            val actionTitle = data.actionTitle
            if (!actionTitle.isNullOrEmpty()) {
                actionText.show()
                actionText.text = data.actionTitle

                val actions = data.actions
                // When there is an action title but no actions, the click listener is cleared so
                // the link cannot run a lambda left over from a previous row.
                if (!actions.isNullOrEmpty()) {
                    actionText.setDebouncedClickListener {
                        data.actions!![0].invoke()
                    }
                } else {
                    actionText.setOnClickListener(null)
                }
            } else {
                actionText.gone()
            }

            val workOrder = data.data?.getNewWorkOrder()
            val images = workOrder?.images

            if (!images.isNullOrEmpty()) {
                imagesRecycler.show()
                // A new adapter is built on every bind; the click handler reads the items back
                // from whatever adapter is attached at click time, not from the images captured
                // here.
                val adapter = ImagesDetailAdapter(object : ImagesDetailAdapter.ItemListener {
                    override fun onItemClick(position: Int, itemView: View) {
                        if (listener != null) {
                            val images = imagesRecycler.adapter?.let {
                                (it as ImagesDetailAdapter).items
                            }
                            listener.onImageClick(
                                imageView = itemView,
                                urls = images,
                                initIndex = position
                            )
                        }
                    }
                })
                adapter.setItems(images)
                imagesRecycler.adapter = adapter
            } else {
                imagesRecycler.gone()
            }

            val actions = data.actions
            // The buttons appear only for exactly three actions, since indices 1 and 2 are read;
            // with two actions the layout stays hidden even though index 1 exists.
            if (actions?.size == 3) {
                buttonsLayout.show()

                buttonDecline.setDebouncedClickListener {
                    data.actions!![1].invoke()
                }

                buttonAuthorize.setDebouncedClickListener {
                    data.actions!![2].invoke()
                }
            } else {
                buttonsLayout.gone()
            }

            // Đã ủy quyền --> Active colored
            if (data.data?.isAllWorkOrdersAuthorized() == true) {
                iconState.setImageResource(R.drawable.ic_gl_booking_detail_status_completed_active)
            } else {
                iconState.setImageResource(R.drawable.ic_appointment_tracking_on_going)
            }

            // This row type is never dimmed, unlike status-styled rows, so every alpha is reset to
            // full opacity on each bind.
            iconState.alpha = 1f
            titleText.alpha = 1f
            descriptionText.alpha = 1f
            dividerView.alpha = 1f

            // The last step hides its divider so no connector is drawn below the final row.
            if (isLast) {
                dividerView.gone()
            } else {
                dividerView.show()
            }
        }
    }

    companion object {
        /**
         * Nested scrolling is turned off so the inner image list does not take scroll events from
         * the outer list. The decoration is added only here because adding it in bind would stack
         * another margin on every rebind.
         */
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGlServiceDetailStepAuthorizeWoBinding.inflate(inflater, parent, false)
            binding.imagesRecycler.apply {
                setNestedScrollingEnabled(false)
                val decoration = MarginItemDecoration(
                    spaceHorizontal = resources.getDimensionPixelSize(R.dimen.dimen8dp)
                )
                addItemDecoration(decoration)
            }
            return AuthorizeWorkOrderViewHolder(binding)
        }
    }
}
