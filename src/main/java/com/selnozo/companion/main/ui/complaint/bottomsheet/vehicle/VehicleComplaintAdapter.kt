/*
 * Lists vehicles for a complaint, plus a "none" choice, with a selection indicator on each row. A
 * row click reports its adapter position to onclickItem, and the caller decides what becomes
 * selected. Selection changes are redrawn through notifyItemRangeChanged with an ArraySet payload
 * holding PAYLOAD_SELECTED. Such a payload only refreshes the indicator from each item's
 * isSelected flag and does not run a full rebind. isGlobal decides whether a row shows the license
 * plate (global) or the user's role (not global).
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.formatStringResWithArg
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemVehicleComplaintBinding
import com.selnozo.companion.services.databinding.ItemVehicleComplaintNoneBinding
import com.selnozo.companion.serviceskit.data.persistent.model.VehicleItem
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.VehicleComplaint

class VehicleComplaintAdapter(private val isGlobal: Boolean, private val onclickItem: (Int) -> Unit) :
    ListAdapter<VehicleItem, RecyclerView.ViewHolder>(VehicleItem.itemCallback) {

    private var selectedItems: ArraySet<Any> = ArraySet()

    companion object {
        // View type ids returned by getItemViewType and matched in onCreateViewHolder.
        private const val TYPE_VEHICLE = 1022
        private const val TYPE_NONE = 1023

        // Payload key that refreshes only the selection state
        private const val PAYLOAD_SELECTED = 1026
    }

    /**
     * NoneItem maps to TYPE_NONE, and every other item maps to TYPE_VEHICLE.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is VehicleItem.NoneItem -> TYPE_NONE
        else -> TYPE_VEHICLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_VEHICLE -> {
            VehicleViewHolder(
                ItemVehicleComplaintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        TYPE_NONE -> {
            NoneViewHolder(
                ItemVehicleComplaintNoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * Relies on every item that is not a NoneItem being a VehicleItemMain; any other subtype would
     * fail the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is VehicleViewHolder -> {
                holder.bind(getItem(position) as VehicleItem.VehicleItemMain, isGlobal)
            }

            holder is NoneViewHolder -> {
                holder.bind(getItem(position) as VehicleItem.NoneItem)
            }
        }
    }

    /**
     * With no payloads, super performs a full bind through the two-argument method. Otherwise only
     * ArraySet payloads are read, and only the PAYLOAD_SELECTED key acts: it redraws the
     * indicator. Any other payload leaves the row unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    is ArraySet<*> -> {
                        payload.forEach { key ->
                            if (key == PAYLOAD_SELECTED) {
                                when (holder) {
                                    is VehicleViewHolder -> holder.setSelected(getItem(position).isSelected)
                                    is NoneViewHolder -> holder.setSelected(getItem(position).isSelected)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored set and refreshes every row's indicator. For example, with 3 items this
     * sends a range of 0 to 3 with a payload holding 1026. Rows redraw from each item's own
     * isSelected, so the items must already carry the new flags before this call.
     */
    fun updateSelectedItems(selectedItems: List<Any>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        this.notifyItemRangeChanged(0, itemCount, arraySetOf(PAYLOAD_SELECTED))
    }

    inner class VehicleViewHolder(viewBinding: ItemVehicleComplaintBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private val binding = viewBinding

        init {
            // Registered once per holder. bindingAdapterPosition is read at click time, so a
            // recycled holder reports its current row, or RecyclerView.NO_POSITION if it is no
            // longer bound.
            itemView.rootView.setDebouncedClickListener { onclickItem(bindingAdapterPosition) }
        }

        fun bind(item: VehicleItem.VehicleItemMain, isGlobal: Boolean) {
            bindProductName(item.vehicle.productName, item.vehicle.marketingName)
            bindVin(item.vehicle.vinCode)
            bindLicensePlate(isGlobal, item.vehicle.licensePlate)
            bindRole(isGlobal, item.vehicle)
            setSelected(item.isSelected)
        }

        /**
         * Uses trim so that a productName of "   " counts as blank and marketingName is used
         * instead.
         */
        private fun bindProductName(productName: String?, marketingName: String?) {
            // A null or blank productName falls back to marketingName formatted with
            // CA20101_selnozo_car.
            binding.tvName.text = productName
                .takeIf { it?.trim().isNullOrEmpty().not() } ?: itemView.context.formatPhoneText(
                marketingName, R.string.CA20101_selnozo_car
            )
        }

        /**
         * Only a null vinCode is replaced by the common_dot_default text; an empty string is
         * passed through unchanged.
         */
        private fun bindVin(vinCode: String?) {
            val none = itemView.context.getString(R.string.common_dot_default)
            binding.tvVinCode.text = itemView.context.formatStringResWithArg(
                R.string.common_vin_number_value, vinCode ?: none
            )
        }

        /**
         * The plate row is shown only in global mode and only when the plate is not null or empty.
         * The plate is trimmed before formatting.
         */
        private fun bindLicensePlate(isGlobal: Boolean, licensePlate: String?) {
            if (isGlobal && !licensePlate.isNullOrEmpty()) {
                binding.tvLicencePlate.show()
                binding.tvLicencePlate.text = itemView.context.formatStringResWithArg(
                    R.string.CA10602_license_plate_number,
                    licensePlate.trim()
                )
            } else {
                binding.tvLicencePlate.gone()
            }
        }

        /**
         * The role row is shown only outside global mode, and only when formatRoles returns
         * non-empty text. In every other case the row is hidden.
         */
        private fun bindRole(isGlobal: Boolean, vehicleComplaint: VehicleComplaint?) {
            if (vehicleComplaint != null && !isGlobal) {
                val role = UserRole.formatRoles(
                    vehicleComplaint.userRole, itemView.context
                )
                if (role.isEmpty()) {
                    binding.tvRole.gone()
                } else {
                    binding.tvRole.text = itemView.context.getString(
                        R.string.CA20503_your_role_value,
                        role
                    )
                    binding.tvRole.show()
                }
            } else {
                binding.tvRole.gone()
            }
        }

        /**
         * Both full binds and payload refreshes come through here; this sets the view's selected
         * state, not a checked state.
         */
        fun setSelected(selected: Boolean) {
            binding.rbSelect.isSelected = selected
        }
    }

    inner class NoneViewHolder(viewBinding: ItemVehicleComplaintNoneBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private val binding = viewBinding

        init {
            // Same click behaviour as the vehicle rows: the position is read when the row is
            // clicked.
            itemView.rootView.setDebouncedClickListener { onclickItem(bindingAdapterPosition) }
        }

        /**
         * The "none" row has no text to bind; only its indicator reflects isSelected.
         */
        fun bind(noneItem: VehicleItem.NoneItem) {
            setSelected(noneItem.isSelected)
        }

        fun setSelected(selected: Boolean) {
            binding.rbSelect.isSelected = selected
        }
    }
}
