/*
 * injectMembers has an empty body here. The static injectINavigator writes the given navigator
 * straight into the fragment's iNavigator field, replacing any earlier value.
 */
package com.selnozo.companion.notification.ui.thermal.dialog;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThermalRunawayDialogFragment_MembersInjector implements MembersInjector<ThermalRunawayDialogFragment> {
  @Override
  public void injectMembers(ThermalRunawayDialogFragment instance) {
  }

  public static void injectINavigator(ThermalRunawayDialogFragment instance, INavigator navigator) {
    instance.iNavigator = navigator;
  }
}
