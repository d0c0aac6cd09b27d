/*
 * Field injector for GlMyProfileNameFragment: injectMembers takes a BuildConfigManager from the
 * provider passed to the constructor and writes it into the fragment through the static setter.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GlMyProfileNameFragment_MembersInjector implements MembersInjector<GlMyProfileNameFragment> {
  @Override
  public void injectMembers(GlMyProfileNameFragment instance) {
    GlMyProfileNameFragment_MembersInjector.injectBuildConfigManager(instance, managerProvider.get());
  }

  private Provider<BuildConfigManager> managerProvider;

  public GlMyProfileNameFragment_MembersInjector(Provider<BuildConfigManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Direct assignment, so buildConfigManager must stay visible to this package for this class to
   * compile.
   */
  public static void injectBuildConfigManager(GlMyProfileNameFragment instance,
      BuildConfigManager manager) {
    instance.buildConfigManager = manager;
  }
}
