/*
 * Models an app notification that can pass between Android components as a Parcelable, and turns
 * server text templates into display strings. The companion's fromDto builds an instance from a
 * NotificationDto and runs the raw body and title through formatBody and formatTitle. Those two
 * methods pick a branch by category value and fill the template's format placeholders from the
 * metadata map. writeToParcel and the Parcel constructor must keep exactly the same field order,
 * because the parcel carries no field names. The derived properties near the middle of the class
 * each read one metadata key.
 */
package com.selnozo.companion.core.utils.notification

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import com.google.gson.annotations.SerializedName
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.FormatFlagsConversionMismatchException

/**
 * Holds every field as a mutable property with a default, so the no-argument constructor, fromDto
 * and the Parcel constructor can all fill it field by field.
 */
open class Notification() : Parcelable {
    var notificationId: String? = null
    var contentType: ContentType? = null
    var body: String? = null
    var title: String? = null
    var important: Boolean = false
    var archived: Boolean = false
    /**
     * Nullable here, but the parcel format writes a null timestamp as 0, so it comes back as 0
     * after a round trip.
     */
    var timestamp: Long? = null
    var summary: String? = null
    var read: Boolean = false
    var group: String? = null
    var category: NotificationCategory? = null
    var actionUrl: String? = null

    /**
     * Gson reads this map from the JSON key "metadata"; the formatting methods and derived
     * properties use it as their only source of placeholder values.
     */
    @field:SerializedName("metadata")
    var metadata: Map<String, String>? = null

    /**
     * Formats the stored body again with the stored category; for an instance built by fromDto,
     * the body has already gone through formatBody once.
     */
    fun getFormattedBody(context: Context?, currentMarket: MarketEnum): String? {
        return formatBody(context, currentMarket, body, category?.value, metadata)
    }

    /**
     * Uses the stored title and category value; formatTitle returns the title unchanged when the
     * category or metadata is null.
     */
    fun getFormattedTitle(context: Context?): String? {
        return formatTitle(context, title, category?.value, metadata)
    }

    /**
     * Reads fields in the same order that writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        notificationId = parcel.readString()
        // contentType was written with writeValue so that null survives; a non-Int or null value
        // becomes null through the safe cast before fromValue.
        contentType = ContentType.fromValue(parcel.readValue(Int::class.java.classLoader) as? Int)
        body = parcel.readString()
        title = parcel.readString()
        // Booleans travel as one byte each, and any non-zero byte reads as true.
        important = parcel.readByte() != 0.toByte()
        archived = parcel.readByte() != 0.toByte()
        // readLong cannot produce null, so a timestamp written as 0 for null is restored as 0L.
        timestamp = parcel.readLong()
        summary = parcel.readString()
        read = parcel.readByte() != 0.toByte()
        group = parcel.readString()
        // Category travels as its string value and is mapped back through
        // NotificationCategory.fromValue.
        category = NotificationCategory.fromValue(parcel.readString())
        actionUrl = parcel.readString()
        // A count of -1 marks a null metadata map
        val itemCount = parcel.readInt()
        // A count of 0 gives an empty map rather than null, so empty and null metadata stay
        // distinct across the parcel.
        if (itemCount != -1) {
            // Keys and values are read as nullable strings, which is why the map is typed with
            // nullable entries before the unchecked cast.
            val metadata = ArrayMap<String?, String?>()
            for (i in 0 until itemCount) {
                val key = parcel.readString()
                metadata[key] = parcel.readString()
            }

            // The cast only changes the static type; any null key or value read from the parcel
            // stays in the map.
            @Suppress("UNCHECKED_CAST")
            this.metadata = metadata as Map<String, String>
        }
    }

    /**
     * Compares all thirteen properties in declaration order and returns false at the first
     * difference. Metadata uses Map equality, so an ArrayMap and another Map with the same entries
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Notification) {
            if (notificationId != other.notificationId) {
                return false
            } else if (contentType != other.contentType) {
                return false
            } else if (body != other.body) {
                return false
            } else if (title != other.title) {
                return false
            } else if (important != other.important) {
                return false
            } else if (archived != other.archived) {
                return false
            } else if (timestamp != other.timestamp) {
                return false
            } else if (summary != other.summary) {
                return false
            } else if (read != other.read) {
                return false
            } else if (group != other.group) {
                return false
            } else if (category != other.category) {
                return false
            } else if (actionUrl != other.actionUrl) {
                return false
            } else if (metadata != other.metadata) {
                return false
            }
            return true
        }
        // This is reached only when other is not a Notification, so Any.equals gives false.
        return super.equals(other)
    }

    /**
     * Combines the same thirteen properties that equals compares, using the usual 31 multiplier.
     * Kotlin's hashCode on a null reference gives 0, so null fields add nothing but do not throw.
     */
    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + important.hashCode()
        result = 31 * result + archived.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + read.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + actionUrl.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    /**
     * Each of the following derived properties looks up one metadata key and gives null when
     * metadata is null or the key is absent.
     */
    val subId: String?
        get() = metadata?.get("subId")

    val licencePlate: String?
        get() = metadata?.get("licencePlate")

    val vinCode: String?
        get() = metadata?.get("vinCode")

    /**
     * The raw value under "state" is passed to TheftAlertState.fromValue, including null when the
     * key is missing.
     */
    val theftAlertState: TheftAlertState
        get() = TheftAlertState.fromValue(metadata?.get("state"))

    /**
     * Recomputes the state on each access by re-reading metadata.
     */
    val isActivated: Boolean
        get() = theftAlertState is TheftAlertState.Activated

    val isUpdate: Boolean
        get() = theftAlertState is TheftAlertState.Update

    val latitude: Double?
        get() = metadata?.get("latitude")?.toDouble()

    val longitude: Double?
        get() = metadata?.get("longitude")?.toDouble()

    /**
     * createdTime is read as epoch milliseconds; a value such as "1000" becomes a Date one second
     * after the epoch, and an unparsable value gives null.
     */
    val createdDate: Date?
        get() = metadata?.get("createdTime")?.toLongOrNull()?.let(::Date)

    /**
     * No file descriptors are written, so 0 is the required flag value.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationId)
        // writeValue keeps null distinct from any Int value, which writeInt could not do.
        parcel.writeValue(contentType?.value)
        parcel.writeString(body)
        parcel.writeString(title)
        parcel.writeByte(if (important) 1 else 0)
        parcel.writeByte(if (archived) 1 else 0)
        // A null timestamp is written as 0.
        parcel.writeLong(timestamp ?: 0)
        parcel.writeString(summary)
        parcel.writeByte(if (read) 1 else 0)
        parcel.writeString(group)
        parcel.writeString(category?.value)
        parcel.writeString(actionUrl)
        // -1 is the null marker; otherwise the size is written before the key/value pairs so the
        // reader knows how many to read.
        if (metadata == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(metadata!!.size)
            for (entry in metadata!!.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }

    /**
     * The companion is named CREATOR, as Parcelable requires. It also holds the DTO mapping and
     * the template formatters shared with the instance methods.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        /**
         * Copies the DTO into a new Notification and formats the body and title once at creation,
         * keeping the raw category string for that step. Several pairs differ in name and the
         * mapping is exactly as written here: silent goes to important, createdBy to summary,
         * status to read, soundName to group, and groupId to actionUrl.
         */
        fun fromDto(context: Context?, currentMarket: MarketEnum, dto: NotificationDto): Notification {
            val notification = Notification()
            notification.notificationId = dto.notificationId
            notification.contentType = ContentType.fromValue(dto.contentType)
            notification.body = formatBody(context, currentMarket, dto.body, dto.notificationCategory, dto.metadata)
            notification.title = formatTitle(context, dto.content, dto.notificationCategory, dto.metadata)
            notification.important = dto.silent
            // A missing history flag counts as not archived.
            notification.archived = dto.history ?: false
            notification.timestamp = dto.createdDate
            notification.summary = dto.createdBy
            notification.read = dto.status
            notification.group = dto.soundName
            notification.category = NotificationCategory.fromValue(dto.notificationCategory)
            notification.actionUrl = dto.groupId
            notification.metadata = dto.metadata
            return notification
        }

        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        /**
         * Returns an array of nulls with the requested length, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns the body unchanged unless context, body, category and metadata are all present.
         * Otherwise it first runs the body through TimeUtils.formatDateTimeInBody and then uses
         * that result as a String.format template whose arguments depend on the category. Some
         * branches catch format errors and fall back; branches without a try let String.format
         * exceptions escape to the caller.
         */
        fun formatBody(
            context: Context?,
            currentMarket: MarketEnum,
            body: String?,
            categoryID: String?,
            metadata: Map<String, String?>?
        ): String? {
            var result = body
            if (context == null || body == null || categoryID == null || metadata == null) {
                return result
            }

            // Every branch below formats this pre-processed text, not the raw body; it is a var so
            // some branches can replace it in place.
            var formattedDateTime = TimeUtils.formatDateTimeInBody(context, body)
            result = when {
                categoryID == NotificationCategory.BookingServiceReminder.value -> {
                    try {
                        // The unknown-value string from resources stands in when reasonDistance is
                        // absent.
                        val distance = metadata["reasonDistance"] ?: context.getString(R.string.common_value_unknown)
                        // Any exception, including a template with no matching placeholder, falls
                        // back to the pre-processed text.
                        String.format(formattedDateTime, distance)
                    } catch (e: Exception) {
                        formattedDateTime
                    }
                }
                // All four categories take one argument, the start time formatted by formatTime;
                // there is no try, so a placeholder mismatch throws out of formatBody.
                categoryID == NotificationCategory.BookingServiceChanged.value ||
                        categoryID == NotificationCategory.BookingServiceConfirmed.value ||
                        categoryID == NotificationCategory.BookingServiceCancelled.value ||
                        categoryID == NotificationCategory.BookingServiceQuotationApproved2.value -> {
                    val servicingDate = formatTime(metadata, context)
                    String.format(formattedDateTime, servicingDate)
                }

                // Takes two dates in template order: the original startTime, then newStartTime,
                // each falling back to the unknown-value string.
                categoryID == NotificationCategory.BookingServiceChanged2.value -> {
                    val servicingDate = formatTime(metadata, context)
                    val newServicingDate = formatTime(metadata, context, "newStartTime")
                    String.format(formattedDateTime, servicingDate, newServicingDate)
                }

                categoryID == NotificationCategory.BookingServiceNewQuotation.value ||
                        categoryID == NotificationCategory.BookingServiceNewQuotationMbs.value ||
                        categoryID == NotificationCategory.BookingServiceSettlementOfflineApproved.value ||
                        categoryID == NotificationCategory.BookingServiceSettlementOfflineRejected.value ||
                        categoryID == NotificationCategory.BookingServiceWithoutBooking.value -> {
                    // The key is spelled as the server sends it
                    val quotationFeeText = metadata["quotaionFee"]
                    try {
                        val quotationFee = quotationFeeText?.toDouble()
                        val fee = quotationFee.formatCurrencyOf(context)
                        String.format(formattedDateTime, fee)
                    } catch (e: Exception) {
                        String.format(formattedDateTime, "---")
                    }
                }

                // No fallback: if quotationNo is missing, %s prints the text "null".
                categoryID == NotificationCategory.BookingServiceQuotationApproved.value -> {
                    val quotationNo = metadata["quotationNo"]
                    String.format(formattedDateTime, quotationNo)
                }

                // The try only guards String.format; a missing orderNumber still formats as
                // "null".
                categoryID == NotificationCategory.BookingServiceDepositSuccess.value -> {
                    try {
                        val orderNo = metadata["orderNumber"]
                        String.format(formattedDateTime, orderNo)
                    } catch (e: Exception) {
                        String.format(formattedDateTime, "---")
                    }
                }

                categoryID == NotificationCategory.BookingServiceDepositSuccess2.value -> {
                    val depositFee = metadata["depositFee"]?.toDoubleOrNull()
                    val fee = depositFee.formatCurrencyOf(context)
                    val servicingDate = formatTime(metadata, context)
                    try {
                        String.format(formattedDateTime, fee, servicingDate)
                    } catch (e: Exception) {
                        String.format(formattedDateTime, "---")
                    }
                }

                categoryID == NotificationCategory.BookingServiceRequestToAcceptDeposit.value -> {
                    try {
                        val depositFee = metadata["depositFee"]?.toDouble()
                        val fee = depositFee.formatCurrencyOf(context)
                        String.format(formattedDateTime, fee)
                    } catch (e: Exception) {
                        String.format(formattedDateTime, "---")
                    }
                }

                // A missing billNo formats as "null", since there is no fallback value.
                categoryID == NotificationCategory.BookingServicePaymentSuccess.value -> {
                    val invoiceNo = metadata["billNo"]
                    String.format(formattedDateTime, invoiceNo)
                }

                // The template takes the fee first and the bill number second; on failure the fee
                // slot becomes "---" while the bill number is kept.
                categoryID == NotificationCategory.BookingServicePaymentSuccess2.value -> {
                    try {
                        val invoiceNo = metadata["billNo"]
                        val invoiceFee = metadata["paymentAmount"]?.toDouble()
                        val fee = invoiceFee.formatCurrencyOf(context)
                        String.format(formattedDateTime, fee, invoiceNo)
                    } catch (e: Exception) {
                        String.format(formattedDateTime, "---", metadata["billNo"])
                    }
                }

                // The branch name is looked up by a locale-specific key first. For a language tag
                // "en" the key is "srName_en"; if that is absent it tries "srName", then uses an
                // empty string.
                categoryID == NotificationCategory.BookingServiceUpComing.value -> {
                    val branchName = String.format("srName_%s", VFLocale.instance.formattedLanguageTag)
                    val branch = metadata[branchName] ?: metadata["srName"] ?: ""
                    // startTime must parse as a Long to be formatted with the localized context;
                    // otherwise the unknown-value string is used.
                    val date = metadata["startTime"]?.toLongOrNull()?.let {
                        TimeUtils.formatUpcomingDate(context.localized(), it)
                    } ?: context.getString(R.string.common_value_unknown)
                    String.format(formattedDateTime, branch, date)
                }

                categoryID == NotificationCategory.BookingServiceMbsUpcoming.value -> {
                    val date = metadata["startTime"]?.toLongOrNull()?.let {
                        TimeUtils.formatUpcomingDate(context.localized(), it)
                    } ?: context.getString(R.string.common_value_unknown)
                    String.format(formattedDateTime, date)
                }

                // The reminder value is treated as minutes and defaults to 15 when absent or
                // unparsable. 15 becomes 900 seconds for TimeUtils.formatSeconds.
                categoryID == NotificationCategory.BookingServiceReminderApproveQuotationMbs.value -> {
                    val reminderFrequency = metadata["reminderApproveQuotation"]?.toLongOrNull() ?: 15
                    val frequency = TimeUtils.formatSeconds(context, reminderFrequency.times(60))
                    String.format(formattedDateTime, frequency)
                }

                // Both categories fill the single placeholder from reservationNumber, and a
                // missing value formats as "null".
                categoryID == NotificationCategory.BookingServiceScheduleSuccessfully.value ||
                        categoryID == NotificationCategory.BookingServiceRescheduleSuccessfully.value -> {
                    val branchCode = metadata["reservationNumber"]
                    String.format(formattedDateTime, branchCode)
                }

                // Formats only when both a location and a non-empty formatted bookingTime exist.
                // Otherwise, or when String.format throws a RuntimeException, the pre-processed
                // text is returned as it stands.
                categoryID == NotificationCategory.CCarBookingUpcoming.value -> {
                    val address = metadata["location"]
                    val time = metadata["bookingTime"]?.toLongOrNull()
                    val weekDate = TimeUtils.formatDateFull(time)
                    if (address != null && weekDate.isNotEmpty()) {
                        try {
                            formattedDateTime = String.format(formattedDateTime, weekDate, address)
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                    }
                    formattedDateTime
                }

                // The weekday date from stopTime is inserted only when formatDateFull returns
                // non-empty text; there is no try, so a template without a matching placeholder
                // throws here.
                categoryID == NotificationCategory.CCarChargingLimitTime.value -> {
                    val time = metadata["stopTime"]
                    val timestamp = time?.toLongOrNull()
                    val weekDate = TimeUtils.formatDateFull(timestamp)
                    if (weekDate.isNotEmpty()) {
                        formattedDateTime = String.format(formattedDateTime, weekDate)
                    }
                    formattedDateTime
                }

                // Name and address keys are tried locale-first, then as plain keys, then as empty
                // strings. The first format passes two arguments; if the template needs a third
                // and throws, the catch retries with the address added. An exception from that
                // retry is not caught.
                categoryID == NotificationCategory.TestDriveReminder24Hour.value ||
                        categoryID == NotificationCategory.TestDriveReminder1Hour.value -> {
                    val time = metadata["startTime"]
                    val testDriveTime = TimeUtils.formatDateFull(time?.toLongOrNull())
                    val showroomNameKey = String.format("showroomName_%s", VFLocale.instance.formattedLanguageTag)
                    val showroomName = metadata[showroomNameKey] ?: metadata["srName"] ?: ""
                    val showroomAddressKey = String.format("showroomAddress_%s", VFLocale.instance.formattedLanguageTag)
                    val showroomAddress = metadata[showroomAddressKey] ?: metadata["showroomAddress"] ?: ""
                    try {
                        String.format(formattedDateTime, testDriveTime, showroomName)
                    } catch (e: Exception) {
                        String.format(formattedDateTime, testDriveTime, showroomName, showroomAddress)
                    }
                }

                // These categories need no metadata, but they run formatDateTimeInBody a second
                // time over text it has already processed.
                categoryID == NotificationCategory.GlTestDriveReminder24Hour.value ||
                        categoryID == NotificationCategory.GlTestDriveEncourageRescheduling.value ||
                        categoryID == NotificationCategory.GlTestDriveReminder1Hour.value -> {
                    TimeUtils.formatDateTimeInBody(context, formattedDateTime)
                }

                // Home-charging categories take the same double date pass as the test-drive group
                // above.
                categoryID == NotificationCategory.HCChargeSuccess.value ||
                        categoryID == NotificationCategory.HCInterruptedCar.value ||
                        categoryID == NotificationCategory.HCInterruptedError.value ||
                        categoryID == NotificationCategory.HCChargerGoingOffline.value ||
                        categoryID == NotificationCategory.HCErrorNotify.value -> {
                    TimeUtils.formatDateTimeInBody(context, formattedDateTime)
                }

                // Every survey category fills one placeholder with customerId, or an empty string
                // when it is absent.
                categoryID == NotificationCategory.SurveyRSAOld.value ||
                        categoryID == NotificationCategory.SurveyTestDriveOld.value ||
                        categoryID == NotificationCategory.SurveyBookingService.value ||
                        categoryID == NotificationCategory.SurveyMobileSurvey.value ||
                        categoryID == NotificationCategory.SurveyChargingService.value ||
                        categoryID == NotificationCategory.SurveyRSA.value ||
                        categoryID == NotificationCategory.SurveyTestDrive.value ||
                        categoryID == NotificationCategory.SurveyQualtricsTestDrive.value ||
                        categoryID == NotificationCategory.SurveyQualtricsTestDriveAttempt2.value ||
                        categoryID == NotificationCategory.SurveyQualtricsTestDriveAttempt3.value ||
                        categoryID == NotificationCategory.SurveyQualtricsRSA.value ||
                        categoryID == NotificationCategory.SurveyQualtricsRSARemind1.value ||
                        categoryID == NotificationCategory.SurveyQualtricsRSARemind2.value ||
                        categoryID == NotificationCategory.SurveyQualtricsServiceBooking.value ||
                        categoryID == NotificationCategory.SurveyQualtricsServiceBookingRemind1.value ||
                        categoryID == NotificationCategory.SurveyQualtricsServiceBookingRemind2.value ||
                        categoryID == NotificationCategory.SurveyQualtricsMobileService.value ||
                        categoryID == NotificationCategory.SurveyQualtricsMobileServiceRemind1.value ||
                        categoryID == NotificationCategory.SurveyQualtricsMobileServiceRemind2.value ||
                        categoryID == NotificationCategory.SurveyQualtricsComplaint.value ||
                        categoryID == NotificationCategory.SurveyQualtricsCharging.value ||
                        categoryID == NotificationCategory.SurveyQualtricsChargingRemind1.value ||
                        categoryID == NotificationCategory.SurveyQualtricsChargingRemind2.value ||
                        categoryID == NotificationCategory.SurveyQualtricsVehicleDelivery.value -> {
                    // Only FormatFlagsConversionMismatchException is caught; other format
                    // exceptions, such as a missing argument, propagate.
                    try {
                        val customerId = metadata["customerId"] ?: ""
                        String.format(formattedDateTime, customerId)
                    } catch (e: FormatFlagsConversionMismatchException) {
                        formattedDateTime
                    }
                }

                categoryID == NotificationCategory.SurveyComplaint.value -> {
                    try {
                        // The hotline is formatted in the national style for the current market; a
                        // null result becomes an empty string.
                        val hotlineNumber = formatPhoneNumber(
                            metadata["hotline"],
                            currentMarket,
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                        ) ?: ""
                        String.format(formattedDateTime, hotlineNumber)
                    } catch (e: FormatFlagsConversionMismatchException) {
                        formattedDateTime
                    }
                }

                // A missing day count shows as "--" rather than failing the format.
                categoryID == NotificationCategory.ESIMBasicWillExpire.value -> {
                    val expireDays = metadata["day"] ?: "--"
                    String.format(formattedDateTime, expireDays)
                }

                categoryID == NotificationCategory.ESIMVoiceAboutRunOut.value -> {
                    val expireMinutes = metadata["minute"] ?: "--"
                    String.format(formattedDateTime, expireMinutes)
                }

                // settingTime is passed to TimeUtils.formatUtcString as the raw string, including
                // null when the key is absent.
                categoryID == NotificationCategory.SmartTimerHomeCharging.value -> {
                    val settingTime = metadata["settingTime"]
                    String.format(formattedDateTime, TimeUtils.formatUtcString(settingTime, context))
                }

                // The currency unit comes from metadata, and forceSymbol asks formatCurrencyOf to
                // show the symbol. On any format error the pre-processed text is kept.
                categoryID == NotificationCategory.ChargingCreditReceived.value ||
                        categoryID == NotificationCategory.ChargingCreditLowCredit.value -> {
                    val credits = metadata["credits"]?.toDoubleOrNull()
                    val currencyUnit = metadata["unit"]
                    val formattedCredits = credits.formatCurrencyOf(context, unit = currencyUnit, forceSymbol = true)
                    try {
                        formattedDateTime = String.format(formattedDateTime, formattedCredits)
                    } catch (e: Exception) {
                        // Keep the body unformatted
                    }
                    formattedDateTime
                }

                // The template takes four values in this order: transaction id, total including
                // tax, credits used and remaining credits. Each amount that fails to parse reaches
                // formatCurrencyOf as null.
                categoryID == NotificationCategory.ChargingCreditUsed.value -> {
                    val transactionId = metadata["transactionId"] ?: ""
                    val totalAmount = metadata["totalAmountInclTax"]?.toDoubleOrNull()
                    val paidAmount = metadata["creditsUsed"]?.toDoubleOrNull()
                    val remainingCredits = metadata["remainingCredits"]?.toDoubleOrNull()
                    val currencyUnit = metadata["unit"]
                    val formattedTotal = totalAmount.formatCurrencyOf(context, unit = currencyUnit, forceSymbol = true)
                    val formattedPaid = paidAmount.formatCurrencyOf(context, unit = currencyUnit, forceSymbol = true)
                    val formattedRemaining =
                        remainingCredits.formatCurrencyOf(context, unit = currencyUnit, forceSymbol = true)

                    try {
                        formattedDateTime = String.format(
                            formattedDateTime,
                            transactionId,
                            formattedTotal,
                            formattedPaid,
                            formattedRemaining
                        )
                    } catch (e: Exception) {
                        // Keep the body unformatted
                    }
                    formattedDateTime
                }

                else -> {
                    // Unlisted categories get only the date pre-processing, with no metadata
                    // substitution.
                    formattedDateTime
                }
            }
            return result
        }

        /**
         * Returns the title unchanged when the title, category or metadata is null. context is
         * needed only by the quotation reminder branch, which returns the raw title when context
         * is null. Only the CCarChargingComplete and SurveyComplaint branches catch format errors.
         */
        @SuppressLint("StringFormatInvalid")
        fun formatTitle(
            context: Context?,
            title: String?,
            categoryID: String?,
            metadata: Map<String, String?>?
        ): String? {
            var result = title
            if (title == null || categoryID == null || metadata == null) {
                return result
            }
            result = when {
                categoryID == NotificationCategory.BookingServiceReminderApproveQuotationMbs.value -> {
                    if (context == null) return title
                    val reminderFrequency = metadata["reminderApproveQuotation"]
                        ?.toLongOrNull()
                    // Unlike formatBody, a missing or unparsable reminder gives an empty string
                    // instead of the 15-minute default; a value of 30 becomes 1800 seconds.
                    val frequency = reminderFrequency
                        ?.let { TimeUtils.formatSeconds(context, reminderFrequency.times(60)) }
                        ?: ""
                    String.format(title, frequency)
                }

                // currentTime is parsed as a Long for formatDateFull. When that yields empty text
                // the title is kept, and RuntimeException and IOException from String.format are
                // printed and also leave the title as it was.
                categoryID == NotificationCategory.CCarChargingComplete.value ||
                        categoryID == NotificationCategory.CCarChargingCompleteAtHome.value -> {
                    val time = metadata["currentTime"]
                    val timestamp = time?.toLongOrNull()
                    val weekDate = TimeUtils.formatDateFull(timestamp)
                    var formattedTitle: String = title
                    if (weekDate.isNotEmpty()) {
                        try {
                            formattedTitle = String.format(title, weekDate)
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    formattedTitle
                }

                // A missing requestId formats as an empty string; only a flag/conversion mismatch
                // falls back to the raw title.
                categoryID == NotificationCategory.SurveyComplaint.value -> {
                    try {
                        val requestId = metadata["requestId"] ?: ""
                        String.format(title, requestId)
                    } catch (e: FormatFlagsConversionMismatchException) {
                        title
                    }
                }

                else -> {
                    title
                }
            }
            return result
        }

        /**
         * Reads epoch milliseconds under the given key, startTime by default, and formats them
         * through a Calendar with CAppUnitConverter.formatDateWithSetting. A missing or unparsable
         * value gives the unknown-value resource string, so callers always get text to pass to
         * String.format.
         */
        private fun formatTime(metadata: Map<String, String?>, context: Context, key: String = "startTime"): String {
            return metadata[key]?.toLongOrNull()?.let {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                CAppUnitConverter.formatDateWithSetting(calendar.time)
            } ?: context.getString(R.string.common_value_unknown)
        }
    }
}
