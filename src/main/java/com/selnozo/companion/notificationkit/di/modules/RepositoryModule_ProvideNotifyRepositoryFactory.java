/*
 * Exposes NotificationRepository for the graph. get obtains a NotificationRepositoryProvider from
 * its provider and routes it through provideNotifyRepository on RepositoryModule's single
 * INSTANCE. Callers see only the domain interface.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.repository.NotificationRepositoryProvider;
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideNotifyRepositoryFactory implements Factory<NotificationRepository> {
  /**
   * Supplies the NotificationRepositoryProvider and is read on each get; no value is kept here.
   */
  private final Provider<NotificationRepositoryProvider> providerProvider;

  public RepositoryModule_ProvideNotifyRepositoryFactory(Provider<NotificationRepositoryProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotifyRepository(providerProvider.get());
  }

  public static RepositoryModule_ProvideNotifyRepositoryFactory create(Provider<NotificationRepositoryProvider> providerProvider) {
    return new RepositoryModule_ProvideNotifyRepositoryFactory(providerProvider);
  }

  public static NotificationRepository provideNotifyRepository(
      NotificationRepositoryProvider provider) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNotifyRepository(provider));
  }
}
