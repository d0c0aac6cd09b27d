/*
 * Copies an IRemoteConfigManager from a provider into a GLDeleteAccountDialogFragment's
 * remoteConfigManager field each time injectMembers runs.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GLDeleteAccountDialogFragment_MembersInjector implements MembersInjector<GLDeleteAccountDialogFragment> {
  private final Provider<IRemoteConfigManager> remoteConfigManager;

  public GLDeleteAccountDialogFragment_MembersInjector(Provider<IRemoteConfigManager> remoteConfigManager) {
    this.remoteConfigManager = remoteConfigManager;
  }

  @Override
  public void injectMembers(GLDeleteAccountDialogFragment instance) {
    // Calls get on the provider once per injection, so whether fragments share one manager depends
    // on the provider's binding scope, not on this class.
    injectRemoteConfigManager(instance, remoteConfigManager.get());
  }

  /**
   * Static so component code can set the field without building an injector; it writes the field
   * directly, so the field must stay visible within this package.
   */
  public static void injectRemoteConfigManager(GLDeleteAccountDialogFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
