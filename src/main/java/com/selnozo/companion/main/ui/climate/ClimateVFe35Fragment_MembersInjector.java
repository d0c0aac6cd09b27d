/*
 * Sets the navigator on ClimateVFe35Fragment. injectMembers leaves the fragment unchanged, and
 * injectNavigator writes the given value into its navigator field.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClimateVFe35Fragment_MembersInjector implements MembersInjector<ClimateVFe35Fragment> {
  @Override
  public void injectMembers(ClimateVFe35Fragment instance) {
  }

  /**
   * This is a direct field write, so navigator must stay reachable from this package. Any value
   * passed, null included, is stored as is.
   */
  public static void injectNavigator(ClimateVFe35Fragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
