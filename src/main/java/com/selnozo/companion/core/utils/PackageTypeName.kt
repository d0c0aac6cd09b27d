/*
 * Maps package type strings to enum constants, giving null for null or unknown strings, and gives
 * FLEXIBLE index 0, FIXED index 1 and ODO no index.
 */
package com.selnozo.companion.core.utils

enum class PackageTypeName(val value: String) {
    FLEXIBLE("FLEXIBLE"),
    FIXED("FIXED"),
    ODO("ODO");

    companion object {
        private val map = entries.associateBy(PackageTypeName::value)
        fun findByValue(value: String?) = map[value]

        fun toIndex(packageTypeName: PackageTypeName): Int? = when (packageTypeName) {
            FLEXIBLE -> 0
            FIXED -> 1
            else -> null
        }
    }
}
