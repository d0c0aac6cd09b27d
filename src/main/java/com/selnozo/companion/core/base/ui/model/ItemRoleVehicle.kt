/*
 * Models one list row and tells RecyclerView's DiffUtil how to compare rows. Nearly every
 * constructor value is optional, and much display text can come as a literal string or as a
 * resource id. The companion's diffCallback matches rows by itemTag, then calls areContentsEqual
 * to decide whether a matched row must be rebound. Because this is a plain class, equals is
 * reference identity, so value comparison is done only by these helpers.
 */
package com.selnozo.companion.core.base.ui.model

import android.text.SpannableString
import androidx.recyclerview.widget.DiffUtil

/**
 * Most fields are var, so a row can be changed after it is built. areContentsEqual reads each of
 * the 22 constructor fields, but titleRes, declared in the body, is not compared.
 */
class ItemRoleVehicle(
    val itemTag: String = "",
    val vinCode: String? = null,
    val titleValue: String? = null,
    var titleResId: Int? = null,
    var descValue: String? = null,
    val descResId: Int? = null,
    val descSpannableString: SpannableString? = null,
    val detailContentResId: Int? = null,
    val urlImage: String? = null,
    var itemPosition: Int = 102,
    var enableRipple: Boolean = true,
    var isShowVehicle: Boolean = false,
    var isHighlightTitle: Boolean = false,
    var actionBlueValue: String? = null,
    val actionBlueResID: Int? = null,
    var actionWhiteValue: String? = null,
    val actionWhiteResID: Int? = null,
    var isShowIconEnd: Boolean = true,
    var userRole: List<*>? = null,
    val userIdOfRole: String? = null,
    val noteAction: Any? = null,
    val isEnable: Boolean = true
) {
    /** The title id bound to the row; the holder copies titleResId into it on each bind. */
    var titleRes: Int? = null

    companion object {
        /**
         * Field-by-field check, including isHighlightTitle and noteAction.
         */
        fun areContentsEqual(
            oldItem: ItemRoleVehicle,
            newItem: ItemRoleVehicle
        ): Boolean = (oldItem.itemTag == newItem.itemTag) &&
                (oldItem.vinCode == newItem.vinCode) &&
                (oldItem.titleValue == newItem.titleValue) &&
                (oldItem.titleResId == newItem.titleResId) &&
                (oldItem.descResId == newItem.descResId) &&
                (oldItem.descValue == newItem.descValue) &&
                (oldItem.descSpannableString == newItem.descSpannableString) &&
                (oldItem.detailContentResId == newItem.detailContentResId) &&
                (oldItem.urlImage == newItem.urlImage) &&
                (oldItem.isShowVehicle == newItem.isShowVehicle) &&
                (oldItem.itemPosition == newItem.itemPosition) &&
                (oldItem.actionBlueValue == newItem.actionBlueValue) &&
                (oldItem.actionBlueResID == newItem.actionBlueResID) &&
                (oldItem.actionWhiteResID == newItem.actionWhiteResID) &&
                (oldItem.actionWhiteValue == newItem.actionWhiteValue) &&
                (oldItem.isShowIconEnd == newItem.isShowIconEnd) &&
                (oldItem.userRole == newItem.userRole) &&
                (oldItem.isEnable == newItem.isEnable) &&
                (oldItem.userIdOfRole == newItem.userIdOfRole) &&
                (oldItem.enableRipple == newItem.enableRipple) &&
                (oldItem.isHighlightTitle == newItem.isHighlightTitle) &&
                (oldItem.noteAction == newItem.noteAction)

        val diffCallback = object : DiffUtil.ItemCallback<ItemRoleVehicle>() {
            override fun areItemsTheSame(
                oldItem: ItemRoleVehicle,
                newItem: ItemRoleVehicle
            ): Boolean {
                // A row keeps its identity while its tag stays the same, so a change to its text
                // or flags is reported as a change, not as a removal plus an insertion. Two rows
                // with equal tags count as the same item.
                return oldItem.itemTag == newItem.itemTag
            }

            override fun areContentsTheSame(
                oldItem: ItemRoleVehicle,
                newItem: ItemRoleVehicle
            ): Boolean {
                // userRole and noteAction are compared with their own equals. A List compares
                // element by element, while a noteAction object without an equals override matches
                // only itself.
                return areContentsEqual(oldItem, newItem)
            }

        }
    }
}
