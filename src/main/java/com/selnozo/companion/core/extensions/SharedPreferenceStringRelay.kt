package com.selnozo.companion.core.extensions

import com.selnozo.companion.core.base.storage.AppSharedPreference

class SharedPreferenceStringRelay(
    sharedPrefs: AppSharedPreference,
    key: String,
    defValue: String
) : SharedPreferenceRelay<String>(sharedPrefs, key, defValue) {

    override fun readValue(key: String, defValue: String): String {
        // A null from getStringSafely becomes an empty string, not defValue.
        return prefs.getStringSafely(key, defValue) ?: ""
    }
}
