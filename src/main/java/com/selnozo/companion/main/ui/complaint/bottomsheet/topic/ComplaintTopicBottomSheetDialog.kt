/*
 * Shows a bottom sheet listing complaint category groups as expandable tree rows, with each
 * group's categories as child rows, and reports the chosen category back to the caller. The
 * companion show stores the topics list and callback before showing the dialog, and onContentReady
 * then builds the tree from that list. Tapping a group opens it and closes any other open group.
 * Tapping a category toggles its selection, rewrites the isSelect flags on the caller's own
 * CategoryGroup and Category objects, passes a new list of those same objects to the callback and
 * dismisses. Because the flags live on the caller's objects, a later show with the same list opens
 * with that selection already marked.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.topic

import androidx.fragment.app.FragmentManager
import com.unnamed.b.atv.model.TreeNode
import com.unnamed.b.atv.view.AndroidTreeView
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.DialogComplaintTopicBottomSheetBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Category
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CategoryGroup
import timber.log.Timber

class ComplaintTopicBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogComplaintTopicBottomSheetBinding>(
        DialogComplaintTopicBottomSheetBinding::inflate
    ) {

    /**
     * Created in initTreeView; clickListener collapses, expands and selects nodes through it.
     */
    private lateinit var treeView: AndroidTreeView

    /**
     * Rebuilt by initTreeView; its direct children are the level-1 group nodes that clickListener
     * walks.
     */
    lateinit var root: TreeNode
    /**
     * Starts empty; if show never sets it, the tree has no rows.
     */
    private var topics: List<CategoryGroup> = arrayListOf()
    private var onItemSelectedListener: ((List<CategoryGroup>) -> Unit)? = null

    // Level 1 nodes are category groups, level 2 nodes are their categories
    @Suppress("MagicNumber")
    private val clickListener = TreeNode.TreeNodeClickListener { node, value ->
        if (node.getLevel() == 1) {
            // Accordion rule: any other group that is open is collapsed, and the tapped group is
            // toggled. With A open, tapping B collapses A and expands B; tapping A again collapses
            // A.
            root.getChildren().forEach { parent ->
                if (parent.getId() != node.getId() && parent.isExpanded()) {
                    treeView.collapseNode(parent)
                } else if (parent.getId() == node.getId()) {
                    if (node.isExpanded()) {
                        treeView.collapseNode(node)
                    } else {
                        treeView.expandNode(node)
                    }
                }
            }
        }

        // On a group row the value is a CategoryGroup, so the cast gives null, but child is only
        // used in the level-2 branch.
        val child = value as? Category
        Timber.d("node: $node")
        if (node.getLevel() == 2) {
            Timber.d("node: ${node.isSelected()}")
            // Tapping the category that is already selected unselects it and clears every flag, so
            // the callback then receives a list with nothing selected.
            if (node.isSelected()) {
                treeView.selectNode(node, false)
                clearSelection()
            } else {
                // Clearing the tree's selection first keeps at most one category node selected.
                treeView.deselectAll()
                treeView.selectNode(node, true)
                updateCategorySelection(child)
            }
            // Runs after both selecting and unselecting, so every category tap reports back and
            // closes the sheet.
            onItemSelectedListener?.invoke(topics.toMutableList())
            dismiss()
        }
    }

    /**
     * Resets isSelect on every group and on every category within it; an empty list returns at
     * once.
     */
    private fun clearSelection() {
        if (topics.isEmpty()) {
            return
        } else {
            topics.forEach { topic ->
                topic.isSelect = false
                topic.categories.takeIf { topic.categories.isNotEmpty() }?.forEach { item ->
                    item.isSelect = false
                }
            }
        }
    }

    override fun onContentReady() {
        initTreeView()
    }

    override fun prepareContent() {
    }

    @Suppress("MagicNumber")
    private fun updateCategorySelection(item: Category?) {
        // A null item changes nothing, and group flags are never touched here. Categories are
        // matched by customerComplaintSubject across all groups, so two categories that share a
        // subject in different groups are both marked.
        if (item == null) return

        for (topic in topics) {
            topic.categories.forEach { category ->
                if (category.customerComplaintSubject == item.customerComplaintSubject) {
                    category.isSelect = true
                } else {
                    category.isSelect = false
                }
            }
        }
    }

    /**
     * Must run after topics is set, because it reads that list once to build the nodes.
     */
    private fun initTreeView() {
        root = TreeNode.root()
        binding.run {
            treeView = AndroidTreeView(requireContext(), this@ComplaintTopicBottomSheetDialog.root).apply {
                setUse2dScroll(false)
                // With auto toggle off, expanding and collapsing come only from clickListener.
                setUseAutoToggle(false)
                setDefaultNodeClickListener(clickListener)
                // Selection mode is required for selectNode, deselectAll and isSelected to track
                // the chosen category.
                setSelectionModeEnabled(true)
            }

            for (parentNode in topics) {
                val parent =
                    TreeNode(parentNode).setViewHolder(
                        TopicComplaintParentViewHolder(requireContext())
                    )

                // A group with no categories becomes a row without children.
                parent.takeIf {
                    parentNode.categories.isNotEmpty()
                }?.let {
                    parentNode.categories.forEach { child ->
                        TreeNode(child).setViewHolder(
                            TopicComplaintChildViewHolder(requireContext())
                        ).apply {
                            // The initial selection comes from Category.isSelect, and its parent
                            // group starts expanded so the selected row is visible when the sheet
                            // opens.
                            setSelected(child.isSelect)
                            if (isSelected()) {
                                it.setExpanded(true)
                            }
                            it.addChild(this)
                        }
                    }
                }
                this@ComplaintTopicBottomSheetDialog.root.addChild(parent)
            }

            // Adds the tree's view to the layout's container.
            container.addView(treeView.view)
        }
    }

    companion object {

        fun show(
            fm: FragmentManager,
            topics: List<CategoryGroup>,
            onItemSelectedListener: ((List<CategoryGroup>) -> Unit)?
        ) {
            ComplaintTopicBottomSheetDialog().run {
                // Sets the sheet's title resource.
                setLocalizeResId(R.string.CA21801_select_topic)

                this.topics = topics
                this.onItemSelectedListener = onItemSelectedListener

                // The declaring class name serves as the fragment tag.
                show(fm, this@Companion.getDeclaringClassName())
            }
        }
    }
}
