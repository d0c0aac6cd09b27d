/*
 * Text helpers: phone numbers (formatted with libphonenumber for a market or region), input
 * validation with the error message a field shows, version comparison, URLs with a locale code,
 * capitalisation, JSON and tags.
 */
package com.selnozo.companion.core.extensions

import android.content.Context
import android.net.Uri
import android.util.Patterns
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.selnozo.companion.core.R
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.VFTextUtils
import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import java.text.DateFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

private val gson = Gson()

/** The region of a market (its country, e.g. "VN"), a region code, or a calling code such as "+84". */
private fun regionOf(region: Any?): String? = when (region) {
    is MarketEnum -> region.getDefaultCountryTag()
    null -> null
    else -> region.toString().removePrefix("+").toIntOrNull()?.let { PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(it) }
        ?: region.toString().uppercase(Locale.ROOT)
}

private fun String.parsePhone(region: Any?): Phonenumber.PhoneNumber? =
    runCatching { PhoneNumberUtil.getInstance().parse(this, regionOf(region)) }.getOrNull()

/**
 * The number in [format] for [region] (a market, region code or calling code), e.g. "0912345678"
 * in Vietnam gives "091 234 56 78" nationally and "+84912345678" in E164; null when it cannot be
 * parsed.
 */
fun String?.formatPhoneNumber(
    region: Any?,
    format: PhoneNumberUtil.PhoneNumberFormat = PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
): String? = this?.parsePhone(region)?.let { PhoneNumberUtil.getInstance().format(it, format) }

@JvmName("formatPhoneNumberOf")
fun formatPhoneNumber(
    phoneNumber: String?,
    region: Any?,
    format: PhoneNumberUtil.PhoneNumberFormat = PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
) = phoneNumber.formatPhoneNumber(region, format)

fun String?.formatPhone(region: Any?) = formatPhoneNumber(region)

/** The calling code, such as "+84", and the national number; null when it cannot be parsed. */
fun String.toPhonePair(region: Any?): Pair<String, String>? =
    parsePhone(region)?.let { "+${it.countryCode}" to it.nationalNumber.toString() }

/** Spaces removed and a leading [leadingPattern] (such as "+84") replaced by the trunk prefix 0. */
fun normalizePhoneNumber(phoneNumber: String?, leadingPattern: String?): String? =
    phoneNumber?.filterNot { it.isWhitespace() }?.let {
        if (!leadingPattern.isNullOrEmpty() && it.startsWith(leadingPattern)) "0" + it.removePrefix(leadingPattern) else it
    }

/** A field's title without the required mark: "Email *" gives "Email". */
fun CharSequence?.toFieldLabel() = this?.toString()?.trim()?.removeSuffix("*")?.trim().orEmpty()
fun CharSequence?.toFieldTitle() = toFieldLabel()
fun normalizeTitle(title: CharSequence?) = title.toFieldLabel()

/**
 * Checks the trimmed text: empty is an error unless [acceptEmpty], otherwise [isValid] decides.
 * [onError] gets the message for [fieldLabel], or "" when the text is valid.
 */
private fun String?.validate(
    context: Context,
    acceptEmpty: Boolean,
    fieldLabel: String?,
    onError: ((String) -> Unit)?,
    isValid: (String) -> Boolean,
): Boolean {
    val text = this?.trim().orEmpty()
    val error = when {
        text.isEmpty() -> if (acceptEmpty) "" else context.getString(R.string.common_msg_field_cannot_empty, fieldLabel.orEmpty())
        !isValid(text) -> context.getString(R.string.common_msg_field_invalid, fieldLabel.orEmpty())
        else -> ""
    }
    onError?.invoke(error)
    return error.isEmpty()
}

private val phoneRegex = Regex("^\\+?[0-9]{9,15}$")
private val postalCodeRegex = Regex("^[A-Za-z0-9][A-Za-z0-9 -]{1,8}[A-Za-z0-9]$")
private val taxCodeRegex = Regex("^[0-9]{10}(-[0-9]{3})?$")

/** 8 or more characters with a lower-case letter, an upper-case letter and a digit. */
private val passwordRegex = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{8,}$")

fun String?.isValidEmail(context: Context, acceptEmpty: Boolean = false, fieldLabel: String? = null, onError: ((String) -> Unit)? = null) =
    validate(context, acceptEmpty, fieldLabel, onError) { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

fun String?.isValidPassword(context: Context, fieldLabel: String? = null, onError: ((String) -> Unit)? = null) =
    validate(context, false, fieldLabel, onError) { passwordRegex.matches(it) }

/** 9 to 15 digits, optionally after a "+", spaces ignored. */
fun String?.isValidPhone(context: Context, acceptEmpty: Boolean = false, fieldLabel: String? = null, onError: ((String) -> Unit)? = null) =
    validate(context, acceptEmpty, fieldLabel, onError) { phoneRegex.matches(it.filterNot(Char::isWhitespace)) }

fun String?.validatePhoneInput(context: Context, buildConfig: Any? = null, onError: ((String) -> Unit)? = null) =
    isValidPhone(context, false, context.getString(R.string.common_phone_number), onError)

/** A number valid in the market's region, as libphonenumber checks it. */
fun String?.validatePhoneNumber(context: Context, market: Any?, onResult: ((String) -> Unit)? = null) =
    validate(context, false, context.getString(R.string.common_phone_number), onResult) { text ->
        text.parsePhone(market)?.let { PhoneNumberUtil.getInstance().isValidNumber(it) } == true
    }

fun String?.validatePostalCode(context: Context, onError: ((String) -> Unit)? = null) =
    validate(context, false, null, onError) { postalCodeRegex.matches(it) }

fun validateInput(content: String?, context: Context, onError: ((String) -> Unit)? = null) = content.validatePostalCode(context, onError)

/** A Vietnamese tax code: 10 digits, or 10 digits, "-" and 3 digits for a branch. */
fun String?.validateTaxCode(context: Context, showErrorMsg: Boolean, fieldTitle: String? = null, onError: ((String) -> Unit)? = null) =
    validate(context, !showErrorMsg, fieldTitle, onError) { taxCodeRegex.matches(it) }

@JvmName("validateTaxCodeOf")
fun validateTaxCode(content: String?, context: Context, showErrorMsg: Boolean, normalizeTaxCode: String? = null, onError: ((String) -> Unit)? = null) =
    content.validateTaxCode(context, showErrorMsg, normalizeTaxCode, onError)

private val time24Regex = Regex("^([01]?[0-9]|2[0-3]):[0-5][0-9]$")

/** "HH:mm" in 24-hour form, or "hh:mm" with the locale's AM/PM marker in 12-hour form. */
fun String?.isValidTime(is24hFormat: Boolean, context: Context): Boolean {
    val text = this?.trim() ?: return false
    if (is24hFormat) return time24Regex.matches(text)
    val markers = DateFormatSymbols(context.resources.configuration.locales[0]).amPmStrings.joinToString("|") { Regex.escape(it) }
    return Regex("^(0?[1-9]|1[0-2]):[0-5][0-9]\\s?($markers)$", RegexOption.IGNORE_CASE).matches(text)
}

fun String?.isValidTimeString(context: Context) = isValidTime(CAppUnitConverter.is24HourFormat(), context)
fun String?.isValidTimeText(context: Context) = isValidTime(CAppUnitConverter.is24HourFormat(), context)
fun String?.isTimeInput(context: Context) = isValidTime(CAppUnitConverter.is24HourFormat(), context)
fun String?.isValidUtcString(is24hFormat: Boolean, context: Context) = isValidTime(is24hFormat, context)

/** Compares dotted versions, e.g. "7.0.10" is at least "7.0.9"; null when either is missing. */
fun String?.isVersionAtLeast(other: String?): Boolean? = if (this == null || other == null) null else Version(this) >= Version(other)
fun String?.isAtLeastVersion(other: String?) = isVersionAtLeast(other)
fun String?.isVersionLarger(other: String?) = isVersionAtLeast(other)

/** Whether this text contains [texts] (one text or any of a list), ignoring case; null without text. */
fun String?.containsText(texts: Any?): Boolean? = this?.let { value ->
    when (texts) {
        is Iterable<*> -> texts.any { it != null && value.contains(it.toString(), ignoreCase = true) }
        null -> false
        else -> value.contains(texts.toString(), ignoreCase = true)
    }
}

fun String?.matchesConfig(config: Any?) = containsText(config)

/** Trimmed and without Vietnamese accents. */
fun String.normalize() = VFTextUtils.normalize(this)
fun String.normalizeText() = normalize()
fun String.normalizeString() = capitalizeFirst()

fun String.capitalizeFirst() = replaceFirstChar { it.titlecase(Locale.getDefault()) }
fun String.capitalizeFirstLetter() = capitalizeFirst()

/** Each word capitalised: "tháng mười 2024" gives "Tháng Mười 2024". */
fun String.capitalizeWords() = split(" ").joinToString(" ") { it.capitalizeFirst() }
fun String.toTitleCase() = capitalizeWords()

/** Intent actions made unique per notification: "action" and "7" give "action_7". */
fun String.withSuffix(suffix: String) = "${this}_$suffix"
fun String.appendId(id: String) = withSuffix(id)

/** The URL with a locale code: in place of "%s" when it has one, else as the last path segment. */
fun String.appendPath(localeCode: String): String =
    if (contains("%s")) format(localeCode) else Uri.parse(this).buildUpon().appendPath(localeCode).build().toString()

fun String.appendLocaleTag(localeCode: String) = appendPath(localeCode)
fun String.withLocale(localeCode: String) = appendPath(localeCode)
fun String.withLanguageCode(languageCode: String) = appendPath(languageCode)
fun String.addLocaleParam(localeCode: String) = appendPath(localeCode)

/** The value of a per-locale map for a key such as "vn_en". */
fun Map<String, String?>.getLocalizedValue(key: String) = this[key]
fun Map<String, String?>.valueForKey(key: String) = this[key]

/** The locale of a language tag such as "vi-VN"; an empty or missing tag gives the fallback locale. */
fun String?.toLocale(): Locale =
    if (isNullOrEmpty()) Locales.fallbackLocale() else Locale.forLanguageTag(replace('_', '-'))

/** The flag emoji of a two-letter country code: "VN" gives "🇻🇳". */
fun String.countryCodeToFlagEmoji(): String =
    uppercase(Locale.ROOT).filter { it in 'A'..'Z' }.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

/** The trimmed URL with "https://" added when it has no scheme. */
fun String?.toSafeUrl(): String = this?.trim().orEmpty().let { if (it.isEmpty() || it.contains("://")) it else "https://$it" }
fun String?.toUrl() = toSafeUrl()
fun String?.toWebUrl() = toSafeUrl()
fun sanitizeUrl(url: String?) = url.toSafeUrl()

/** The trimmed URL, or null when it is empty; with [toSafe] it also gets a scheme. */
fun String.trimUrlOrNullIfEmpty(toSafe: Boolean = false): String? = trim().ifEmpty { null }?.let { if (toSafe) it.toSafeUrl() else it }

fun String.toDisplayString() = capitalizeFirst()

/** Remaining milliseconds as minutes and seconds: 65000 gives "01:05". */
fun Long?.formatCountdown(): String {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this ?: 0L)
    return "%02d:%02d".format(seconds / 60, seconds % 60)
}

/** The service names joined by ", ", or null when there is none. */
fun Array<String?>?.formatServiceList(): String? = this?.filterNot { it.isNullOrBlank() }?.joinToString(", ")?.ifEmpty { null }
fun normalizeServiceName(services: Array<String?>?) = services.formatServiceList()

fun Collection<*>?.toDebugString() = this?.joinToString(prefix = "[", postfix = "]").orEmpty()

fun Any?.toJson2(): String = gson.toJson(this)
val Any?.toJson2: String @JvmName("toJson2Property") get() = gson.toJson(this)
fun Any?.toJsonString(): String = gson.toJson(this)

@JvmName("toJsonStringOf")
fun toJsonString(value: Any?) = value.toJsonString()
fun toJsonElement(value: Any?): JsonElement = gson.toJsonTree(value)
fun Any?.getJsonData() = toJsonString()

fun FirebaseRemoteConfig.hasKey(key: String) = hasConfigKey(key)

fun BuildConfigManager.termsAndConditionsTitleRes() = getTermsTitleRes()

/** The class name used as a fragment tag; for a companion object, the name of its class. */
fun Any.tagName(): String = (if (javaClass.simpleName == "Companion") javaClass.enclosingClass else javaClass).simpleName
fun Any.tagOf() = tagName()

/** The name of the class that declares the receiver, for log tags. */
val Any.declaringClassName: String get() = getDeclaringClassName()

/** Deletes the file at this path, or the content at this content URI; true when something was deleted. */
fun String?.deleteFile(context: Context): Boolean = when {
    this.isNullOrEmpty() -> false
    startsWith("content://") -> runCatching { context.contentResolver.delete(Uri.parse(this), null, null) > 0 }.getOrDefault(false)
    else -> java.io.File(this).delete()
}

@JvmName("deleteFileAt")
fun deleteFile(path: String?, context: Context) = path.deleteFile(context)
