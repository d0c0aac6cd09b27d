/*
 * Context and Fragment helpers that launch other apps (links, maps, dialer, email, settings, share
 * sheet), read theme and resource values, copy to the clipboard and turn nullable data into
 * display text. Most launchers go through startActivitySafely, which adds FLAG_ACTIVITY_NEW_TASK,
 * logs launch failures instead of throwing, and reports the outcome through an optional (success,
 * exception) callback. Most text helpers go through getStringOrDefault, so a null or blank value
 * falls back to a string resource. Many functions are aliases or @JvmName top-level wrappers that
 * delegate to one of these, giving Java callers a static form.
 */
package com.selnozo.companion.core.extensions

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.isseiaoki.simplecropview.util.Utils
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.utils.localehelper.getAppLocale

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import timber.log.Timber

/**
 * A null or empty URL reports (false, null) and launches nothing; otherwise an ACTION_VIEW intent
 * goes through startActivitySafely, so a URL no app can handle reports (false, exception) instead
 * of throwing.
 */
fun Context?.openUrl(url: String?, callBackResult: ((Boolean, Exception?) -> Unit)? = null) {
    if (url.isNullOrEmpty()) {
        callBackResult?.invoke(false, null)
        return
    }

    startActivitySafely(intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)), callBackResult = callBackResult)
}

fun Context.openMap(
    latitude: Double,
    longitude: Double,
    title: String?,
) {
    // The map is queried by the coordinates, with the title in parentheses as a label, e.g. 1.5,
    // 2.0 and "Home" give geo:0,0?q=1.5,2.0 (Home).
    val uri = "geo:0,0?q=$latitude,$longitude" + (title?.let { " ($it)" } ?: "")
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    startActivitySafely(intent)
}

fun Context.openCustomTab(url: String) {
    // The toolbar takes the theme's colorPrimary through getThemeColor.
    val customTabsIntent = CustomTabsIntent.Builder()
        .setToolbarColor(getThemeColor(R.attr.colorPrimary))
        .enableUrlBarHiding()
        .build()
    try {
        customTabsIntent.launchUrl(this, Uri.parse(url).normalizeScheme())
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * True only if every permission is granted, stopping at the first denied one; an empty array gives
 * true.
 */
fun Context.hasPermissions(listPermissions: Array<String>): Boolean {
    for (permission in listPermissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * use closes the reader even on error, but a missing asset throws IOException to the caller.
 */
fun Context.readAssetText(fileName: String) = assets.open(fileName).bufferedReader().use { it.readText() }

fun Context.sendEmail(email: String) {
    startActivitySafely(
        Intent(Intent.ACTION_SENDTO, "mailto:$email".toUri()),
    )
}

/**
 * A null receiver reports (false, null) and starts nothing.
 */
fun Context?.startActivitySafely(intent: Intent, callBackResult: ((Boolean, Exception?) -> Unit)? = null) {
    if (this == null) {
        callBackResult?.invoke(false, null)
        return
    }

    try {
        // ORing keeps the caller's flags but changes the caller's Intent; NEW_TASK lets a
        // non-Activity context, such as the application context, start an activity.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        callBackResult?.invoke(true, null)
    } catch (e: java.lang.Exception) {
        Timber.d(e)
        callBackResult?.invoke(false, e)
    }
}

fun Context?.startChooser(intent: Intent, title: String? = null) {
    // The chooser lets the user pick the target app each time; a null title is allowed.
    val chooserIntent = Intent.createChooser(intent, title)
    startActivitySafely(chooserIntent)
}

fun Context.copyToClipboard(
    valueToCopy: String,
    labelToCopy: String? = null,
    labelToCopyResId: Int? = null,
    messageSuccessResId: Int? = null,
    messageFailedResId: Int? = null,
) {
    try {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is labelToCopy if given, else the labelToCopyResId string, else "text".
        val clip = ClipData.newPlainText(
            (labelToCopy ?: labelToCopyResId?.let { getString(it) ?: "text" }) ?: "text",
            valueToCopy,
        )
        clipboard.setPrimaryClip(clip)
        messageSuccessResId?.let {
            showStyledToastRes(
                messageResId = messageSuccessResId,
                type = ToastType.BottomSuccess,
            )
        }
    } catch (e: Exception) {
        // Errors anywhere in the block, including the success toast, land here and show the
        // failure toast only when a resource for it was given.
        Timber.e("Failed copy to Clipboard: ${e.message}")
        messageFailedResId?.let {
            showStyledToastRes(
                messageResId = messageFailedResId,
                type = ToastType.BottomFailed,
            )
        }
    }
}

fun Context.dialPhone(phoneNumber: String) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
    // call permission is needed.
    startActivitySafely(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phoneNumber") })
}

fun Context.getDimensionPixels(@DimenRes dimen: Int) = resources.getDimensionPixelSize(dimen)

fun Context.getFont(font: Int) = ResourcesCompat.getFont(this, font)

/**
 * Formats milliseconds as mm:ss with seconds as the remainder after whole minutes; minutes are not
 * capped at 59, so 3,725,000 ms gives "62:05".
 */
fun formatDuration(time: Long): String {
    val millis = time
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)

    return "%02d:%02d".format(
        minutes,
        seconds,
    )
}

// Inserts a space after a leading "VF"/"Vf" prefix when it is missing
fun Context.formatPhoneText(preData: String?, valueDefaultRes: Int? = null) =
    if (preData != null) {
        // Input is trimmed before matching, so " VF123" gives "VF 123"; "VF 123" and "vf123" come
        // back unchanged, and null gives valueDefaultRes or common_unknown.
        val code = preData.trim()
        if (Pattern.matches("^(VF|Vf).*$", code) && !Pattern.matches("^(VF |Vf ).*$", code)) {
            code.subSequence(0, 2).toString() + " " + code.subSequence(2, code.length)
        } else {
            code
        }
    } else {
        getString(valueDefaultRes ?: R.string.common_unknown)
    }

/**
 * The text of resource arg fills the format of resource source, formatted with the default locale.
 */
fun Context.formatStringRes(source: Int, arg: Int) = String.format(getString(source), getString(arg))

fun Context.formatStringResWithArg(source: Int, arg: String) = String.format(getString(source), arg)

/**
 * Unwraps ContextWrapper layers recursively until an Activity appears; an application context or
 * any other non-wrapper context gives null.
 */
fun Context.getActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext?.getActivity()
        else -> null
    }

fun Context.getAddressFromLocation(latitude: Double, longitude: Double): String? {
    return try {
        val geocoder = Geocoder(this, getAppLocale())
        // Asks for at most one address, in the app locale.
        val address: List<Address> = geocoder.getFromLocation(latitude, longitude, 1) ?: listOf()
        // An empty result makes address[0] throw; that, like any geocoder error, falls to the
        // catch and returns the unknown-value string.
        address[0].getAddressLine(0)
    } catch (e: Exception) {
        resources.getString(R.string.common_value_unknown)
    }
}

fun Context.getThemeDrawable(resId: Int): Drawable? {
    val out = TypedValue()
    // Passing true follows references, so out.resourceId names the final drawable resource.
    theme.resolveAttribute(resId, out, true)
    return AppCompatResources.getDrawable(this, out.resourceId)
}

fun Context.getThemeColor(@AttrRes attribute: Int): Int {
    val ta = theme.obtainStyledAttributes(intArrayOf(attribute))
    // Reads the color at index 0, using a fixed fallback color when the theme lacks the attribute;
    // the result is a packed ARGB color, not a resource id.
    val colorResId = ta.getColor(0, Color.parseColor("#26999999"))
    // The TypedArray must be recycled once the value has been read.
    ta.recycle()
    return colorResId
}

/**
 * Maps each country code to its name in the app locale, e.g. "DE" to "Germany" for English; a null
 * context or an empty list gives an empty map, and duplicate codes keep one entry.
 */
fun Context?.getCountryNames(listCountry: List<String>?): HashMap<String, String> {
    return hashMapOf<String, String>().apply {
        if (this@getCountryNames != null && !listCountry.isNullOrEmpty()) {
            listCountry.forEach { code ->
                put(
                    code,
                    Locale("", code).getDisplayCountry(this@getCountryNames.getAppLocale()),
                )
            }
        }
    }
}

/**
 * A null contact gives an empty string, and a null context gives the full name without salutation.
 */
fun Context?.getContactDisplayName(isShowSalutation: Boolean = false, contact: Contact?): String {
    if (contact == null) return ""
    val displayName = contact.fullName
    if (this == null) return displayName
    return if (isShowSalutation) {
        val salutation = getString(contact.gender?.resIdString ?: R.string.common_empty_text)
        // Empty parts are dropped before joining, so a missing salutation leaves no leading space.
        arrayOf(salutation, displayName).filter { it.isNotEmpty() }.joinToString(" ").trim()
    } else {
        displayName
    }
}

/**
 * Maps a Uri to a file path by provider: primary external-storage documents join the storage root
 * with the relative path, downloads documents are looked up by numeric id, media documents by _id
 * in the matching MediaStore table, other content URIs through the data column, and file URIs by
 * their path. Anything else, including non-primary volumes and non-numeric download ids, gives
 * null.
 */
fun Context.getFilePathFromUri(uri: Uri): String? {
    // DocumentProvider
    if (DocumentsContract.isDocumentUri(this, uri)) {
        if (Utils.isExternalStorageDocument(uri)) { // ExternalStorageProvider
            val docId = DocumentsContract.getDocumentId(uri)
            // A document id such as "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"],
            // giving the storage root plus "/DCIM/a.jpg".
            val split = docId.split(":".toRegex()).toTypedArray()
            if ("primary".equals(split[0], ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            }
        } else if (Utils.isDownloadsDocument(uri)) {
            // DownloadsProvider
            val id = DocumentsContract.getDocumentId(uri)
            val contentUri = ContentUris.withAppendedId(
                "content://downloads/public_downloads".toUri(),
                id.toLongOrNull() ?: return null,
            )
            return Utils.getDataColumn(this, contentUri, null, null)
        } else if (Utils.isMediaDocument(uri)) { // MediaProvider
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":".toRegex()).toTypedArray()
            val type = split[0]
            var contentUri: Uri? = null
            // For a type other than image, video or audio, contentUri stays null when passed on to
            // getDataColumn.
            when (type) {
                "image" -> {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                "video" -> {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                "audio" -> {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
            }
            val selection = "_id=?"
            val selectionArgs = arrayOf(
                split[1],
            )
            return Utils.getDataColumn(this, contentUri, selection, selectionArgs)
        }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
        return Utils.getDataColumn(this, uri, null, null)
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        return uri.path
    }
    return null
}

fun Context.getStringByName(aString: String): String? {
    return try {
        // Looks the string up by name at runtime; an unknown name gives id 0, which getString
        // rejects with an exception that is logged and turned into null.
        getString(resources.getIdentifier(aString, "string", packageName))
    } catch (e: Exception) {
        Timber.e(e.localizedMessage)
        null
    }
}

fun Context.getTypeface(@RawRes resId: Int) = ResourcesCompat.getFont(this, resId)

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list counts as not in the foreground.
    val appProcesses = activityManager.runningAppProcesses ?: return false
    val packageName = packageName
    for (appProcess in appProcesses) {
        // Matches only a process named exactly like the package, so a separately named process of
        // the app is not counted.
        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            appProcess.processName == packageName
        ) {
            return true
        }
    }
    return false
}

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(
        Context.CONNECTIVITY_SERVICE,
    ) as ConnectivityManager
    val wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    val mobileState = connectivityManager.getNetworkInfo(
        ConnectivityManager.TYPE_MOBILE,
    )
    // Only Wi-Fi and mobile networks are checked; other transports count as disconnected.
    return wifiState != null && wifiState.isConnected ||
        mobileState != null && mobileState.isConnected
}

/**
 * Compares language codes only, so regional variants of the default language also count as the
 * default.
 */
fun Context.isDefaultLanguage() = getAppLocale().language == Locales.defaultLocale.language

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = Uri.parse("package:$packageName")
    startActivitySafely(intent)
}

fun Context?.startActivityWithCallback(intent: Intent, callBackResult: ((Boolean, Exception?) -> Unit)? = null) {
    startActivitySafely(
        intent = intent,
        callBackResult = callBackResult,
    )
}

/**
 * A null context gives 0 instead of throwing.
 */
fun Context?.getDimenPx(@DimenRes dimen: Int) = this?.resources?.getDimensionPixelSize(dimen) ?: 0

@JvmName("getDimenPxOf")
fun getDimenPx(context: Context?, @DimenRes dimen: Int) = context.getDimenPx(dimen)

fun Context?.dimenPx(@DimenRes dimen: Int) = getDimenPx(dimen)
fun Context?.dimenToPx(@DimenRes dimen: Int) = getDimenPx(dimen)
fun Context?.getDimensionPixelSize(@DimenRes dimen: Int) = getDimenPx(dimen)

fun Context.getColorFromAttr(@AttrRes attribute: Int) = getThemeColor(attribute)

/** The text, or the string [defaultRes] when it is null or blank. */
fun Context.getStringOrDefault(text: String?, @StringRes defaultRes: Int): String = text?.takeIf { it.isNotBlank() } ?: getString(defaultRes)
fun Context.getDefaultText(text: String?, @StringRes defaultRes: Int) = getStringOrDefault(text, defaultRes)
fun Context.resolveTextOrDefault(text: String?, @StringRes defaultRes: Int) = getStringOrDefault(text, defaultRes)
/**
 * Null or blank text shows the common_dot_default string.
 */
fun Context.toDisplayText(text: String?) = getStringOrDefault(text, R.string.common_dot_default)
fun Context.formatNullableText(text: String?) = getStringOrDefault(text, R.string.common_dot_default)

/** The vehicle's name, or "Selnozo car" when it has none. */
fun Context.formatVehicleName(name: String?) = getStringOrDefault(name, R.string.CA20101_selnozo_car)

@JvmName("formatVehicleNameOf")
fun formatVehicleName(context: Context, name: String?) = context.formatVehicleName(name)
fun Context.formatMarketingName(name: String?) = formatVehicleName(name)
fun Context.getVehicleDisplayName(name: String?) = formatVehicleName(name)

fun Context.formatContactName(contact: Contact?) = getContactDisplayName(false, contact)

/** A card brand or payment method code as a name: "VISA" gives "Visa". */
fun Context.getPaymentMethodName(cardBrand: String?) = getStringOrDefault(cardBrand?.lowercase()?.capitalizeFirst(), R.string.common_dot_default)
fun Context.getPaymentMethodTitle(methodCode: String?) = getPaymentMethodName(methodCode)

/** The card as its masked number, "**** **** **** 1234". */
fun Context.binCardNumberToString(binCode: String?, cardNumber: String?) =
    getStringOrDefault(maskCardNumber(cardNumber, true), R.string.common_dot_default)
fun Context.formatBankCard(binCode: String?, cardNumber: String?) = binCardNumberToString(binCode, cardNumber)

/**
 * formatArg is passed as one format argument, so a null prints as "null" under %s.
 */
fun localizeStringRes(context: Context, @StringRes resId: Int, formatArg: Any?): String = context.getString(resId, formatArg)

/** The phone number as the market writes it, or the text itself when it is no phone number. */
fun String?.localizeString(market: Any?) = formatPhoneNumber(market) ?: this

fun Context.callPhone(phoneNumber: String) = dialPhone(phoneNumber)
fun Context.dial(phoneNumber: String) = dialPhone(phoneNumber)
fun Context.goToSetting() = openAppSettings()
fun Context.navigateToAppSettings() = openAppSettings()
fun Context?.openInBrowser(url: String?) = openUrl(url)
fun Context.readAssetFile(fileName: String) = readAssetText(fileName)

/** The device model, e.g. "Pixel 8". */
fun Context.getDeviceName(): String = Build.MODEL

/**
 * These Fragment helpers use the nullable context, so a detached fragment fails silently instead
 * of throwing.
 */
fun Fragment.openLink(url: String?) = context.openUrl(url)
fun Fragment.openExternalLink(url: String?) = context.openUrl(url)
fun Fragment.openExternalUrl(url: String?) = context.openUrl(url)
fun Fragment.openWebLink(url: String?) = context.openUrl(url)
fun Fragment.openRemoteConfigLink(url: String?) = context.openUrl(url)
fun Fragment.openSupportContact(url: String?) = context.openUrl(url)
fun Fragment.startIntent(intent: Intent) = context.startActivitySafely(intent)
fun Fragment.startExternalIntent(intent: Intent) = context.startActivitySafely(intent)

fun Context?.launchIntent(intent: Intent) = startActivitySafely(intent)
fun Fragment.launchIntent(intent: Intent) = context.startActivitySafely(intent)

/**
 * Unlike the helpers above, requireContext throws when the fragment is not attached.
 */
fun Fragment.copyTextToClipboard(text: String) = requireContext().copyToClipboard(text)

/** Offers [text] to other apps through the share sheet. */
fun shareText(fragment: Fragment, text: String?) =
    fragment.context.startChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.orEmpty()))

@JvmName("getThemeColorOf")
fun getThemeColor(context: Context, @AttrRes attribute: Int) = context.getThemeColor(attribute)

@JvmName("getDimensionPixelsOf")
fun getDimensionPixels(context: Context, @DimenRes dimen: Int) = context.getDimensionPixels(dimen)
