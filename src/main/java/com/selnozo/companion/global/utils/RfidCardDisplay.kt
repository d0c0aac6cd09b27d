/*
 * Formats card numbers for display. Null or empty input yields "", and input of up to four
 * characters is returned unchanged. Longer input gets a single space inserted after the fourth
 * character.
 */
package com.selnozo.companion.global.utils

object RfidCardDisplay {
    sealed class Card(private val digitCount: Int, private val groupSizes: IntArray) {
        object NORMAL_CARD : Card(digitCount = 16, groupSizes = intArrayOf(4, 4, 4, 4, 3))

        private fun insertAt(org: String, c: Char, position: Int): String {
            val sb = StringBuilder(org)
            sb.insert(position, c)
            return sb.toString()
        }

        /**
         * For example, "1234567890" becomes "1234 567890", and "123" stays "123".
         */
        fun formatNumber(str: String?) = if (str.isNullOrEmpty()) "" else {
            when {
                str.length <= 4 -> {
                    str
                }
                else -> {
                    insertAt(str, ' ', 4)
                }
            }
        }
    }
}
