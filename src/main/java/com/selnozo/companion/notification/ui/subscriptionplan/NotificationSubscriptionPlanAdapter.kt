/*
 * Shows one subscription-plan notification as a single-row RecyclerView list, choosing one of four
 * layouts from the notification's category. submitNotification stores the notification and
 * refreshes row 0. getItemViewType turns the category into an integer, and onCreateViewHolder
 * turns that integer into the matching view holder. Every holder first fills the shared title,
 * time, message and contact views in bindNotification, then its own bind fills layout-specific
 * fields from the metadata map and wires the call-to-action button to one of the three navigation
 * callbacks passed to the constructor.
 */
package com.selnozo.companion.notification.ui.subscriptionplan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.databinding.ItemNotificationSubscriptionPlanChangeAppliedBinding
import com.selnozo.companion.notification.databinding.ItemNotificationSubscriptionPlanChangeSuccessBinding
import com.selnozo.companion.notification.databinding.ItemNotificationSubscriptionPlanExpireBinding
import com.selnozo.companion.notification.databinding.ItemNotificationSubscriptionPlanFailPaymentBinding
import java.util.Calendar
import java.util.Locale

class NotificationSubscriptionPlanAdapter(
    private val onGoToSubscriptionPlan: () -> Unit,
    private val onGoToPaymentMethodManager: () -> Unit,
    private val onGoToBills: () -> Unit,
) : RecyclerView.Adapter<NotificationSubscriptionPlanAdapter.NotificationSubscriptionPlanViewHolder>() {

    /**
     * Holds the only item shown. It stays null until submitNotification is called, and every
     * holder reads it through the adapter.
     */
    private var notification: Notification? = null

    /**
     * The single row is reported even before any notification is submitted. In that case
     * onBindViewHolder leaves the inflated layout unfilled.
     */
    override fun getItemCount(): Int = 1

    /**
     * These integers must match the branches in onCreateViewHolder. Any other category, and a null
     * notification, fall to 3, which builds the expiry layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (notification?.category) {
            is NotificationCategory.CCarSubscriptionChangeFail -> 0
            is NotificationCategory.CCarSubscriptionChangeSuccess -> 1
            is NotificationCategory.CCarSubscriptionChangeApplied -> 2
            else -> 3
        }
    }

    /**
     * Replaces the stored notification and asks row 0 to rebind, so the view type is looked up
     * again for the new category.
     */
    fun submitNotification(value: Notification) {
        notification = value
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: NotificationSubscriptionPlanViewHolder, position: Int) {
        notification?.let { holder.bindNotification(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSubscriptionPlanViewHolder {
        return when (viewType) {
            0 -> FailPaymentViewHolder(parent.inflateBindingDetached(ItemNotificationSubscriptionPlanFailPaymentBinding::inflate))
            1 -> ChangSuccessViewHolder(parent.inflateBindingDetached(ItemNotificationSubscriptionPlanChangeSuccessBinding::inflate))
            2 -> ChangAppliedViewHolder(parent.inflateBindingDetached(ItemNotificationSubscriptionPlanChangeAppliedBinding::inflate))
            else -> ExpireViewHolder(parent.inflateBindingDetached(ItemNotificationSubscriptionPlanExpireBinding::inflate))
        }
    }

    /**
     * Inner so its button can call the adapter's navigation callbacks. Expects "currentPlan",
     * "validDate" and "expireDate" to be String or null, because any other value type makes the as
     * String? casts throw.
     */
    inner class ExpireViewHolder(private val binding: ItemNotificationSubscriptionPlanExpireBinding) :
        NotificationSubscriptionPlanViewHolder(binding.root) {

        override fun bind(metadata: Map<String, Any?>?) {
            binding.cta.setDebouncedClickListener {
                onGoToSubscriptionPlan()
            }
            binding.tvCurrentPlan.text = metadata?.get("currentPlan") as String?
            // Missing or unparsable dates fall back to the epoch
            ((metadata?.get("validDate") as String?)?.toLongOrNull() ?: 0L).let {
                Calendar.getInstance().apply {
                    timeInMillis = it
                }.let {
                    binding.tvValidDate.text =
                        TimeUtils.formatDate(it.time, "MMM dd, yyyy", Locale.US)
                }
            }

            ((metadata?.get("expireDate") as String?)?.toLongOrNull() ?: 0L).let {
                Calendar.getInstance().apply {
                    timeInMillis = it
                }.let {
                    binding.tvExpireDate.text =
                        TimeUtils.formatDate(it.time, "MMM dd, yyyy", Locale.US)
                }
            }
        }

        override val titleView: TextView
            get() = binding.tvTitle
        override val createIssueView: TextView
            get() = binding.tvCreateIssue
        override val messageView: TextView
            get() = binding.tvMessage
        override val message2View: TextView
            get() = binding.tvMessage2
        override val contactView: TextView
            get() = binding.tvContact
    }

    /**
     * Fills the same plan and date fields as the expiry layout, plus an optional previous plan,
     * and hides the rows that have no data.
     */
    inner class ChangAppliedViewHolder(private val binding: ItemNotificationSubscriptionPlanChangeAppliedBinding) :
        NotificationSubscriptionPlanViewHolder(binding.root) {

        override fun bind(metadata: Map<String, Any?>?) {
            binding.cta.setDebouncedClickListener {
                onGoToSubscriptionPlan()
            }
            binding.tvCurrentPlan.text = metadata?.get("currentPlan") as String?
            binding.tvPreviousPlan.text = metadata?.get("previousPlan") as String?
            binding.containerPreviousPlan.isVisible = metadata?.get("previousPlan") as String? != null
            // Missing or unparsable dates fall back to the epoch
            ((metadata?.get("validDate") as String?)?.toLongOrNull() ?: 0L).let {
                Calendar.getInstance().apply {
                    timeInMillis = it
                }.let {
                    binding.tvValidDate.text =
                        TimeUtils.formatDate(it.time, "MMM dd, yyyy", Locale.US)
                }
            }

            ((metadata?.get("expireDate") as String?)?.toLongOrNull() ?: 0L).let {
                Calendar.getInstance().apply {
                    timeInMillis = it
                }.let {
                    binding.tvExpireDate.text =
                        TimeUtils.formatDate(it.time, "MMM dd, yyyy", Locale.US)
                    // A missing, unparsable or "0" expireDate all become 0L, which hides the row
                    // even though the epoch date text was already set.
                    binding.containerExpireDate.isVisible = it.timeInMillis != 0L
                }
            }
        }

        override val titleView: TextView
            get() = binding.tvTitle
        override val createIssueView: TextView
            get() = binding.tvCreateIssue
        override val messageView: TextView
            get() = binding.tvMessage
        override val message2View: TextView
            get() = binding.tvMessage2
        override val contactView: TextView
            get() = binding.tvContact
    }

    /**
     * Reads no metadata. Only the button is wired, and it opens the bills screen.
     */
    inner class ChangSuccessViewHolder(private val binding: ItemNotificationSubscriptionPlanChangeSuccessBinding) :
        NotificationSubscriptionPlanViewHolder(binding.root) {

        override fun bind(metadata: Map<String, Any?>?) {
            binding.cta.setDebouncedClickListener {
                onGoToBills()
            }
        }

        override val titleView: TextView
            get() = binding.tvTitle
        override val createIssueView: TextView
            get() = binding.tvCreateIssue
        override val messageView: TextView
            get() = binding.tvMessage
        override val message2View: TextView
            get() = binding.tvMessage2
        override val contactView: TextView
            get() = binding.tvContact
    }

    /**
     * Its button opens the payment-method manager instead of the plan screen.
     */
    inner class FailPaymentViewHolder(private val binding: ItemNotificationSubscriptionPlanFailPaymentBinding) :
        NotificationSubscriptionPlanViewHolder(binding.root) {

        override fun bind(metadata: Map<String, Any?>?) {
            binding.cta.setDebouncedClickListener {
                onGoToPaymentMethodManager()
            }

            (metadata?.get("reason") as String?).also {
                binding.tvReason.text = it
                // The reason text is always assigned, but its container shows only for a non-empty
                // string, so "" and null both hide it.
                binding.viewReason.isVisible = !it.isNullOrEmpty()
            }
        }

        override val titleView: TextView
            get() = binding.tvTitle
        override val createIssueView: TextView
            get() = binding.tvCreateIssue
        override val messageView: TextView
            get() = binding.tvMessage
        override val message2View: TextView
            get() = binding.tvMessage2
        override val contactView: TextView
            get() = binding.tvContact
    }

    /**
     * Base type returned by onCreateViewHolder. Subclasses supply the five shared views and their
     * own bind, and the adapter calls only bindNotification.
     */
    abstract inner class NotificationSubscriptionPlanViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(metadata: Map<String, Any?>?)

        /**
         * Sets the shared fields first and calls the subclass bind last, so layout-specific code
         * runs after the common views are filled.
         */
        fun bindNotification(safeData: Notification) {
            titleView.text = safeData.title
            createIssueView.text =
                CAppUnitConverter.instance.formatDateTime(TimeUtils.toDate(safeData.timestamp))
            messageView.text = safeData.body
            with(message2View) {
                // Visibility checks only for null, so an empty "content-2" still shows an empty
                // view.
                val content2 = safeData.metadata?.get("content-2")
                text = content2
                isVisible = content2 != null
            }
            // Unlike "content-2", the contact view is never hidden, and a missing "content-3" just
            // sets null text.
            contactView.text = safeData.metadata?.get("content-3")
            bind(safeData.metadata)
        }

        /**
         * These five properties let bindNotification fill each binding class's views without
         * knowing the binding type.
         */
        abstract val titleView: TextView
        abstract val createIssueView: TextView
        abstract val messageView: TextView
        abstract val message2View: TextView
        abstract val contactView: TextView
    }
}
