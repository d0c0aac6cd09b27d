/*
 * Injects a BuildConfigManager into TermAndConditionsActivity through the static
 * injectBuildConfigManager, which writes the activity's field directly. injectMembers itself does
 * nothing.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermAndConditionsActivity_MembersInjector implements MembersInjector<TermAndConditionsActivity> {
  @Override
  public void injectMembers(TermAndConditionsActivity instance) {
  }

  public static void injectBuildConfigManager(TermAndConditionsActivity instance,
      BuildConfigManager buildConfigManager) {
    // Assigning the field from this class requires the activity's buildConfigManager field to be
    // visible within this package.
    instance.buildConfigManager = buildConfigManager;
  }
}
