/*
 * Builds GlBookingDetailViewModel instances from three providers. The repository and the remote
 * config manager go into the constructor, and the error manager is set on the finished object
 * through BaseViewModel_MembersInjector. Each get() call makes a new view model, using providers
 * held from the factory's construction on.
 */
package com.selnozo.companion.main.ui.gl_booking.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlBookingDetailViewModel_Factory implements Factory<GlBookingDetailViewModel> {
  private final Provider<GlServiceBookingRepository> repositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlBookingDetailViewModel_Factory(
      Provider<GlServiceBookingRepository> repositoryProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlBookingDetailViewModel get() {
    // Each call asks the providers for fresh values, repository first and then remote config
    // manager, so each view model gets whatever the providers return at that moment.
    GlBookingDetailViewModel instance = newInstance(repositoryProvider.get(), remoteConfigManagerProvider.get());
    // The error manager is assigned only after the constructor returns, so code in the
    // GlBookingDetailViewModel constructor cannot rely on it being set yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlBookingDetailViewModel_Factory create(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlBookingDetailViewModel_Factory(repositoryProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Skips the providers and the error manager step, so a view model built only through this method
   * gets no error manager from this class.
   */
  public static GlBookingDetailViewModel newInstance(GlServiceBookingRepository repository,
      IRemoteConfigManager remoteConfigManager) {
    return new GlBookingDetailViewModel(repository, remoteConfigManager);
  }
}
