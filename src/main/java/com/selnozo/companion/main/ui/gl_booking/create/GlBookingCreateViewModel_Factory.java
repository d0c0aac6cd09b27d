/*
 * Builds GlBookingCreateViewModel instances for Dagger. get takes a repository from its provider
 * and constructs the ViewModel through newInstance. It then sets the error manager field inherited
 * from the base ViewModel class. The factory holds providers rather than values, so every get call
 * asks them again.
 */
package com.selnozo.companion.main.ui.gl_booking.create;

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
    "rawtypes"
})
public final class GlBookingCreateViewModel_Factory implements Factory<GlBookingCreateViewModel> {
  private final Provider<GlServiceBookingRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlBookingCreateViewModel_Factory(
      Provider<GlServiceBookingRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlBookingCreateViewModel get() {
    GlBookingCreateViewModel instance = newInstance(repositoryProvider.get());
    // This runs after construction, so the error manager is still unset while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlBookingCreateViewModel_Factory create(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlBookingCreateViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // Takes only the repository. A caller that uses this directly must also set the error manager,
  // as get does.
  public static GlBookingCreateViewModel newInstance(
      GlServiceBookingRepository repository) {
    return new GlBookingCreateViewModel(repository);
  }
}
