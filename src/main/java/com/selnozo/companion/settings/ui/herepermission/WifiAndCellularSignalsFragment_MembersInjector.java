/*
 * Member injector for WifiAndCellularSignalsFragment. injectMembers leaves the instance unchanged,
 * and the static helper writes the positioning provider field directly.
 */
package com.selnozo.companion.settings.ui.herepermission;

import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WifiAndCellularSignalsFragment_MembersInjector implements MembersInjector<WifiAndCellularSignalsFragment> {
  @Override
  public void injectMembers(WifiAndCellularSignalsFragment instance) {
    // Members are set through injectPositioningProvider.
  }

  // Assigns the package-visible field with no null check, so a null argument is stored as given.
  public static void injectHerePositioningProvider(WifiAndCellularSignalsFragment instance,
      HEREPositioningProvider positioningProvider) {
    instance.herePositioningProvider = positioningProvider;
  }
}
