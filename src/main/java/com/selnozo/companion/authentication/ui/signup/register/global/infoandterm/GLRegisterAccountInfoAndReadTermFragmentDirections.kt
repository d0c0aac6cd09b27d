/*
 * Offers no navigation actions: the constructor is private and the companion is empty.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm

class GLRegisterAccountInfoAndReadTermFragmentDirections private constructor() {
    companion object
}
