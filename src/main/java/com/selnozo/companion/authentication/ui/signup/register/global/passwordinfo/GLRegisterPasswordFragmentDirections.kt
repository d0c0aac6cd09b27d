/*
 * Offers no navigation actions: the constructor is private and the companion is empty.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo

class GLRegisterPasswordFragmentDirections private constructor() {
  companion object
}
