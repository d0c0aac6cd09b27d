/*
 * Draws a category row in the topic tree: the category text plus the ivTicket tick icon, which is
 * shown only while the row is selected. createNodeView sets the icon's first state from
 * Category.isSelect, and toggleSelectionMode later brings it in line with the node's selection
 * state.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.unnamed.b.atv.model.TreeNode
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.isGoneOrInvisible
import com.selnozo.companion.core.extensions.isVisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Category

class TopicComplaintChildViewHolder(private val mContext: Context) : TreeNode.BaseNodeViewHolder<Category>(mContext) {

    /**
     * Assigned in createNodeView, so toggleSelectionMode has to run after the view exists.
     */
    lateinit var ivTicket: ImageView

    override fun toggleSelectionMode(editModeEnabled: Boolean) {
        // The icon follows mNode.isSelected(); the editModeEnabled argument is not consulted.
        if (mNode.isSelected()) {
            if (ivTicket.isGoneOrInvisible()) {
                ivTicket.show()
            }
        } else {
            if (ivTicket.isVisible()) {
                ivTicket.gone()
            }
        }
    }

    override fun createNodeView(node: TreeNode, value: Category): View {
        // Inflated with no parent; the tree view attaches the returned view itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_description_with_selected, null, false)

        // A null category value shows as empty text.
        view.findViewById<TextView>(R.id.tvItemName).text = value.value.orEmpty()
        ivTicket = view.findViewById(R.id.ivTicket)

        if (value.isSelect) {
            ivTicket.show()
        } else {
            ivTicket.gone()
        }

        return view
    }
}
