/*
 * Renders one step of a complaint tracking timeline as a RecyclerView row. The base holder maps a
 * step's UiState to a state icon and a timeline colour, and it loads two typefaces. Each nested
 * holder binds its own layout and supplies its ImageView and timeline View by overriding the base
 * properties. Every bind call runs the same four steps in order: icon, timeline colour, title
 * style, then description. The description is shown only when the complaint's current status
 * matches the step that the row stands for.
 */
package com.selnozo.companion.main.ui.complaint.detail

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setStyleAndColor
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemComplaintTrackingCancelBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingCloseBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingInReviewBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingReceivedBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintStatus
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintTrackingStateView
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintTrackingStateView.UiState

/**
 * The base keeps timelineView and stateImageView null. Subclasses override them with views from
 * their binding. Where a subclass does not override one, the ?. calls in setStateIcon and
 * updateTimelineColor do nothing for that view.
 */
open class ComplaintTrackingStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both fonts are resolved once per holder, at construction, from the item view's context, and
     * are reused on every rebind. getFont yields a nullable Typeface, which is why the getters
     * below return Typeface?.
     */
    private val extraBoldTypeface = ResourcesCompat.getFont(itemView.context, R.font.mulish_extra_bold)
    private val semiBoldTypeface = ResourcesCompat.getFont(itemView.context, R.font.mulish_semi_bold)

    open val timelineView: View? = null
    open val stateImageView: ImageView? = null

    /**
     * Returns a colour resource id, not a resolved colour. Callers turn it into a colour through
     * ContextCompat.getColor or setStyleAndColor.
     */
    @ColorRes
    protected fun getWhiteColor(): Int {
        return R.color.white
    }

    @ColorRes
    protected fun getSecondaryTextColor(): Int {
        return R.color.dark_text_secondary
    }

    /**
     * The base mapping is one icon per UiState and ignores complaintStatus. Subclasses use
     * complaintStatus to replace the icon with a highlighted one.
     */
    open fun setStateIcon(uiStateView: UiState, complaintStatus: ComplaintStatus) {
        when (uiStateView) {
            UiState.Idle -> {
                stateImageView?.setImageResource(R.drawable.ic_complaint_tracking_idle)
            }
            UiState.OnGoing -> {
                stateImageView?.setImageResource(R.drawable.ic_complaint_tracking_on_going)
            }
            UiState.Completed -> {
                stateImageView?.setImageResource(R.drawable.ic_complaint_tracking_completed)
            }
            UiState.Failed -> {
                stateImageView?.setImageResource(R.drawable.ic_complaint_tracking_failed)
            }
        }
    }

    /**
     * OnGoing and Failed steps get a solid white line, and Idle and Completed steps get
     * white_op_60. For example, a Completed step draws the lighter line, while the step that is
     * OnGoing draws solid white.
     */
    fun updateTimelineColor(uiStateView: UiState) {
        if (uiStateView == UiState.OnGoing || uiStateView == UiState.Failed) {
            timelineView?.setBackgroundColor(ContextCompat.getColor(itemView.context, getWhiteColor()))
        } else {
            timelineView?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_op_60))
        }
    }

    protected fun getExtraBoldTypeface(): Typeface? {
        return extraBoldTypeface
    }

    protected fun getSemiBoldTypeface(): Typeface? {
        return semiBoldTypeface
    }

    /**
     * This row stands for the Received step. It has its own description text, which is tied to
     * ComplaintStatus.Received.
     */
    internal class ReceivedViewHolder(itemView: View) : ComplaintTrackingStateViewHolder(itemView) {
        private val binding = ItemComplaintTrackingReceivedBinding.bind(itemView)

        override val stateImageView: ImageView = binding.imvState

        override val timelineView: View = binding.viewTimeline

        fun bind(stateView: ComplaintTrackingStateView.Received){
            setStateIcon(stateView.state, stateView.complaintStatus)
            updateTimelineColor(stateView.state)
            updateTitleStyle(stateView.state)
            updateDescription(stateView.complaintStatus)
        }

        /**
         * The description is visible only while the complaint's overall status is still Received.
         * For any later status it is set to gone, so a recycled row never keeps an earlier visible
         * state.
         */
        private fun updateDescription(complaintStatus: ComplaintStatus) {
            binding.tvReceiveDescription.showOrGone(complaintStatus == ComplaintStatus.Received)
        }

        /**
         * An OnGoing step's title is extra bold and white. Every other state gets semi-bold in the
         * secondary text colour.
         */
        private fun updateTitleStyle(uiState: UiState) {
            if (uiState == UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldTypeface(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldTypeface(), getSecondaryTextColor())
            }
        }

        /**
         * The highlight icon appears only when this step is OnGoing and the complaint status is
         * Received. For example, OnGoing with status InReview falls through to the base on-going
         * icon.
         */
        override fun setStateIcon(uiStateView: UiState, complaintStatus: ComplaintStatus) {
            if (uiStateView == UiState.OnGoing && complaintStatus == ComplaintStatus.Received) {
                stateImageView?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
            } else {
                super.setStateIcon(uiStateView, complaintStatus)
            }
        }
    }

    /**
     * Mirrors ReceivedViewHolder, but every check is keyed on ComplaintStatus.InReview and uses
     * the in-review layout.
     */
    internal class InReviewViewHolder(itemView: View) : ComplaintTrackingStateViewHolder(itemView) {
        private val binding = ItemComplaintTrackingInReviewBinding.bind(itemView)

        override val stateImageView: ImageView = binding.imvState

        override val timelineView: View = binding.viewTimeline

        fun bind(stateView: ComplaintTrackingStateView.InReview) {
            setStateIcon(stateView.state, stateView.complaintStatus)
            updateTimelineColor(stateView.state)
            updateTitleStyle(stateView.state)
            updateDescription(stateView.complaintStatus)
        }

        /**
         * The description is shown only while the complaint status is InReview, and it is gone
         * otherwise.
         */
        private fun updateDescription(complaintStatus: ComplaintStatus) {
            binding.tvInReviewDescription.showOrGone(complaintStatus == ComplaintStatus.InReview)
        }

        private fun updateTitleStyle(uiState: UiState) {
            if (uiState == UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldTypeface(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldTypeface(), getSecondaryTextColor())
            }
        }

        /**
         * The highlight icon is used only for OnGoing together with the InReview status; all other
         * combinations use the base mapping.
         */
        override fun setStateIcon(uiStateView: UiState, complaintStatus: ComplaintStatus) {
            if (uiStateView == UiState.OnGoing && complaintStatus == ComplaintStatus.InReview) {
                stateImageView?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
            } else {
                super.setStateIcon(uiStateView, complaintStatus)
            }
        }
    }

    /**
     * This holder does not override timelineView, so timelineView stays null from the base. The
     * updateTimelineColor call in bind therefore has no effect for this row.
     */
    internal class CloseViewHolder(itemView: View) : ComplaintTrackingStateViewHolder(itemView) {
        private val binding = ItemComplaintTrackingCloseBinding.bind(itemView)

        override val stateImageView: ImageView = binding.imvState

        fun bind(stateView: ComplaintTrackingStateView.Closed) {
            setStateIcon(stateView.state, stateView.complaintStatus)
            updateTimelineColor(stateView.state)
            updateTitleStyle(stateView.state)
            updateDescription(stateView.complaintStatus, stateView.resolution)
        }

        /**
         * Both branches set the title, so a recycled row always shows the string that fits the
         * current status. A null resolution is shown as an empty string rather than leaving stale
         * text.
         */
        private fun updateDescription(complaintStatus: ComplaintStatus, reason: String?) {
            if (complaintStatus == ComplaintStatus.Closed) {
                binding.tvCloseDescription.text = reason.orEmpty()
                binding.tvTitle.setText(R.string.CA21802_closed)
                binding.tvCloseDescription.show()

            } else {
                binding.tvTitle.setText(R.string.CA21802_close)
                binding.tvCloseDescription.gone()
            }
        }

        /**
         * The same OnGoing rule as the other rows. updateDescription runs afterwards and replaces
         * only the title's text, not its style.
         */
        private fun updateTitleStyle(uiState: UiState) {
            if (uiState == UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldTypeface(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldTypeface(), getSecondaryTextColor())
            }
        }

        /**
         * The highlight icon is used only when this step is OnGoing and the complaint status is
         * Closed.
         */
        override fun setStateIcon(uiStateView: UiState, complaintStatus: ComplaintStatus) {
            if (uiStateView == UiState.OnGoing && complaintStatus == ComplaintStatus.Closed) {
                stateImageView?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
            } else {
                super.setStateIcon(uiStateView, complaintStatus)
            }
        }
    }

    /**
     * This holder has no setStateIcon override, so the cancelled row always uses the base icon
     * mapping and never shows the highlight icon.
     */
    internal class CancelledViewHolder(itemView: View) : ComplaintTrackingStateViewHolder(itemView) {
        private val binding = ItemComplaintTrackingCancelBinding.bind(itemView)

        override val stateImageView: ImageView = binding.imvState

        override val timelineView: View = binding.viewTimeline

        /**
         * Accepts any ComplaintTrackingStateView and reads only state and complaintStatus from it.
         */
        fun bind(stateView: ComplaintTrackingStateView) {
            setStateIcon(stateView.state, stateView.complaintStatus)
            updateTimelineColor(stateView.state)
            updateTitleStyle(stateView.state)
            updateDescription(stateView.complaintStatus)
        }

        /**
         * The cancelled description is visible only when the complaint status is Cancelled.
         */
        private fun updateDescription(complaintStatus: ComplaintStatus) {
            binding.tvCanceledDescription.showOrGone(complaintStatus == ComplaintStatus.Cancelled)
        }

        fun updateTitleStyle(uiState: UiState) {
            if (uiState == UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldTypeface(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldTypeface(), getSecondaryTextColor())
            }
        }
    }
}
