/*
 * Gives two flow kinds; the confirm-email screen picks its text, layout and resend option by them.
 */
package com.selnozo.companion.authentication.ui.signup

enum class TypeRegister {
    FORGOT_PASS,
    REGISTER,
}
