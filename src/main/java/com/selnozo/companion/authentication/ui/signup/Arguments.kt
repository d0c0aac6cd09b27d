/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.selnozo.companion.authentication.ui.signup

class Arguments {
    companion object
}
