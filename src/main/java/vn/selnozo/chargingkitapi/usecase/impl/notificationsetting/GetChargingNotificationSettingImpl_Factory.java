/*
 * Dagger factory that builds GetChargingNotificationSettingImpl around a
 * ChargingNotificationSettingRepository. create wraps a repository Provider in a factory whose get
 * pulls a repository from that provider and passes it to newInstance. newInstance can also be
 * called directly with a repository already in hand. The factory holds only the provider and no
 * other state.
 */
package vn.selnozo.chargingkitapi.usecase.impl.notificationsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.ChargingNotificationSettingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetChargingNotificationSettingImpl_Factory implements Factory<GetChargingNotificationSettingImpl> {
  private final Provider<ChargingNotificationSettingRepository> repositoryProvider;

  public GetChargingNotificationSettingImpl_Factory(Provider<ChargingNotificationSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChargingNotificationSettingImpl get() {
    // Asks the provider again on each call and builds a new use case every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetChargingNotificationSettingImpl_Factory create(Provider<ChargingNotificationSettingRepository> repositoryProvider) {
    return new GetChargingNotificationSettingImpl_Factory(repositoryProvider);
  }

  public static GetChargingNotificationSettingImpl newInstance(
      ChargingNotificationSettingRepository repository) {
    return new GetChargingNotificationSettingImpl(repository);
  }
}
