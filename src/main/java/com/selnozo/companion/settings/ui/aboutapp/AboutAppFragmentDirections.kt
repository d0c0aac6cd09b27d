/*
 * Defines no navigation actions, and its private constructor prevents instances.
 */
package com.selnozo.companion.settings.ui.aboutapp

public class AboutAppFragmentDirections private constructor() {
  public companion object
}
