/*
 * Holds navigation directions for the reset screen; its companion object is empty.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword

internal class AccountResetPasswordFragmentDirections private constructor() {

  companion object
}
