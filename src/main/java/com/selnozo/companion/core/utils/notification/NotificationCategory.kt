/*
 * Turns the string codes carried by incoming notifications into a closed set of singleton
 * categories, and tells which feature group a category belongs to. Each object keeps its code in
 * value. fromValue, and fromRawValue which forwards to it, compares the input against a long when
 * of known codes, then against the lazily built extraCategories list, and returns Unknown when
 * nothing matches or the input is null. The is* helpers in the companion take the resolved,
 * nullable category and test it by equality against fixed sets of objects, so they return false
 * for null and for Unknown. A category is decoded only if its code has a when branch or sits in
 * extraCategories, and it joins a group only if that group's predicate names it; nothing is
 * discovered from the sealed hierarchy itself.
 */
package com.selnozo.companion.core.utils.notification

/**
 * Each subtype is a singleton object whose only state is the code passed to the constructor, so
 * categories are compared with == against those single instances. The class declares no equals or
 * toString of its own. Plain objects therefore compare by identity and print as a class name plus
 * hash code, while the three data objects below print their bare name. value is the exact,
 * case-sensitive string fromValue matches: renaming an object does not change what it decodes
 * from, but editing its string does.
 */
sealed class NotificationCategory(val value: String) {
    /**
     * Object names and codes differ in places. This category decodes from
     * LOW_BATTERY_FUEL_WARNING, and CCarBatteryLow from a separate code, so the two are different
     * categories, and no predicate below groups either of them.
     */
    object BatteryLow : NotificationCategory("LOW_BATTERY_FUEL_WARNING")
    object CCarBatteryLow : NotificationCategory("CCAR_BATTERY_LOW")
    object Info : NotificationCategory("INFO")
    object Promotions : NotificationCategory("CCAR_PROMOTIONS")
    object CarNotification : NotificationCategory("CCAR_NOTIFICATION")
    /**
     * ApprovedBooking and RejectBooking are distinct from every CCarBooking and BookingService
     * category, and none of the booking predicates below accepts them.
     */
    object ApprovedBooking : NotificationCategory("APPROVED_BOOKING")
    object RejectBooking : NotificationCategory("REJECTED_BOOKING")
    object RemindUpdate : NotificationCategory("REMIND_UPDATE")
    /**
     * The three FirmwareUpdate warnings form a separate family from the Fota categories further
     * down; isFota returns false for all three.
     */
    object FirmwareUpdateFailureWarning : NotificationCategory("FIRMWARE_UPDATE_FAILURE_WARNING")
    object FirmwareUpdateWarning : NotificationCategory("FIRMWARE_UPDATE_WARNING")
    object FirmwareUpdateSuccessWarning : NotificationCategory("FIRMWARE_UPDATE_SUCCESS_WARNING")
    /**
     * TheftAlert and IntrusionAlert are the two members of isTheftOrIntrusion. TheftAlert decodes
     * from THIEF_WARNING, not from a code built from its own name, so trace payloads by the
     * string.
     */
    object TheftAlert : NotificationCategory("THIEF_WARNING")
    object IntrusionAlert : NotificationCategory("INTRUSION_WARNING")
    object ChildPresenceAlert : NotificationCategory("CHILD_PRESENT_ALERT")
    /**
     * The three climate schedule categories are data objects, unlike their neighbours. Each is
     * still a single instance, and the generated equals checks the type, so == against them
     * behaves as it does for the plain objects in isClimateSchedule and fromValue. What changes is
     * toString, which yields the bare name, such as ClimateScheduleOn, rather than a class name
     * with a hash code; this shows when a category is logged or turned into a string.
     */
    data object ClimateScheduleOn : NotificationCategory("CLIMATE_SCHEDULE_ON")
    data object ClimateScheduleErrorCharging : NotificationCategory("CLIMATE_SCHEDULE_ERROR_CHARGING")
    data object ClimateScheduleWarningCharging : NotificationCategory("CLIMATE_SCHEDULE_WARNING_CHARGING")
    /**
     * ThermalRunawayAlert alone makes isThermalRunaway true; it decodes from THERMAL_RUNAWAY.
     */
    object ThermalRunawayAlert : NotificationCategory("THERMAL_RUNAWAY")
    /**
     * The four eCall categories, Ecall through EcallCancel, are exactly the set isEcall accepts.
     * EcallAgent and EcallRescue have their own full codes, and fromValue matches whole strings
     * only, so each of the four needs its own branch.
     */
    object Ecall : NotificationCategory("ECALL_WARNING")
    object EcallAgent : NotificationCategory("ECALL_WARNING_AGENT")
    object EcallRescue : NotificationCategory("ECALL_RESCUE")
    object EcallCancel : NotificationCategory("ECALL_CANCEL")
    /**
     * All six roadside assistance categories here, RsaRequest to RsaTowing, make up isRsa. The RSA
     * survey codes further down, SurveyRSA and SurveyQualtricsRSA with its reminders, are separate
     * categories, and isRsa returns false for them.
     */
    object RsaRequest : NotificationCategory("RSA_REQUESTED")
    object RsaConfirmed : NotificationCategory("RSA_CONFIRMED")
    object RsaCancelledByUser : NotificationCategory("RSA_CANCELLED_BY_USER")
    object RsaCancelledBySelnoZo : NotificationCategory("RSA_CANCELLED_BY_SELNOZO")
    object RsaCompleted : NotificationCategory("RSA_COMPLETED")
    object RsaTowing : NotificationCategory("RSA_TOWING")
    /**
     * Ten FOTA categories, FotaDownloadAvailable through FotaScheduler, and isFota lists all ten.
     * Two codes do not follow the object names: FotaDownloadCancelled decodes from
     * FOTA_DL_CANCELED and FotaSchedExpInstallFailed from FOTA_CAN_NOT_START_INSTALLING. Search by
     * the string when tracing a payload.
     */
    object FotaDownloadAvailable : NotificationCategory("FOTA_DL_AVAILABLE")
    object FotaDownloadFailed : NotificationCategory("FOTA_DL_FAILED")
    object FotaReadyToInstall : NotificationCategory("FOTA_READY_TO_INSTALL")
    object FotaInstalling : NotificationCategory("FOTA_INSTALLING")
    object FotaInstallFailedCanRevert : NotificationCategory("FOTA_INSTALL_FAILED_REVERT_SUCCEEDED")
    object FotaInstallFailedCanNotRevert : NotificationCategory("FOTA_INSTALL_FAILED_REVERT_FAILED")
    object FotaInstallCompleted : NotificationCategory("FOTA_INSTALL_COMPLETED")
    object FotaDownloadCancelled : NotificationCategory("FOTA_DL_CANCELED")
    object FotaSchedExpInstallFailed : NotificationCategory("FOTA_CAN_NOT_START_INSTALLING")
    object FotaScheduler : NotificationCategory("FOTA_SCHEDULER")
    /**
     * NewDeviceLoggedOn sits between the FOTA and driver groups but belongs to neither. Within
     * this class, only fromValue refers to it.
     */
    object NewDeviceLoggedOn : NotificationCategory("NEW_DEVICE_LOGGED_ON")
    /**
     * The nine ManagerDriver categories. isManagerDriver and isOwnershipOrDriverNotice both list
     * all nine, so isVisibleCategory, and with it requiresVehicleListRefresh, returns true for
     * each. ManagerDriverDriverLeave decodes from MANAGER_LEAVE_DRIVER.
     * ManagerDriverCancelByTransfer decodes from a code that mentions transfer of ownership, yet
     * both count as driver notices in the predicates, and isTransferOwnership returns false for
     * them.
     */
    object ManagerDriverPendingDriver : NotificationCategory("MANAGER_DRIVER_PENDING_DRIVER")
    object ManagerDriverApprovedOwner : NotificationCategory("MANAGER_DRIVER_APPROVED_OWNER")
    object ManagerDriverReject : NotificationCategory("MANAGER_DRIVER_REJECTED_OWNER")
    object ManagerDriverRemovedByOwner : NotificationCategory("MANAGER_DRIVER_REMOVED")
    object ManagerDriverOwnerCancelRequest : NotificationCategory("MANAGER_DRIVER_CANCELLED_DRIVER")
    object ManagerDriverDriverLeave : NotificationCategory("MANAGER_LEAVE_DRIVER")
    object ManagerDriverTimeOutDriver : NotificationCategory("MANAGER_DRIVER_TIMEOUT_DRIVER")
    object ManagerDriverTimeOutOwner : NotificationCategory("MANAGER_DRIVER_TIMEOUT_OWNER")
    object ManagerDriverCancelByTransfer : NotificationCategory("MANAGER_DRIVER_REMOVED_BY_TRANSFER_OWNERSHIP")
    /**
     * The fourteen TransferOwnership categories. isTransferOwnership lists all fourteen.
     * isOwnershipOrDriverNotice lists eleven, leaving out ReadyCurrentOwner, ReadyNewOwner and
     * DebtSettlement. isVisibleCategory also consults isTransferOwnership, so those three still
     * make it true. Most come in CurrentOwner/NewOwner pairs whose codes differ only in the
     * recipient side, and each side has its own branch in fromValue.
     */
    object TransferOwnershipPendingNewOwner : NotificationCategory("TRANSFER_OWNERSHIP_PENDING_NEW_OWNER")
    object TransferOwnershipReadyCurrentOwner : NotificationCategory("TRANSFER_OWNERSHIP_READY_CURRENT_OWNER")
    object TransferOwnershipReadyNewOwner : NotificationCategory("TRANSFER_OWNERSHIP_READY_NEW_OWNER")
    object TransferOwnershipTimeoutCurrentOwner : NotificationCategory("TRANSFER_OWNERSHIP_TIMEOUT_CURRENT_OWNER")
    object TransferOwnershipTimeoutNewOwner : NotificationCategory("TRANSFER_OWNERSHIP_TIMEOUT_NEW_OWNER")
    object TransferOwnershipApprovedCurrentOwner : NotificationCategory("TRANSFER_OWNERSHIP_APPROVED_CURRENT_OWNER")
    object TransferOwnershipApprovedNewOwner : NotificationCategory("TRANSFER_OWNERSHIP_APPROVED_NEW_OWNER")
    object TransferOwnershipRejectCurrentOwner : NotificationCategory("TRANSFER_OWNERSHIP_REJECTED_CURRENT_OWNER")
    object TransferOwnershipRejectNewOwner : NotificationCategory("TRANSFER_OWNERSHIP_REJECTED_NEW_OWNER")
    object TransferOwnershipRejectByNewOwner : NotificationCategory("TRANSFER_OWNERSHIP_REJECTED_BY_NEW_OWNER")
    object TransferOwnershipCancelByCurrentOwner : NotificationCategory("TRANSFER_OWNERSHIP_CANCEL_BY_CURRENT_OWNER")
    object TransferOwnershipDebtSettlement : NotificationCategory("TRANSFER_OWNERSHIP_DEBT_SETTLEMENT")
    object TransferOwnershipRequestBySystemCurrentOwner : NotificationCategory("TRANSFER_OWNERSHIP_REQUEST_BY_SYSTEM_CURRENT_OWNER")
    object TransferOwnershipRequestBySystemNewOwner : NotificationCategory("TRANSFER_OWNERSHIP_REQUEST_BY_SYSTEM_NEW_OWNER")
    /**
     * TellTales decodes from VEHICLE_ALERTS and is the only category isTellTales accepts; look for
     * that string, not the object name, in payloads.
     */
    object TellTales : NotificationCategory("VEHICLE_ALERTS")
    /**
     * The charging notices from here to CCarChargingCanNotChargingReserved are split between
     * isCCarCharging (fourteen categories) and isChargingFee (eight), and isChargingCategory
     * accepts the union of twenty-two. The split does not follow the name prefix.
     * CCarChargingNewBill counts under isCCarCharging, while CCarChargingUnPaidBill counts under
     * isChargingFee, so check both lists before assuming where a category lands.
     */
    object CCarChargingConfirm : NotificationCategory("CCAR_CHARGING_NOTIFICATION")
    object CCarChargingFail : NotificationCategory("CCAR_CHARGING_TRANSACTION_FAIL")
    object CCarChargingStarted : NotificationCategory("CCAR_CHARGING_TRANSACTION_STARTED")
    object CCarChargingComplete : NotificationCategory("CCAR_CHARGING_COMPLETE")
    object CCarChargingCompleteAtHome : NotificationCategory("CCAR_CHARGING_COMPLETE_AT_HOME")
    object CCarChargingNewBill : NotificationCategory("CCAR_CHARGING_NEW_BILL")
    object CCarChargingIdleLateFee : NotificationCategory("CCAR_CHARGING_IDLE_LATE_FEE")
    object CCarChargingLateFee : NotificationCategory("CCAR_CHARGING_LATE_FEE")
    object CCarChargingIdleFee : NotificationCategory("CCAR_CHARGING_IDLE_FEE")
    /**
     * The approval and the rejection of a report review land in different groups.
     * CCarReportReviewApproved is in isCCarCharging and CCarReportReviewReject is in
     * isChargingFee, though both make isChargingCategory true. CCarReportReviewSent decodes from
     * CCAR_BOOKING_REPORT_CHARGING, which differs from the booking report code
     * CCAR_BOOKING_REPORT_BOOKING only in its last word.
     */
    object CCarReportReviewSent : NotificationCategory("CCAR_BOOKING_REPORT_CHARGING")
    object CCarReportReviewReject : NotificationCategory("CCAR_REPORT_REVIEW_REJECTED")
    object CCarReportReviewApproved : NotificationCategory("CCAR_REPORT_REVIEW_APPROVED")
    object CCarChargingLastAdditionalFee : NotificationCategory("CCAR_CHARGING_LAST_24H_ADDITIONAL_FEE")
    object CCarChargingPaySuccess : NotificationCategory("CCAR_CHARGING_PAY_SUCCESS")
    object CCarChargingUnPaidBill : NotificationCategory("CCAR_CHARGING_UNPAID_BILL")
    object CCarChargingLimitSoc : NotificationCategory("CCAR_CHARGING_LIMIT_SOC")
    object CCarChargingClearLimitSoc : NotificationCategory("CCAR_CHARGING_CLEAR_LIMIT_SOC")
    object CCarChargingOverParkingWarning : NotificationCategory("CCAR_CHARGING_OVER_PARKING_WARNING")
    object CCarChargingOverParkingFeeStart : NotificationCategory("CCAR_CHARGING_OVER_PARKING_FEE_START_CHARGING")
    /**
     * The car booking categories. isCarBooking accepts five: Upcoming, CustomerNotCome,
     * ReportApprove, NotShowFee and CancelFee. CCarBookingReportRejected is counted by
     * isChargingFee instead, so a rejected booking report makes isChargingCategory true while
     * isCarBooking stays false. CCarBookingScheduled decodes from CCAR_BOOKING_SUCCESS, and
     * CCarBookingCancelledBeforeBookingTime from CCAR_BOOKING_CANCEL_BOOKING_NOT_FEE.
     */
    object CCarBookingUpcoming : NotificationCategory("CCAR_BOOKING_UPCOMING")
    object CCarBookingCustomerNotCome : NotificationCategory("CCAR_BOOKING_CUSTOMER_NOT_COME")
    object CCarBookingReportSent : NotificationCategory("CCAR_BOOKING_REPORT_BOOKING")
    object CCarBookingReportApprove : NotificationCategory("CCAR_BOOKING_REPORT_APPROVED")
    object CCarBookingReportRejected : NotificationCategory("CCAR_BOOKING_REPORT_REJECTED")
    object CCarBookingNotShowFee : NotificationCategory("CCAR_BOOKING_NOT_SHOW_FEE")
    object CCarBookingCancelFee : NotificationCategory("CCAR_BOOKING_CANCEL_BOOKING_FEE")
    object CCarBookingScheduled : NotificationCategory("CCAR_BOOKING_SUCCESS")
    object CCarBookingRescheduled : NotificationCategory("CCAR_RESCHEDULE_SUCCESS")
    object CCarBookingCancelledBeforeBookingTime : NotificationCategory("CCAR_BOOKING_CANCEL_BOOKING_NOT_FEE")
    object CCarBookingPaySuccess : NotificationCategory("CCAR_BOOKING_PAY_SUCCESS")
    object CCarChargingStopChargingBooking : NotificationCategory("CCAR_CHARGING_STOP_CHARGING_BOOKING")
    object CCarChargingLimitTime : NotificationCategory("CCAR_CHARGING_LIMIT_TIME_CHARGING")
    object CCarChargingCanNotChargingReserved : NotificationCategory("CCAR_CHARGING_CAN_NOT_CHARGING_RESERVED")
    /**
     * All 33 BookingService categories are listed in isBookingService, including the V2, CAPP, MBS
     * and async schedule variants. Versioned pairs such as BookingServiceChanged and
     * BookingServiceChanged2 are separate objects with separate codes. fromValue matches the whole
     * string, so a code ending in _V2 never resolves to its unversioned category, and the reverse
     * holds too.
     */
    object BookingServiceRequested : NotificationCategory("SERVICE_REQUEST")
    object BookingServiceReminder : NotificationCategory("SERVICE_REMINDER")
    object BookingServiceCancelled : NotificationCategory("SERVICE_APPOINTMENT_CANCELLED")
    object BookingServiceCancelledCauseByUserLate : NotificationCategory("SERVICE_APPOINTMENT_CANCELLED_LATE")
    object BookingServiceConfirmed : NotificationCategory("SERVICE_APPOINTMENT_CONFIRMED")
    object BookingServiceChanged : NotificationCategory("SERVICE_APPOINTMENT_CHANGED")
    object BookingServiceChanged2 : NotificationCategory("SERVICE_APPOINTMENT_CHANGED_V2")
    object BookingServiceCompleted : NotificationCategory("SERVICE_COMPLETED")
    object BookingServiceNewQuotation : NotificationCategory("SERVICE_NEW_QUOTATION")
    object BookingServiceSettlementOfflineApproved : NotificationCategory("SERVICE_SETTLEMENT_OFFLINE_APPROVED")
    object BookingServiceSettlementOfflineRejected : NotificationCategory("SERVICE_SETTLEMENT_OFFLINE_REJECTED")
    object BookingServiceQuotationApproved : NotificationCategory("SERVICE_QUOTATION_APPROVED")
    object BookingServiceQuotationApproved2 : NotificationCategory("SERVICE_QUOTATION_APPROVED_V2")
    object BookingServiceDepositSuccess : NotificationCategory("SERVICE_DEPOSIT_SUCCESSFUL")
    object BookingServiceDepositSuccess2 : NotificationCategory("SERVICE_DEPOSIT_SUCCESSFUL_V2")
    object BookingServiceRequestToAcceptDeposit : NotificationCategory("SERVICE_REQUEST_TO_ACCEPT_DEPOSIT")
    object BookingServiceRequestToAcceptBill : NotificationCategory("SERVICE_REQUEST_TO_ACCEPT_BILL")
    object BookingServicePaymentSuccess : NotificationCategory("SERVICE_PAYMENT_SUCCESSFUL")
    object BookingServicePaymentSuccess2 : NotificationCategory("SERVICE_PAYMENT_SUCCESSFUL_V2")
    object BookingServiceUpComing : NotificationCategory("SERVICE_UPCOMING")
    object BookingServiceWithoutBooking : NotificationCategory("SERVICE_WITHOUT_BOOKING")
    object BookingServiceAppointmentScheduled : NotificationCategory("SERVICE_APPOINTMENT_SCHEDULED_CAPP")
    object BookingServiceAppointmentCancelled : NotificationCategory("SERVICE_APPOINTMENT_CANCELLED_CAPP")
    object BookingServicePaymentSuccessHistory : NotificationCategory("SERVICE_PAYMENT_SUCCESSFUL_CAPP")
    object BookingServiceNewQuotationMbs : NotificationCategory("SERVICE_NEW_QUOTATION_MBS")
    object BookingServiceReminderApproveQuotationMbs : NotificationCategory("SERVICE_REMINDER_APPROVE_QUOTATION_MBS")
    object BookingServiceAppointmentCancelledMbsApproveQuotation :
        NotificationCategory("SERVICE_APPOINTMENT_CANCELLED_MBS_APPROVE_QUOTATION")

    object BookingServiceMbsUpcoming : NotificationCategory("SERVICE_UPCOMING_MBS")
    object BookingServiceScheduleSuccessfully : NotificationCategory("SERVICE_ASYNC_RESERVED_SUCCESS")
    object BookingServiceScheduleFailed : NotificationCategory("SERVICE_ASYNC_RESERVED_FAIL")
    object BookingServiceRescheduleSuccessfully : NotificationCategory("SERVICE_ASYNC_RESCHEDULE_SUCCESS")
    object BookingServiceRescheduleFailed : NotificationCategory("SERVICE_ASYNC_RESCHEDULE_FAIL")
    object BookingServiceUnsuccessfullyBySameDay : NotificationCategory("SERVICE_BOOKING_UNSUCCESSFULLY_BY_SAME_DAY")
    /**
     * The Gl service booking codes start with BOOKING_ rather than SERVICE_, so they never match a
     * BookingService branch. isGlServiceBooking accepts these six plus the three
     * ServiceBookingReminderDate categories below, nine in all, even though those three lack the
     * Gl prefix.
     */
    object GlServiceBookingReminderDistance : NotificationCategory("BOOKING_REMINDER_DISTANCE")
    object GlServiceBookingCompleted : NotificationCategory("BOOKING_COMPLETED")
    object GlServiceBookingCancelledViaDms : NotificationCategory("BOOKING_CANCELED_VIA_DMS")
    object GlServiceBookingCancelledUnmetConditionViaDms : NotificationCategory("BOOKING_CANCELED_VIA_DMS_UNMET_CONDITION")
    object GlServiceBookingScheduleViaDms : NotificationCategory("BOOKING_SCHEDULE_VIA_DMS")
    object GlServiceBookingReScheduleViaDms : NotificationCategory("BOOKING_RESCHEDULE_VIA_DMS")
    object ServiceBookingReminderDate1 : NotificationCategory("BOOKING_REMINDER_DATE_1")
    object ServiceBookingReminderDate2 : NotificationCategory("BOOKING_REMINDER_DATE_2")
    object ServiceBookingReminderDate3 : NotificationCategory("BOOKING_REMINDER_DATE_3")
    /**
     * The CCar subscription change results are matched only by fromValue. They are distinct from
     * the SOTA subscription categories lower down, whose codes carry CCAR_SOTA_SUBSCRIPTION_
     * rather than CCAR_SUBSCRIPTION_.
     */
    object CCarSubscriptionChangeFail : NotificationCategory("CCAR_SUBSCRIPTION_CHANGE_FAIL")
    object CCarSubscriptionChangeSuccess : NotificationCategory("CCAR_SUBSCRIPTION_CHANGE_SUCCESS")
    object CCarSubscriptionChangeExpire : NotificationCategory("CCAR_SUBSCRIPTION_EXPIRE")
    object CCarSubscriptionChangeApplied : NotificationCategory("CCAR_SUBSCRIPTION_APPLIED")
    /**
     * The 21 battery leasing categories from here to CCarBatteryLeasingEnd are all accepted by
     * isBatteryLeasingPayment. That includes the ones about stopping and reactivating service,
     * package changes and the information pin, not only payments. Each ByOther/ByCAPP pair differs
     * only in the code suffix, and the two are separate categories that are grouped alike.
     */
    object BatteryLeasingPaymentMonthly : NotificationCategory("CCAR_BATTERY_LEASING_NEED_PAY_BILL")
    object BatteryLeasingPaymentSuccess : NotificationCategory("CCAR_BATTERY_LEASING_PAY_SUCCESS")
    object BatteryLeasingPaymentExtendSuccess : NotificationCategory("CCAR_BATTERY_LEASING_EXTEND_SUCCESS")
    object BatteryLeasingStopService : NotificationCategory("CCAR_BATTERY_LEASING_UNAVAILABLE")
    object BatteryLeasingReactiveService : NotificationCategory("CCAR_BATTERY_LEASING_REACTIVE")
    object BatteryLeasingChangePackageApplyFlexible : NotificationCategory("CCAR_BATTERY_LEASING_APPLY_FLEXIBLE")
    object BatteryLeasingChangePackageApplyFixed : NotificationCategory("CCAR_BATTERY_LEASING_APPLY_FIXED")
    object BatteryLeasingChangePackageRequested : NotificationCategory("CCAR_BATTERY_LEASING_PACKAGE_CHANGE_REQUESTED")
    object BatteryLeasingChangePackageCancelled : NotificationCategory("CCAR_BATTERY_LEASING_PACKAGE_CHANGE_CANCELED")
    object BatteryLeasingFreeFee : NotificationCategory("CCAR_BATTERY_LEASING_FREE_FEE")
    object BatteryLeasingExtendSuccessByOther : NotificationCategory("CCAR_EXTEND_BATTERY_LEASING_BY_OTHER")
    object BatteryLeasingExtendSuccessByCAPP : NotificationCategory("CCAR_EXTEND_BATTERY_LEASING_BY_CAPP")
    object BatteryLeasingInformationPackage : NotificationCategory("CCAR_BATTERY_LEASING_INFORMATION_PIN")
    object BatteryLeasingPaymentHeadSuccessByOther : NotificationCategory("CCAR_PAY_SUCCESS_HEAD_OF_MONTH_BY_OTHER")
    object BatteryLeasingPaymentHeadSuccessByCAPP : NotificationCategory("CCAR_PAY_SUCCESS_HEAD_OF_MONTH_BY_CAPP")
    object BatteryLeasingPaymentEndSuccessByOther : NotificationCategory("CCAR_PAY_SUCCESS_END_OF_MONTH_BY_OTHER")
    object BatteryLeasingPaymentEndSuccessByCAPP : NotificationCategory("CCAR_PAY_SUCCESS_END_OF_MONTH_BY_CAPP")
    object CCarBatteryLeasingUnpaidBills : NotificationCategory("CCAR_BATTERY_LEASING_UNPAID_BILLS")
    object CCarBatteryLeasingPaymentInArrears : NotificationCategory("CCAR_BATTERY_LEASING_PAYMENT_IN_ARREARS")
    object CCarBatteryLeasingPaymentInArrearsMonthly : NotificationCategory("CCAR_BATTERY_LEASING_PAYMENT_IN_ARREARS_MONTHLY")
    object CCarBatteryLeasingEnd : NotificationCategory("CCAR_BATTERY_LEASING_END")
    /**
     * SurveyBookingService through SurveyChargingService are non-Qualtrics surveys, and
     * isQualtricsSurvey and isQualtrics return false for them. SurveyRSA and SurveyTestDrive
     * decode from the _V1 codes, so an unversioned RSA or test drive survey code does not resolve
     * to them.
     */
    object SurveyBookingService : NotificationCategory("SURVEY_BOOKING")
    object SurveyRSA : NotificationCategory("SURVEY_DMS_RSA_V1")
    object SurveyTestDrive : NotificationCategory("SURVEY_DMS_TEST_DRIVE_V1")
    object SurveyRSAOld : NotificationCategory("SURVEY_DMS_RSA")
    object SurveyTestDriveOld : NotificationCategory("SURVEY_DMS_TEST_DRIVE")
    object SurveyMobileSurvey : NotificationCategory("SURVEY_MOBILE_SERVICE")
    object SurveyComplaint : NotificationCategory("SURVEY_COMPLAINT")
    object SurveyChargingService : NotificationCategory("SURVEY_CHARGING_SERVICE")
    /**
     * The Qualtrics codes come as a base send followed by repeats: Attempt2 and Attempt3 for test
     * drive, and Remind1 and Remind2 (codes ending _1 and _2) for the others. isQualtricsSurvey
     * lists all seventeen, so a reminder is grouped the same as its first send.
     */
    object SurveyQualtricsTestDrive : NotificationCategory("QUALTRICS_TEST_DRIVE")
    object SurveyQualtricsTestDriveAttempt2 : NotificationCategory("QUALTRICS_TEST_DRIVE_ATTEMPT_2")
    object SurveyQualtricsTestDriveAttempt3 : NotificationCategory("QUALTRICS_TEST_DRIVE_ATTEMPT_3")
    object SurveyQualtricsRSA : NotificationCategory("QUALTRICS_ROADSIDE_ASSISTANCE")
    object SurveyQualtricsRSARemind1 : NotificationCategory("QUALTRICS_ROADSIDE_ASSISTANCE_1")
    object SurveyQualtricsRSARemind2 : NotificationCategory("QUALTRICS_ROADSIDE_ASSISTANCE_2")
    object SurveyQualtricsServiceBooking : NotificationCategory("QUALTRICS_SERVICE_BOOKING")
    object SurveyQualtricsServiceBookingRemind1 : NotificationCategory("QUALTRICS_SERVICE_BOOKING_1")
    object SurveyQualtricsServiceBookingRemind2 : NotificationCategory("QUALTRICS_SERVICE_BOOKING_2")
    object SurveyServiceOld : NotificationCategory("SURVEY_NEW_SURVEY")
    object SurveyQualtricsMobileService : NotificationCategory("QUALTRICS_MOBILE_SERVICE")
    object SurveyQualtricsMobileServiceRemind1 : NotificationCategory("QUALTRICS_MOBILE_SERVICE_1")
    object SurveyQualtricsMobileServiceRemind2 : NotificationCategory("QUALTRICS_MOBILE_SERVICE_2")
    object SurveyQualtricsComplaint : NotificationCategory("QUALTRICS_CUSTOMER_COMPLAINT")
    object SurveyQualtricsCharging : NotificationCategory("QUALTRICS_CHARGING_SERVICE")
    object SurveyQualtricsChargingRemind1 : NotificationCategory("QUALTRICS_CHARGING_SERVICE_1")
    object SurveyQualtricsChargingRemind2 : NotificationCategory("QUALTRICS_CHARGING_SERVICE_2")
    object SurveyQualtricsVehicleDelivery : NotificationCategory("QUALTRICS_VEHICLE_DELIVERY")
    /**
     * The eSIM package notices are named by no predicate, so callers meet them only through
     * fromValue. ESIMTopUpExpired decodes from ESIM_VOICE_PACKAGE_EXPIRED; matching goes by that
     * string, not by the object name.
     */
    object ESIMBasicWillExpire : NotificationCategory("ESIM_BASIC_PACKAGE_WILL_EXPIRE")
    object ESIMBasicExpireToday : NotificationCategory("ESIM_BASIC_PACKAGE_WILL_EXPIRE_TODAY")
    object ESIMTopUpWillExpire : NotificationCategory("ESIM_TOPUP_PACKAGE_WILL_EXPIRE")
    object ESIMTopUpRunOut : NotificationCategory("ESIM_TOPUP_PACKAGE_RUN_OUT")
    object ESIMTopUpExpired : NotificationCategory("ESIM_VOICE_PACKAGE_EXPIRED")
    object ESIMVoiceAboutRunOut : NotificationCategory("ESIM_VOICE_PACKAGE_ABOUT_TO_RUN_OUT")
    object ESIMVoiceRunOut : NotificationCategory("ESIM_VOICE_PACKAGE_RUN_OUT")
    /**
     * The car order history notices all decode from ORDER_HISTORY_ codes and are named by no
     * predicate. CarOrderCancelledChangeBu has its own code, separate from CarOrderCancelled, so
     * the two never resolve to each other.
     */
    object CarOrderDepositSucceed : NotificationCategory("ORDER_HISTORY_DEPOSIT_SUCCEED")
    object CarOrderInfoVerified : NotificationCategory("ORDER_HISTORY_CUSTOMER_INFO_VERIFIED")
    object CarOrderVehicleReadyToDeliver : NotificationCategory("ORDER_HISTORY_CAR_IS_READY_TO_BE_DELIVER")
    object CarOrderRemindToPay : NotificationCategory("ORDER_HISTORY_REMIND_TO_PAY_AFTER_4D")
    object CarOrderRemindGotoShowroomToPay : NotificationCategory("ORDER_HISTORY_REMIND_TO_GO_TO_SHOWROOM_AND_PAY")
    object CarOrderPaymentSuccess : NotificationCategory("ORDER_HISTORY_PAYMENT_SUCCEED")
    object CarOrderVehicleOverdue : NotificationCategory("ORDER_HISTORY_OVERDUE")
    object CarOrderCancelled : NotificationCategory("ORDER_HISTORY_ORDER_CANCELLED")
    object CarOrderCancelledChangeBu : NotificationCategory("ORDER_HISTORY_ORDER_CANCELLED_CHANGE_BU")
    /**
     * Fencing, open-door, remote control, valet, camp, pet and climate timer warnings. No
     * predicate names any of them, and fromValue resolves each by its exact code; for example,
     * HOOD_OPEN_WARNING gives HoodOpenWarning.
     */
    object TimeFencing : NotificationCategory("TIME_FENCING_NOTIFICATION")
    object GeoFencing : NotificationCategory("GEO_FENCING")
    object DoorOpenWarning : NotificationCategory("DOOR_OPEN_WARNING")
    object RemoteControlActivationWarning : NotificationCategory("REMOTE_CONTROL_ACTIVATION")
    object DoorUnlockedWarning : NotificationCategory("DOOR_UNLOCKED_WARNING")
    object ChargeLidOpenWarning : NotificationCategory("CHARGE_LID_OPEN_WARNING")
    object WindowsOpenWarning : NotificationCategory("WINDOWS_OPEN_WARNING")
    object SunroofOpenWarning : NotificationCategory("SUNROOF_OPEN_WARNING")
    object TrunkOpenWarning : NotificationCategory("TRUNK_OPEN_WARNING")
    object HoodOpenWarning : NotificationCategory("HOOD_OPEN_WARNING")
    object ClimateACOpenWarning : NotificationCategory("CLIMATE_AC_OPEN_WARNING")
    object ValetModeRemindActivate : NotificationCategory("VALET_MODE_REMIND_ACTIVATE")
    object ValetModeOn : NotificationCategory("VALET_MODE_ON")
    /**
     * The camp and pet mode battery warnings are categories of their own, separate from BatteryLow
     * and CCarBatteryLow, and no predicate groups any of them together.
     */
    object CampModeBatteryLow : NotificationCategory("CAMP_MODE_BATTERY_LOW")
    object PetModeBatteryLow : NotificationCategory("PET_MODE_BATTERY_LOW")
    object PetModeReminder : NotificationCategory("PET_MODE_REMINDER")
    object PetModeOffByHV : NotificationCategory("PET_MODE_OFF_BY_HV_SYSTEM")
    object ClimateTimerWarning : NotificationCategory("CLIMATE_TIMER_WARNING")
    object ClimateTimerWarning5Min : NotificationCategory("CLIMATE_TIMER_WARNING_5_MIN")
    /**
     * Test drive reminders come in two sets. TestDriveReminder24Hour and TestDriveReminder1Hour
     * form isTestDriveReminder. The five Gl ones form isGlTestDrive; they decode from
     * TEST_DRIVE_REMINDER_BEFORE_* and related codes, and GlTestDriveAddMoreInfo decodes from
     * TEST_DRIVE_ADD_MORE_INFORMATION. The sets do not overlap, so checking only one predicate
     * covers only one set.
     */
    object TestDriveReminder24Hour : NotificationCategory("TEST_DRIVE_REMINDER_24_HOUR")
    object TestDriveReminder1Hour : NotificationCategory("TEST_DRIVE_REMINDER_1_HOUR")
    object GlTestDriveReminder24Hour : NotificationCategory("TEST_DRIVE_REMINDER_BEFORE_1_DAY")
    object GlTestDriveReminder1Hour : NotificationCategory("TEST_DRIVE_REMINDER_BEFORE_1_HOUR")
    object GlTestDriveCompleted : NotificationCategory("TEST_DRIVE_REMINDER_COMPLETED")
    object GlTestDriveEncourageRescheduling : NotificationCategory("TEST_DRIVE_REMINDER_ENCOURAGE_RESCHEDULING")
    object GlTestDriveAddMoreInfo : NotificationCategory("TEST_DRIVE_ADD_MORE_INFORMATION")
    /**
     * ComplaintCompleted decodes from CCAR_USER_COMPLAINT_CLOSED. The complaint bug report
     * categories lower down are reached through extraCategories instead, and SurveyComplaint and
     * SurveyQualtricsComplaint belong to the survey groups.
     */
    object ComplaintCompleted : NotificationCategory("CCAR_USER_COMPLAINT_CLOSED")
    /**
     * The GL charging session and contract notices. Only GLChargingSessionBlockedDebt and
     * GLChargingSessionBlockedPaymentMethod join a predicate: isPaymentOverdue, together with the
     * two GLOverduePayment categories. isChargingCategory is false for all of these, because it
     * looks only at the CCar charging sets.
     */
    object GLChargingBatteryLevel : NotificationCategory("CCAR_CHARGING_BATTERY_LEVEL")
    object GLChargingRemainingTime : NotificationCategory("CCAR_CHARGING_REMAINING_TIME")
    object GLChargingDuration : NotificationCategory("CCAR_CHARGING_DURATION")
    object GLChargingSessionInterrupt : NotificationCategory("CCAR_CHARGING_SESSION_INTERRUPT")
    object GLChargingSessionStartSuccess : NotificationCategory("CCAR_CHARGING_SESSION_START_SUCCESS")
    object GLChargingSessionBlockedDebt : NotificationCategory("CCAR_CHARGING_SESSION_BLOCKED_DEBT")
    object GLChargingSessionBlockedPaymentMethod : NotificationCategory("CCAR_CHARGING_SESSION_BLOCKED_PAYMENT_METHOD")
    object GLChargingContractReadyToSign : NotificationCategory("CCAR_CONTRACT_READY_TO_SIGN")
    object GLChargingContractReadyToSignReminder : NotificationCategory("CCAR_CONTRACT_READY_TO_SIGN_REMINDER")
    object GLAuthenticationPnCFailChargingContract :
        NotificationCategory("CCAR_AUTHENTICATION_PNC_FAIL_CHARGING_CONTRACT")

    object GLAuthorizationFailRevokedContract : NotificationCategory("CCAR_AUTHORIZATION_FAIL_REVOKED_CONTRACT")
    object GLInstallPnCFail : NotificationCategory("CCAR_INSTALL_PNC_FAIL")
    object GLInstallPnCSuccess : NotificationCategory("CCAR_INSTALL_PNC_SUCCESS")
    object GLChargingPnCRemind : NotificationCategory("CCAR_CHARGING_PNC_REMIND")
    /**
     * GLOverduePayment1 and GLOverduePayment2 have separate codes, each with its own branch, and
     * both make isPaymentOverdue true.
     */
    object GLOverduePayment1 : NotificationCategory("CCAR_PAYMENT_OVERDUE_DATE_1ST")
    object GLOverduePayment2 : NotificationCategory("CCAR_PAYMENT_OVERDUE_DATE_2ST")
    object DrivingAssistParkIn : NotificationCategory("DRIVING_ASSIST_PARK_IN")
    /**
     * The home charger notices use the HC_ prefix. Like the GL charging ones, they are outside
     * isCCarCharging, isChargingFee and isChargingCategory, and no predicate groups them.
     */
    object HCChargeSuccess : NotificationCategory("HC_CHARGE_SUCCESS")
    object HCInterruptedCar : NotificationCategory("HC_INTERRUPTED_CAR")
    object HCChargerGoingOffline : NotificationCategory("HC_CHARGER_GOING_OFFLINE")
    object HCInterruptedError : NotificationCategory("HC_INTERRUPTED_ERROR")
    object HCErrorNotify : NotificationCategory("HC_ERROR_NOTIFY")
    /**
     * SotaSubscriptionExpired is declared among the charging and home charger categories, apart
     * from the other SOTA ones. Unlike them, it is matched by a direct branch of the when rather
     * than through extraCategories.
     */
    object SotaSubscriptionExpired : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_EXPIRED")
    object SmartTimerHomeCharging : NotificationCategory("CCAR_HOME_CHARGING")
    /**
     * The charging credit codes share the CCAR_CHARGING_ prefix with the CCar charging group, but
     * neither isCCarCharging nor isChargingFee lists them, so isChargingCategory is false for all
     * three.
     */
    object ChargingCreditReceived : NotificationCategory("CCAR_CHARGING_CREDIT_RECEIVED")
    object ChargingCreditUsed : NotificationCategory("CCAR_CHARGING_CREDIT_USED")
    object ChargingCreditLowCredit: NotificationCategory("CCAR_CHARGING_CREDIT_LOW_ALERT")
    /**
     * LongTimeNotUpdateODO is the last category with its own branch in fromValue's when.
     * Everything declared after the blank lines, except Unknown, is found through the else.
     */
    object LongTimeNotUpdateODO: NotificationCategory("CCAR_LONG_TIME_NOT_UPDATED_ODO")


    /**
     * SOTA, complaint, parking penalty, vehicle restriction and voice cloning notices. fromValue
     * finds them through [extraCategories].
     */
    object CCarParkingPenalty : NotificationCategory("CCAR_PARKING_PENALTY")
    /**
     * These objects, with CCarParkingPenalty above, appear in extraCategories in declaration
     * order, 31 in all, and none has a branch in the when. A new object placed here is not decoded
     * unless it is also added to that list. None of the is* predicates names any of them.
     */
    object ComplaintBugReportFalse : NotificationCategory("CCAR_COMPLAINT_BUG_REPORT_FALSE")
    object ComplaintBugReportSuccess : NotificationCategory("CCAR_COMPLAINT_BUG_REPORT_SUCCESS")
    object SotaDataLimitReached : NotificationCategory("CCAR_SOTA_DATA_LIMIT_REACHED")
    object SotaDataLimitWarning : NotificationCategory("CCAR_SOTA_DATA_LIMIT_WARNING")
    object SotaDataPackageActivated : NotificationCategory("CCAR_SOTA_DATA_PACKAGE_ACTIVATED")
    object SotaDataPackagePurchased : NotificationCategory("CCAR_SOTA_DATA_PACKAGE_PURCHASED")
    object SotaPaymentRenewalSuccessful : NotificationCategory("CCAR_SOTA_PAYMENT_RENEWAL_SUCCESSFUL")
    object SotaPaymentRenewalUnSuccessful : NotificationCategory("CCAR_SOTA_PAYMENT_RENEWAL_UN_SUCCESSFUL")
    object SotaPaymentSuccessful : NotificationCategory("CCAR_SOTA_PAYMENT_SUCCESSFUL")
    object SotaPaymentUnSuccessful : NotificationCategory("CCAR_SOTA_PAYMENT_UN_SUCCESSFUL")
    object SotaProgramLaunch : NotificationCategory("CCAR_SOTA_PROGRAM_LAUNCH")
    object SotaProgramPreLaunch : NotificationCategory("CCAR_SOTA_PROGRAM_PRE_LAUNCH")
    object SotaProgramPromotion : NotificationCategory("CCAR_SOTA_PROGRAM_PROMOTION")
    object SotaSubscriptionActivationSuccessful : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_ACTIVATION_SUCCESSFUL")
    /**
     * The provider-specific activation, renewal and downgrade codes (Tv360, VietMap) are separate
     * categories from the general SOTA ones. Because matching is whole-string equality, fromValue
     * returns, for example, SotaSubscriptionActivationTv360LiveSuccessful only for its full code,
     * never the generic activation category.
     */
    object SotaSubscriptionActivationTv360LiveSuccessful : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_ACTIVATION_TV360_LIVE_SUCCESSFUL")
    object SotaSubscriptionActivationUnSuccessful : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_ACTIVATION_UN_SUCCESSFUL")
    object SotaSubscriptionActivationVietMapLiveSuccessful : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_ACTIVATION_VIET_MAP_LIVE_SUCCESSFUL")
    object SotaSubscriptionAutoDowngraded : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_AUTO_DOWNGRADED")
    object SotaSubscriptionCancellationSuccessful : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_CANCELLATION_SUCCESSFUL")
    object SotaSubscriptionCancellationUnSuccessful : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_CANCELLATION_UN_SUCCESSFUL")
    object SotaSubscriptionRenewalReminderForAutoPayment : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_RENEWAL_REMINDER_FOR_AUTO_PAYMENT")
    object SotaSubscriptionRenewalReminderForManualPayment : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_RENEWAL_REMINDER_FOR_MANUAL_PAYMENT")
    object SotaSubscriptionRenewalReminderTv360 : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_RENEWAL_REMINDER_TV360")
    object SotaSubscriptionRenewalReminderVietMap : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_RENEWAL_REMINDER_VIET_MAP")
    object SotaSubscriptionTv360AutoDowngraded : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_TV360_AUTO_DOWNGRADED")
    object SotaSubscriptionVietMapAutoDowngraded : NotificationCategory("CCAR_SOTA_SUBSCRIPTION_VIET_MAP_AUTO_DOWNGRADED")
    /**
     * The reminder code extends the apply code with _REMINDER. Matching is whole-string equality,
     * not a prefix test, so each code resolves only to its own object.
     */
    object VehicleRestrictApply : NotificationCategory("CCAR_VEHICLE_RESTRICT_APPLY")
    object VehicleRestrictApplyReminder : NotificationCategory("CCAR_VEHICLE_RESTRICT_APPLY_REMINDER")
    object VoiceCloningProcessCompleted : NotificationCategory("CCAR_VOICE_CLONING_PROCESS_COMPLETED")
    object VoiceCloningProcessFailed : NotificationCategory("CCAR_VOICE_CLONING_PROCESS_FAILED")

    /**
     * Fallback for codes fromValue does not recognise and for null input. Its own string, UNKNOWN,
     * is neither in the when nor in extraCategories, so fromValue("UNKNOWN") also reaches the
     * final ?: and returns this object. Every is* predicate returns false for it.
     */
    object Unknown : NotificationCategory("UNKNOWN")

    /**
     * The companion holds no state except the lazily built extraCategories list. The default lazy
     * mode synchronizes that one-time build, so concurrent first lookups construct the list once.
     */
    companion object {

        // The list is built on first access rather than when the companion initializes. The
        // companion is set up while NotificationCategory itself initializes, which happens the
        // first time any subtype object is touched. An eager list built then could read an object
        // whose instance is not assigned yet and keep null in its place. Deferring the build until
        // fromValue first needs the fallback means every listed object is fully initialized by
        // then.
        private val extraCategories by lazy {
            // Order affects only speed. firstOrNull scans from the front and stops at the first
            // object whose value equals the input, so a code found nowhere costs 31 comparisons
            // here before Unknown is returned. If a code were both listed here and given a when
            // branch, the branch would answer and this list would never be reached for it.
            listOf(CCarParkingPenalty, ComplaintBugReportFalse, ComplaintBugReportSuccess, SotaDataLimitReached, SotaDataLimitWarning, SotaDataPackageActivated, SotaDataPackagePurchased, SotaPaymentRenewalSuccessful, SotaPaymentRenewalUnSuccessful, SotaPaymentSuccessful, SotaPaymentUnSuccessful, SotaProgramLaunch, SotaProgramPreLaunch, SotaProgramPromotion, SotaSubscriptionActivationSuccessful, SotaSubscriptionActivationTv360LiveSuccessful, SotaSubscriptionActivationUnSuccessful, SotaSubscriptionActivationVietMapLiveSuccessful, SotaSubscriptionAutoDowngraded, SotaSubscriptionCancellationSuccessful, SotaSubscriptionCancellationUnSuccessful, SotaSubscriptionRenewalReminderForAutoPayment, SotaSubscriptionRenewalReminderForManualPayment, SotaSubscriptionRenewalReminderTv360, SotaSubscriptionRenewalReminderVietMap, SotaSubscriptionTv360AutoDowngraded, SotaSubscriptionVietMapAutoDowngraded, VehicleRestrictApply, VehicleRestrictApplyReminder, VoiceCloningProcessCompleted, VoiceCloningProcessFailed)
        }

        // An alias with the same parameter and result as fromValue; every input, null included,
        // gives exactly what fromValue gives.
        fun fromRawValue(value: String?) = fromValue(value)

        // Comparison is exact, case-sensitive string equality, so "thief_warning", a code with
        // stray whitespace and an unlisted code all give Unknown. Examples: "THIEF_WARNING" hits
        // the TheftAlert branch. "CCAR_SOTA_PROGRAM_LAUNCH" matches no branch, goes to the else,
        // and firstOrNull finds SotaProgramLaunch at index 11 of extraCategories, after eleven
        // failed comparisons. null matches no branch, since every value is a non-null literal, and
        // no listed object has a null value, so null yields Unknown.
        fun fromValue(value: String?): NotificationCategory {
            // Branches are tried top to bottom, and each compares the input with one object's
            // value; the first equal one wins. Each value is read at call time. A category that
            // has neither a branch here nor an entry in extraCategories is never returned by this
            // function.
            return when (value) {
                // Branch order here does not follow declaration order; CarNotification is tried
                // first although it is declared later. The order only changes how many comparisons
                // a lookup makes before it hits.
                CarNotification.value -> CarNotification
                ApprovedBooking.value -> ApprovedBooking
                RejectBooking.value -> RejectBooking
                BatteryLow.value -> BatteryLow
                CCarBatteryLow.value -> CCarBatteryLow
                Info.value -> Info
                RemindUpdate.value -> RemindUpdate
                FirmwareUpdateFailureWarning.value -> FirmwareUpdateFailureWarning
                FirmwareUpdateWarning.value -> FirmwareUpdateWarning
                FirmwareUpdateSuccessWarning.value -> FirmwareUpdateSuccessWarning
                TheftAlert.value -> TheftAlert
                IntrusionAlert.value -> IntrusionAlert
                ChildPresenceAlert.value -> ChildPresenceAlert
                ThermalRunawayAlert.value -> ThermalRunawayAlert
                Ecall.value -> Ecall
                EcallAgent.value -> EcallAgent
                EcallRescue.value -> EcallRescue
                EcallCancel.value -> EcallCancel
                RsaRequest.value -> RsaRequest
                RsaConfirmed.value -> RsaConfirmed
                RsaCancelledByUser.value -> RsaCancelledByUser
                RsaCancelledBySelnoZo.value -> RsaCancelledBySelnoZo
                RsaCompleted.value -> RsaCompleted
                RsaTowing.value -> RsaTowing
                FotaDownloadAvailable.value -> FotaDownloadAvailable
                FotaDownloadFailed.value -> FotaDownloadFailed
                FotaReadyToInstall.value -> FotaReadyToInstall
                FotaInstalling.value -> FotaInstalling
                FotaInstallFailedCanRevert.value -> FotaInstallFailedCanRevert
                FotaInstallFailedCanNotRevert.value -> FotaInstallFailedCanNotRevert
                FotaInstallCompleted.value -> FotaInstallCompleted
                FotaDownloadCancelled.value -> FotaDownloadCancelled
                FotaSchedExpInstallFailed.value -> FotaSchedExpInstallFailed
                FotaScheduler.value -> FotaScheduler
                NewDeviceLoggedOn.value -> NewDeviceLoggedOn
                ManagerDriverPendingDriver.value -> ManagerDriverPendingDriver
                ManagerDriverApprovedOwner.value -> ManagerDriverApprovedOwner
                ManagerDriverReject.value -> ManagerDriverReject
                ManagerDriverRemovedByOwner.value -> ManagerDriverRemovedByOwner
                ManagerDriverOwnerCancelRequest.value -> ManagerDriverOwnerCancelRequest
                ManagerDriverDriverLeave.value -> ManagerDriverDriverLeave
                ManagerDriverTimeOutDriver.value -> ManagerDriverTimeOutDriver
                ManagerDriverTimeOutOwner.value -> ManagerDriverTimeOutOwner
                ManagerDriverCancelByTransfer.value -> ManagerDriverCancelByTransfer
                TransferOwnershipPendingNewOwner.value -> TransferOwnershipPendingNewOwner
                TransferOwnershipReadyCurrentOwner.value -> TransferOwnershipReadyCurrentOwner
                TransferOwnershipReadyNewOwner.value -> TransferOwnershipReadyNewOwner
                TransferOwnershipTimeoutCurrentOwner.value -> TransferOwnershipTimeoutCurrentOwner
                TransferOwnershipTimeoutNewOwner.value -> TransferOwnershipTimeoutNewOwner
                TransferOwnershipApprovedCurrentOwner.value -> TransferOwnershipApprovedCurrentOwner
                TransferOwnershipApprovedNewOwner.value -> TransferOwnershipApprovedNewOwner
                TransferOwnershipRejectCurrentOwner.value -> TransferOwnershipRejectCurrentOwner
                TransferOwnershipRejectNewOwner.value -> TransferOwnershipRejectNewOwner
                TransferOwnershipRejectByNewOwner.value -> TransferOwnershipRejectByNewOwner
                TransferOwnershipCancelByCurrentOwner.value -> TransferOwnershipCancelByCurrentOwner
                TransferOwnershipDebtSettlement.value -> TransferOwnershipDebtSettlement
                TransferOwnershipRequestBySystemCurrentOwner.value -> TransferOwnershipRequestBySystemCurrentOwner
                TransferOwnershipRequestBySystemNewOwner.value -> TransferOwnershipRequestBySystemNewOwner
                TellTales.value -> TellTales
                CCarChargingConfirm.value -> CCarChargingConfirm
                CCarChargingFail.value -> CCarChargingFail
                CCarChargingStarted.value -> CCarChargingStarted
                CCarChargingComplete.value -> CCarChargingComplete
                CCarChargingCompleteAtHome.value -> CCarChargingCompleteAtHome
                CCarChargingNewBill.value -> CCarChargingNewBill
                CCarChargingIdleLateFee.value -> CCarChargingIdleLateFee
                CCarChargingLateFee.value -> CCarChargingLateFee
                CCarChargingIdleFee.value -> CCarChargingIdleFee
                CCarReportReviewSent.value -> CCarReportReviewSent
                CCarReportReviewReject.value -> CCarReportReviewReject
                CCarReportReviewApproved.value -> CCarReportReviewApproved
                CCarChargingLastAdditionalFee.value -> CCarChargingLastAdditionalFee
                CCarChargingPaySuccess.value -> CCarChargingPaySuccess
                CCarChargingUnPaidBill.value -> CCarChargingUnPaidBill
                CCarChargingLimitSoc.value -> CCarChargingLimitSoc
                CCarChargingClearLimitSoc.value -> CCarChargingClearLimitSoc
                CCarChargingOverParkingWarning.value -> CCarChargingOverParkingWarning
                CCarChargingOverParkingFeeStart.value -> CCarChargingOverParkingFeeStart
                CCarBookingUpcoming.value -> CCarBookingUpcoming
                CCarBookingCustomerNotCome.value -> CCarBookingCustomerNotCome
                CCarBookingReportSent.value -> CCarBookingReportSent
                CCarBookingReportApprove.value -> CCarBookingReportApprove
                CCarBookingReportRejected.value -> CCarBookingReportRejected
                CCarBookingNotShowFee.value -> CCarBookingNotShowFee
                CCarBookingCancelFee.value -> CCarBookingCancelFee
                CCarBookingScheduled.value -> CCarBookingScheduled
                CCarBookingRescheduled.value -> CCarBookingRescheduled
                CCarBookingCancelledBeforeBookingTime.value -> CCarBookingCancelledBeforeBookingTime
                CCarBookingPaySuccess.value -> CCarBookingPaySuccess
                CCarChargingStopChargingBooking.value -> CCarChargingStopChargingBooking
                CCarChargingLimitTime.value -> CCarChargingLimitTime
                CCarChargingCanNotChargingReserved.value -> CCarChargingCanNotChargingReserved
                BookingServiceRequested.value -> BookingServiceRequested
                BookingServiceReminder.value -> BookingServiceReminder
                BookingServiceCancelled.value -> BookingServiceCancelled
                BookingServiceCancelledCauseByUserLate.value -> BookingServiceCancelledCauseByUserLate
                BookingServiceConfirmed.value -> BookingServiceConfirmed
                BookingServiceChanged.value -> BookingServiceChanged
                BookingServiceChanged2.value -> BookingServiceChanged2
                BookingServiceCompleted.value -> BookingServiceCompleted
                BookingServiceNewQuotation.value -> BookingServiceNewQuotation
                BookingServiceSettlementOfflineApproved.value -> BookingServiceSettlementOfflineApproved
                BookingServiceSettlementOfflineRejected.value -> BookingServiceSettlementOfflineRejected
                BookingServiceQuotationApproved.value -> BookingServiceQuotationApproved
                BookingServiceQuotationApproved2.value -> BookingServiceQuotationApproved2
                BookingServiceDepositSuccess.value -> BookingServiceDepositSuccess
                BookingServiceDepositSuccess2.value -> BookingServiceDepositSuccess2
                BookingServiceRequestToAcceptDeposit.value -> BookingServiceRequestToAcceptDeposit
                BookingServiceRequestToAcceptBill.value -> BookingServiceRequestToAcceptBill
                BookingServicePaymentSuccess.value -> BookingServicePaymentSuccess
                BookingServicePaymentSuccess2.value -> BookingServicePaymentSuccess2
                BookingServiceUpComing.value -> BookingServiceUpComing
                BookingServiceWithoutBooking.value -> BookingServiceWithoutBooking
                BookingServiceAppointmentScheduled.value -> BookingServiceAppointmentScheduled
                BookingServiceAppointmentCancelled.value -> BookingServiceAppointmentCancelled
                BookingServicePaymentSuccessHistory.value -> BookingServicePaymentSuccessHistory
                BookingServiceNewQuotationMbs.value -> BookingServiceNewQuotationMbs
                BookingServiceReminderApproveQuotationMbs.value -> BookingServiceReminderApproveQuotationMbs
                BookingServiceAppointmentCancelledMbsApproveQuotation.value -> BookingServiceAppointmentCancelledMbsApproveQuotation
                BookingServiceMbsUpcoming.value -> BookingServiceMbsUpcoming
                BookingServiceScheduleSuccessfully.value -> BookingServiceScheduleSuccessfully
                BookingServiceScheduleFailed.value -> BookingServiceScheduleFailed
                BookingServiceRescheduleSuccessfully.value -> BookingServiceRescheduleSuccessfully
                BookingServiceRescheduleFailed.value -> BookingServiceRescheduleFailed
                BookingServiceUnsuccessfullyBySameDay.value -> BookingServiceUnsuccessfullyBySameDay
                GlServiceBookingReminderDistance.value -> GlServiceBookingReminderDistance
                GlServiceBookingCompleted.value -> GlServiceBookingCompleted
                GlServiceBookingCancelledViaDms.value -> GlServiceBookingCancelledViaDms
                GlServiceBookingCancelledUnmetConditionViaDms.value -> GlServiceBookingCancelledUnmetConditionViaDms
                GlServiceBookingScheduleViaDms.value -> GlServiceBookingScheduleViaDms
                GlServiceBookingReScheduleViaDms.value -> GlServiceBookingReScheduleViaDms
                ServiceBookingReminderDate1.value -> ServiceBookingReminderDate1
                ServiceBookingReminderDate2.value -> ServiceBookingReminderDate2
                ServiceBookingReminderDate3.value -> ServiceBookingReminderDate3
                CCarSubscriptionChangeFail.value -> CCarSubscriptionChangeFail
                CCarSubscriptionChangeSuccess.value -> CCarSubscriptionChangeSuccess
                CCarSubscriptionChangeExpire.value -> CCarSubscriptionChangeExpire
                CCarSubscriptionChangeApplied.value -> CCarSubscriptionChangeApplied
                BatteryLeasingPaymentMonthly.value -> BatteryLeasingPaymentMonthly
                BatteryLeasingPaymentSuccess.value -> BatteryLeasingPaymentSuccess
                BatteryLeasingPaymentExtendSuccess.value -> BatteryLeasingPaymentExtendSuccess
                BatteryLeasingStopService.value -> BatteryLeasingStopService
                BatteryLeasingReactiveService.value -> BatteryLeasingReactiveService
                BatteryLeasingChangePackageApplyFlexible.value -> BatteryLeasingChangePackageApplyFlexible
                BatteryLeasingChangePackageApplyFixed.value -> BatteryLeasingChangePackageApplyFixed
                BatteryLeasingChangePackageRequested.value -> BatteryLeasingChangePackageRequested
                BatteryLeasingChangePackageCancelled.value -> BatteryLeasingChangePackageCancelled
                BatteryLeasingFreeFee.value -> BatteryLeasingFreeFee
                BatteryLeasingExtendSuccessByOther.value -> BatteryLeasingExtendSuccessByOther
                BatteryLeasingExtendSuccessByCAPP.value -> BatteryLeasingExtendSuccessByCAPP
                BatteryLeasingInformationPackage.value -> BatteryLeasingInformationPackage
                BatteryLeasingPaymentHeadSuccessByOther.value -> BatteryLeasingPaymentHeadSuccessByOther
                BatteryLeasingPaymentHeadSuccessByCAPP.value -> BatteryLeasingPaymentHeadSuccessByCAPP
                BatteryLeasingPaymentEndSuccessByOther.value -> BatteryLeasingPaymentEndSuccessByOther
                BatteryLeasingPaymentEndSuccessByCAPP.value -> BatteryLeasingPaymentEndSuccessByCAPP
                CCarBatteryLeasingUnpaidBills.value -> CCarBatteryLeasingUnpaidBills
                CCarBatteryLeasingPaymentInArrears.value -> CCarBatteryLeasingPaymentInArrears
                CCarBatteryLeasingPaymentInArrearsMonthly.value -> CCarBatteryLeasingPaymentInArrearsMonthly
                CCarBatteryLeasingEnd.value -> CCarBatteryLeasingEnd
                SurveyBookingService.value -> SurveyBookingService
                SurveyRSA.value -> SurveyRSA
                SurveyTestDrive.value -> SurveyTestDrive
                SurveyMobileSurvey.value -> SurveyMobileSurvey
                SurveyComplaint.value -> SurveyComplaint
                SurveyChargingService.value -> SurveyChargingService
                SurveyQualtricsTestDrive.value -> SurveyQualtricsTestDrive
                SurveyQualtricsTestDriveAttempt2.value -> SurveyQualtricsTestDriveAttempt2
                SurveyQualtricsTestDriveAttempt3.value -> SurveyQualtricsTestDriveAttempt3
                SurveyQualtricsRSA.value -> SurveyQualtricsRSA
                SurveyQualtricsRSARemind1.value -> SurveyQualtricsRSARemind1
                SurveyQualtricsRSARemind2.value -> SurveyQualtricsRSARemind2
                SurveyQualtricsServiceBooking.value -> SurveyQualtricsServiceBooking
                SurveyQualtricsServiceBookingRemind1.value -> SurveyQualtricsServiceBookingRemind1
                SurveyQualtricsServiceBookingRemind2.value -> SurveyQualtricsServiceBookingRemind2
                SurveyQualtricsMobileService.value -> SurveyQualtricsMobileService
                SurveyQualtricsMobileServiceRemind1.value -> SurveyQualtricsMobileServiceRemind1
                SurveyQualtricsMobileServiceRemind2.value -> SurveyQualtricsMobileServiceRemind2
                SurveyQualtricsComplaint.value -> SurveyQualtricsComplaint
                SurveyQualtricsCharging.value -> SurveyQualtricsCharging
                SurveyQualtricsChargingRemind1.value -> SurveyQualtricsChargingRemind1
                SurveyQualtricsChargingRemind2.value -> SurveyQualtricsChargingRemind2
                SurveyQualtricsVehicleDelivery.value -> SurveyQualtricsVehicleDelivery
                ESIMBasicWillExpire.value -> ESIMBasicWillExpire
                ESIMBasicExpireToday.value -> ESIMBasicExpireToday
                ESIMTopUpWillExpire.value -> ESIMTopUpWillExpire
                ESIMTopUpRunOut.value -> ESIMTopUpRunOut
                ESIMTopUpExpired.value -> ESIMTopUpExpired
                ESIMVoiceAboutRunOut.value -> ESIMVoiceAboutRunOut
                ESIMVoiceRunOut.value -> ESIMVoiceRunOut
                CarOrderDepositSucceed.value -> CarOrderDepositSucceed
                CarOrderInfoVerified.value -> CarOrderInfoVerified
                CarOrderVehicleReadyToDeliver.value -> CarOrderVehicleReadyToDeliver
                CarOrderRemindToPay.value -> CarOrderRemindToPay
                CarOrderRemindGotoShowroomToPay.value -> CarOrderRemindGotoShowroomToPay
                CarOrderPaymentSuccess.value -> CarOrderPaymentSuccess
                CarOrderVehicleOverdue.value -> CarOrderVehicleOverdue
                CarOrderCancelled.value -> CarOrderCancelled
                CarOrderCancelledChangeBu.value -> CarOrderCancelledChangeBu
                TimeFencing.value -> TimeFencing
                GeoFencing.value -> GeoFencing
                DoorOpenWarning.value -> DoorOpenWarning
                RemoteControlActivationWarning.value -> RemoteControlActivationWarning
                DoorUnlockedWarning.value -> DoorUnlockedWarning
                ChargeLidOpenWarning.value -> ChargeLidOpenWarning
                WindowsOpenWarning.value -> WindowsOpenWarning
                SunroofOpenWarning.value -> SunroofOpenWarning
                TrunkOpenWarning.value -> TrunkOpenWarning
                HoodOpenWarning.value -> HoodOpenWarning
                ClimateACOpenWarning.value -> ClimateACOpenWarning
                ValetModeRemindActivate.value -> ValetModeRemindActivate
                ValetModeOn.value -> ValetModeOn
                CampModeBatteryLow.value -> CampModeBatteryLow
                PetModeBatteryLow.value -> PetModeBatteryLow
                PetModeReminder.value -> PetModeReminder
                PetModeOffByHV.value -> PetModeOffByHV
                ClimateTimerWarning.value -> ClimateTimerWarning
                ClimateTimerWarning5Min.value -> ClimateTimerWarning5Min
                // The climate schedule data objects are matched like the plain objects: .value is
                // the constructor string, and the data modifier does not affect it.
                ClimateScheduleOn.value -> ClimateScheduleOn
                ClimateScheduleErrorCharging.value -> ClimateScheduleErrorCharging
                ClimateScheduleWarningCharging.value -> ClimateScheduleWarningCharging
                Promotions.value -> Promotions
                TestDriveReminder24Hour.value -> TestDriveReminder24Hour
                TestDriveReminder1Hour.value -> TestDriveReminder1Hour
                GlTestDriveReminder24Hour.value -> GlTestDriveReminder24Hour
                GlTestDriveReminder1Hour.value -> GlTestDriveReminder1Hour
                GlTestDriveCompleted.value -> GlTestDriveCompleted
                GlTestDriveEncourageRescheduling.value -> GlTestDriveEncourageRescheduling
                GlTestDriveAddMoreInfo.value -> GlTestDriveAddMoreInfo
                ComplaintCompleted.value -> ComplaintCompleted
                GLChargingBatteryLevel.value -> GLChargingBatteryLevel
                GLChargingRemainingTime.value -> GLChargingRemainingTime
                GLChargingDuration.value -> GLChargingDuration
                GLChargingSessionInterrupt.value -> GLChargingSessionInterrupt
                GLChargingSessionStartSuccess.value -> GLChargingSessionStartSuccess
                GLChargingSessionBlockedDebt.value -> GLChargingSessionBlockedDebt
                GLChargingSessionBlockedPaymentMethod.value -> GLChargingSessionBlockedPaymentMethod
                GLChargingContractReadyToSign.value -> GLChargingContractReadyToSign
                GLChargingContractReadyToSignReminder.value -> GLChargingContractReadyToSignReminder
                GLAuthenticationPnCFailChargingContract.value -> GLAuthenticationPnCFailChargingContract
                GLAuthorizationFailRevokedContract.value -> GLAuthorizationFailRevokedContract
                GLInstallPnCFail.value -> GLInstallPnCFail
                GLInstallPnCSuccess.value -> GLInstallPnCSuccess
                GLChargingPnCRemind.value -> GLChargingPnCRemind
                GLOverduePayment1.value -> GLOverduePayment1
                GLOverduePayment2.value -> GLOverduePayment2
                DrivingAssistParkIn.value -> DrivingAssistParkIn
                HCChargeSuccess.value -> HCChargeSuccess
                HCInterruptedCar.value -> HCInterruptedCar
                HCChargerGoingOffline.value -> HCChargerGoingOffline
                HCInterruptedError.value -> HCInterruptedError
                HCErrorNotify.value -> HCErrorNotify
                // This is the only SOTA code with a direct branch. Any other CCAR_SOTA_ code fails
                // every branch and costs a full pass through the when before the scan of
                // extraCategories in the else.
                SotaSubscriptionExpired.value -> SotaSubscriptionExpired
                ChargingCreditReceived.value -> ChargingCreditReceived
                ChargingCreditUsed.value -> ChargingCreditUsed
                ChargingCreditLowCredit.value -> ChargingCreditLowCredit
                // This is the last direct branch. The else after it is the only path to the
                // objects from CCarParkingPenalty onward and to Unknown.
                LongTimeNotUpdateODO.value -> LongTimeNotUpdateODO
                else -> extraCategories.firstOrNull { it.value == value } ?: Unknown
            }
        }

        // Driver management plus ownership transfer, except the ready and debt settlement notices
        fun isOwnershipOrDriverNotice(notificationCategory: NotificationCategory?): Boolean {
            // The check short-circuits on the first equal comparison, so a driver category returns
            // after at most nine checks and a transfer category after at most twenty. Example:
            // TransferOwnershipReadyNewOwner fails all twenty comparisons and returns false here,
            // while isTransferOwnership returns true for it. null and Unknown also return false.
            return notificationCategory == ManagerDriverPendingDriver
                    || notificationCategory == ManagerDriverApprovedOwner
                    || notificationCategory == ManagerDriverReject
                    || notificationCategory == ManagerDriverRemovedByOwner
                    || notificationCategory == ManagerDriverOwnerCancelRequest
                    || notificationCategory == ManagerDriverDriverLeave
                    || notificationCategory == ManagerDriverTimeOutDriver
                    || notificationCategory == ManagerDriverTimeOutOwner
                    || notificationCategory == ManagerDriverCancelByTransfer
                    || notificationCategory == TransferOwnershipPendingNewOwner
                    || notificationCategory == TransferOwnershipTimeoutCurrentOwner
                    || notificationCategory == TransferOwnershipRequestBySystemCurrentOwner
                    || notificationCategory == TransferOwnershipRequestBySystemNewOwner
                    || notificationCategory == TransferOwnershipTimeoutNewOwner
                    || notificationCategory == TransferOwnershipApprovedCurrentOwner
                    || notificationCategory == TransferOwnershipApprovedNewOwner
                    || notificationCategory == TransferOwnershipRejectCurrentOwner
                    || notificationCategory == TransferOwnershipRejectNewOwner
                    || notificationCategory == TransferOwnershipRejectByNewOwner
                    || notificationCategory == TransferOwnershipCancelByCurrentOwner
        }

        // True for all fourteen TransferOwnership categories, including the two Ready ones and
        // DebtSettlement that isOwnershipOrDriverNotice omits. False for every driver management
        // category, for null and for Unknown.
        fun isTransferOwnership(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == TransferOwnershipPendingNewOwner
                    || notificationCategory == TransferOwnershipReadyCurrentOwner
                    || notificationCategory == TransferOwnershipReadyNewOwner
                    || notificationCategory == TransferOwnershipTimeoutCurrentOwner
                    || notificationCategory == TransferOwnershipTimeoutNewOwner
                    || notificationCategory == TransferOwnershipApprovedCurrentOwner
                    || notificationCategory == TransferOwnershipApprovedNewOwner
                    || notificationCategory == TransferOwnershipRejectCurrentOwner
                    || notificationCategory == TransferOwnershipRejectNewOwner
                    || notificationCategory == TransferOwnershipRejectByNewOwner
                    || notificationCategory == TransferOwnershipCancelByCurrentOwner
                    || notificationCategory == TransferOwnershipDebtSettlement
                    || notificationCategory == TransferOwnershipRequestBySystemCurrentOwner
                    || notificationCategory == TransferOwnershipRequestBySystemNewOwner
        }

        // A single-member group: true only for TellTales, that is, for a notification whose code
        // was VEHICLE_ALERTS.
        fun isTellTales(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == TellTales
        }

        // True for the nine ManagerDriver categories only. ManagerDriverCancelByTransfer counts
        // here although its code mentions ownership transfer, and isTransferOwnership returns
        // false for it.
        fun isManagerDriver(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == ManagerDriverPendingDriver
                    || notificationCategory == ManagerDriverApprovedOwner
                    || notificationCategory == ManagerDriverReject
                    || notificationCategory == ManagerDriverRemovedByOwner
                    || notificationCategory == ManagerDriverOwnerCancelRequest
                    || notificationCategory == ManagerDriverDriverLeave
                    || notificationCategory == ManagerDriverTimeOutDriver
                    || notificationCategory == ManagerDriverTimeOutOwner
                    || notificationCategory == ManagerDriverCancelByTransfer
        }

        // True for TheftAlert or IntrusionAlert. ChildPresenceAlert and ThermalRunawayAlert,
        // though also alerts, return false.
        fun isTheftOrIntrusion(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == TheftAlert || notificationCategory == IntrusionAlert
        }

        // True only for ThermalRunawayAlert. It is kept apart from isTheftOrIntrusion, so a test
        // for either kind of alert needs both calls.
        fun isThermalRunaway(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == ThermalRunawayAlert
        }

        // True for the six RSA request-flow categories. The RSA surveys, including
        // SurveyQualtricsRSA and its reminders, return false here; isQualtricsSurvey covers the
        // Qualtrics ones.
        fun isRsa(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == RsaRequest
                    || notificationCategory == RsaConfirmed
                    || notificationCategory == RsaCancelledByUser
                    || notificationCategory == RsaCancelledBySelnoZo
                    || notificationCategory == RsaCompleted
                    || notificationCategory == RsaTowing
        }

        // True for the four eCall categories. Each == compares against one singleton, so the order
        // of the checks only affects how soon a match returns.
        fun isEcall(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == Ecall
                    || notificationCategory == EcallAgent
                    || notificationCategory == EcallRescue
                    || notificationCategory == EcallCancel
        }

        // True for the ten FOTA categories, listed here in a different order from their
        // declarations; the order has no effect on the result.
        fun isFota(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == FotaDownloadAvailable
                    || notificationCategory == FotaDownloadFailed
                    || notificationCategory == FotaDownloadCancelled
                    || notificationCategory == FotaReadyToInstall
                    || notificationCategory == FotaInstalling
                    || notificationCategory == FotaSchedExpInstallFailed
                    || notificationCategory == FotaInstallFailedCanRevert
                    || notificationCategory == FotaInstallFailedCanNotRevert
                    || notificationCategory == FotaInstallCompleted
                    || notificationCategory == FotaScheduler
        }

        // True for the three climate schedule data objects. ClimateTimerWarning,
        // ClimateTimerWarning5Min and ClimateACOpenWarning return false.
        fun isClimateSchedule(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == ClimateScheduleOn
                    || notificationCategory == ClimateScheduleErrorCharging
                    || notificationCategory == ClimateScheduleWarningCharging
        }

        // Fourteen non-fee CCar charging categories. This set shares no category with
        // isChargingFee, and together the two make up isChargingCategory. Example:
        // CCarChargingNewBill returns true here, while CCarChargingUnPaidBill returns false here
        // and true in isChargingFee. CCarChargingCompleteAtHome returns true, whereas the HC_ home
        // charger categories return false.
        fun isCCarCharging(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == CCarChargingConfirm
                    || notificationCategory == CCarChargingFail
                    || notificationCategory == CCarChargingStarted
                    || notificationCategory == CCarChargingComplete
                    || notificationCategory == CCarChargingCompleteAtHome
                    || notificationCategory == CCarChargingNewBill
                    || notificationCategory == CCarReportReviewApproved
                    || notificationCategory == CCarChargingStopChargingBooking
                    || notificationCategory == CCarChargingLimitTime
                    || notificationCategory == CCarChargingCanNotChargingReserved
                    || notificationCategory == CCarChargingLimitSoc
                    || notificationCategory == CCarChargingClearLimitSoc
                    || notificationCategory == CCarChargingOverParkingFeeStart
                    || notificationCategory == CCarChargingOverParkingWarning
        }

        // Eight fee, bill and rejection categories. CCarReportReviewReject and
        // CCarBookingReportRejected are counted here, so a rejected booking report is grouped as a
        // charging fee, not as a car booking. CCarChargingPaySuccess is here too, while the
        // battery leasing and booking pay-success categories are not.
        fun isChargingFee(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == CCarChargingLastAdditionalFee
                    || notificationCategory == CCarReportReviewReject
                    || notificationCategory == CCarChargingIdleFee
                    || notificationCategory == CCarChargingIdleLateFee
                    || notificationCategory == CCarChargingLateFee
                    || notificationCategory == CCarChargingUnPaidBill
                    || notificationCategory == CCarChargingPaySuccess
                    || notificationCategory == CCarBookingReportRejected
        }

        // True for the seventeen Qualtrics categories: base sends, Attempt2/Attempt3 and
        // Remind1/Remind2 alike. SurveyRSA, SurveyTestDrive, SurveyBookingService and the other
        // non-Qualtrics surveys return false.
        fun isQualtricsSurvey(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == SurveyQualtricsTestDrive
                    || notificationCategory == SurveyQualtricsTestDriveAttempt2
                    || notificationCategory == SurveyQualtricsTestDriveAttempt3
                    || notificationCategory == SurveyQualtricsRSA
                    || notificationCategory == SurveyQualtricsRSARemind1
                    || notificationCategory == SurveyQualtricsRSARemind2
                    || notificationCategory == SurveyQualtricsServiceBooking
                    || notificationCategory == SurveyQualtricsServiceBookingRemind1
                    || notificationCategory == SurveyQualtricsServiceBookingRemind2
                    || notificationCategory == SurveyQualtricsMobileService
                    || notificationCategory == SurveyQualtricsMobileServiceRemind1
                    || notificationCategory == SurveyQualtricsMobileServiceRemind2
                    || notificationCategory == SurveyQualtricsComplaint
                    || notificationCategory == SurveyQualtricsCharging
                    || notificationCategory == SurveyQualtricsChargingRemind1
                    || notificationCategory == SurveyQualtricsChargingRemind2
                    || notificationCategory == SurveyQualtricsVehicleDelivery
        }

        // Four categories: the two GLOverduePayment notices and the two session-blocked ones.
        // GLChargingSessionInterrupt does not count, and neither do the CCar unpaid-bill or
        // battery leasing arrears categories.
        fun isPaymentOverdue(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == GLOverduePayment1
                    || notificationCategory == GLOverduePayment2
                    || notificationCategory == GLChargingSessionBlockedDebt
                    || notificationCategory == GLChargingSessionBlockedPaymentMethod
        }

        // Nine categories: the six Gl service booking ones plus ServiceBookingReminderDate1 to 3.
        // Every BookingService category returns false here, so the two service booking families
        // are told apart by which predicate matches.
        fun isGlServiceBooking(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == GlServiceBookingReminderDistance
                    || notificationCategory == GlServiceBookingCompleted
                    || notificationCategory == GlServiceBookingCancelledViaDms
                    || notificationCategory == GlServiceBookingCancelledUnmetConditionViaDms
                    || notificationCategory == GlServiceBookingScheduleViaDms
                    || notificationCategory == GlServiceBookingReScheduleViaDms
                    || notificationCategory == ServiceBookingReminderDate1
                    || notificationCategory == ServiceBookingReminderDate2
                    || notificationCategory == ServiceBookingReminderDate3
        }

        // The five Gl test drive categories. TestDriveReminder24Hour and TestDriveReminder1Hour
        // return false here and true in isTestDriveReminder, so the two sets never overlap.
        fun isGlTestDrive(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == GlTestDriveReminder24Hour
                    || notificationCategory == GlTestDriveReminder1Hour
                    || notificationCategory == GlTestDriveAddMoreInfo
                    || notificationCategory == GlTestDriveCompleted
                    || notificationCategory == GlTestDriveEncourageRescheduling
        }

        // Only the two non-Gl reminders; GlTestDriveReminder24Hour and GlTestDriveReminder1Hour
        // return false here.
        fun isTestDriveReminder(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == TestDriveReminder24Hour || notificationCategory == TestDriveReminder1Hour
        }

        // Five of the CCar booking categories. CCarBookingScheduled, CCarBookingRescheduled,
        // CCarBookingCancelledBeforeBookingTime, CCarBookingPaySuccess and CCarBookingReportSent
        // return false here. CCarBookingReportRejected is counted by isChargingFee.
        fun isCarBooking(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == CCarBookingUpcoming
                    || notificationCategory == CCarBookingCustomerNotCome
                    || notificationCategory == CCarBookingReportApprove
                    || notificationCategory == CCarBookingNotShowFee
                    || notificationCategory == CCarBookingCancelFee
        }

        // All 33 BookingService categories. The order here does not match the declarations, so
        // when adding one, confirm by name rather than by position that it is present; a category
        // missing from this list returns false.
        fun isBookingService(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == BookingServiceRequested
                    || notificationCategory == BookingServiceReminder
                    || notificationCategory == BookingServiceCancelled
                    || notificationCategory == BookingServiceCancelledCauseByUserLate
                    || notificationCategory == BookingServiceConfirmed
                    || notificationCategory == BookingServiceChanged
                    || notificationCategory == BookingServiceChanged2
                    || notificationCategory == BookingServiceCompleted
                    || notificationCategory == BookingServiceNewQuotation
                    || notificationCategory == BookingServiceSettlementOfflineRejected
                    || notificationCategory == BookingServiceSettlementOfflineApproved
                    || notificationCategory == BookingServiceQuotationApproved
                    || notificationCategory == BookingServiceQuotationApproved2
                    || notificationCategory == BookingServiceDepositSuccess
                    || notificationCategory == BookingServiceDepositSuccess2
                    || notificationCategory == BookingServiceRequestToAcceptDeposit
                    || notificationCategory == BookingServiceRequestToAcceptBill
                    || notificationCategory == BookingServicePaymentSuccess
                    || notificationCategory == BookingServicePaymentSuccess2
                    || notificationCategory == BookingServiceUpComing
                    || notificationCategory == BookingServiceWithoutBooking
                    || notificationCategory == BookingServiceNewQuotationMbs
                    || notificationCategory == BookingServiceReminderApproveQuotationMbs
                    || notificationCategory == BookingServiceAppointmentCancelledMbsApproveQuotation
                    || notificationCategory == BookingServiceAppointmentScheduled
                    || notificationCategory == BookingServiceAppointmentCancelled
                    || notificationCategory == BookingServicePaymentSuccessHistory
                    || notificationCategory == BookingServiceMbsUpcoming
                    || notificationCategory == BookingServiceScheduleSuccessfully
                    || notificationCategory == BookingServiceScheduleFailed
                    || notificationCategory == BookingServiceRescheduleSuccessfully
                    || notificationCategory == BookingServiceRescheduleFailed
                    || notificationCategory == BookingServiceUnsuccessfullyBySameDay
        }

        // All 21 battery leasing categories, whether named BatteryLeasing* or CCarBatteryLeasing*.
        // CCarBatteryLow returns false despite the battery in its name.
        fun isBatteryLeasingPayment(notificationCategory: NotificationCategory?): Boolean {
            return notificationCategory == BatteryLeasingPaymentSuccess
                    || notificationCategory == BatteryLeasingPaymentMonthly
                    || notificationCategory == BatteryLeasingPaymentExtendSuccess
                    || notificationCategory == BatteryLeasingStopService
                    || notificationCategory == BatteryLeasingReactiveService
                    || notificationCategory == BatteryLeasingChangePackageApplyFlexible
                    || notificationCategory == BatteryLeasingChangePackageApplyFixed
                    || notificationCategory == BatteryLeasingExtendSuccessByOther
                    || notificationCategory == BatteryLeasingExtendSuccessByCAPP
                    || notificationCategory == BatteryLeasingInformationPackage
                    || notificationCategory == BatteryLeasingPaymentHeadSuccessByOther
                    || notificationCategory == BatteryLeasingPaymentHeadSuccessByCAPP
                    || notificationCategory == BatteryLeasingPaymentEndSuccessByCAPP
                    || notificationCategory == BatteryLeasingPaymentEndSuccessByOther
                    || notificationCategory == BatteryLeasingChangePackageRequested
                    || notificationCategory == BatteryLeasingChangePackageCancelled
                    || notificationCategory == CCarBatteryLeasingUnpaidBills
                    || notificationCategory == CCarBatteryLeasingPaymentInArrears
                    || notificationCategory == CCarBatteryLeasingPaymentInArrearsMonthly
                    || notificationCategory == CCarBatteryLeasingEnd
                    || notificationCategory == BatteryLeasingFreeFee
        }


        // The union of isCCarCharging and isChargingFee, 22 categories in all. The null test comes
        // first, so for null neither helper runs and the result is false; for Unknown both helpers
        // run and both return false.
        fun isChargingCategory(notificationCategory: NotificationCategory?) =
            notificationCategory != null && (isCCarCharging(notificationCategory) || isChargingFee(notificationCategory))

        // Gives the same result as isQualtricsSurvey for every input. null stops at the null test
        // with false, and a non-null category goes through the seventeen comparisons.
        fun isQualtrics(notificationCategory: NotificationCategory?) =
            notificationCategory != null && isQualtricsSurvey(notificationCategory)

        /**
         * Ownership, driver and transfer notices, which stay relevant to a user whose vehicle list
         * no longer holds the vehicle, and which change that list.
         */
        fun isVisibleCategory(notificationCategory: NotificationCategory?) = notificationCategory != null &&
            (isOwnershipOrDriverNotice(notificationCategory) || isTransferOwnership(notificationCategory) || isManagerDriver(notificationCategory))

        // Returns exactly what isVisibleCategory returns, so it is true for the 23 transfer and
        // driver categories and for nothing else; changing the visible set changes this too.
        // Example: TransferOwnershipDebtSettlement fails isOwnershipOrDriverNotice and passes
        // isTransferOwnership, so both functions return true. BookingServiceRequested fails all
        // three checks and returns false.
        fun requiresVehicleListRefresh(notificationCategory: NotificationCategory?) = isVisibleCategory(notificationCategory)
    }
}
