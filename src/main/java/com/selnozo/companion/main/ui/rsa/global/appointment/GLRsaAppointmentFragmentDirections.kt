/*
 * Empty navigation directions holder; it cannot be instantiated and defines no actions.
 */
package com.selnozo.companion.main.ui.rsa.global.appointment

class GLRsaAppointmentFragmentDirections private constructor() {
    public companion object {
    }
}
