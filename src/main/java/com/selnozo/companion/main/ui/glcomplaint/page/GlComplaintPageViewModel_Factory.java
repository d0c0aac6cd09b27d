/*
 * Builds GlComplaintPageViewModel in two steps. The constructor gets a ContactUsRepository, and
 * then BaseViewModel's errorManager is set from a separate provider. Each get call pulls fresh
 * values from both providers and returns a new instance.
 */
package com.selnozo.companion.main.ui.glcomplaint.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlComplaintPageViewModel_Factory implements Factory<GlComplaintPageViewModel> {
  private final Provider<ContactUsRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlComplaintPageViewModel_Factory(Provider<ContactUsRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlComplaintPageViewModel get() {
    // The constructor runs before errorManager is assigned, so the view model's constructor and
    // initialisers cannot rely on errorManager yet.
    GlComplaintPageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlComplaintPageViewModel_Factory create(Provider<ContactUsRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlComplaintPageViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Passes only the repository and does not set errorManager; a caller that uses this directly has
   * to inject errorManager itself, as get does.
   */
  public static GlComplaintPageViewModel newInstance(ContactUsRepository repository) {
    return new GlComplaintPageViewModel(repository);
  }
}
