/*
 * Sets the navigator on ClimateTimerVFe35Fragment. injectMembers leaves the fragment unchanged,
 * while injectAppNavigator writes the given navigator into the fragment's appNavigator field.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClimateTimerVFe35Fragment_MembersInjector implements MembersInjector<ClimateTimerVFe35Fragment> {
  /**
   * Sets nothing. The navigator is set only when injectAppNavigator is called.
   */
  @Override
  public void injectMembers(ClimateTimerVFe35Fragment instance) {
  }

  /**
   * This is a direct field write, so appNavigator must stay reachable from this package. Whatever
   * value is passed, null included, is stored as is.
   */
  public static void injectAppNavigator(ClimateTimerVFe35Fragment instance, INavigator navigator) {
    instance.appNavigator = navigator;
  }
}
