/*
 * Declares an empty class with an empty companion object.
 */
package com.selnozo.companion.core.utils.globalConvert

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
class GLUnitFormatter {
    companion object
}
