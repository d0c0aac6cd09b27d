/*
 * Renders one step of a complaint tracking timeline as RecyclerView rows, with one nested holder
 * per step layout. The base class maps a UiState to a state icon and a timeline background through
 * two overridable hooks, getStateImage and getTimelineView, which subclasses point at their own
 * view-binding views. Callers bind a row through the subclass's bindStateView, which runs
 * bindState and, for most subclasses, applyBackground, then updates that step's title font and
 * description. Several subclasses override bindState to show a highlighted icon when their step is
 * OnGoing and the complaint's current status equals that step. The two fonts are loaded once per
 * holder and shared with subclasses through protected getters.
 */
package com.selnozo.companion.main.ui.complaint.detail

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setStyleAndColor
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemComplaintTrackingAcknowledgeBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingCancelGlBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingClosedBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingInProgressBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingNewBinding
import com.selnozo.companion.services.databinding.ItemComplaintTrackingSuspendedBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaintStatus
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaintTrackingStateView

/**
 * Open so each step layout can subclass it. On the base class both hooks return null, so bindState
 * and applyBackground change nothing until a subclass overrides them.
 */
open class GlComplaintTrackingStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Resolved once in the constructor, so rebinding a recycled holder reuses the same Typeface
     * objects instead of loading the font again on every bind.
     */
    private val extraBoldFont: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.mulish_extra_bold)
    private val semiBoldFont: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.mulish_semi_bold)

    /**
     * Default null hook; the safe calls in bindState skip the icon update when a holder has no
     * state image.
     */
    open fun getStateImage(): ImageView? = null

    /**
     * Default null hook; applyBackground becomes a no-op for holders that keep this default or
     * return null, as ClosedViewHolder does.
     */
    open fun getTimelineView(): View? = null

    protected fun getExtraBoldFont(): Typeface? = extraBoldFont

    protected fun getSemiBoldFont(): Typeface? = semiBoldFont

    /**
     * The base mapping looks only at uiStateView; complaintStatus is part of the signature so
     * overrides can compare the step against the complaint's current status before falling back
     * here.
     */
    open fun bindState(uiStateView: GlComplaintTrackingStateView.UiState, complaintStatus: GlComplaintStatus) {

        // Each listed state picks its own drawable, e.g. Failed sets ic_complaint_tracking_failed
        // on whatever ImageView getStateImage returns.
        when (uiStateView) {
            GlComplaintTrackingStateView.UiState.Idle -> {
                getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_idle)
            }

            GlComplaintTrackingStateView.UiState.OnGoing -> {
                getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_on_going)
            }

            GlComplaintTrackingStateView.UiState.Completed -> {
                getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_completed)
            }

            GlComplaintTrackingStateView.UiState.Failed -> {
                getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_failed)
            }
        }
    }

    /**
     * getWhiteColor and R.color.white_op_60 are resource ids, resolved to color ints here through
     * ContextCompat.getColor with the row's context.
     */
    fun applyBackground(uiStateView: GlComplaintTrackingStateView.UiState) {

        when (uiStateView) {

            // OnGoing and Failed share the plain white background; Idle, Completed and any other
            // state take white_op_60.
            GlComplaintTrackingStateView.UiState.OnGoing,
            GlComplaintTrackingStateView.UiState.Failed -> {
                getTimelineView()?.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        getWhiteColor(),
                    ),
                )
            }

            else -> {
                getTimelineView()?.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white_op_60,
                    ),
                )
            }
        }
    }

    /**
     * Does not override bindState, so the Cancelled row always gets the base icon mapping; its
     * description text depends on the market.
     */
    class CancelledViewHolder(itemView: View) : GlComplaintTrackingStateViewHolder(itemView) {

        private val binding = ItemComplaintTrackingCancelGlBinding.bind(itemView)

        override fun getStateImage(): ImageView {
            return binding.imvState
        }

        override fun getTimelineView() = binding.viewTimeline

        private fun updateMessage(market: MarketEnum) {
            // US and CA markets get CA70108_your_request_has; every other MarketEnum value gets
            // CA21800_request_cancelled.
            val message = when (market) {
                MarketEnum.selnoZoUS,
                MarketEnum.selnoZoCA,
                -> {
                    itemView.context.getString(R.string.CA70108_your_request_has)
                }

                else -> {
                    itemView.context.getString(R.string.CA21800_request_cancelled)
                }
            }

            binding.tvCanceledDescription.text = message
        }

        /**
         * The three calls touch different views (icon, timeline, description text), so their order
         * does not change the result.
         */
        fun bindStateView(
            market: MarketEnum,
            stateView: GlComplaintTrackingStateView,
        ) {
            bindState(stateView.uiState, stateView.complaintStatus)
            applyBackground(stateView.uiState)
            updateMessage(market)
        }
    }

    class AcknowledgedViewHolder(itemView: View) : GlComplaintTrackingStateViewHolder(itemView) {

        private val binding = ItemComplaintTrackingAcknowledgeBinding.bind(itemView)

        override fun getStateImage(): ImageView {
            return binding.imvState
        }

        override fun getTimelineView() = binding.viewTimeline

        /**
         * Highlight applies only when this step is OnGoing and the complaint is still
         * Acknowledged; e.g. OnGoing with status InProgress falls through to the base on-going
         * icon.
         */
        override fun bindState(uiStateView: GlComplaintTrackingStateView.UiState, complaintStatus: GlComplaintStatus) {
            when {
                uiStateView == GlComplaintTrackingStateView.UiState.OnGoing &&
                    complaintStatus == GlComplaintStatus.Acknowledged -> {
                    // Ongoing step gets the highlighted icon
                    getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
                }

                else -> {
                    super.bindState(uiStateView, complaintStatus)
                }
            }
        }

        private fun updateDescription(complaintStatus: GlComplaintStatus) {
            // The description is visible only while the complaint status is exactly Acknowledged,
            // whatever the UiState.
            val isVisible = complaintStatus == GlComplaintStatus.Acknowledged
            binding.tvAcknowledgedDescription.showOrGone(isVisible)
        }

        /**
         * OnGoing gives an extra-bold white title; every other state gives a semi-bold title in
         * the secondary text color. Colors are passed as resource ids.
         */
        private fun updateTitleFont(uiState: GlComplaintTrackingStateView.UiState) {
            if (uiState == GlComplaintTrackingStateView.UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldFont(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldFont(), getSecondaryTextColor())
            }
        }

        /**
         * Takes the Acknowledge subtype directly, so the caller must route that stateView type to
         * this holder.
         */
        fun bindStateView(stateView: GlComplaintTrackingStateView.Acknowledge) {
            bindState(stateView.uiState, stateView.complaintStatus)
            applyBackground(stateView.uiState)
            updateTitleFont(stateView.uiState)
            updateDescription(stateView.complaintStatus)
        }
    }

    class InProgressViewHolder(itemView: View) : GlComplaintTrackingStateViewHolder(itemView) {

        private val binding = ItemComplaintTrackingInProgressBinding.bind(itemView)

        override fun getStateImage(): ImageView {
            return binding.imvState
        }

        override fun getTimelineView() = binding.viewTimeline

        /**
         * Same rule as the Acknowledged step but keyed to InProgress: OnGoing plus status
         * InProgress gets the highlight, anything else uses the base icon.
         */
        override fun bindState(uiStateView: GlComplaintTrackingStateView.UiState, complaintStatus: GlComplaintStatus) {
            when {
                uiStateView == GlComplaintTrackingStateView.UiState.OnGoing &&
                    complaintStatus == GlComplaintStatus.InProgress
                -> {
                    // Ongoing step gets the highlighted icon
                    getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
                }
                else -> {
                    super.bindState(uiStateView, complaintStatus)
                }
            }
        }

        private fun updateDescription(complaintStatus: GlComplaintStatus) {
            // Shown only while the complaint status is InProgress.
            val isVisible = complaintStatus == GlComplaintStatus.InProgress
            binding.tvInProgressDescription.showOrGone(isVisible)
        }

        private fun updateTitleFont(uiState: GlComplaintTrackingStateView.UiState) {
            if (uiState == GlComplaintTrackingStateView.UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldFont(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldFont(), getSecondaryTextColor())
            }
        }

        /**
         * Accepts only the InProgress subtype; the steps run in the same order as the other step
         * holders.
         */
        fun bindStateView(stateView: GlComplaintTrackingStateView.InProgress) {
            bindState(stateView.uiState, stateView.complaintStatus)
            applyBackground(stateView.uiState)
            updateTitleFont(stateView.uiState)
            updateDescription(stateView.complaintStatus)
        }
    }

    class ClosedViewHolder(itemView: View) : GlComplaintTrackingStateViewHolder(itemView) {

        private val binding = ItemComplaintTrackingClosedBinding.bind(itemView)

        override fun getStateImage(): ImageView {
            return binding.imvState
        }

        /**
         * The closed layout has no timeline view to color, so applyBackground leaves this row
         * untouched.
         */
        override fun getTimelineView() = null

        /**
         * Highlight requires OnGoing and status Closed; e.g. Completed with status Closed still
         * uses the base completed icon.
         */
        override fun bindState(uiStateView: GlComplaintTrackingStateView.UiState, complaintStatus: GlComplaintStatus) {
            when {
                uiStateView == GlComplaintTrackingStateView.UiState.OnGoing &&
                    complaintStatus == GlComplaintStatus.Closed
                -> {
                    // Ongoing step gets the highlighted icon
                    getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
                }
                else -> {
                    super.bindState(uiStateView, complaintStatus)
                }
            }
        }

        /**
         * Both branches set the same CA21802_closed title; only the description differs. With
         * status Closed a null reason becomes empty text but the view is still shown.
         */
        private fun updateDescription(complaintStatus: GlComplaintStatus, reason: String?) {
            if (complaintStatus == GlComplaintStatus.Closed) {
                binding.tvClosedDescription.text = reason ?: ""
                binding.tvTitle.setText(R.string.CA21802_closed)
                binding.tvClosedDescription.show()
            } else {
                binding.tvTitle.setText(R.string.CA21802_closed)
                binding.tvClosedDescription.gone()
            }
        }

        private fun updateTitleFont(uiState: GlComplaintTrackingStateView.UiState) {
            if (uiState == GlComplaintTrackingStateView.UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldFont(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldFont(), getSecondaryTextColor())
            }
        }

        /**
         * closeReason is forwarded only to updateDescription, which displays it only for Closed
         * status.
         */
        fun bindStateView(stateView: GlComplaintTrackingStateView.Closed) {
            bindState(stateView.uiState, stateView.complaintStatus)
            applyBackground(stateView.uiState)
            updateTitleFont(stateView.uiState)
            updateDescription(stateView.complaintStatus, stateView.closeReason)
        }
    }

    /**
     * Step holder for the New layout, following the same bind pattern as the other step holders.
     */
    class NewViewHolder(itemView: View) : GlComplaintTrackingStateViewHolder(itemView) {

        private val binding = ItemComplaintTrackingNewBinding.bind(itemView)

        override fun getStateImage(): ImageView {
            return binding.imvState
        }

        override fun getTimelineView() = binding.viewTimeline

        /**
         * OnGoing plus status New gets the highlight; e.g. OnGoing with status Acknowledged uses
         * the base on-going icon.
         */
        override fun bindState(uiStateView: GlComplaintTrackingStateView.UiState, complaintStatus: GlComplaintStatus) {
            when {
                uiStateView == GlComplaintTrackingStateView.UiState.OnGoing &&
                    complaintStatus == GlComplaintStatus.New
                -> {
                    // Ongoing step gets the highlighted icon
                    getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
                }
                else -> {
                    super.bindState(uiStateView, complaintStatus)
                }
            }
        }

        private fun updateDescription(complaintStatus: GlComplaintStatus) {
            // Shown only while the complaint status is New.
            val isVisible = complaintStatus == GlComplaintStatus.New
            binding.tvNewDescription.showOrGone(isVisible)
        }

        private fun updateTitleFont(uiState: GlComplaintTrackingStateView.UiState) {
            if (uiState == GlComplaintTrackingStateView.UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldFont(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldFont(), getSecondaryTextColor())
            }
        }

        /**
         * Accepts only the New subtype; font and description are applied after the icon and
         * background.
         */
        fun bindStateView(stateView: GlComplaintTrackingStateView.New) {
            bindState(stateView.uiState, stateView.complaintStatus)
            applyBackground(stateView.uiState)
            updateTitleFont(stateView.uiState)
            updateDescription(stateView.complaintStatus)
        }
    }

    /**
     * Step holder for the Suspended layout. It differs from the others: it has no description
     * update and does not call applyBackground.
     */
    class SuspendedViewHolder(itemView: View) : GlComplaintTrackingStateViewHolder(itemView) {

        private val binding = ItemComplaintTrackingSuspendedBinding.bind(itemView)

        override fun getStateImage(): ImageView {
            return binding.imvState
        }

        override fun getTimelineView() = binding.viewTimeline

        /**
         * Unlike the other step holders, any OnGoing state gets the highlighted icon here
         * regardless of complaintStatus.
         */
        override fun bindState(uiStateView: GlComplaintTrackingStateView.UiState, complaintStatus: GlComplaintStatus) {
            when {
                uiStateView == GlComplaintTrackingStateView.UiState.OnGoing -> {
                    // Ongoing step gets the highlighted icon
                    getStateImage()?.setImageResource(R.drawable.ic_complaint_tracking_completed_highlight)
                }
                else -> {
                    super.bindState(uiStateView, complaintStatus)
                }
            }
        }

        private fun updateTitleFont(uiState: GlComplaintTrackingStateView.UiState) {
            if (uiState == GlComplaintTrackingStateView.UiState.OnGoing) {
                binding.tvTitle.setStyleAndColor(getExtraBoldFont(), getWhiteColor())
            } else {
                binding.tvTitle.setStyleAndColor(getSemiBoldFont(), getSecondaryTextColor())
            }
        }

        /**
         * This bind never sets the timeline background, even though getTimelineView returns a
         * view, so the color comes from the layout unless a caller invokes applyBackground
         * separately.
         */
        fun bindStateView(stateView: GlComplaintTrackingStateView.Suspended) {
            bindState(stateView.uiState, stateView.complaintStatus)
            updateTitleFont(stateView.uiState)
        }
    }

    /**
     * Both color getters return resource ids, not color ints; applyBackground resolves them
     * itself, and setStyleAndColor receives the id.
     */
    protected fun getWhiteColor() = R.color.white

    protected fun getSecondaryTextColor() = R.color.dark_text_secondary
}
