/*
 * Helpers for tagged item lists, terms-screen strings chosen by a market feature flag, content
 * URIs, multipart uploads, list-adapter measuring, temperature conversion and JSON. The tag
 * helpers match on itemTag only, and the first match wins, so updateItem copies into the first
 * item that shares the tag. Both multipart builders name each part "android_" plus the current
 * milliseconds plus an extension. Rounded Celsius snaps to halves, while rounded Fahrenheit snaps
 * to whole degrees.
 */
package com.selnozo.companion.core.extensions

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ListAdapter

import androidx.annotation.StringRes

import com.google.gson.Gson
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures

import java.io.File

import kotlin.math.round
import kotlin.math.roundToInt

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

fun List<ItemCustom>.findByTag(tag: String): ItemCustom? {
    for (item in this) {
        if (item.itemTag == tag) {
            return item
        }
    }
    return null
}

/**
 * Gives -1 when no item shares the tag; the index comes from indexOf, which matches by equality
 * rather than by tag.
 */
fun List<ItemCustom>.indexOfByTag(sourceItem: ItemCustom) : Int {
    for (item in this) {
        if (item.itemTag == sourceItem.itemTag) {
            return indexOf(item)
        }
    }
    return -1
}

fun List<ItemCustom>.updateItem(sourceItem: ItemCustom) {
    findByTag(sourceItem.itemTag)?.copyFrom(sourceItem)
}

@StringRes
fun BuildConfigManager.getTermsTitleRes(): Int {
    return if (isFeatureEnabled(MarketFeatures.APPLY_TERMS_AND_CONDITION)) {
        R.string.feature_name_terms_and_conditions
    } else {
        R.string.feature_name_terms_of_use
    }
}

@StringRes
fun BuildConfigManager.getTermsButtonLabelRes(): Int {
    return if (isFeatureEnabled(MarketFeatures.APPLY_TERMS_AND_CONDITION)) {
        R.string.common_read_and_understood_term
    } else {
        R.string.common_read_term_of_use
    }
}

fun Uri.getFilePathFromUri(context: Context): String? {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    // A null cursor and an empty cursor both give null, while a cursor without the DATA column
    // throws.
    val cursor = context.contentResolver.query(this, projection, null, null, null) ?: return null
    cursor.use {
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (!cursor.moveToFirst()) return null
        return cursor.getString(column_index)
    }
}

/**
 * A negative index, or one at or past size, gives null instead of throwing.
 */
fun List<*>.getOrNull(index : Int): Any? =
    if (index >= 0 && index < size) get(index) else null

fun Any.getSimpleClassName() = javaClass.simpleName

/**
 * A top-level class has no declaring class, so it also yields "null", as a null receiver does.
 */
fun Any?.getDeclaringClassName(): String {
    return this?.javaClass?.declaringClass?.simpleName ?: "null"
}

fun List<File>.toMultipartBody(parameter: String, defaultExtension: String? = null): RequestBody {
    val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
    this.forEach {
        Timber.d("upload image: ${it.path}")
        // The extension is defaultExtension if given, else the name from its first dot, e.g.
        // "a.tar.gz" gives ".tar.gz"; "img" or ".hidden" give ".jpg". Files handled in the same
        // millisecond get the same name.
        multipartBodyBuilder.addFormDataPart(
            parameter, "android_${System.currentTimeMillis()}${defaultExtension ?:
            if (it.name.indexOf('.') > 0) it.name.substring(it.name.indexOf('.')) else ".jpg"}",
            it.asRequestBody()
        )
    }
    return multipartBodyBuilder.build()
}

fun HashMap<String, File>.toMultipartBodyMap( defaultExtension: String? = null): RequestBody {
    val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
    this.map {
        multipartBodyBuilder.addFormDataPart(
            it.key, "android_${System.currentTimeMillis()}${defaultExtension ?:
            if (it.value.name.indexOf('.') > 0) it.value.name.substring(it.value.name.indexOf('.')) else ".jpg"}",
            it.value.asRequestBody()
        )
    }
    return multipartBodyBuilder.build()
}


/**
 * Each item is measured without constraints. One view is reused as convertView until the view type
 * changes. The FrameLayout only serves as the parent, and an empty adapter gives 0.
 */
fun ListAdapter.getMaxItemWidth(context : Context) : Int {
    var maxWidth = 0
    var itemView: View? = null
    var itemType = 0
    var frameLayout: FrameLayout? = null

    val widthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    val count = count
    for (i in 0 until count) {
        val positionType = getItemViewType(i)
        if (positionType != itemType) {
            itemType = positionType
            itemView = null
        }

        if (frameLayout == null) {
            frameLayout = FrameLayout(context)
        }

        itemView = getView(i, itemView, frameLayout)

        itemView.measure(widthMeasureSpec, heightMeasureSpec)
        val itemWidth = itemView.measuredWidth
        if (itemWidth > maxWidth) {
            maxWidth = itemWidth
        }

    }
    return maxWidth
}

/**
 * For 22.3 with base 0.5, 44.6 rounds to 45, giving 22.5; ties round to even, so 22.25 gives 44.5,
 * then 44, then 22.0.
 */
fun Double.roundToMultiple(base: Double): Double {
    return base * round(this / base)
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

fun Double.fahrenheitToCelsius():Double{
    return ((this - 32) *5/9)
}

/**
 * 72°F is 22.22°C, which snaps to 22.0.
 */
fun Double.fahrenheitToRoundedCelsius():Double{
    return fahrenheitToCelsius().roundToMultiple(0.5)
}

fun Double.celsiusToFahrenheit():Double{
    return ((this *9/5) + 32)
}

fun Double.celsiusToRoundedFahrenheit():Double{
    // roundToInt rounds halves up, so 22.5°C gives 72.5°F, then 73.0.
    return celsiusToFahrenheit().roundToInt().toDouble()
}

/**
 * Convert an object to JSON string.
 */
fun Any.toJson(): String {
    // The "null" fallback covers a null result from the platform-typed toJson call.
    return Gson().toJson(this) ?: "null"
}
