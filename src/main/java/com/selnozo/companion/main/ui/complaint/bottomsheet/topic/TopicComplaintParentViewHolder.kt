/*
 * Draws a category group row with its name, an arrow icon and a divider line. toggle switches the
 * arrow between up and down and hides the divider while the group is open. createNodeView sets the
 * divider's starting visibility from the node's expanded state.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.unnamed.b.atv.model.TreeNode
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CategoryGroup

class TopicComplaintParentViewHolder(private val mContext: Context) : TreeNode.BaseNodeViewHolder<CategoryGroup>(
    mContext
) {
    /**
     * These stay null until createNodeView runs, so an earlier toggle changes nothing.
     */
    private var arrowIcon: ImageView? = null
    private var lineView: View? = null

    /**
     * When active is true it shows the up arrow and hides the divider. When it is false it shows
     * the down arrow and shows the divider.
     */
    override fun toggle(active: Boolean) {
        if (active) {
            arrowIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_white_type_one))
            lineView?.gone()
        } else {
            arrowIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_white_type_one))
            lineView?.show()
        }
    }

    override fun createNodeView(node: TreeNode, value: CategoryGroup?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_with_selected, null, false)
        // A null group or a null name shows as empty text.
        view.findViewById<TextView>(R.id.tvItemName).text = value?.value.orEmpty()
        arrowIcon = view.findViewById(R.id.ivArrow)
        lineView = view.findViewById(R.id.viewLine)

        // Only the initial divider visibility comes from node.isExpanded(). Later changes come only through
        // toggle.
        if (node.isExpanded()) {
            lineView?.gone()
        } else {
            lineView?.show()
        }

        return view
    }
}
