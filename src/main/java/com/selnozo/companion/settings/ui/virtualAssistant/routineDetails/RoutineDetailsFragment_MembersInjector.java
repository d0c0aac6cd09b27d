/*
 * Member injection for RoutineDetailsFragment: the static helper writes a supplied
 * BuildConfigManager straight into the fragment's buildConfigManager field, so that field must
 * stay visible to this package.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoutineDetailsFragment_MembersInjector implements MembersInjector<RoutineDetailsFragment> {
   public static void injectBuildConfigManager(RoutineDetailsFragment instance, BuildConfigManager manager) {
      instance.buildConfigManager = manager;
   }
  @Override
  public void injectMembers(RoutineDetailsFragment instance) {
  }
}
