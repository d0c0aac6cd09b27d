/*
 * Holds one parcelable redeem history entry together with the diff rules that the list adapter
 * uses.
 */
package com.selnozo.companion.shopping.redeem.history.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
class RedeemHistoryModel(
	var itemTag: String?,
	var image: Int?,
	var title: String?,
	var time: Long?,
	var point: Int?,
) : Parcelable {

	companion object {
		val diffCallback = object : DiffUtil.ItemCallback<RedeemHistoryModel>() {
			// The class does not override hashCode, so rows match only when they are the same
			// instance. Their contents count as equal whenever itemTag matches.
			override fun areItemsTheSame(oldItem: RedeemHistoryModel, newItem: RedeemHistoryModel) =
				oldItem.hashCode() == newItem.hashCode()

			override fun areContentsTheSame(
				oldItem: RedeemHistoryModel,
				newItem: RedeemHistoryModel,
			) = oldItem.itemTag == newItem.itemTag
		}
	}
}
