/*
 * Gives GlVehicleIssueFragment's appNavigator field its INavigator value through the static
 * injectAppNavigator hook.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlVehicleIssueFragment_MembersInjector implements MembersInjector<GlVehicleIssueFragment> {
  @Override
  public void injectMembers(GlVehicleIssueFragment instance) {
  }

  /**
   * Assigns the field directly, so appNavigator must stay visible to this package.
   */
  public static void injectAppNavigator(GlVehicleIssueFragment instance, INavigator navigator) {
    // Replaces any navigator already stored, and a null argument is stored as given.
    instance.appNavigator = navigator;
  }
}
