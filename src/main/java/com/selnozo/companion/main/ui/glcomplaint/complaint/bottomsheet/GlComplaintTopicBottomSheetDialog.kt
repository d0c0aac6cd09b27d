/*
 * Bottom sheet that lists complaint topics and lets the user pick one. show builds the dialog,
 * gives it a title resource, the topic list and a callback, then displays it. prepareContent
 * creates the adapter and wires up the list, and onContentReady submits the topics to that
 * adapter. A tap sets exactly one topic's isSelect flag, repaints the selection, reports the
 * chosen topic along with a copy of the list, and closes the sheet.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint.bottomsheet

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.GlComplaintTopicBottomSheetBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlTopic
import kotlin.math.roundToInt

class GlComplaintTopicBottomSheetDialog :
    BaseBottomSheetDialogFragment<GlComplaintTopicBottomSheetBinding>({ layoutInflater ->
        GlComplaintTopicBottomSheetBinding.inflate(layoutInflater)
    }) {

    // Holds the same list object passed to show, so the isSelect changes made here land on the
    // caller's GlTopic objects.
    private var topics: List<GlTopic> = arrayListOf()
    private var adapter: GlTopicAdapter? = null
    private var onItemSelectedListener: ((GlTopic, List<GlTopic>) -> Unit)? = null

    override fun onContentReady() {
        // If prepareContent has not created the adapter yet, this call does nothing.
        adapter?.submitList(topics)
    }

    override fun prepareContent() {
        adapter = GlTopicAdapter {
            onTopicSelected(it)
        }
        binding.rcvTopic.apply {
            // Draws a divider half a dp thick, converted to pixels and rounded to a whole pixel,
            // inset 24dp from each side.
            addItemDecoration(
                InsetDividerDecoration(
                    DimensionUtils.dpToPx(0.5f).roundToInt(),
                    ContextCompat.getColor(requireContext(), R.color.white_op_16),
                    vertical = 1,
                    startInset = requireContext().getDimensionPixels(R.dimen.dimen24dp),
                    endInset = requireContext().getDimensionPixels(R.dimen.dimen24dp)
                )
            )
            // The qualified name picks the dialog's adapter field rather than the RecyclerView's
            // own adapter property.
            adapter = this@GlComplaintTopicBottomSheetDialog.adapter
        }
    }

    private fun onTopicSelected(topicIndex: Int) {
        // Clears every other flag so only one topic stays selected. With four topics and index 2,
        // items 0, 1 and 3 become false and item 2 becomes true.
        for (i in 0..topics.lastIndex) {
            topics[i].isSelect = topicIndex == i
        }

        adapter?.updateSelection(topics)
        val topicSelected = topics[topicIndex]
        // The listener receives a new ArrayList, so it cannot change the dialog's list through it,
        // although the GlTopic elements are shared.
        onItemSelectedListener?.invoke(topicSelected, ArrayList(topics))
        dismiss()
    }

    companion object {
        /**
         * @param [onItemSelectedListener] (topicSelected, currentTopic) -> Unit
         */
        fun show(
            fm: FragmentManager,
            topics: List<GlTopic>,
            onItemSelectedListener: ((GlTopic, List<GlTopic>) -> Unit)?
        ) {
            GlComplaintTopicBottomSheetDialog()
                .apply {
                    // These fields are set on the instance before show is called, so they are
                    // already in place when the content callbacks run.
                    setLocalizeResId(R.string.CA21801_select_topic)
                    this.topics = topics
                    this.onItemSelectedListener = onItemSelectedListener
                }
                .show(fm, getDeclaringClassName())
        }
    }

}
