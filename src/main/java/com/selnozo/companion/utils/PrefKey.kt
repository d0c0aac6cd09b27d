package com.selnozo.companion.utils

/**
 * Preference key
 */
object PrefKey {
}
