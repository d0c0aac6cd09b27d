/*
 * Shows one booking-service notification in detail. The fragment reads a Notification parcelable
 * from its arguments, asks the view model to mark it read, then fills the title, the date, the
 * message body and a navigation button. bindMessage picks the text per NotificationCategory,
 * mostly from string resources filled with values taken from the notification's metadata map by
 * the getter and formatter helpers, or from the notification body used as a format pattern.
 * Hotline numbers inside the text become underlined bold spans that dial the number when tapped.
 * The button opens a service or appointment screen through the inherited navigator, using the
 * order number from metadata.
 */
package com.selnozo.companion.notification.ui.bookingservice

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseVBFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyBoldSpan
import com.selnozo.companion.core.extensions.applyLinkStyle
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.setClickableSpan
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyAmount
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentBookingServiceNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

/**
 * Screen for a single booking-service notification; the view binding is inflated by the base class
 * through the inflate reference passed to its constructor.
 */
@AndroidEntryPoint
internal class NotificationBookingServiceFragment : Hilt_NotificationBookingServiceFragment<FragmentBookingServiceNotificationBinding>(
    FragmentBookingServiceNotificationBinding::inflate,
) {
    /**
     * Fragment-scoped view model; it supplies the market, the booking-service feature flag and the
     * mark-as-read call used below.
     */
    private val viewModelDelegate: NotificationBookingServiceViewModel by viewModels()

    /**
     * Hands the same view model instance to the base fragment so that both work on one object.
     */
    override fun getViewModel(): BaseViewModel = viewModelDelegate

    /**
     * Toolbar with a back button and no pull-to-refresh, since the content is bound once from the
     * arguments and never reloaded.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().apply {
            setHasBackButton(true)
            setHasRefreshLayout(false)
            setTitleRes(R.string.feature_name_message)
        }.build()
    }

    /**
     * All content comes from the fragment arguments, so binding starts as soon as the view exists
     * and savedInstanceState is not consulted.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNotificationArgs()
    }

    /**
     * Does nothing when there are no arguments or no notification under the "notificationData"
     * key, leaving the layout's default texts in place.
     */
    private fun loadNotificationArgs() {
        arguments?.let { bundle ->
            @Suppress("DEPRECATION")
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "notificationData",
                    Notification::class.java,
                )
            } else {
                // The safe cast turns a value of another type into null, so a wrong payload is
                // skipped instead of crashing.
                bundle.getParcelable("notificationData") as? Notification
            }

            // The notification is marked read before it is shown, wrapped in a one-element list
            // because the view model call takes a list.
            notification?.let {
                viewModelDelegate.markNotificationAsRead(listOf(it))
                bindNotification(it)
            }
        }
    }

    /**
     * Each part binds from the same notification independently, so the order of these four calls
     * does not change the result.
     */
    private fun bindNotification(notification: Notification) {
        bindTitle(notification)
        bindTime(notification)
        bindMessage(notification)
        bindGotoButton(notification)
    }

    private fun bindTitle(notification: Notification) {
        viewBinding.tvTitle.text = notification.title
    }

    private fun bindTime(notification: Notification) {
        // The timestamp is turned into a Date first, and CAppUnitConverter then formats it for the
        // date label.
        val time = TimeUtils.toDate(notification.timestamp)
        viewBinding.tvDate.text = CAppUnitConverter.formatDateTime(time)
    }

    /**
     * Builds the body text for the notification's category and sets it on tvContent. Categories
     * that match no branch keep the initial empty SpannableString, so the view shows blank text
     * rather than a stale value.
     */
    private fun bindMessage(notification: Notification) {
        val notificationType = notification.category
        var message: CharSequence? = SpannableString("")

        // This is the order number from metadata. The BookingServiceDepositSuccess branch formats
        // it into the body, while the QuotationApproved2 and DepositSuccess2 branches declare
        // their own srTime holding a formatted start time, which shadows this one.
        val srTime = getOrderNumber(notification)
        // Formatted once up front because several branches put it into the hotline sentence and
        // then pass the same string to buildHotlineText. Keeping the two identical lets the span
        // find the number in the text.
        val supportPhone = formatHotlinePhone(notification)

        when {
            notificationType == NotificationCategory.BookingServiceRequested -> {
                message = getString(R.string.CA10601_the_autodiagnostic_system)
            }

            // Booking Reminder
            notificationType == NotificationCategory.BookingServiceReminder -> {
                val body = notification.body.orEmpty()
                // Only the selnoZoAS and selnoZoVN markets rewrite the date inside the body. Every
                // other market shows the body unchanged.
                message = when (viewModelDelegate.market) {
                    MarketEnum.selnoZoAS -> {
                        TimeUtils.formatDateTimeInBody(requireContext(), body)
                    }
                    MarketEnum.selnoZoVN -> {
                        try {
                            // For VN the hotline comes raw from metadata, not through
                            // formatHotlinePhone, so a link appears only if the body contains that
                            // exact text. Any exception is logged at debug level and the plain
                            // body is shown instead.
                            val formattedTime = TimeUtils.formatDateTimeInBody(requireContext(), body)
                            formattedTime.buildHotlineText(requireContext(), this.getHotline(notification))
                        } catch (e: Exception) {
                            Timber.d(e)
                            body
                        }
                    }
                    else -> body
                }
            }

            notificationType == NotificationCategory.BookingServiceCancelledCauseByUserLate -> {
                message = SpannableString(notification.body)
            }

            // Booking Status Updates
            notificationType == NotificationCategory.BookingServiceCancelled ||
                    notificationType == NotificationCategory.BookingServiceAppointmentCancelledMbsApproveQuotation -> {
                // Three paragraphs separated by blank lines, with the formatted hotline in the
                // last one. The whole string is then passed through buildHotlineText so that
                // number can be tapped.
                val baseMessage = getString(R.string.CA10602_selnozo_cancelled_this) + "\n\n" +
                        getString(R.string.CA10602_if_still_need_repairs) + "\n\n" +
                        getString(R.string.common_contact_selnozo_hotline, supportPhone)
                val spannable = baseMessage.buildHotlineText(requireContext(), supportPhone)
                message = spannable
            }

            notificationType == NotificationCategory.BookingServiceConfirmed -> {
                // The start time comes from the "startTime" metadata in milliseconds. It is
                // formatted once and that same string is given to the bold span, so the span
                // matches what getString inserted.
                val time = formatStartTime(notification)
                val baseMessage = getString(R.string.CA10602_your_service_appointment_scheduled, time) +
                        "\n\n" +
                        getString(R.string.CA10602_please_goto_details)

                val spannable = SpannableString(baseMessage)

                // Apply bold style to time part
                message = spannable.applyBoldSpan(time)
            }

            notificationType == NotificationCategory.BookingServiceChanged ||
                    notificationType == NotificationCategory.BookingServiceChanged2 -> {
                val oldTime = formatStartTime(notification)
                // The old time uses the default "startTime" key and the new time uses
                // "newStartTime". Both are bolded afterwards; if either is missing it reads as the
                // unknown placeholder.
                val newTime = formatStartTime(notification, METADATA_KEY_NEW_START_TIME)
                val baseMessage =
                    getString(R.string.CA10602_service_appointment_changed_time, oldTime, newTime) +
                            "\n\n" +
                            getString(R.string.CA10602_goto_check_detail_or_reschedule)

                // Apply bold style to old and new time
                message = SpannableString(baseMessage)
                    .applyBoldSpan(oldTime)
                    .applyBoldSpan(newTime)
            }

            notificationType == NotificationCategory.BookingServiceCompleted -> {
                val baseMessage = getString(R.string.CA10602_the_car_ready_picked_pay) + "\n\n" +
                        getString(R.string.CA10602_goto_check_detail_or_reschedule) + "\n\n" +
                        getString(R.string.common_contact_selnozo_hotline, supportPhone)
                val spannable = baseMessage.buildHotlineText(requireContext(), supportPhone)
                message = spannable
            }

            notificationType == NotificationCategory.BookingServiceNewQuotation ||
                    notificationType == NotificationCategory.BookingServiceNewQuotationMbs -> {
                // The quotation fee is null when the metadata value is missing or not numeric.
                // That null is still passed to getString as the format argument.
                val quotationFee = formatQuotationFee(notification)
                val baseMessage =
                    getString(R.string.CA10602_goto_booking_approval_quotation, quotationFee) +
                            "\n\n" +
                            getString(R.string.CA10602_wont_be_change_now) + "\n\n" +
                            getString(R.string.common_contact_selnozo_hotline, supportPhone)
                val spannable = baseMessage.buildHotlineText(requireContext(), supportPhone)
                message = spannable
            }

            notificationType == NotificationCategory.BookingServiceQuotationApproved2 -> {
                // Here the notification body itself is the format pattern. For example, a body of
                // "Booked for %s" with a formatted start time fills the slot. A pattern whose
                // placeholders do not fit the arguments throws, and the raw body is shown instead.
                val srTime = formatStartTime(notification)
                message = try {
                    String.format(notification.body.orEmpty(), srTime)
                } catch (_: Exception) {
                    notification.body.orEmpty()
                }
            }

            notificationType == NotificationCategory.BookingServiceDepositSuccess2 -> {
                // The body is expected to hold two placeholders, first the deposit fee and then
                // the start time, in that order. On a format error the raw body is shown.
                val depositFee = formatDepositFee(notification)
                val srTime = formatStartTime(notification)
                message = try {
                    String.format(notification.body.orEmpty(), depositFee, srTime)
                } catch (_: Exception) {
                    notification.body.orEmpty()
                }
            }

            notificationType == NotificationCategory.BookingServiceQuotationApproved -> {
                // The quotation number is bolded wherever it occurs in the formatted text. When
                // the metadata lacks it, the unknown placeholder is inserted and bolded instead.
                val quotationNo = notification.metadata?.get(METADATA_KEY_QUOTATION_NO)
                    ?: getString(R.string.common_value_unknown)
                message = try {
                    // The non-null assertion makes a missing body throw inside the try, so the
                    // catch returns the body as it is.
                    val baseMessage = String.format(notification.body!!, quotationNo)
                    SpannableString(baseMessage)
                        .applyBoldSpan(quotationNo)
                } catch (_: Exception) {
                    notification.body
                }
            }

            notificationType == NotificationCategory.BookingServiceDepositSuccess -> {
                message = try {
                    String.format(notification.body!!, srTime)
                } catch (_: Exception) {
                    notification.body
                }
            }

            notificationType == NotificationCategory.BookingServiceRequestToAcceptDeposit -> {
                val depositFee = formatDepositFee(notification)
                // Fills the body's single placeholder with the deposit fee formatted as currency;
                // on failure the raw body is shown.
                message = try {
                    String.format(notification.body!!, depositFee)
                } catch (_: Exception) {
                    notification.body
                }
            }

            notificationType == NotificationCategory.BookingServiceRequestToAcceptBill -> {
                message = SpannableString(notification.body)
            }

            // Booking Payment Updates
            notificationType == NotificationCategory.BookingServicePaymentSuccess -> {
                // The bill number falls back to the unknown placeholder, so the resource string
                // always gets a non-null argument.
                val billNumber = notification.metadata?.get(METADATA_KEY_BILL_NO)
                    ?: getString(R.string.common_value_unknown)
                val baseMessage =
                    getString(R.string.CA10602_you_have_successfully_paid, billNumber) + "\n\n" +
                            getString(R.string.CA10602_goto_service_mark_complete)
                message = SpannableString(baseMessage)
            }

            notificationType == NotificationCategory.BookingServicePaymentSuccess2 -> {
                val billNumber = notification.metadata?.get(METADATA_KEY_BILL_NO)
                    ?: getString(R.string.common_value_unknown)
                // The payment amount is formatted as currency and falls back to the unknown
                // placeholder when missing or not numeric. The body supplies the pattern, with the
                // bill number first and the amount second.
                val paymentAmount = formatPaymentAmount(notification)
                    ?: getString(R.string.common_value_unknown)
                message = try {
                    String.format(notification.body!!, billNumber, paymentAmount)
                } catch (_: Exception) {
                    notification.body
                }
            }

            // Booking Upcoming Updates
            notificationType == NotificationCategory.BookingServiceUpComing -> {
                val defaultValue = getString(R.string.common_value_unknown)
                val metadata = notification.metadata

                // The showroom name is first looked up under a language-specific key built from
                // the template, for example "srName_en" when the formatted language tag is "en",
                // and only then under the plain "srName" key.
                val showroomKey =
                    String.format(METADATA_KEY_SR_NAME_TEMPLATE, VFLocale.sharedInstance.formattedLanguageTag)
                val showroomName = metadata?.get(showroomKey)
                    ?: metadata?.get(METADATA_KEY_SR_NAME)

                // Each failing step ends in the unknown placeholder: a missing key, a value that
                // is not a number, or formatUpcomingDate returning null.
                val formattedTime = metadata?.get(METADATA_KEY_START_TIME)
                    ?.toLongOrNull()
                    ?.let { timeMillis ->
                        TimeUtils.formatUpcomingDate(requireContext(), timeMillis)
                            ?: defaultValue
                    } ?: defaultValue

                val baseMessage = getString(
                    R.string.CA10602_will_have_appointment_at_showroom_time,
                    showroomName,
                    formattedTime,
                ) + "\n\n" +
                        getString(R.string.CA10602_goto_check_detail_or_reschedule)

                message = SpannableString(baseMessage)
            }

            notificationType == NotificationCategory.BookingServiceMbsUpcoming -> {
                val defaultValue = getString(R.string.common_value_unknown)
                val metadata = notification.metadata

                // Same time lookup as the upcoming branch above, but the mobile-service text
                // carries only the time and no showroom name.
                val formattedTime = metadata?.get(METADATA_KEY_START_TIME)
                    ?.toLongOrNull()
                    ?.let { timeMillis ->
                        TimeUtils.formatUpcomingDate(requireContext(), timeMillis)
                            ?: defaultValue
                    } ?: defaultValue

                val baseMessage = getString(
                    R.string.CA00000_you_will_have_mobile,
                    formattedTime,
                )

                message = SpannableString(baseMessage)
            }
            notificationType == NotificationCategory.BookingServiceWithoutBooking -> {
                // The price sentence and the hotline sentence are joined with a blank line, and
                // the hotline is made tappable.
                val quotationFee = this.formatQuotationFee(notification)
                val baseMessage =
                    getString(R.string.CA10602_the_price_for, quotationFee) + "\n\n" +
                            getString(R.string.common_contact_selnozo_hotline, supportPhone)
                val spannable = baseMessage.buildHotlineText(requireContext(), supportPhone)
                message = SpannableString(spannable)
            }
            notificationType == NotificationCategory.BookingServiceReminderApproveQuotationMbs -> {
                message = SpannableString(notification.body)
            }
            notificationType == NotificationCategory.BookingServiceScheduleSuccessfully -> {
                message = SpannableString(notification.body)
            }
            notificationType == NotificationCategory.BookingServiceScheduleFailed -> {
                message = SpannableString(getString(R.string.CA10602_please_check_details_duplicate))
            }
            notificationType == NotificationCategory.BookingServiceRescheduleSuccessfully -> {
                // The reference code is the reservation number from metadata, or "-" when it is
                // absent, placed between the confirmation and tracking sentences.
                val baseMessage = getString(R.string.CA10602_service_been_confirmed) + "\n \n" +
                        getString(R.string.common_reference_code, getReservationNumber(notification)) + "\n \n" +
                        getString(R.string.CA10602_goto_service_track_process)
                message = SpannableString(baseMessage)
            }
            notificationType == NotificationCategory.BookingServiceRescheduleFailed -> {
                message = SpannableString(getString(R.string.CA10602_please_check_details_duplicate))
            }
            notificationType == NotificationCategory.BookingServiceUnsuccessfullyBySameDay -> {
                // The body, when present, is followed by a blank line and the hotline resource
                // left unformatted, so its placeholder is still in msg. String.format then fills
                // it with the phone number. With a null body only the hotline sentence remains.
                val msg = notification.body?.let { "$it\n\n" }.orEmpty() + getString(R.string.common_contact_selnozo_hotline)
                val body = String.format(msg, supportPhone)

                val spannable = body.buildHotlineText(requireContext(), supportPhone)
                message = spannable
            }
            notificationType == NotificationCategory.BookingServiceSettlementOfflineRejected ||
                    notificationType == NotificationCategory.BookingServiceSettlementOfflineApproved -> {
                // Rejected and approved offline settlements share one path: the body is a pattern
                // filled with the quotation fee, and on a format error the raw body or an empty
                // string is shown.
                val quotationFee = formatQuotationFee(notification)
                message =
                    try {
                        String.format(notification.body.orEmpty(), quotationFee)
                    } catch (_: Exception) {
                        notification.body.orEmpty()
                    }
            }
        }

        // LinkMovementMethod is what lets the ClickableSpan from buildHotlineText receive taps. A
        // transparent highlight color keeps the tapped number from being painted with the
        // selection color.
        viewBinding.tvContent.apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = requireContext().getColor(R.color.transparent)
            setText(message)
        }
    }

    /**
     * The button shows only when the view model reports booking service as enabled. Clicks are
     * debounced, so rapid repeated taps do not open several screens.
     */
    private fun bindGotoButton(notification: Notification) {
        viewBinding.btnGoto.also { button ->
            button.isVisible = viewModelDelegate.isBookingServiceEnabled
            button.setDebouncedClickListener {
                val notificationType = notification.category

                val orderNumber = getOrderNumber(notification)

                // Requested and Reminder open the general service screen. The other listed
                // categories open the appointment detail, but only when metadata holds an order
                // number; otherwise, and for any unlisted category, the tap does nothing.
                when (notificationType) {
                    // Booking Request Updates
                    NotificationCategory.BookingServiceRequested,
                    NotificationCategory.BookingServiceReminder,
                    -> {
                        this.openServiceScreen()
                    }
                    // Booking Status Updates
                    NotificationCategory.BookingServiceCancelledCauseByUserLate,
                    NotificationCategory.BookingServiceCancelled,
                    NotificationCategory.BookingServiceConfirmed,
                    NotificationCategory.BookingServiceChanged,
                    NotificationCategory.BookingServiceChanged2,
                    NotificationCategory.BookingServiceCompleted,
                    -> {
                        orderNumber?.let { orderNumber ->
                            openOrderDetail(orderNumber)
                        }
                    }
                    // Booking Quotation Updates
                    NotificationCategory.BookingServiceNewQuotation,
                    NotificationCategory.BookingServiceQuotationApproved,
                    NotificationCategory.BookingServiceQuotationApproved2,
                    -> {
                        orderNumber?.let { orderNumber ->
                            openOrderDetail(orderNumber)
                        }
                    }
                    // Booking Deposit Updates
                    NotificationCategory.BookingServiceDepositSuccess,
                    NotificationCategory.BookingServiceDepositSuccess2,
                    NotificationCategory.BookingServiceRequestToAcceptDeposit,
                    -> {
                        orderNumber?.let { ordNo ->
                            openOrderDetail(ordNo)
                        }
                    }
                    // Booking Bill Updates
                    NotificationCategory.BookingServiceRequestToAcceptBill,
                    NotificationCategory.BookingServicePaymentSuccess,
                    NotificationCategory.BookingServicePaymentSuccess2,
                    -> {
                        orderNumber?.let { ordNo ->
                            openOrderDetail(ordNo)
                        }
                    }
                    // Booking Upcoming Updates
                    NotificationCategory.BookingServiceUpComing -> {
                        orderNumber?.let { ordNo ->
                            openOrderDetail(ordNo)
                        }
                    }
                    NotificationCategory.BookingServiceWithoutBooking -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceNewQuotationMbs -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceReminderApproveQuotationMbs -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceAppointmentCancelledMbsApproveQuotation -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceMbsUpcoming -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceScheduleSuccessfully -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceScheduleFailed -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceRescheduleSuccessfully -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceRescheduleFailed -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceUnsuccessfullyBySameDay -> {
                        orderNumber?.let { openOrderDetail(it) }
                    }
                    NotificationCategory.BookingServiceSettlementOfflineRejected,
                    NotificationCategory.BookingServiceSettlementOfflineApproved,
                    -> {
                        orderNumber?.let { openOrderDetail(it )}
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Null when there is no metadata or no "orderNumber" entry. Callers skip navigation in that
     * case.
     */
    private fun getOrderNumber(notification: Notification): String? =
        notification.metadata?.get(METADATA_KEY_ORDER_NUMBER)

    /**
     * Returns "-" rather than null so that the reference-code string always has a value to show.
     */
    private fun getReservationNumber(notification: Notification): String =
        notification.metadata?.get(METADATA_KEY_RESERVATION_NUMBER) ?: "-"

    private fun getHotline(notification: Notification): String? =
        notification.metadata?.get(METADATA_KEY_HOTLINE)

    /**
     * Formats the metadata hotline in NATIONAL style for the view model's market. A null result
     * becomes the unknown placeholder, which buildHotlineText recognises and leaves unlinked.
     */
    private fun formatHotlinePhone(notification: Notification): String {
        return getHotline(notification).formatPhoneNumber(
            viewModelDelegate.market,
            PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
        ) ?: getString(R.string.common_value_unknown)
    }

    /**
     * The metadata value is read as epoch milliseconds, set on a Calendar and formatted with the
     * user's date setting. A missing or non-numeric value, such as "abc", yields the unknown
     * placeholder.
     */
    private fun formatStartTime(
        notification: Notification,
        metadataKey: String = METADATA_KEY_START_TIME,
    ): String {
        return notification.metadata?.get(metadataKey)?.toLongOrNull()?.let { timestamp ->
            CAppUnitConverter.formatDateWithSetting(
                Calendar.getInstance()
                    .apply {
                        timeInMillis = timestamp
                    }.time,
            )
        } ?: getString(R.string.common_value_unknown)
    }

    private fun formatDepositFee(notification: Notification): String? {
        val depositFee = try {
            notification.metadata?.get(METADATA_KEY_DEPOSIT_FEE)?.toDouble()!!
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        return depositFee?.formatCurrencyAmount(requireContext())
    }

    /**
     * Same parsing and fallback as formatDepositFee, reading the quotation-fee metadata key
     * instead.
     */
    private fun formatQuotationFee(notification: Notification): String? {
        val quotationFee = try {
            notification.metadata?.get(METADATA_KEY_QUOTATION_FEE)?.toDouble()!!
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        return quotationFee?.formatCurrencyAmount(requireContext())
    }

    /**
     * Same parsing and fallback again, for the payment-amount key used by the PaymentSuccess2
     * message.
     */
    private fun formatPaymentAmount(notification: Notification): String? {
        val paymentAmount = try {
            notification.metadata?.get(METADATA_KEY_PAYMENT_AMOUNT)?.toDouble()!!
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        return paymentAmount?.formatCurrencyAmount(requireContext())
    }

    // Styles the hotline inside the text as a link that dials it when tapped
    private fun String.buildHotlineText(context: Context, hotline: String?): SpannableString
    {
        // A null or empty hotline, or the unknown placeholder from formatHotlinePhone, leaves the
        // text unstyled so that no dial link points at a non-number.
        if (hotline.isNullOrEmpty() || hotline == context.getString(R.string.common_value_unknown)) {
            return SpannableString(this)
        }

        val string = SpannableString(this)

        // The link style (underlined and bold) and the click handler are both attached to the
        // hotline text. On tap, whitespace is removed before dialing, so "12 34" is dialed as
        // "1234".
        val spannableString = string.applyLinkStyle(
            context = context,
            content = hotline,
            isUnderline = true,
            isBold = true,
        ).setClickableSpan(
            hotline,
            clickListener = {
                val dialable = hotline.filter { it.isWhitespace().not() }
                requireContext().dialPhone(dialable)
            },
        )

        return spannableString
    }

    /**
     * Opens the appointment detail through the navigator's service-history entry, passing the
     * order number as the appointment id together with a fixed screen type.
     */
    private fun openOrderDetail(orderNumber: String) {
        val orderDetailArgs =
            bundleOf(
                "BUNDLE_SCREEN_TYPE" to 32,
                "BUNDLE_APPOINTMENT_ID" to orderNumber,
            )
        this.iNavigator.navigateToServiceHistory(requireContext(), orderDetailArgs)
    }

    /**
     * Uses the same navigator entry point as openOrderDetail but passes only a screen type, so no
     * particular appointment is selected.
     */
    private fun openServiceScreen() {
        val serviceArgs =
            bundleOf(
                "BUNDLE_SCREEN_TYPE" to 12,
            )
        this.iNavigator.navigateToServiceHistory(requireContext(), serviceArgs)
    }

    /**
     * Keys looked up in the notification's metadata map. They must match the keys in the
     * notification payload exactly, or the lookups above return null and fall back to
     * placeholders.
     */
    companion object {
        private const val METADATA_KEY_ORDER_NUMBER = "orderNumber"
        private const val METADATA_KEY_HOTLINE = "hotline"
        private const val METADATA_KEY_START_TIME = "startTime"
        private const val METADATA_KEY_NEW_START_TIME = "newStartTime"
        private const val METADATA_KEY_RESERVATION_NUMBER = "reservationNumber"
        private const val METADATA_KEY_QUOTATION_NO = "quotationNo"
        private const val METADATA_KEY_QUOTATION_FEE = "quotaionFee"
        private const val METADATA_KEY_DEPOSIT_FEE = "depositFee"
        private const val METADATA_KEY_BILL_NO = "billNo"
        private const val METADATA_KEY_PAYMENT_AMOUNT = "paymentAmount"
        /**
         * Format template whose %s is filled with the locale's language tag to find a translated
         * showroom name.
         */
        private const val METADATA_KEY_SR_NAME_TEMPLATE = "srName_%s"
        private const val METADATA_KEY_SR_NAME = "srName"
    }
}
