/*
 * Binds notification list rows for a swipeable list, with separate view holder types for full
 * message rows, history rows, and placeholder rows that only use the swipe base class. Message
 * does the real work. Its bind method fills title, body and relative time from a Notification,
 * picks an icon per category and read flag, applies the read or unread text style, and shows or
 * hides the delete checkbox. Message also records the read flag so that its swipe options can show
 * a mark-as-read or mark-as-unread action. History reuses all of Message but swaps in its own icon
 * choice and a single text style.
 */
package com.selnozo.companion.notification.ui.list.listadapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selnozo.companion.core.base.ui.widget.swipe.BaseSwipeViewHolder
import com.selnozo.companion.core.base.ui.widget.swipe.SwipeOption
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setTextOrEmpty
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.ItemNotificationBinding

/**
 * Root of the holder family. Every subtype, including the placeholder ones, inherits this content
 * view and swipe threshold. Only Message and History add data binding, click handling and swipe
 * options.
 */
open class NotificationViewHolder(
    itemView: View
) : BaseSwipeViewHolder(itemView) {
    /**
     * Looks up the container by id on every call instead of caching it. Every layout inflated for
     * any subtype must therefore contain a view with this id, or findViewById returns null.
     */
    override fun getContentView(): View = itemView.findViewById(R.id.container_layout)

    /**
     * Returned as-is to the base class. Subtypes do not override it, so all rows share this
     * threshold.
     */
    override fun getSwipeThreshold(): Int = 16

    /**
     * Row for the history list. Every constructor argument is passed straight to Message, so
     * clicks, selection, delete mode and both swipe actions work exactly as they do for Message
     * rows. Only the icon choice and the text styling differ.
     */
    class History(
        itemView: View,
        currentMarket: MarketEnum,
        onClickItemListener: (position: Int) -> Unit,
        onLongClickItemListener: (position: Int) -> Unit,
        onSelectItemListener: (position: Int) -> Unit,
        onDeleteItemListener: (Int) -> Unit,
        onMarkNotificationItemListener: (Int) -> Unit,
    ) : Message(
        itemView,
        currentMarket,
        onClickItemListener,
        onLongClickItemListener,
        onSelectItemListener,
        onDeleteItemListener,
        onMarkNotificationItemListener
    ) {

        /**
         * Checks the category predicates in order, and the first one that matches sets the icon.
         * The read flag matters only in the last two fallbacks. For example, a read or unread FOTA
         * category shows the same FOTA icon here, while a category no predicate matches shows the
         * common read icon when read and the common unread icon when not.
         */
        override fun setCategoryIcon(notificationCategory: NotificationCategory?, markAsRead: Boolean) {
            val ecallDrawable = R.drawable.ic_notify_type_ecall_history
            val theftAlertDrawable = R.drawable.ic_notification_type_theft_alert_history
            val thermalRunawayAlertDrawable = R.drawable.ic_notification_type_theft_alert_history
            val carManagementDrawable = R.drawable.ic_notification_type_car_management_unread
            val fotaDrawable = R.drawable.ic_notification_type_fota_unread
            val chargingDrawable = R.drawable.ic_notification_type_charging_unread
            val bookingServiceDrawable = R.drawable.ic_notification_type_booking_service_unread
            val rasDrawable = R.drawable.ic_notification_type_roadside_assistance_unread
            val batteryLeasingDrawable = R.drawable.ic_notification_type_battery_leasing_unread
            val customerSurveyDrawable = R.drawable.ic_notification_type_charging_booking_unread
            val automaticDiagnosisDrawable = R.drawable.ic_notification_type_common_unread
            val chargingFeeDrawable = R.drawable.ic_notification_type_payment_success_unread
            val climateScheduleDrawable = R.drawable.ic_notification_type_climate_schedule_unread

            when {
                // The predicate helpers take the nullable category directly. With a null category,
                // the chain falls through to the read-flag fallbacks unless one of the helpers
                // accepts null.
                NotificationCategory.isEcall(notificationCategory) -> {
                    binding.imvNotification.setImageResource(ecallDrawable)
                }

                NotificationCategory.isTheftOrIntrusion(notificationCategory) -> {
                    binding.imvNotification.setImageResource(theftAlertDrawable)
                }

                NotificationCategory.isThermalRunaway(notificationCategory) -> {
                    binding.imvNotification.setImageResource(thermalRunawayAlertDrawable)
                }

                // Driver management and ownership transfer share one icon, just as they do in
                // Message.
                NotificationCategory.isManagerDriver(notificationCategory) || NotificationCategory.isTransferOwnership(
                    notificationCategory
                ) -> {
                    binding.imvNotification.setImageResource(carManagementDrawable)
                }

                NotificationCategory.isFota(notificationCategory) -> {
                    binding.imvNotification.setImageResource(fotaDrawable)
                }

                NotificationCategory.isCCarCharging(notificationCategory) -> {
                    binding.imvNotification.setImageResource(chargingDrawable)
                }

                // Regular and Gl service booking categories share one icon.
                NotificationCategory.isBookingService(notificationCategory) || NotificationCategory.isGlServiceBooking(
                    notificationCategory
                ) -> {
                    binding.imvNotification.setImageResource(bookingServiceDrawable)
                }

                NotificationCategory.isRsa(notificationCategory) -> {
                    binding.imvNotification.setImageResource(rasDrawable)
                }

                NotificationCategory.isBatteryLeasingPayment(notificationCategory) -> {
                    binding.imvNotification.setImageResource(batteryLeasingDrawable)
                }

                NotificationCategory.isCarBooking(notificationCategory) -> {
                    binding.imvNotification.setImageResource(customerSurveyDrawable)
                }

                NotificationCategory.isTellTales(notificationCategory) -> {
                    binding.imvNotification.setImageResource(automaticDiagnosisDrawable)
                }

                NotificationCategory.isChargingFee(notificationCategory) -> {
                    binding.imvNotification.setImageResource(chargingFeeDrawable)
                }

                NotificationCategory.isClimateSchedule(notificationCategory) -> {
                    binding.imvNotification.setImageResource(climateScheduleDrawable)
                }

                // Reached only when no category predicate matched above.
                markAsRead -> {
                    binding.imvNotification.setImageResource(R.drawable.ic_notification_type_common_read)
                }

                else -> {
                    binding.imvNotification.setImageResource(R.drawable.ic_notification_type_common_unread)
                }
            }
        }

        /**
         * Ignores the read flag and always applies the extra-bold white title, regular white body
         * and white arrow. Unlike Message's version, it neither stores the flag in markedAsRead
         * nor calls refresh.
         */
        override fun setReadState(markAsRead: Boolean) {
            binding.tvTitle.applyTextStyle(boldTypeface, R.color.white)
            binding.tvContent.applyTextStyle(regularTypeface, R.color.white)
            binding.imvDetail.setImageResource(R.drawable.ic_arrow_right_white)
        }
    }

    /**
     * Placeholder row with no binding, listeners or swipe options of its own. It relies entirely
     * on the base class defaults.
     */
    class Hidden(itemView: View) : NotificationViewHolder(itemView)

    /**
     * Placeholder row for a loading indicator. Like Hidden, it adds nothing to the base class.
     */
    class Loading(itemView: View) : NotificationViewHolder(itemView)

    /**
     * Full notification row. The constructor binds the layout, loads three fonts and wires the
     * click listeners once per holder. After that, the adapter calls bind for each item, and bind
     * can run many times on the same holder as rows are recycled. Delete and mark actions come
     * only from the swipe options, while tap, long press and checkbox taps go to the other three
     * callbacks.
     */
    open class Message(
        itemView: View,
        currentMarket: MarketEnum,
        onClickItemListener: (position: Int) -> Unit,
        onLongClickItemListener: (position: Int) -> Unit,
        onSelectItemListener: (position: Int) -> Unit,
        private val onDeleteItemListener: (Int) -> Unit,
        private val onMarkNotificationItemListener: (Int) -> Unit,
    ) : NotificationViewHolder(
        itemView
    ) {
        /**
         * Held for the life of the holder and passed to getFormattedBody on every bind. A market
         * change only reaches rows created after it.
         */
        private val market = currentMarket

        /**
         * Bound once in the constructor. Subclasses reach the row's views through it, which is why
         * it is protected.
         */
        protected val binding = ItemNotificationBinding.bind(itemView)
        /**
         * ResourcesCompat.getFont returns a nullable Typeface. A null here reaches setTypeface,
         * and TextView then falls back to its default typeface.
         */
        protected val regularTypeface = ResourcesCompat.getFont(itemView.context, R.font.mulish_regular)
        /**
         * Used for unread titles here and for every title in History.
         */
        protected val boldTypeface = ResourcesCompat.getFont(itemView.context, R.font.mulish_extra_bold)
        /**
         * Only Message's read style uses this font, so it stays private.
         */
        private val semiBoldTypeface = ResourcesCompat.getFont(itemView.context, R.font.mulish_semi_bold)

        /**
         * Set only by Message.setReadState and read by getEndOptions to pick the mark-action icon.
         * It starts false, so the mark-as-read icon is shown until a read item is bound.
         */
        private var markedAsRead = false

        /**
         * Listeners are attached once, but each one reads bindingAdapterPosition when the event
         * fires, not when it is attached. A recycled holder therefore reports the row it currently
         * shows. The position can be RecyclerView.NO_POSITION while the row is being removed or
         * rebound, and each callback must handle that value.
         */
        init {
            itemView.setDebouncedClickListener { onClickItemListener(bindingAdapterPosition) }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire when the finger lifts.
            itemView.setOnLongClickListener {
                onLongClickItemListener(bindingAdapterPosition)
                true
            }
            // Only reports the tap. The checkbox's shown state is set again from the adapter's
            // selection on the next bind through setSelected.
            binding.cbDelete.setDebouncedClickListener { onSelectItemListener(bindingAdapterPosition) }
        }

        /**
         * Order matters. The icon is chosen before setReadState, and both use the same item.read
         * value. Delete mode is applied before any swipe check reads the checkbox visibility.
         * setReadState already calls refresh, so refresh runs twice per bind; the second call
         * comes after delete mode and selection are set.
         */
        fun bind(item: Notification, deleteMode: Boolean, selected: Boolean) {
            setCategoryIcon(item.category, item.read)
            // Test drive reminders show the raw body instead of the market-formatted one
            if (item.category == NotificationCategory.GlTestDriveReminder24Hour || item.category == NotificationCategory.GlTestDriveReminder1Hour || item.category == NotificationCategory.GlTestDriveEncourageRescheduling) {
                // These Gl test drive categories have no branch in setCategoryIcon below, so
                // besides the raw body they get the common icon.
                bindContent(item.body)
            } else {
                bindContent(item.getFormattedBody(itemView.context, market))
            }
            // The title formatter gets only the context, while the body formatter above also gets
            // the market.
            bindTitle(item.getFormattedTitle(itemView.context))
            // The time is formatted relative to when bind runs. It stays fixed until the row is
            // bound again.
            bindCreatedAt(item.timestamp)
            setReadState(item.read)
            setDeleteMode(deleteMode)
            setSelected(selected)
            refresh()
        }

        /**
         * setTextOrEmpty receives the nullable title, so a null title does not leave the previous
         * item's text on a recycled row.
         */
        fun bindTitle(title: String?) {
            binding.tvTitle.setTextOrEmpty(title)
        }

        fun bindContent(content: String?) {
            binding.tvContent.setTextOrEmpty(content)
        }

        /**
         * The nullable timestamp and the current locale go straight to TimeUtils, which decides
         * how a null timestamp is shown.
         */
        fun bindCreatedAt(createdAt: Long?) {
            binding.tvTime.text =
                TimeUtils.formatRelativeTime(itemView.context, createdAt, itemView.context.currentLocale())
        }

        /**
         * The arrow and the checkbox swap places. INVISIBLE keeps each view's space in the layout,
         * so entering or leaving delete mode does not shift the title or time. The checkbox
         * visibility set here is also what isSwipeEnabled checks.
         */
        fun setDeleteMode(deleteMode: Boolean) {
            binding.imvDetail.visibility = if (deleteMode) View.INVISIBLE else View.VISIBLE
            binding.cbDelete.visibility = if (deleteMode) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Resolves a read or unread variant for every icon family up front, then picks one by
         * exact enum match. The first listed entry that matches decides the icon. A null category
         * or any category not listed lands on the common icon. For example, FotaInstalling with
         * markAsRead true shows the FOTA read drawable, and Info with markAsRead false shows the
         * info unread drawable.
         */
        open fun setCategoryIcon(notificationCategory: NotificationCategory?, markAsRead: Boolean) {
            val ecallDrawable = if (markAsRead) R.drawable.ic_notification_type_ecall_read
            else R.drawable.ic_notification_type_ecall_unread
            val newDeviceLogOnDrawable =
                if (markAsRead) R.drawable.ic_notification_type_device_logged_on_read
                else R.drawable.ic_notification_type_device_logged_on_unread
            val theftAlertDrawable =
                if (markAsRead) R.drawable.ic_notification_type_theft_alert_read
                else R.drawable.ic_notification_type_theft_alert_unread
            val carManagementDrawable =
                if (markAsRead) R.drawable.ic_notification_type_car_management_read
                else R.drawable.ic_notification_type_car_management_unread
            val fotaDrawable = if (markAsRead) R.drawable.ic_notification_type_fota_read
            else R.drawable.ic_notification_type_fota_unread
            val chargingDrawable = if (markAsRead) R.drawable.ic_notification_type_charging_read
            else R.drawable.ic_notification_type_charging_unread
            val bookingServiceDrawable = if (markAsRead) R.drawable.ic_notification_type_booking_service_read
            else R.drawable.ic_notification_type_booking_service_unread
            val complaintDrawable = if (markAsRead) R.drawable.ic_notification_type_complaint_read
            else R.drawable.ic_notification_type_complaint_unread
            val rasDrawable =
                if (markAsRead) R.drawable.ic_notification_type_roadside_assistance_read
                else R.drawable.ic_notification_type_roadside_assistance_unread
            val batteryLeasingDrawable = if (markAsRead) R.drawable.ic_notification_type_battery_leasing_read
            else R.drawable.ic_notification_type_battery_leasing_unread
            val customerSurveyDrawable = if (markAsRead) R.drawable.ic_notification_type_charging_booking_read
            else R.drawable.ic_notification_type_charging_booking_unread
            // This family's unread drawable has no unread suffix in its name, unlike the others.
            val automaticDiagnosisDrawable =
                if (markAsRead) R.drawable.ic_automatic_diagnosis_read
                else R.drawable.ic_automatic_diagnosis
            val commonDrawable = if (markAsRead) R.drawable.ic_notification_type_common_read
            else R.drawable.ic_notification_type_common_unread
            val chargingFeeDrawable = if (markAsRead) R.drawable.ic_notification_type_payment_success_read
            else R.drawable.ic_notification_type_payment_success_unread
            val simDrawable = if (markAsRead) R.drawable.ic_notification_type_esim_read
            else R.drawable.ic_notification_type_esim_unread
            val trackingOrderDrawable = if (markAsRead) R.drawable.ic_notification_type_tracking_order_read
            else R.drawable.ic_notification_type_tracking_order_unread
            val timeFencingDrawable = if (markAsRead) R.drawable.ic_notify_type_time_fencing_read
            else R.drawable.ic_notify_type_time_fencing_unread
            val geoFencingDrawable = if (markAsRead) R.drawable.ic_notify_type_geo_fencing_read
            else R.drawable.ic_notify_type_geo_fencing_unread
            val hcDrawable = if (markAsRead) R.drawable.ic_notification_type_hc_read
            else R.drawable.ic_notification_type_hc_unread
            val infoDrawable = if (markAsRead) R.drawable.ic_notification_type_info_read
            else R.drawable.ic_notification_type_info_unread
            val climateScheduleDrawable =
                if (markAsRead) R.drawable.ic_notification_type_climate_schedule_read
                else R.drawable.ic_notification_type_climate_schedule_unread
            val sotaDrawable = if (markAsRead) R.drawable.ic_notification_type_sota_read
            else R.drawable.ic_notification_type_sota_unread
            val chargingCreditDrawable = if (markAsRead) R.drawable.ic_charging_credit_notification_read
            else R.drawable.ic_charging_credit_notification_unread

            // A subject-style when compares with equals, so a null category can only reach the
            // else branch.
            when (notificationCategory) {
                NotificationCategory.Ecall,
                NotificationCategory.EcallAgent,
                NotificationCategory.EcallRescue,
                NotificationCategory.EcallCancel -> {
                    binding.imvNotification.setImageResource(ecallDrawable)
                }

                NotificationCategory.NewDeviceLoggedOn -> {
                    binding.imvNotification.setImageResource(newDeviceLogOnDrawable)
                }

                // Door, theft, intrusion, child presence, thermal runaway and stale odometer
                // alerts all share the theft alert icon.
                NotificationCategory.DoorOpenWarning,
                NotificationCategory.TheftAlert,
                NotificationCategory.IntrusionAlert,
                NotificationCategory.ChildPresenceAlert,
                NotificationCategory.ThermalRunawayAlert,
                NotificationCategory.LongTimeNotUpdateODO -> {
                    binding.imvNotification.setImageResource(theftAlertDrawable)
                }

                // The driver management and ownership transfer entries, plus the vehicle delivery
                // Qualtrics survey, all share the car management icon.
                NotificationCategory.ManagerDriverPendingDriver,
                NotificationCategory.ManagerDriverApprovedOwner,
                NotificationCategory.ManagerDriverReject,
                NotificationCategory.ManagerDriverDriverLeave,
                NotificationCategory.ManagerDriverTimeOutDriver,
                NotificationCategory.ManagerDriverTimeOutOwner,
                NotificationCategory.ManagerDriverCancelByTransfer,
                NotificationCategory.TransferOwnershipPendingNewOwner,
                NotificationCategory.TransferOwnershipReadyCurrentOwner,
                NotificationCategory.TransferOwnershipReadyNewOwner,
                NotificationCategory.TransferOwnershipTimeoutCurrentOwner,
                NotificationCategory.TransferOwnershipTimeoutNewOwner,
                NotificationCategory.TransferOwnershipApprovedNewOwner,
                NotificationCategory.TransferOwnershipRejectCurrentOwner,
                NotificationCategory.TransferOwnershipRejectNewOwner,
                NotificationCategory.TransferOwnershipRejectByNewOwner,
                NotificationCategory.TransferOwnershipCancelByCurrentOwner,
                NotificationCategory.TransferOwnershipDebtSettlement,
                NotificationCategory.TransferOwnershipApprovedCurrentOwner,
                NotificationCategory.TransferOwnershipRequestBySystemCurrentOwner,
                NotificationCategory.TransferOwnershipRequestBySystemNewOwner,
                NotificationCategory.ManagerDriverOwnerCancelRequest,
                NotificationCategory.ManagerDriverRemovedByOwner,
                NotificationCategory.SurveyQualtricsVehicleDelivery -> {
                    binding.imvNotification.setImageResource(carManagementDrawable)
                }

                NotificationCategory.FotaDownloadAvailable,
                NotificationCategory.FotaDownloadFailed,
                NotificationCategory.FotaDownloadCancelled,
                NotificationCategory.FotaReadyToInstall,
                NotificationCategory.FotaInstallCompleted,
                NotificationCategory.FotaInstallFailedCanRevert,
                NotificationCategory.FotaInstallFailedCanNotRevert,
                NotificationCategory.FotaInstalling,
                NotificationCategory.FotaSchedExpInstallFailed -> {
                    binding.imvNotification.setImageResource(fotaDrawable)
                }

                // Besides the charging session events, this branch also covers charging surveys
                // and the Gl Plug and Charge contract categories.
                NotificationCategory.CCarChargingConfirm,
                NotificationCategory.CCarChargingFail,
                NotificationCategory.CCarChargingNewBill,
                NotificationCategory.CCarReportReviewApproved,
                NotificationCategory.CCarChargingComplete,
                NotificationCategory.CCarChargingCompleteAtHome,
                NotificationCategory.CCarChargingStopChargingBooking,
                NotificationCategory.CCarChargingLimitTime,
                NotificationCategory.CCarChargingCanNotChargingReserved,
                NotificationCategory.CCarChargingStarted,
                NotificationCategory.CCarChargingClearLimitSoc,
                NotificationCategory.CCarChargingOverParkingFeeStart,
                NotificationCategory.CCarChargingOverParkingWarning,
                NotificationCategory.GLChargingBatteryLevel,
                NotificationCategory.GLChargingRemainingTime,
                NotificationCategory.GLChargingDuration,
                NotificationCategory.GLChargingSessionInterrupt,
                NotificationCategory.GLChargingSessionStartSuccess,
                NotificationCategory.GLChargingSessionBlockedDebt,
                NotificationCategory.GLChargingSessionBlockedPaymentMethod,
                NotificationCategory.GLChargingContractReadyToSign,
                NotificationCategory.GLChargingContractReadyToSignReminder,
                NotificationCategory.GLAuthenticationPnCFailChargingContract,
                NotificationCategory.GLAuthorizationFailRevokedContract,
                NotificationCategory.GLInstallPnCFail,
                NotificationCategory.GLInstallPnCSuccess,
                NotificationCategory.GLChargingPnCRemind,
                NotificationCategory.SurveyChargingService,
                NotificationCategory.SurveyQualtricsCharging,
                NotificationCategory.SurveyQualtricsChargingRemind1,
                NotificationCategory.SurveyQualtricsChargingRemind2 -> {
                    binding.imvNotification.setImageResource(chargingDrawable)
                }

                // Surveys tied to service booking and mobile service use the booking icon, not a
                // separate survey icon.
                NotificationCategory.BookingServiceRequested,
                NotificationCategory.BookingServiceReminder,
                NotificationCategory.BookingServiceCancelledCauseByUserLate,
                NotificationCategory.BookingServiceCancelled,
                NotificationCategory.BookingServiceConfirmed,
                NotificationCategory.BookingServiceChanged,
                NotificationCategory.BookingServiceChanged2,
                NotificationCategory.BookingServiceCompleted,
                NotificationCategory.BookingServiceNewQuotation,
                NotificationCategory.BookingServiceQuotationApproved,
                NotificationCategory.BookingServiceQuotationApproved2,
                NotificationCategory.BookingServiceUpComing,
                NotificationCategory.BookingServiceWithoutBooking,
                NotificationCategory.BookingServiceDepositSuccess,
                NotificationCategory.BookingServiceDepositSuccess2,
                NotificationCategory.BookingServiceRequestToAcceptDeposit,
                NotificationCategory.BookingServiceRequestToAcceptBill,
                NotificationCategory.BookingServicePaymentSuccess,
                NotificationCategory.BookingServicePaymentSuccess2,
                NotificationCategory.BookingServiceNewQuotationMbs,
                NotificationCategory.BookingServiceReminderApproveQuotationMbs,
                NotificationCategory.BookingServiceAppointmentCancelledMbsApproveQuotation,
                NotificationCategory.BookingServiceMbsUpcoming,
                NotificationCategory.BookingServiceScheduleSuccessfully,
                NotificationCategory.BookingServiceScheduleFailed,
                NotificationCategory.BookingServiceRescheduleSuccessfully,
                NotificationCategory.BookingServiceRescheduleFailed,
                NotificationCategory.BookingServiceUnsuccessfullyBySameDay,
                NotificationCategory.BookingServiceSettlementOfflineRejected,
                NotificationCategory.BookingServiceSettlementOfflineApproved,
                NotificationCategory.GlServiceBookingCompleted,
                NotificationCategory.GlServiceBookingReminderDistance,
                NotificationCategory.GlServiceBookingCancelledViaDms,
                NotificationCategory.GlServiceBookingCancelledUnmetConditionViaDms,
                NotificationCategory.GlServiceBookingScheduleViaDms,
                NotificationCategory.GlServiceBookingReScheduleViaDms,
                NotificationCategory.ServiceBookingReminderDate1,
                NotificationCategory.ServiceBookingReminderDate2,
                NotificationCategory.ServiceBookingReminderDate3,
                NotificationCategory.SurveyMobileSurvey,
                NotificationCategory.SurveyBookingService,
                NotificationCategory.SurveyQualtricsServiceBooking,
                NotificationCategory.SurveyQualtricsServiceBookingRemind1,
                NotificationCategory.SurveyQualtricsServiceBookingRemind2,
                NotificationCategory.SurveyQualtricsMobileService,
                NotificationCategory.SurveyQualtricsMobileServiceRemind1,
                NotificationCategory.SurveyQualtricsMobileServiceRemind2,
                -> {
                    binding.imvNotification.setImageResource(bookingServiceDrawable)
                }

                // The only branch that picks its drawable inline instead of from a value resolved
                // above. It still follows markAsRead the same way as the other families.
                NotificationCategory.TestDriveReminder1Hour,
                NotificationCategory.TestDriveReminder24Hour,
                NotificationCategory.SurveyTestDrive,
                NotificationCategory.SurveyQualtricsTestDrive,
                NotificationCategory.SurveyQualtricsTestDriveAttempt2,
                NotificationCategory.SurveyQualtricsTestDriveAttempt3,
                -> {
                    binding.imvNotification.setImageResource(if (markAsRead) R.drawable.ic_notification_type_test_drive_read else R.drawable.ic_notification_type_test_drive_unread)
                }

                NotificationCategory.RsaRequest,
                NotificationCategory.RsaConfirmed,
                NotificationCategory.RsaCancelledByUser,
                NotificationCategory.RsaCancelledBySelnoZo,
                NotificationCategory.RsaCompleted,
                NotificationCategory.RsaTowing,
                NotificationCategory.SurveyRSA,
                NotificationCategory.SurveyQualtricsRSA,
                NotificationCategory.SurveyQualtricsRSARemind1,
                NotificationCategory.SurveyQualtricsRSARemind2,
                -> {
                    binding.imvNotification.setImageResource(rasDrawable)
                }

                NotificationCategory.BatteryLeasingPaymentMonthly,
                NotificationCategory.BatteryLeasingPaymentSuccess,
                NotificationCategory.BatteryLeasingPaymentExtendSuccess,
                NotificationCategory.BatteryLeasingStopService,
                NotificationCategory.BatteryLeasingReactiveService,
                NotificationCategory.BatteryLeasingChangePackageApplyFlexible,
                NotificationCategory.BatteryLeasingChangePackageApplyFixed,
                NotificationCategory.BatteryLeasingExtendSuccessByCAPP,
                NotificationCategory.BatteryLeasingExtendSuccessByOther,
                NotificationCategory.BatteryLeasingInformationPackage,
                NotificationCategory.BatteryLeasingPaymentHeadSuccessByCAPP,
                NotificationCategory.BatteryLeasingPaymentHeadSuccessByOther,
                NotificationCategory.BatteryLeasingPaymentEndSuccessByCAPP,
                NotificationCategory.BatteryLeasingPaymentEndSuccessByOther,
                NotificationCategory.BatteryLeasingChangePackageRequested,
                NotificationCategory.BatteryLeasingChangePackageCancelled,
                NotificationCategory.CCarBatteryLeasingUnpaidBills,
                NotificationCategory.CCarBatteryLeasingPaymentInArrears,
                NotificationCategory.CCarBatteryLeasingPaymentInArrearsMonthly,
                NotificationCategory.CCarBatteryLeasingEnd,
                NotificationCategory.BatteryLeasingFreeFee,
                -> {
                    binding.imvNotification.setImageResource(batteryLeasingDrawable)
                }

                // This branch and the next one set the same drawable, so all six car booking
                // categories look the same.
                NotificationCategory.CCarBookingUpcoming,
                NotificationCategory.CCarBookingCustomerNotCome,
                NotificationCategory.CCarBookingReportApprove -> {
                    binding.imvNotification.setImageResource(customerSurveyDrawable)
                }

                NotificationCategory.CCarBookingReportRejected,
                NotificationCategory.CCarBookingNotShowFee,
                NotificationCategory.CCarBookingCancelFee -> {
                    binding.imvNotification.setImageResource(customerSurveyDrawable)
                }

                NotificationCategory.TellTales -> {
                    binding.imvNotification.setImageResource(automaticDiagnosisDrawable)
                }

                // Fee, unpaid bill and overdue categories use the payment success icon.
                // CCarReportReviewReject is grouped here, while CCarReportReviewApproved is in the
                // charging branch.
                NotificationCategory.CCarChargingLastAdditionalFee,
                NotificationCategory.CCarReportReviewReject,
                NotificationCategory.CCarChargingIdleFee,
                NotificationCategory.CCarChargingIdleLateFee,
                NotificationCategory.CCarChargingLateFee,
                NotificationCategory.CCarChargingUnPaidBill,
                NotificationCategory.CCarChargingPaySuccess,
                NotificationCategory.CCarBookingReportRejected,
                NotificationCategory.GLOverduePayment1,
                NotificationCategory.GLOverduePayment2,
                -> {
                    binding.imvNotification.setImageResource(chargingFeeDrawable)
                }

                NotificationCategory.ESIMBasicWillExpire,
                NotificationCategory.ESIMBasicExpireToday,
                NotificationCategory.ESIMTopUpWillExpire,
                NotificationCategory.ESIMTopUpRunOut,
                NotificationCategory.ESIMTopUpExpired,
                NotificationCategory.ESIMVoiceAboutRunOut,
                NotificationCategory.ESIMVoiceRunOut,
                -> {
                    binding.imvNotification.setImageResource(simDrawable)
                }

                NotificationCategory.CarOrderDepositSucceed,
                NotificationCategory.CarOrderInfoVerified,
                NotificationCategory.CarOrderVehicleReadyToDeliver,
                NotificationCategory.CarOrderRemindToPay,
                NotificationCategory.CarOrderRemindGotoShowroomToPay,
                NotificationCategory.CarOrderPaymentSuccess,
                NotificationCategory.CarOrderVehicleOverdue,
                NotificationCategory.CarOrderCancelled,
                NotificationCategory.CarOrderCancelledChangeBu,
                -> {
                    binding.imvNotification.setImageResource(trackingOrderDrawable)
                }

                NotificationCategory.TimeFencing -> {
                    binding.imvNotification.setImageResource(timeFencingDrawable)
                }

                NotificationCategory.GeoFencing -> {
                    binding.imvNotification.setImageResource(geoFencingDrawable)
                }

                NotificationCategory.ComplaintCompleted,
                NotificationCategory.SurveyComplaint,
                NotificationCategory.SurveyQualtricsComplaint,
                -> {
                    binding.imvNotification.setImageResource(complaintDrawable)
                }

                NotificationCategory.HCChargeSuccess,
                NotificationCategory.HCInterruptedCar,
                NotificationCategory.HCInterruptedError,
                NotificationCategory.HCChargerGoingOffline,
                NotificationCategory.HCErrorNotify,
                -> {
                    binding.imvNotification.setImageResource(hcDrawable)
                }

                // Subscription change results share the info icon with the plain Info category.
                NotificationCategory.CCarSubscriptionChangeFail,
                NotificationCategory.CCarSubscriptionChangeSuccess,
                NotificationCategory.CCarSubscriptionChangeExpire,
                NotificationCategory.CCarSubscriptionChangeApplied,
                NotificationCategory.Info,
                -> {
                    binding.imvNotification.setImageResource(infoDrawable)
                }

                NotificationCategory.ClimateScheduleOn,
                NotificationCategory.ClimateScheduleErrorCharging,
                NotificationCategory.ClimateScheduleWarningCharging,
                -> {
                    binding.imvNotification.setImageResource(climateScheduleDrawable)
                }

                NotificationCategory.SotaSubscriptionExpired -> {
                    binding.imvNotification.setImageResource(sotaDrawable)
                }

                NotificationCategory.ChargingCreditReceived,
                NotificationCategory.ChargingCreditUsed,
                NotificationCategory.ChargingCreditLowCredit,
                -> {
                    binding.imvNotification.setImageResource(chargingCreditDrawable)
                }

                else -> {
                    binding.imvNotification.setImageResource(commonDrawable)
                }
            }
        }

        /**
         * Stores the flag for the swipe options, then styles the row. Read rows get a semi-bold
         * title and regular body in the secondary color with a gray arrow. Unread rows get an
         * extra-bold title and regular body in white with a white arrow. The body font is regular
         * in both states, so only the color changes there.
         */
        open fun setReadState(markAsRead: Boolean) {
            markedAsRead = markAsRead
            if (markAsRead) {
                binding.tvTitle.applyTextStyle(semiBoldTypeface, R.color.dark_text_secondary)
                binding.tvContent.applyTextStyle(regularTypeface, R.color.dark_text_secondary)
                binding.imvDetail.setImageResource(R.drawable.ic_right_gray)
            } else {
                binding.tvTitle.applyTextStyle(boldTypeface, R.color.white)
                binding.tvContent.applyTextStyle(regularTypeface, R.color.white)
                binding.imvDetail.setImageResource(R.drawable.ic_arrow_right_white)
            }
            // Called on every setReadState, including the call from bind, so a read-state change
            // made outside bind also reaches the base class.
            refresh()
        }

        /**
         * The color resource is resolved against the item view's context, so theme and
         * configuration qualifiers on the color apply. The given font is applied as-is, so its own
         * weight decides how the text looks.
         */
        protected fun TextView.applyTextStyle(typeface: Typeface?, @ColorRes textColor: Int) {
            setTypeface(typeface)
            setTextColor(ContextCompat.getColor(itemView.context, textColor))
        }

        /**
         * Builds a fresh list each time it is called. Delete comes first and has its own
         * background tint. The mark action comes second and uses the base class's default tint.
         * Its icon offers mark-as-unread when markedAsRead is true and mark-as-read otherwise.
         * Both lambdas read bindingAdapterPosition only when the option fires, so the position is
         * the row's current one.
         */
        override fun getEndOptions(): List<Pair<SwipeOption, () -> Unit>> {
            return listOf(
                Pair(
                    SwipeOption.createOption(itemView.context, R.drawable.ic_delete, backgroundTint = R.color.notification_swipe_delete_color),
                    { onDeleteItemListener(bindingAdapterPosition) }
                ),
                Pair(
                    SwipeOption.createOption(
                        itemView.context,
                        if (markedAsRead) R.drawable.ic_to_unread_notification else R.drawable.ic_to_read_notification
                    ),
                    { onMarkNotificationItemListener(bindingAdapterPosition) }
                )
            )
        }

        /**
         * The base class can still disable swiping. On top of that, a visible delete checkbox,
         * meaning delete mode is on, turns swiping off so the swipe actions cannot compete with
         * selection.
         */
        override fun isSwipeEnabled(): Boolean {
            return super.isSwipeEnabled() && binding.cbDelete.visibility != View.VISIBLE
        }

        /**
         * Setting isChecked in code does not fire the checkbox's click listener, so rebinding a
         * selected row never calls onSelectItemListener again.
         */
        fun setSelected(selected: Boolean) {
            binding.cbDelete.isChecked = selected
        }
    }
}
