/*
 * A Long subclass of SharedPreferenceRelay; readValue reads key through prefs.getLongSafely with
 * defValue.
 */
package com.selnozo.companion.core.extensions

class SharedPreferenceLongRelay protected constructor() : SharedPreferenceRelay<Long>(null!!, null!!, null!!) {

    override fun readValue(key: String, defValue: Long): Long {
        return prefs.getLongSafely(key, defValue)
    }
}
