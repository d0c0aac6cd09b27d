/*
 * Models one selectable communication channel option, built from a CommunicateChannelDto, with a
 * DiffUtil callback for showing options in a list. Instances are Parcelable for passing between
 * Android components.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.response.supportrequest.CommunicateChannelDto
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CommunicateChannel(
    val key: String? = null,
    val value: String? = null,
    var isSelect: Boolean = false
) : Parcelable {

    companion object {

        fun fromCommunicateChannelDto(dto: CommunicateChannelDto): CommunicateChannel {
            // Each channel built here starts unselected, whatever the DTO holds.
            return CommunicateChannel(key = dto.key, value = dto.value, isSelect = false)
        }

        val itemCallback: DiffUtil.ItemCallback<CommunicateChannel> =
            object : DiffUtil.ItemCallback<CommunicateChannel>() {
                override fun areItemsTheSame(
                    oldItem: CommunicateChannel, newItem: CommunicateChannel
                ): Boolean {
                    // As a data class, == compares key, value and isSelect, so a change in
                    // selection makes the items unequal.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: CommunicateChannel, newItem: CommunicateChannel
                ): Boolean {
                    // Compares only key; a change in value or isSelect does not alter this result.
                    return oldItem.key == newItem.key
                }
            }
    }
}
