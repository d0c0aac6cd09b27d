/*
 * Writes the navigator straight into the dialog fragment's navigator field, so that field must be
 * visible from this package; it overwrites any earlier value without checks.
 */
package com.selnozo.companion.notification.ui.batteryinsulation;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryInsulationDialogFragment_MembersInjector implements MembersInjector<BatteryInsulationDialogFragment> {
  @Override
  public void injectMembers(BatteryInsulationDialogFragment instance) {
  }
  public static void injectINavigator(BatteryInsulationDialogFragment instance,
      INavigator navigator) {
    instance.iNavigator = navigator;
  }
}
