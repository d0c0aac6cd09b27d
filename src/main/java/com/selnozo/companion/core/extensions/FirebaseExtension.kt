/*
 * Tests key presence across every merged Remote Config entry.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Checks if a specified key truly exists in the Firebase Remote Config, regardless of its value.
 *
 * This extension function retrieves all keys from the remote config and returns true
 * only if the provided key is present, even if its value is false or empty.
 */
fun FirebaseRemoteConfig.hasConfigKey(key: String): Boolean {
    val configValues = all
    // An empty config short-circuits to false; otherwise every entry is scanned, so cost grows
    // with config size.
    return configValues.isNotEmpty() && configValues.any { it.key == key }
}
