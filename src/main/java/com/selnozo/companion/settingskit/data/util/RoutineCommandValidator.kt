/*
 * Validates a routine command by rejecting any run of consecutive whitespace and any text longer
 * than the limit.
 */
package com.selnozo.companion.settingskit.data.util

import java.util.regex.Pattern

class RoutineCommandValidator {

    companion object {
        private const val MAX_COMMAND_LENGTH = 200
    }

    fun isValidCommand(command: String): Boolean {
        val specialCharacterPattern = Pattern.compile("[\\s]{2,}")
        val specialCharacterMatcher = specialCharacterPattern.matcher(command)

        // For example, "turn  on" fails on its double space, "a\n\nb" fails the same way, and a
        // single-spaced string passes at 200 characters but fails at 201.
        return !specialCharacterMatcher.find() && command.length <= MAX_COMMAND_LENGTH
    }
}
