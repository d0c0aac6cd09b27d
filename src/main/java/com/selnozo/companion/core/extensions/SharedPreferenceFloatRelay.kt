/*
 * A Float subclass of SharedPreferenceRelay; readValue reads key through prefs.getFloatSafely with
 * defValue.
 */
package com.selnozo.companion.core.extensions

class SharedPreferenceFloatRelay protected constructor() : SharedPreferenceRelay<Float>(null!!, null!!, null!!) {

    override fun readValue(key: String, defValue: Float): Float {
        return prefs.getFloatSafely(key, defValue)
    }
}
