/*
 * Shows referral history entries as rows of a paged RecyclerView list. The base adapter calls
 * createBinding to inflate a row and createViewHolder to wrap it. onBindViewHolder then hands the
 * item at that position to the holder's bind, which fills in the name, action, date and reward.
 * DIFF_CALLBACK lets list updates match rows by history id and rebind only the rows whose compared
 * fields changed.
 */
package com.selnozo.companion.shopping.referral.history.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.adapter.BasePagedListAdapter
import com.selnozo.companion.core.base.adapter.BasePagingViewHolder
import com.selnozo.companion.core.extensions.setDrawableStart
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ReferralHistoryItemBinding
import com.selnozo.companion.shoppingKit.domain.model.ReferralHistoryModel

class ReferralHistoryAdapter :
    BasePagedListAdapter<ReferralHistoryModel, ReferralHistoryItemBinding,
            ReferralHistoryAdapter.ReferralHistoryViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReferralHistoryModel>() {
            // Identity is the history id alone, so two entries with equal ids count as the same
            // row even when every other field differs.
            override fun areItemsTheSame(oldItem: ReferralHistoryModel, newItem: ReferralHistoryModel): Boolean {
                return oldItem.historyId == newItem.historyId
            }

            // Compares the id, the fields bind shows, and also actionCode, presenterRewardType and
            // presentedAvatar, which bind never reads; any difference rebinds the row in place.
            override fun areContentsTheSame(oldItem: ReferralHistoryModel, newItem: ReferralHistoryModel): Boolean {
                return (oldItem.historyId == newItem.historyId &&
                        oldItem.presentedName == newItem.presentedName &&
                        oldItem.actionCode == newItem.actionCode &&
                        oldItem.actionName == newItem.actionName &&
                        oldItem.presenterRewardCount == newItem.presenterRewardCount &&
                        oldItem.presenterRewardType == newItem.presenterRewardType &&
                        oldItem.dateTime == newItem.dateTime &&
                        oldItem.presentedAvatar == newItem.presentedAvatar)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): ReferralHistoryItemBinding {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ReferralHistoryItemBinding.inflate(inflater, viewGroup, false)
    }

    override fun createViewHolder(itemViewBinding: ReferralHistoryItemBinding): ReferralHistoryViewHolder {
        return ReferralHistoryViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ReferralHistoryViewHolder, position: Int) {
        // Positions whose item is null are skipped, so such a row keeps whatever it showed before.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class ReferralHistoryViewHolder(private val itemBinding: ReferralHistoryItemBinding) :
        BasePagingViewHolder<ReferralHistoryModel, ReferralHistoryItemBinding>(itemBinding) {

        fun bind(data: ReferralHistoryModel) {
            // Both null and empty names fall back to the localized unknown title, so the name
            // field is never blank.
            if (data.presentedName.isNullOrEmpty())
                itemBinding.tvReferralHistoryName.text =
                    itemView.context.getString(R.string.CA20101_referral_history_title_unknown)
            else
                itemBinding.tvReferralHistoryName.text =
                    data.presentedName

            itemBinding.tvReferralHistoryDes.text = data.actionName
            itemBinding.tvReferralHistoryDate.text = TimeUtils.formatDateDayMonthYear(data.dateTime)

            // The icon is set on every bind, so a recycled view always ends up with the gray point
            // icon.
            itemBinding.tvReferralPointHistory.setDrawableStart(
                R.drawable.ic_point_vin_gray
            )
            // The leading space separates the text from the start drawable; a count of 5 shows as
            // " +5".
            itemBinding.tvReferralPointHistory.text = " +${data.presenterRewardCount.toString()}"
        }

    }
}
