package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentErrorDialogFragment_MembersInjector implements MembersInjector<PaymentErrorDialogFragment> {
  /**
   * Writes the field directly, so remoteConfigManager must not be private. It remains null until
   * the fragment attaches.
   */
  public static void injectRemoteConfigManager(PaymentErrorDialogFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
