/*
 * Three singleton cases, each holding a fixed string in value; because the class is sealed, when
 * checks over it can be exhaustive.
 */
package com.selnozo.companion.core.utils

sealed class ValueNotificationToBooking(val value: String) {
    object GotoUpcoming : ValueNotificationToBooking("GOTO_UPCOMING")
    object GotoReschedule : ValueNotificationToBooking("GOTO_RESCHEDULE")
    object GotoBooking : ValueNotificationToBooking("GOTO_BOOKING")
}
