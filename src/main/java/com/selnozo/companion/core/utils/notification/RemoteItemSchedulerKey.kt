/*
 * Holds only the nested Navigation enum and its two values, HOME and REMOTE_CONTROL.
 */
package com.selnozo.companion.core.utils.notification

object RemoteItemSchedulerKey {

    enum class Navigation {
        HOME,
        REMOTE_CONTROL
    }
}
