/*
 * Sets the remoteConfigManager field of USAddNewMethodFragment. The constructor or create stores a
 * provider, and injectMembers takes one IRemoteConfigManager from it per call and passes it to the
 * static setter. The setter can also be used directly, without a provider.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class USAddNewMethodFragment_MembersInjector implements MembersInjector<USAddNewMethodFragment> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public USAddNewMethodFragment_MembersInjector(
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<USAddNewMethodFragment> create(
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new USAddNewMethodFragment_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(USAddNewMethodFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice can assign a
    // different instance unless the provider always returns the same one.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectRemoteConfigManager(USAddNewMethodFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // A direct field write, so the field cannot be private. Each call replaces the previous value.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
