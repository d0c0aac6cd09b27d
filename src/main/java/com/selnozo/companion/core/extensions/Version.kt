/*
 * Compares dotted or underscored version strings by their leading numeric components.
 */
package com.selnozo.companion.core.extensions

/**
 * Provide compare between two version like [7,0,1] or [7,0,3]
 */
data class Version(val versionString: String) : Comparable<Version> {
    /**
     * Parsing stops at the first non-numeric part: "1.2_3-beta.4" gives [1, 2].
     */
    private val components = versionString.split(".", "_")
        .takeWhile { it.matches("\\d+".toRegex()) }
        .map { it.toInt() }

    override fun compareTo(other: Version): Int {
        val maxIndex = minOf(components.size, other.components.size)
        for (i in 0 until maxIndex) {
            val diff = components[i].compareTo(other.components[i])
            if (diff != 0) {
                return diff
            }
        }
        // With equal shared parts the longer list is greater, so 7.0 < 7.0.1.
        return components.size.compareTo(other.components.size)
    }
    override fun equals(other: Any?): Boolean {
        // Equality follows the parsed components, so "7.0" equals "7_0" despite different strings.
        return if (this === other) true
        else other is Version && components == other.components
    }

    override fun hashCode(): Int = components.hashCode()
}
