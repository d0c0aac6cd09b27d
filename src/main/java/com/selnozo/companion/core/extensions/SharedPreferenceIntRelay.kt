/*
 * An Int subclass of SharedPreferenceRelay; readValue reads key through prefs.getIntSafely with
 * defValue.
 */
package com.selnozo.companion.core.extensions

class SharedPreferenceIntRelay protected constructor() : SharedPreferenceRelay<Int>(null!!, null!!, null!!) {

    override fun readValue(key: String, defValue: Int): Int {
        return prefs.getIntSafely(key, defValue)
    }
}
