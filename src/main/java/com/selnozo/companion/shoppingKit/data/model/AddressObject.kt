/*
 * Holds a selectable address for lists, built from an AddressDTO, with a DiffUtil callback that
 * matches items by id and redraws them when the name or selection changes.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.shoppingKit.domain.response.carorder.AddressDTO
import kotlinx.parcelize.Parcelize

@Parcelize
class AddressObject(
    val id: String? = null,
    var name: String? = null,
    var isSelected: Boolean = false,
) : Parcelable {

    companion object {

        /**
         * The DTO code becomes the id, and selection starts false.
         */
        fun fromDto(DTO: AddressDTO) = AddressObject(
            id = DTO.code,
            name = DTO.name
        )

        val diffCallback = object : DiffUtil.ItemCallback<AddressObject>() {
            override fun areItemsTheSame(oldItem: AddressObject, newItem: AddressObject): Boolean {
                // Two items that both have a null id count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AddressObject, newItem: AddressObject): Boolean {
                // The id is left out here because areItemsTheSame has already matched it.
                return oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
            }
        }
    }
}
