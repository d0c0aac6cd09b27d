/*
 * Test-drive status as three singleton states, each with a numeric code; fromName and fromCode
 * turn a status string or a code back into a state.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

sealed class TestDriverState(val code: Int) {
    object Upcoming : TestDriverState(1)

    object Cancelled : TestDriverState(3)

    object Completed : TestDriverState(2)
    companion object {

        /**
         * UPCOMING and RESERVED both give Upcoming; null or any other string throws
         * IllegalArgumentException.
         */
        fun fromName(value: String?): TestDriverState {
            return when (value) {
                "UPCOMING", "RESERVED" -> Upcoming
                "COMPLETE" -> Completed
                "CANCEL" -> Cancelled
                else -> throw IllegalArgumentException("Invalid value $value")
            }
        }

        /**
         * Inverse of code: 1, 2 and 3 give Upcoming, Completed and Cancelled; null or any other
         * number throws.
         */
        fun fromCode(value: Int?): TestDriverState {
            return when (value) {
                1 -> Upcoming
                2 -> Completed
                3 -> Cancelled
                else -> throw IllegalArgumentException("Invalid value $value")
            }
        }
    }
}
