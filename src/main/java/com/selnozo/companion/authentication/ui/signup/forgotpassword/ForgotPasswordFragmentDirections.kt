/*
 * Offers no navigation actions; the companion object is empty.
 */
package com.selnozo.companion.authentication.ui.signup.forgotpassword

class ForgotPasswordFragmentDirections {

  companion object
}
