/*
 * Implemented by car screens that VFCarSession notifies when the language changes.
 */
package com.selnozo.companion.car

interface LanguageCallback {

    fun onLanguageChanged()

}
