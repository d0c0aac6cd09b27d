/*
 * Shows a list of ItemTextInfo rows as headers, title/content pairs or dividers, with diffing done
 * by ItemTextInfo.diffCallback. getItemViewType passes each row's type to onCreateViewHolder,
 * which inflates the matching layout and wraps it in a view holder. onBindViewHolder then calls
 * that holder's bind to copy the row's fields into its views.
 */
package com.selnozo.companion.notification.ui.caraccess.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.ItemTextInfoContentRoleManagementBinding
import com.selnozo.companion.notification.databinding.ItemTextInfoDividerRoleManagementBinding
import com.selnozo.companion.notification.databinding.ItemTextInfoHeaderRoleManagementBinding

class ItemTextInfoAdapter : ListAdapter<ItemTextInfo, RecyclerView.ViewHolder>(ItemTextInfo.diffCallback) {


    /**
     * The row's type is used unchanged as the view type, so it must equal TYPE_HEADER or
     * TYPE_CONTENT to get those layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item == null) {
            return
        }
        // Divider holders match no branch and get nothing bound.
        when (holder) {
            is ItemTextInfoHeaderViewHolder -> holder.bind(
                item
            )

            is ItemTextInfoContentViewHolder -> holder.bind(
                item
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                // attachToRoot is false because the RecyclerView adds the view to the parent
                // itself.
                val binding = DataBindingUtil.inflate<ItemTextInfoHeaderRoleManagementBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_text_info_header_role_management,
                    parent,
                    false
                )
                ItemTextInfoHeaderViewHolder(binding)
            }

            TYPE_CONTENT -> {
                val binding = DataBindingUtil.inflate<ItemTextInfoContentRoleManagementBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_text_info_content_role_management,
                    parent,
                    false
                )
                ItemTextInfoContentViewHolder(binding)
            }

            else -> {
                // Any type other than 131 or 132, for example 0, falls through to the divider
                // layout.
                val binding = DataBindingUtil.inflate<ItemTextInfoDividerRoleManagementBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_text_info_divider_role_management,
                    parent,
                    false
                )
                ItemTextInfoDividerViewHolder(binding)
            }
        }
    }

    inner class ItemTextInfoHeaderViewHolder(
        private val binding: ItemTextInfoHeaderRoleManagementBinding,
    ) :
        BaseViewHolder<ItemTextInfo>(binding.root) {
        override fun bind(item: ItemTextInfo) {
            // The Int overload of setText treats titleId as a string resource id; a null titleId
            // leaves the view's text unchanged.
            item.titleId?.let {
                binding.headerText.setText(it)
            }
        }

    }


    inner class ItemTextInfoContentViewHolder(
        private val binding: ItemTextInfoContentRoleManagementBinding,
    ) :
        BaseViewHolder<ItemTextInfo>(binding.root) {
        override fun bind(item: ItemTextInfo) {
            item.titleId?.let {
                binding.titleText.setText(it)
            }
            // Content is a plain string rather than a resource id, so it is set as literal text.
            item.content?.let {
                binding.contentText.setText(it)
            }
        }

    }

    inner class ItemTextInfoDividerViewHolder(
        private val binding: ItemTextInfoDividerRoleManagementBinding,
    ) :
        BaseViewHolder<ItemTextInfo>(binding.root) {
        /**
         * Divider rows carry no data, so there is nothing to bind.
         */
        override fun bind(item: ItemTextInfo) {
        }

    }

    companion object {
        /**
         * These values must match the type numbers stored in ItemTextInfo.type.
         */
        const val TYPE_HEADER = 131
        const val TYPE_CONTENT = 132
    }
}
