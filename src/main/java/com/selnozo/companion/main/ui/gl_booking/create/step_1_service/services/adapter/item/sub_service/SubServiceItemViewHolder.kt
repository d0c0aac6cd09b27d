/*
 * Binds one sub-service row: a title, a description line, and a checkbox that mirrors
 * SubServiceModel.isSelected and writes back to it. Tapping the row or the checkbox flips the
 * checkbox. Its change listener then stores the new state on the model and reports it with the
 * current adapter position.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter.item.sub_service

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlSubServiceBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.SubServiceModel

class SubServiceItemViewHolder(private val binding: ItemGlSubServiceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = parent.inflate(ItemGlSubServiceBinding::inflate)
            return SubServiceItemViewHolder(binding)
        }
    }

    fun bind(data: SubServiceModel, listener: GlSubServiceAdapter.ItemListener?) {
        bindName(data.name)
        bindDescription(data)
        bindCheckBox(data, listener)

        // Events
        binding.root.setOnClickListener {
            // Flipping isChecked fires the listener set in bindCheckBox, which updates
            // data.isSelected and notifies the listener. Disabled rows ignore row taps.
            if (!data.disable) binding.cbSelected.isChecked = !data.isSelected
        }
    }

    fun unbind() {
        binding.cbSelected.setOnClickListener(null)
    }

    private fun bindName(name: String?) {
        binding.tvTitle.text = name ?: ""
    }

    private fun bindDescription(data: SubServiceModel) {
        val description: TextView = binding.tvDescription

        // Appends the not-mobile note after a dash, then trims dashes and spaces from both ends.
        // An empty description gives just the note, and "Wash" for a non-mobile service gives
        // "Wash - " followed by the note.
        val descriptionsContent =
            StringBuilder().apply {
                if (!data.description.isNullOrEmpty()) append(data.description)
                if (!data.isMobileService) {
                    append(
                        " - ${
                            description.context.getString(R.string.CA70101_mobile_service_not)
                        }",
                    )
                }
            }.toString().trim { it == '-'  || it == ' ' }

        if (descriptionsContent.isNotEmpty()) description.show() else description.gone()
        description.text = descriptionsContent
    }

    private fun bindCheckBox(data: SubServiceModel, listener: GlSubServiceAdapter.ItemListener?) {
        binding.cbSelected.apply {
            // Cleared before restoring state so that setting isChecked on a recycled row does not
            // fire the previous row's callback.
            setOnCheckedChangeListener(null)
            isEnabled = !data.disable
            isChecked = data.isSelected
            setOnCheckedChangeListener { _, _ ->
                data.isSelected = binding.cbSelected.isChecked
                // Position is read when the change happens and can be RecyclerView.NO_POSITION if
                // the holder is no longer bound.
                listener?.onItemClick(data, bindingAdapterPosition)
            }
        }
    }
}
