/*
 * Reads intent extras as nullable values: an absent key gives null, so a missing flag or number is
 * not confused with the false or 0 defaults.
 */
package com.selnozo.companion.core.extensions

import android.content.Intent

fun Intent.getBooleanExtraOrNull(key: String): Boolean? {
    if (!hasExtra(key)) return null
    return getBooleanExtra(key, false)
}

fun Intent.getIntExtraOrNull(key: String): Int? {
    if (!hasExtra(key)) return null
    return getIntExtra(key, 0)
}

fun Intent.getStringExtraOrNull(key: String): String? {
    if (!hasExtra(key)) return null
    return getStringExtra(key)
}
