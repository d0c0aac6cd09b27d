/*
 * Displays a list of DataTextInformation rows, each either a header or a content row chosen by
 * typeInfo. getItemViewType maps the item type to a view type, and onCreateViewHolder builds the
 * matching custom view in code. Each holder only forwards its item to that view's bindData.
 */
package com.selnozo.companion.core.base.ui.adapter.dataInformation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.model.DataTextInformation

class TextInformationAdapter :
    ListAdapter<DataTextInformation, RecyclerView.ViewHolder>(DataTextInformation.itemCallback) {
    // View type 108 is the header row, 109 a content row
    override fun getItemViewType(position: Int): Int {
        // Only typeInfo 108 gives a header. Any other value, including unknown ones, falls back to
        // a content row.
        return when (getItem(position).typeInfo) {
            108 -> 108
            else -> 109
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // A holder of any other class is left unbound.
        when {
            holder is ItemContentDataInfoViewHolder -> {
                holder.bind(item)
            }

            holder is ItemHeaderDataInfoViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            108 -> {
                // The views are built without an XML parent, so their layout params are set here:
                // full width, with height wrapping the content.
                val header = HeaderDataInfoView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ItemHeaderDataInfoViewHolder(header)
            }

            else -> {
                val dataInfo = ContentDataInfoView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ItemContentDataInfoViewHolder(dataInfo)
            }
        }
    }

    class ItemContentDataInfoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The cast throws for any view other than ContentDataInfoView. onCreateViewHolder always
         * passes that type for non-header view types.
         */
        private val contentView = v as ContentDataInfoView
        fun bind(data: DataTextInformation) {
            contentView.bindData(data)
        }
    }

    class ItemHeaderDataInfoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Same cast rule as the content holder: only a HeaderDataInfoView is accepted, and view
         * type 108 always supplies one.
         */
        private val headerView = v as HeaderDataInfoView
        fun bind(data: DataTextInformation) {
            headerView.bindData(data)
        }
    }
}
