/*
 * Reads Intent extras as null when the key is absent, so a missing extra is not mistaken for false
 * or 0.
 */
package com.selnozo.companion.core.extensions

import android.content.Intent

fun Intent.getBooleanExtraOrNull(key: String): Boolean? =
    if (!hasExtra(key)) null else this.getBooleanExtra(key, false)

fun Intent.getIntExtraOrNull(key: String) =
    if (!hasExtra(key)) null else this.getIntExtra(key, 0)

fun Intent.getStringExtraOrNull(key: String): String? =
    if (!hasExtra(key)) null else this.getStringExtra(key)
