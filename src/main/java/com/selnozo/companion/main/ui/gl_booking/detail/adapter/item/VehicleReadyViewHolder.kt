/*
 * Binds the "vehicle ready" step. The title is fixed, and every other element is driven by the
 * booking's deliveryInfo. That includes a description shown only for mobile service and an action
 * text that either asks the user to pick a delivery method or names the chosen one. It also covers
 * the vehicle images, a confirm button and a view-guide button. The actions list is read by
 * position: index 0 selects a method, 1 confirms and 2 opens the guide. When deliveryInfo is null
 * the whole content block is skipped, and only the title, state style and divider are set.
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
import com.selnozo.companion.services.databinding.ItemGlServiceDetailStepReadyBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.DeliveryMethod

class VehicleReadyViewHolder(
    private val binding: ItemGlServiceDetailStepReadyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: StepProcessAdapterModel,
        listener: GlDetailStepItemListener?,
        isLast: Boolean
    ) {
        // The root's context is used for all string lookups in this bind.
        val context = binding.root.context

        binding.apply {
            /** Tiêu đề */
            textTitle.text = context.getString(R.string.CA70108_vehicle_ready)

            /** Nội dung */
            data.data?.deliveryInfo?.let { deliveryInfo ->
                // Mô tả
                if (deliveryInfo.method == DeliveryMethod.MobileService) {
                    textDescription.show()
                    textDescription.text =
                        context.getString(R.string.CA70108_please_confirm_that)
                } else {
                    textDescription.gone()
                }

                // Hành động
                // Không hiển thị nội dung
                if (deliveryInfo.isMobileService()) {
                    textAction.gone()
                } else {
                    textAction.show()

                    // In the choice case, tapping the text calls actions[0], so the list must hold
                    // at least one entry here.
                    if (deliveryInfo.needsMethodChoice()) { // Chọn hình thức (dịch vụ mobile)
                        textAction.text = context.getString(R.string.CA70108_select_delivery_method)

                        textAction.setDebouncedClickListener {
                            data.actions!![0].invoke()
                        }

                    } else { // Đã có hình thức phương thức nhận xe
                        // Outside the choice case a method is expected to be set. Any method not
                        // listed below, such as mobile service, leaves the text unchanged.
                        when (deliveryInfo.method!!) {
                            DeliveryMethod.PickupInServiceCenter -> {
                                textAction.text =
                                    context.getString(R.string.CA70108_pickup_in_service)
                            }

                            DeliveryMethod.PickupAfterHours -> {
                                // TODO: Mockdata time
                                textAction.text = "After office hours: 20:00, March 25, 2022"
                            }

                            DeliveryMethod.HomeDropOff -> {
                                textAction.text = context.getString(R.string.CA70108_home_office_dropoff)
                            }

                            else -> {
                                // Dịch vụ mobile
                            }
                        }
                    }
                }

                // Images
                val images = deliveryInfo.vehicleImages
                // vehicleImages is checked only for emptiness, not null; an empty list hides the
                // image row.
                if (images.isEmpty()) {
                    recyclerImages.gone()
                } else {
                    recyclerImages.show()
                    // As in the authorize row, a fresh adapter is built per bind, and clicks
                    // forward the items of the adapter attached at click time.
                    val adapter = ImagesDetailAdapter(object : ImagesDetailAdapter.ItemListener {
                        override fun onItemClick(position: Int, itemView: View) {
                            if (listener != null) {
                                val images = recyclerImages.adapter?.let {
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
                    recyclerImages.adapter = adapter
                }

                // Button
                // Nút active cho dịch vụ mobile --> click confirm
                // Nút active cho trường hợp shop delivery -> click xem hướng dẫn
                if (deliveryInfo.isMobileServiceActive()) {
                    buttonConfirm.show()
                    buttonConfirm.setDebouncedClickListener {
                        data.actions!![1].invoke()
                    }
                } else {
                    buttonConfirm.gone()
                }

                if (deliveryInfo.isShopDeliveryActive()) {
                    buttonViewGuide.show()
                    buttonViewGuide.setDebouncedClickListener {
                        data.actions!![2].invoke()
                    }
                } else {
                    buttonViewGuide.gone()
                }
            }

            /** States */
            applyStatusStyle(this)

            // The last step hides its connector line.
            if (isLast) {
                viewLine.gone()
            } else {
                viewLine.show()
            }
        }
    }

    private fun applyStatusStyle(
        binding: ItemGlServiceDetailStepReadyBinding
    ) {
        // Active colored
        binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_on_going)

        binding.iconState.alpha = 1f
        binding.textTitle.alpha = 1f
        binding.textDescription.alpha = 1f
        binding.viewLine.alpha = 1f
    }

    companion object {
        /**
         * Nested scrolling is disabled and the margin decoration is added once at creation, so
         * rebinding never stacks extra spacing between images.
         */
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGlServiceDetailStepReadyBinding.inflate(inflater, parent, false)
            binding.recyclerImages.apply {
                setNestedScrollingEnabled(false)
                val decoration = MarginItemDecoration(
                    spaceHorizontal = resources.getDimensionPixelSize(R.dimen.dimen8dp)
                )
                addItemDecoration(decoration)
            }
            return VehicleReadyViewHolder(binding)
        }
    }
}
