package com.selnozo.companion.core.managers

import android.content.Context

/**
 * The same localized context as Context.localized(), for callers that pass the context in.
 */
fun localizedContext(context: Context): Context = context.localized()

fun getLocaleContext(context: Context): Context = context.localized()
