/*
 * Three names for one call, localizing through VFLocale.shared, which must already be created.
 */
package com.selnozo.companion.core.managers

import android.content.Context

fun Context.localized(): Context {
    val manager = VFLocale.shared
    return manager.localize(this)
}

fun Context.localizedContext(): Context = localized()

fun Context.getLocalizedContext(): Context = localized()
