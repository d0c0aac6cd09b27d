/*
 * Shows one charging-credit notification in detail. When the content view is created, the fragment
 * passes its arguments to the view model and then observes the notification LiveData. Each
 * non-null value fills the title, date, body and button. How the body is built depends on the
 * category. For a received notification, the formatted credit amount is highlighted. For used and
 * low-credit notifications, formatted values are filled into the body's format placeholders, and
 * those same strings are handed to the hotline helper as bold targets. The button opens charging
 * credits, using the campaign and promotion ids from the metadata.
 */
package com.selnozo.companion.notification.ui.chargingcredit

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyHighlight
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentChargingCreditNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationChargingCreditFragment : Hilt_NotificationChargingCreditFragment<FragmentChargingCreditNotificationBinding>(
    FragmentChargingCreditNotificationBinding::inflate,
) {
    /**
     * Scoped to this fragment, so the view model survives configuration changes along with the
     * fragment.
     */
    private val notificationViewModel: NotificationChargingCreditViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = notificationViewModel

    private fun loadArguments(arguments: Bundle?) {
        notificationViewModel.loadNotificationArguments(arguments)
    }

    private fun navigateToPromotion(
        campaignCode: String?,
        promotionId: String?,
    ) {
        // bundleOf accepts null values, so a missing campaign code or promotion id is stored as a
        // null entry rather than being left out.
        val bundle =
            bundleOf(
                "KEY_EXTRA_CAMPAIGN_CODE" to campaignCode,
                "KEY_EXTRA_PROMOTION_ID" to promotionId,
            )
        iNavigator.navigateToChargingCredits(requireContext(), bundle)
    }

    private fun observeNotification() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // binding never touches a dead view binding. Null emissions are ignored, which leaves the
        // previous content on screen.
        notificationViewModel.notificationLiveData.observe(
            viewLifecycleOwner,
        ) { notification -> notification?.let { bindNotification(it) } }
    }

    private fun bindContent(notification: Notification) {
        val message = notification.body
        val category = notification.category
        if (category == NotificationCategory.ChargingCreditReceived) {
            val credits = notification.metadata?.get("credits")?.toDoubleOrNull()
            val unit = notification.metadata?.get("unit")
            val formattedCredits = credits.formatCurrencyOf(requireContext(), unit = unit, isShowCurrencySymbol = true)
            // A null body becomes an empty string before the formatted amount is given to
            // applyHighlight.
            val spannedString = SpannableString(message.orEmpty())
                .applyHighlight(formattedCredits)
            viewBinding.tvContent.text = spannedString
        } else if (category == NotificationCategory.ChargingCreditUsed) {
            val transactionId = notification.metadata?.get("transactionId")
            val totalAmountInclTax = notification.metadata?.get("totalAmountInclTax")?.toDoubleOrNull()
            val creditsUsed = notification.metadata?.get("creditsUsed")?.toDoubleOrNull()
            val remainingCredits = notification.metadata?.get("remainingCredits")?.toDoubleOrNull()
            val unit = notification.metadata?.get("unit")
            val formattedTotalAmountInclTax =
                totalAmountInclTax.formatCurrencyOf(
                    requireContext(),
                    unit = unit,
                    isShowCurrencySymbol = true,
                )
            val formattedCreditsUsed =
                creditsUsed.formatCurrencyOf(
                    requireContext(),
                    unit = unit,
                    isShowCurrencySymbol = true,
                )
            val formattedRemainingCredits =
                remainingCredits.formatCurrencyOf(
                    requireContext(),
                    unit = unit,
                    isShowCurrencySymbol = true,
                )
            run {
                // The order must match the body's positional placeholders: transaction id, total
                // including tax, credits used, then credits remaining. If the body has more
                // specifiers than the four arguments, String.format throws
                // MissingFormatArgumentException. A specifier such as %d would also fail, because
                // every argument is a String.
                val args = listOf(
                    transactionId.orEmpty(),
                    formattedTotalAmountInclTax,
                    formattedCreditsUsed,
                    formattedRemainingCredits,
                )
                // The same strings used to fill the template are passed as listBoldString, so the
                // helper can locate them inside the formatted text.
                notificationViewModel.hotlines.setHotlineText(
                    fm = childFragmentManager,
                    context = requireContext(),
                    tvHotLine = viewBinding.tvContent,
                    targetStr = message.orEmpty().format(*args.toTypedArray()),
                    listBoldString = args,
                )
            }
        } else if (category == NotificationCategory.ChargingCreditLowCredit) {
            // Reads the same "credits" key as the received case, but the body here is a format
            // template with a single placeholder.
            val creditAmount = notification.metadata?.get("credits")?.toDoubleOrNull()
            val unit = notification.metadata?.get("unit")
            val formattedCreditAmount = creditAmount.formatCurrencyOf(requireContext(), unit = unit, isShowCurrencySymbol = true)
            run {
                val args = listOf(
                    formattedCreditAmount,
                )
                notificationViewModel.hotlines.setHotlineText(
                    fm = childFragmentManager,
                    context = requireContext(),
                    tvHotLine = viewBinding.tvContent,
                    targetStr = message.orEmpty().format(*args.toTypedArray()),
                    listBoldString = args,
                )
            }
        }
    }

    private fun bindGotoButton(notification: Notification) {
        // The click handler captures the notification that was bound most recently, so it reads
        // the metadata from that value.
        viewBinding.btnGoto.setDebouncedClickListener {
            // For any other category, the click does nothing.
            if (notification.category == NotificationCategory.ChargingCreditReceived ||
                notification.category == NotificationCategory.ChargingCreditUsed ||
                notification.category == NotificationCategory.ChargingCreditLowCredit
            ) {
                val campaignCode = notification.metadata?.get("campaignCode")
                val promotionId = notification.metadata?.get("promotionId")
                navigateToPromotion(campaignCode, promotionId)
            }
        }
    }

    /**
     * For other categories, the button keeps whatever text the layout gives it.
     */
    private fun bindButtonText(notification: Notification) {
        if (notification.category == NotificationCategory.ChargingCreditReceived ||
            notification.category == NotificationCategory.ChargingCreditUsed ||
            notification.category == NotificationCategory.ChargingCreditLowCredit
        ) {
            viewBinding.btnGoto.text = getString(R.string.CA10602_btn_goto_charging_credits)
        }
    }

    /**
     * The detail screen has a back button and no pull-to-refresh.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Arguments go to the view model before observation starts. The observer then receives
        // whatever value the LiveData holds.
        loadArguments(arguments)
        observeNotification()
    }

    /**
     * The title, date and body are set before the button, and the click listener is attached last.
     */
    private fun bindNotification(notification: Notification) {
        bindMessage(notification)
        bindTimestamp(notification)
        bindContent(notification)
        bindButtonText(notification)
        bindGotoButton(notification)
    }

    private fun bindTimestamp(notification: Notification) {
        // The raw notification timestamp is converted to a Date and then formatted for display.
        viewBinding.tvDate.text = CAppUnitConverter.formatDateTime(
            TimeUtils.timestampToDate(notification.timestamp),
        )
    }

    private fun bindMessage(notification: Notification) {
        viewBinding.tvTitle.text = notification.title
    }
}
