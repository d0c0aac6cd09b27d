/*
 * A survey option with a stored value, a localized label and a check state, plus a RecyclerView
 * diff callback for lists of options.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
class GlSurvey(
    val value: String? = null,
    val stringLocalize: String? = null,
    var isCheck: Boolean = false,
    val isEditable: Boolean = true
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GlSurvey>() {
            // Two options count as the same item only when value, label and the mutable isCheck
            // flag all agree, so toggling a check makes DiffUtil treat the row as a different
            // item.
            override fun areItemsTheSame(oldItem: GlSurvey, newItem: GlSurvey) = with(oldItem) {
                this.value == newItem.value
                    && this.stringLocalize == newItem.stringLocalize
                    && this.isCheck == newItem.isCheck
            }

            override fun areContentsTheSame(oldItem: GlSurvey, newItem: GlSurvey) =
                oldItem == newItem
        }
    }
}
