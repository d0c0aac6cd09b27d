/*
 * Declares an empty class whose companion object has no members of its own.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam

class VNRegisterFragmentDirections {
    companion object
}
