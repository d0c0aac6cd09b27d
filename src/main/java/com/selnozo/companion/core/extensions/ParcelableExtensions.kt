/*
 * Reading intent extras by key, and lists as the ArrayLists that parcels and bundles take.
 */
package com.selnozo.companion.core.extensions

import android.content.Intent
import android.os.Parcelable

/** The boolean extra, or null when the intent does not have it. */
fun Intent.getBooleanExtra(key: String) = getBooleanExtraOrNull(key)

fun Intent.getStringExtraValue(key: String) = getStringExtraOrNull(key)

fun <T> List<T>.asArrayList() = ArrayList(this)
fun <T : Parcelable> List<T>.cast() = ArrayList(this)
fun <T> List<T>.toSerializable() = ArrayList(this)
