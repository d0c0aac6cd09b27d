/*
 * Holds navigation directions for the welcome screen; its companion object defines none.
 */
package com.selnozo.companion.authentication.ui.welcome

class WelcomeFragmentDirections {
  companion object {
  }
}
