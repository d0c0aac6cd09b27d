/*
 * An extension that builds a SharedPreferenceStringRelay for one key of this AppSharedPreference,
 * passing defValue through.
 */
package com.selnozo.companion.core.extensions

import com.selnozo.companion.core.base.storage.AppSharedPreference

fun AppSharedPreference.stringRelay(key: String, defValue: String): SharedPreferenceRelay<String> {
    return SharedPreferenceStringRelay(this, key, defValue)
}
