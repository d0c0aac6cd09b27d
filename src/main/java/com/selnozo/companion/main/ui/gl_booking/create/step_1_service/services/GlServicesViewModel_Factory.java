package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<GlServiceBookingRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  // Each call builds a new view model and reads every provider again, so this factory never shares
  // an instance between calls.
  @Override
  public GlServicesViewModel get() {
    // The constructor receives only the repository. errorManager is set after construction, so it
    // is not yet available inside the GlServicesViewModel constructor.
    GlServicesViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlServicesViewModel newInstance(GlServiceBookingRepository repository) {
    return new GlServicesViewModel(repository);
  }
}
