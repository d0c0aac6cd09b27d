/*
 * Binds one service provider row: title, address, distance, icon, favorite toggle, the highlight
 * of the selected row and, for that row only, a nested list of time slots. The adapter calls bind
 * for full binds, rebindTimeSlots and updateFavorite for payload binds, and unbind on recycle.
 * When a slot is picked, it is written to the provider's selectedTimeSlot before the outer
 * listener is told, so the shared model holds the choice. create inflates the layout once per
 * holder, fixes the distance column width and adds slot spacing.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter.GlServiceProviderAdapter
import com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter.item.timeslot.GlTimeSlotAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlServiceProviderBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel
import kotlin.math.roundToInt

class ServiceProviderItemViewHolder(
    private val binding: ItemGlServiceProviderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The nested adapter currently attached, or null when none is set.
     */
    private val ItemGlServiceProviderBinding.timeSlotAdapter: GlTimeSlotAdapter?
        get() {
            return recyclerTimeSlots.adapter as GlTimeSlotAdapter?
        }

    fun bind(
        serviceProvider: ServiceProvider,
        selectedPos: Int,
        isEnable: Boolean,
        listener: GlServiceProviderAdapter.ItemListener?
    ) = with(binding) {

        // A disabled root gets no clicks. Title and icon are dimmed to slightly different alphas.
        root.isEnabled = isEnable
        tvTitle.alpha = if (isEnable) 1f else 0.36f
        imvIcon.alpha = if (isEnable) 1f else 0.4f

        tvTitle.text = serviceProvider.getDisplayName(root.context)
        tvAddress.text = serviceProvider.getDisplayAddress(root.context, isEnable)
        val tvDistance = tvDistance
        // An unknown distance also selects the fixed icon further down.
        if (serviceProvider.hasUnknownDistance()) {
            tvDistance.gone()
        } else {
            tvDistance.show()
            val distanceText =
                TextUtils.formatDistanceKm(
                    tvDistance.context,
                    serviceProvider.distance,
                    "12"
                )
            tvDistance.text = distanceText
        }

        if (serviceProvider.isMobileService()) {
            imvIcon.setImageResource(R.drawable.ic_mobile_service)
            imbFavorite.invisible()
        } else {
            imvIcon.setImageResource(
                if (serviceProvider.hasUnknownDistance()) R.drawable.ic_fix else R.drawable.ic_calendar
            )
            imbFavorite.show()
        }

        // Both the highlight and the slot list need the row to be selected and enabled, so a
        // disabled selected row looks unselected.
        if (selectedPos == bindingAdapterPosition && isEnable) {
            root.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    com.selnozo.companion.services.R.color.white_op_12
                )
            )
        } else {
            root.setBackgroundColor(Color.TRANSPARENT)
        }

        root.setOnClickListener {
            // bindingAdapterPosition is read when the click happens, not when the row is bound, so
            // it reports the row's current position.
            listener?.onProviderClicked(serviceProvider, bindingAdapterPosition)
        }
        bindFavorite(serviceProvider, listener)

        // Time slots
        bindTimeSlots(serviceProvider,
            selectedPos == bindingAdapterPosition && isEnable,
            listener)
    }

    fun unbind() {
        with(binding) {
            binding.timeSlotAdapter?.reset()
            recyclerTimeSlots.adapter = null
        }
    }

    /**
     * The empty layout is hidden first so each call starts clean. An unselected row hides
     * everything, and a selected row with null or empty slots shows the empty layout. Otherwise a
     * new adapter is built.
     */
    private fun ItemGlServiceProviderBinding.bindTimeSlots(
        serviceProvider: ServiceProvider,
        isSelected: Boolean,
        itemListener: GlServiceProviderAdapter.ItemListener?
    ) {
        layoutEmpty.gone()
        if (!isSelected) {
            recyclerTimeSlots.gone()
            return
        }
        val timeSlots = serviceProvider.availableTimeSlots
        if (timeSlots.isNullOrEmpty()) {
            recyclerTimeSlots.gone()
            layoutEmpty.show()
            return
        }

        // The old nested adapter is reset, then replaced by a new one on every call that reaches
        // here.
        timeSlotAdapter?.reset()

        recyclerTimeSlots.show()
        recyclerTimeSlots.adapter =
            GlTimeSlotAdapter(object : GlTimeSlotAdapter.ItemListener {
                override fun onTimeSlotSelected(timeslot: TimeSlotModel, position: Int) {
                    // timeSlotAdapter is read at tap time and resolves to the adapter made here
                    // while it stays attached.
                    timeSlotAdapter?.setSelectedPosition(position)
                    // The pick is stored on the shared model before the outer listener runs, so
                    // that listener can read it from serviceProvider.
                    serviceProvider.selectedTimeSlot = timeslot
                    itemListener?.onTimeSlotSelected(
                        serviceProvider,
                        bindingAdapterPosition
                    )
                }
            }).apply {
                setTimeSlots(serviceProvider.availableTimeSlots ?: emptyList())
            }
    }

    private fun ItemGlServiceProviderBinding.bindFavorite(
        data: ServiceProvider,
        listener: GlServiceProviderAdapter.ItemListener?
    ) {
        updateFavorite(data)
        // The callback reports the provider captured at this bind.
        imbFavorite.setDebouncedClickListener {
            listener?.onFavoriteClicked(data, bindingAdapterPosition)
        }
    }

    fun rebindTimeSlots(
        data: ServiceProvider,
        isSelected: Boolean,
        listener: GlServiceProviderAdapter.ItemListener?
    ) {
        binding.bindTimeSlots(data, isSelected, listener)
    }

    fun updateFavorite(data: ServiceProvider) {
        // A non-null favoriteId marks the provider as a favorite.
        binding.imbFavorite.isSelected = data.favoriteId != null
    }

    companion object {

        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding =
                ItemGlServiceProviderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            // The spacer and the distance text both get the width of a sample string measured in
            // the text's paint. This gives a fixed column whatever the real distance.
            val mxDisWidth = binding.tvDistance.paint.measureText("99.99 km").roundToInt()
            binding.vMeasure.updateLayoutParams {
                width = mxDisWidth
            }
            binding.tvDistance.updateLayoutParams {
                width = mxDisWidth
            }

            binding.imbFavorite.expandTouchArea(8f, 8f, 8f, 8f)
            binding.recyclerTimeSlots.apply {
                // The spacing decoration is added once, at creation, so binding again does not
                // stack decorations.
                val spaceWidth =
                    resources.getDimensionPixelSize(com.selnozo.companion.services.R.dimen.dimen12dp)
                addItemDecoration(
                    MarginItemDecoration(
                        spaceWidth = spaceWidth
                    )
                )
            }
            return ServiceProviderItemViewHolder(binding)
        }
    }
}
