/*
 * Enumerates three environments, each carrying a short raw string suffix.
 */
package com.selnozo.companion.core.utils

enum class CareNShareEnv(val rawValue: String) {
    DEV("-dev"),
    STAG("-stg"),
    PROD("");
}
