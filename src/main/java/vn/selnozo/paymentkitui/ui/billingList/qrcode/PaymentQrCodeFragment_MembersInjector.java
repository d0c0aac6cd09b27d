/*
 * Fills the remoteConfigManager field of PaymentQrCodeFragment. injectMembers takes one manager
 * from the provider on each call and hands it to the static setter.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentQrCodeFragment_MembersInjector implements MembersInjector<PaymentQrCodeFragment> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public PaymentQrCodeFragment_MembersInjector(
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(PaymentQrCodeFragment instance) {
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Static so callers can assign the field directly without holding a provider.
   */
  public static void injectRemoteConfigManager(PaymentQrCodeFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
