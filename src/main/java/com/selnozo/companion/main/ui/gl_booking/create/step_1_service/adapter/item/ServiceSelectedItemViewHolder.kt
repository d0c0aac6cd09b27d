/*
 * Binds one selected sub-service row, showing its title and a combined description text and wiring
 * the delete button to the adapter's listener. It also owns a nested image list, which recycle
 * empties when the row is reused.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.GlServiceSelectedAdapter
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.item.images.ImagesDetailAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlServiceSelectedBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.SubServiceModel

class ServiceSelectedItemViewHolder(
    private val binding: ItemGlServiceSelectedBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return ServiceSelectedItemViewHolder(
                ItemGlServiceSelectedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Returns whatever adapter is on the nested image list, or null when none is attached.
     */
    private fun getImagesAdapter(binding: ItemGlServiceSelectedBinding): ImagesDetailAdapter? {
        return binding.recyclerUserImages.adapter as ImagesDetailAdapter?
    }

    /**
     * Rebinds every view each time, so the text, visibility and click target always match the
     * latest data for a reused row.
     */
    fun bind(data: SubServiceModel, listener: GlServiceSelectedAdapter.ItemListener?) {
        with(binding) {
            textTitle.text = data.name

            textDescription.apply {

                val description = StringBuilder()
                val detail = data.description
                // The description is added only when present, so a null or empty one adds nothing.
                if (detail.isNullOrEmpty().not()) {
                    description.append(data.description)
                }
                // Non-mobile services get the "not mobile service" string added after a dash.
                if (!data.isMobileService) {
                    description.append(" - ${context.getString(R.string.CA70101_mobile_service_not)}")
                }
                // Trimming removes dashes and spaces at both ends. An empty description with a
                // non-mobile service gives " - X", which becomes "X". "Oil change" with the same
                // label stays "Oil change - X". Dashes at the ends of the description itself are
                // also stripped.
                val trimmedDescription = description
                    .toString()
                    .trim('-', ' ')

                // A mobile service with no description trims to empty, so the view is hidden
                // instead of leaving a blank line.
                if (trimmedDescription.isNotEmpty()) {
                    show()
                }
                else {
                    gone()
                }

                text = trimmedDescription
            }

            // Click buttonDelete
            buttonDelete.apply {
                expandTouchArea(8f, 8f, 8f, 8f)
                setDebouncedClickListener {
                    // The position is read at click time, not at bind time, so it reflects later
                    // moves or removals.
                    listener?.onItemClick(data, this@ServiceSelectedItemViewHolder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Empties the nested image adapter, if one is attached, and stops any running animation on
     * that list.
     */
    fun recycle() {
        getImagesAdapter(binding)?.clearImages()
        binding.recyclerUserImages.apply {
            clearAnimation()
        }
    }
}
