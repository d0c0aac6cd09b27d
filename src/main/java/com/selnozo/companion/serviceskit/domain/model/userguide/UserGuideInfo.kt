/*
 * Defines the model types of a three-level user guide. Lv1 and Lv2 share LvInfo, whose DiffUtil
 * callback lets a list adapter diff either level. Lv2 links to its parent by lv1Id and Lv3 by
 * lv1Id and lv2Id, while Lv2 and Lv3 carry HTML with original and custom CSS; Version holds update
 * metadata and is Parcelable.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

class UserGuideInfo {
    open class LvInfo(
        open val id: String,
        open val name: String?
    ) {
        companion object {
            val itemCallback = object : DiffUtil.ItemCallback<LvInfo>() {
                override fun areItemsTheSame(oldItem: LvInfo, newItem: LvInfo): Boolean {
                    // Identity includes name, so a renamed entry with the same id is treated as
                    // removed and inserted rather than changed.
                    return oldItem.id == newItem.id &&
                            oldItem.name == newItem.name
                }

                override fun areContentsTheSame(oldItem: LvInfo, newItem: LvInfo): Boolean {
                    // Lv1 and Lv2 are data classes, so == compares every constructor property; a
                    // plain LvInfo instance falls back to reference equality.
                    return oldItem == newItem
                }
            }
        }
    }

    data class Lv1(
        override val id: String,
        override val name: String?
    ) : LvInfo(id, name)

    data class Lv2(
        override val id: String,
        val lv1Id: String,
        override val name: String?,
        val html: String?,
        val cssOrigin: String?,
        val cssCustom: String?
    ) : LvInfo(id, name)

    open class Lv3Key(
        open val id: String,
        private val lv1Id: String,
        private val lv2Id: String,
        open val warningCode: List<*>?
    )

    data class Lv3(
        override val id: String,
        val lv1Id: String,
        val lv2Id: String,
        override val warningCode: List<*>?,
        val htmlName: String?,
        val html: String?,
        val cssOrigin: String?,
        val cssCustom: String?
    ) : Lv3Key(
        id, lv1Id, lv2Id, warningCode
    )

    @Parcelize
    data class Version(
        val lastUpdated: String?,
        val revision: String?
    ) : Parcelable
}
