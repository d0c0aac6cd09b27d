/*
 * Dagger factory for PostChargingNotificationSettingImpl, whose only dependency is a
 * ChargingNotificationSettingRepository. The static create method stores a repository Provider,
 * and each get then fetches a repository from it and constructs the use case through newInstance.
 * newInstance is the only place in this class that calls the constructor.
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
public final class PostChargingNotificationSettingImpl_Factory implements Factory<PostChargingNotificationSettingImpl> {
  private final Provider<ChargingNotificationSettingRepository> repositoryProvider;

  public PostChargingNotificationSettingImpl_Factory(Provider<ChargingNotificationSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostChargingNotificationSettingImpl get() {
    // A fresh PostChargingNotificationSettingImpl is returned per call; whether calls share one
    // repository depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PostChargingNotificationSettingImpl_Factory create(Provider<ChargingNotificationSettingRepository> repositoryProvider) {
    return new PostChargingNotificationSettingImpl_Factory(repositoryProvider);
  }

  public static PostChargingNotificationSettingImpl newInstance(
      ChargingNotificationSettingRepository repository) {
    return new PostChargingNotificationSettingImpl(repository);
  }
}
