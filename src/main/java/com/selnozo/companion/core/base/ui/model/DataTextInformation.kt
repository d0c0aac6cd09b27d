package com.selnozo.companion.core.base.ui.model

import android.annotation.SuppressLint
import android.text.SpannableString
import androidx.recyclerview.widget.DiffUtil

class DataTextInformation(
    val typeInfo: Int = 109,
    val isShowFirstDot: Boolean = true,
    val isShowDivider: Boolean = false,
    val isCapsLockAll: Boolean = false,
    val marginTop: Int? = null,
    val content: String? = null,
    val contentRes: Int? = null,
    val spannableStringContent: SpannableString? = null,
    val contentClick: String? = null,
    val isBoldContentClick: Boolean = false,
    val onClickContent: (() -> Unit)? = null
) {
    companion object {
        val itemCallback: DiffUtil.ItemCallback<DataTextInformation>
            get() = diffCallback

        private val diffCallback = object :
            DiffUtil.ItemCallback<DataTextInformation>() {
            // Identity is the content text alone, so items that differ only in contentRes or
            // spannable content, or that both have null content, are treated as the same row.
            override fun areItemsTheSame(
                oldItem: DataTextInformation,
                newItem: DataTextInformation
            ): Boolean =
                oldItem.content == newItem.content

            // onClickContent and isBoldContentClick are not compared, so a change to only those
            // does not rebind the row.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: DataTextInformation,
                newItem: DataTextInformation
            ): Boolean = oldItem.content == newItem.content &&
                    oldItem.typeInfo == newItem.typeInfo &&
                    oldItem.isShowFirstDot == newItem.isShowFirstDot &&
                    oldItem.isShowDivider == newItem.isShowDivider &&
                    oldItem.marginTop == newItem.marginTop &&
                    oldItem.isCapsLockAll == newItem.isCapsLockAll &&
                    oldItem.contentClick == newItem.contentClick &&
                    oldItem.contentRes == newItem.contentRes &&
                    oldItem.spannableStringContent == newItem.spannableStringContent
        }

        // Splits the text on bullet characters into one item per non-empty entry.
        fun parseBulletedText(text: String): List<DataTextInformation> {
            // Example: "• A • B •" gives items "A" and "B"; blank or bullet-only text gives an
            // empty list.
            return text.split("\u2022")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map {
                    DataTextInformation(
                        isShowFirstDot = true,
                        content = it
                    )
                }
        }
    }
}
