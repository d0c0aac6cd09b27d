/*
 * Sets RsaRequestFragment's buildConfigManager field. injectMembers asks the provider for a value
 * on every call and hands it to the static setter, which can also be called on its own.
 */
package com.selnozo.companion.main.ui.rsa.request;

import javax.inject.Provider;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaRequestFragment_MembersInjector implements MembersInjector<RsaRequestFragment> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public RsaRequestFragment_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(RsaRequestFragment instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

   /**
    * Assigns the field directly with no null check, so buildConfigManager must be accessible from
    * this package.
    */
   public static void injectBuildConfigManager(RsaRequestFragment instance, BuildConfigManager buildConfigManager) {
      instance.buildConfigManager = buildConfigManager;
   }
}
