/*
 * Defines the three kinds of favorite, each tied to a fixed string. Two kinds are equal when their
 * strings match. getFavoriteType parses a string into a kind.
 */
package com.selnozo.companion.map.model

sealed class FavoriteType(val value: String) {
    object Home : FavoriteType("HOME")
    object Work : FavoriteType("WORK")
    object Other : FavoriteType("OTHER")

    override fun equals(other: Any?): Boolean {
        return if (other is FavoriteType) {
            value == other.value
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object {
        /**
         * Any string other than "HOME" or "WORK", including null, maps to Other.
         */
        fun getFavoriteType(value: String?): FavoriteType {
            return when (value) {
                Home.value -> Home
                Work.value -> Work
                else -> Other
            }
        }
    }
}
