/*
 * A node in a tree of vehicle-type support-request categories. It is parceled through Parcelize
 * and diffed in RecyclerView lists. fromDto converts a DTO tree recursively and starts every node
 * unselected.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.response.supportrequest.VehicleTypeSupportRequestDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleTypeSupportRequest(
    var id: String? = null,
    var key: String? = null,
    var value: String? = null,
    var categories: ArrayList<VehicleTypeSupportRequest>? = null,
    var isSelect: Boolean = false,
    val isEndItem:Boolean = false
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<VehicleTypeSupportRequest>() {
            // Rows are matched by id, and contents by full data-class equality, which includes
            // isSelect and nested categories. Toggling selection therefore counts as a content
            // change.
            override fun areItemsTheSame(oldItem: VehicleTypeSupportRequest, newItem: VehicleTypeSupportRequest) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VehicleTypeSupportRequest, newItem: VehicleTypeSupportRequest) = oldItem == newItem
        }

        fun fromDto(dto: VehicleTypeSupportRequestDto): VehicleTypeSupportRequest {
            return VehicleTypeSupportRequest(
                id = dto.id ?: "",
                key = dto.key,
                value = dto.value,
                categories = dto.categories?.map {
                    fromDto(it)
                }?.let { ArrayList(it) },
                isSelect = false
            )
        }
    }
}
