/*
 * Shows search hits in a RecyclerView. Each row is inflated from item_user_guide_search into a
 * UserGuideSearchViewHolder that shares the adapter's click callback. Lists given through
 * submitList are diffed with SearchOutputData.diffCallback.
 */
package com.selnozo.companion.main.ui.userguide.searchadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.main.ui.userguide.searchadapter.data.SearchOutputData
import com.selnozo.companion.services.R

class UserGuideSearchAdapter(
    private val onClickItem: (position: Int, SearchOutputData) -> Unit
) : ListAdapter<SearchOutputData, UserGuideSearchViewHolder>(SearchOutputData.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserGuideSearchViewHolder {
        return UserGuideSearchViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_guide_search, parent, false),
            onClickItem = onClickItem
        )
    }

    override fun onBindViewHolder(holder: UserGuideSearchViewHolder, position: Int) {
        // The position comes from RecyclerView for the list that was last submitted, so indexing
        // currentList stays in bounds.
        holder.bind(currentList[position])
    }
}
