/*
 * Holds one extra contact entry as a parcelable value, with a DiffUtil callback for lists.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalContact(
    val tag: String,
    val title: String?,
    val name: String?,
    val phone: String?
) : Parcelable {
    companion object {
        /**
         * Entries with equal tags count as one item; it is redrawn only when data-class equality
         * finds a changed field.
         */
        val itemCallback = object : DiffUtil.ItemCallback<AdditionalContact>() {
            override fun areItemsTheSame(oldItem: AdditionalContact, newItem: AdditionalContact) =
                oldItem.tag == newItem.tag

            override fun areContentsTheSame(
                oldItem: AdditionalContact,
                newItem: AdditionalContact
            ) = oldItem == newItem
        }
    }
}
