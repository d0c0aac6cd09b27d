/*
 * Holds only an empty companion object with no navigation actions.
 */
package com.selnozo.companion.settings.ui.generalsetting

public class GeneralSettingsFragmentDirections {
  public companion object
}
