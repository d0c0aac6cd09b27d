/*
 * Fills the remoteConfigManager field of a GLTermsAndPrivacyFragment from a Provider, pulling a
 * value from it on each injectMembers call.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GLTermsAndPrivacyFragment_MembersInjector implements MembersInjector<GLTermsAndPrivacyFragment> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public GLTermsAndPrivacyFragment_MembersInjector(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(GLTermsAndPrivacyFragment instance) {
    // get() runs on every injection, so the provider's scoping decides whether fragments share one
    // IRemoteConfigManager.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectRemoteConfigManager(GLTermsAndPrivacyFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // Writes the field directly, so it must be visible within this package; the static form lets
    // other code set it without a provider.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
