/*
 * Lists LvInfo entries as rows inflated from item_user_guide and diffed with LvInfo.itemCallback;
 * each UserGuideViewHolder forwards taps to the shared callback.
 */
package com.selnozo.companion.main.ui.userguide.userguideadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo.LvInfo

class UserGuideAdapter(
    private val onClickItem: (position: Int, item: LvInfo) -> Unit
) : ListAdapter<LvInfo, UserGuideViewHolder>(LvInfo.itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserGuideViewHolder {
        return UserGuideViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_guide, parent, false),
            onClickItem = onClickItem
        )
    }

    override fun onBindViewHolder(holder: UserGuideViewHolder, position: Int) {
        holder.bind(
            item = currentList[position],
            isLastItem = position == itemCount - 1
        )
    }
}
