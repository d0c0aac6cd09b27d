/*
 * Writes the build config manager and remote config manager fields of AppointmentDetailFragment.
 * injectMembers fetches a fresh value from each provider on every call and assigns the two fields
 * in that order. The static helpers assign one field each and are also usable on their own.
 */
package com.selnozo.companion.main.ui.booking.detail;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppointmentDetailFragment_MembersInjector implements MembersInjector<AppointmentDetailFragment> {
  public AppointmentDetailFragment_MembersInjector(
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(AppointmentDetailFragment instance) {
    // The build config manager is assigned before the remote config manager; a failure in the
    // first provider leaves both fields unset.
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(AppointmentDetailFragment instance,
      BuildConfigManager buildConfigManager) {
    // A direct field write, so this field on the fragment must not be private for the assignment
    // to compile.
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectRemoteConfigManager(AppointmentDetailFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  /**
   * Providers are held for the injector's lifetime and are queried again on each injectMembers
   * call.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;
}
