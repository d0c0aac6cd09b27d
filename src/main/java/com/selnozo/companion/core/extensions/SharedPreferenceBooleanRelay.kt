/*
 * A Boolean subclass of SharedPreferenceRelay; readValue reads key through prefs.getBooleanSafely,
 * passing defValue along.
 */
package com.selnozo.companion.core.extensions

class SharedPreferenceBooleanRelay protected constructor() :
    SharedPreferenceRelay<Boolean>(null!!, null!!, null!!) {
    override fun readValue(key: String, defValue: Boolean): Boolean {
        return prefs.getBooleanSafely(key, defValue)
    }
}
