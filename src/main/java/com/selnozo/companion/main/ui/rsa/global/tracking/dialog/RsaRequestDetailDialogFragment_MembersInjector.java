/*
 * Sets RsaRequestDetailDialogFragment's buildConfigManager field. injectMembers asks the provider
 * for a value on every call and passes it to the static setter, which other callers can also use
 * directly.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

import javax.inject.Provider;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaRequestDetailDialogFragment_MembersInjector implements MembersInjector<RsaRequestDetailDialogFragment> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public RsaRequestDetailDialogFragment_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(RsaRequestDetailDialogFragment instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

   /**
    * Assigns the field directly with no null check, so buildConfigManager must be accessible from
    * this package.
    */
   public static void injectBuildConfigManager(RsaRequestDetailDialogFragment instance, BuildConfigManager buildConfigManager) {
      instance.buildConfigManager = buildConfigManager;
   }
}
