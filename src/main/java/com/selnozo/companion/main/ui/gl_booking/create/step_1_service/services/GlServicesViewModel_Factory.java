/*
 * Builds GlServicesViewModel instances for Dagger. get() takes a repository from its provider and
 * constructs the view model. It then sets the error manager through BaseViewModel_MembersInjector
 * and returns the result. Each get() call constructs a new view model; create() only wraps the two
 * providers in a factory.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GlServicesViewModel_Factory implements Factory<GlServicesViewModel> {
  // Providers are kept unresolved, so no repository or error manager is fetched until get() runs.
  private final Provider<GlServiceBookingRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlServicesViewModel_Factory(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlServicesViewModel get() {
    GlServicesViewModel instance = newInstance(repositoryProvider.get());
    // The error manager is applied only after the constructor has returned, so the view model's
    // constructor and initializers cannot rely on it being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlServicesViewModel_Factory create(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlServicesViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // Bare constructor call: the view model it returns has no error manager until
  // BaseViewModel_MembersInjector.injectErrorManager is applied.
  public static GlServicesViewModel newInstance(GlServiceBookingRepository repository) {
    return new GlServicesViewModel(repository);
  }
}
