/*
 * Small helpers shared across the app: they map card brands and connector types to enums,
 * drawables and labels, format numbers and card digits, read device settings, pack a Parcelable
 * into WorkManager Data, convert times, and hold one shared Json configuration. The functions are
 * independent of each other. The plain wrappers near the end only forward to the extensions above
 * them, so changing an extension changes its wrapper as well.
 */
package com.selnozo.companion.core.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import androidx.work.Data
import com.selnozo.companion.core.R
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.json.Json

fun parseCardBrand(name: String): GLCardBrand {
    // Matching ignores case because of uppercase; "ECMC" also yields MASTERCARD, and any other
    // unknown name falls to OTHER.
    return when (name.uppercase()) {
        "VISA" -> GLCardBrand.VISA
        "MASTERCARD" -> GLCardBrand.MASTERCARD
        "AMEX" -> GLCardBrand.AMEX
        "ECMC" -> GLCardBrand.MASTERCARD
        else -> GLCardBrand.OTHER
    }
}

fun Int.formatTwoDigits(): String {
    // The #00 pattern pads to at least two digits: 7 gives "07", 123 stays "123", and -5 gives
    // "-05".
    val df = DecimalFormat("#00")
    return df.format(this)
}

internal fun ConnectorType.getConnectorIconAndLabel(): Pair<Int, String> {
    // The when is used as a value and has no else, so every ConnectorType must have a branch and
    // adding a type needs a new one here; types without their own art get the generic plug icon
    // with their enum name as the label.
    return when (this) {
        ConnectorType.ConnectorTypeUnspecified -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.Type1 -> R.drawable.ic_plug_j1772 to "J1772"
        ConnectorType.Type1Combo -> R.drawable.ic_plug_j1772_combo to "CCS"
        ConnectorType.Type2 -> R.drawable.ic_plug_ccs2 to "Type 2"
        ConnectorType.Type2Combo -> R.drawable.ic_plug_ccs2_combo to "CCS 2"
        ConnectorType.Type3 -> R.drawable.ic_charging_type_3 to "Type 3"
        ConnectorType.TepcoCHAdeMO -> R.drawable.ic_plug_chamemo to "CHAdeMO"
        ConnectorType.Avcon -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.Domestic -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.Industrial2PDc -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.IndustrialPneAc -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.Industrial3PEAc -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.Industrial3PENAc -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.LPI -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.Nema520 -> R.drawable.ic_plug_nema_520 to "Nema520"
        ConnectorType.SAEJ1772 -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.SPI -> R.drawable.ic_plug_unknown to this.name
        ConnectorType.Tesla -> R.drawable.ic_plug_tesla to "Tesla"
    }
}

fun getCardBrandIcon(cardType: String): Int {
    // Matching ignores case, as in parseCardBrand; any name other than the three listed gets
    // ic_card_other.
    return when (cardType.uppercase()) {
        "VISA" -> R.drawable.ic_visa_card
        "MASTERCARD" -> R.drawable.ic_master_card
        "AMEX" -> R.drawable.ic_amex_card
        else -> R.drawable.ic_card_other
    }
}

fun maskCardNumber(cardNumber: String?, isShowMask: Boolean): String {
    // Null or empty input gives an empty string, and input shorter than four characters is
    // returned whole, unmasked.
    if (cardNumber.isNullOrEmpty()) return ""
    if (cardNumber.length < 4) return cardNumber
    // For example, "4111111111111111" gives "1111", shown as "**** **** **** 1111" when masking
    // and as "1111" otherwise.
    val lastFour = cardNumber.substring(cardNumber.length - 4)
    return if (isShowMask) {
        "**** **** **** $lastFour"
    } else {
        lastFour
    }
}

fun Context.getAndroidId(): String? {
    // Any exception from the lookup is caught and turned into null, so callers must handle a
    // missing ID.
    return try {
        Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    } catch (e: Exception) {
        null
    }
}

fun Context.getDeviceName(): String? {
    // Same null-on-exception rule as getAndroidId, but read from the global settings table.
    return try {
        Settings.Global.getString(this.contentResolver, Settings.Global.DEVICE_NAME)
    } catch (e: Exception) {
        null
    }
}

/** Store a [Parcelable] into a [androidx.work.Data]. */
fun Data.Builder.putParcelable(key: String, parcelable: Parcelable): Data.Builder {
    // The Parcel comes from a pool, so finally recycles it even if writing throws; marshall hands
    // back the bytes as an array before that happens.
    val marshalledParcel = Parcel.obtain()
    try {
        parcelable.writeToParcel(marshalledParcel, 0)
        this.putByteArray(
            key,
            marshalledParcel.marshall()
        )
    } finally {
        marshalledParcel.recycle()
    }

    // Returns the same builder so calls can be chained.
    return this
}

/** Converts epoch milliseconds to a [Calendar]. */
fun Long.toCalendar(): Calendar {
    return TimeUtils.getLocalCalendar(Date(this))
}

/** The device's Android ID, or null if it cannot be read. */
fun getDeviceId(context: Context): String? = context.getAndroidId()

/**
 * The JVM name is changed because this function and the Context.getDeviceName extension have the
 * same JVM signature.
 */
@JvmName("getDeviceNameOf")
fun getDeviceName(context: Context): String? = context.getDeviceName()

/** The connector's icon and its display name. */
fun ConnectorType.connectorIconAndName() = getConnectorIconAndLabel()

/** Hours of the day as milliseconds, e.g. 8.5 gives 30,600,000. */
fun Float.hoursToMillis(): Long = (this * 3_600_000L).toLong()

/**
 * Same conversion as hoursToMillis: 1.5 gives 5,400,000.
 */
fun hoursToTime(hours: Float) = hours.hoursToMillis()

/** The JSON settings the app's stored values use: unknown keys are ignored. */
val json = Json { ignoreUnknownKeys = true }

/**
 * Returns the shared instance rather than a new Json, so every caller gets the same settings.
 */
fun defaultJson() = json
