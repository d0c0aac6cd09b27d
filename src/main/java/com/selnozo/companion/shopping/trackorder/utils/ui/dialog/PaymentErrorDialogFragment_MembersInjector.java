/*
 * Sets the IRemoteConfigManager field of a PaymentErrorDialogFragment. create() wraps a provider,
 * and injectMembers pulls a fresh value from it on each call. It stores the value through the
 * static injectRemoteConfigManager, which also accepts a value supplied directly.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentErrorDialogFragment_MembersInjector implements MembersInjector<PaymentErrorDialogFragment> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public PaymentErrorDialogFragment_MembersInjector(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<PaymentErrorDialogFragment> create(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new PaymentErrorDialogFragment_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(PaymentErrorDialogFragment instance) {
    // Repeated injection replaces the field with the provider's latest value.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectRemoteConfigManager(PaymentErrorDialogFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // This writes the field directly, so remoteConfigManager cannot be private to the fragment.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
