package com.selnozo.companion.main.ui.glcomplaint.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlComplaintPageViewModel_Factory implements Factory<GlComplaintPageViewModel> {
  private Provider<ContactUsRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GlComplaintPageViewModel get() {
    // Constructor injection runs first, then the base class's errorManager is set. Until get()
    // returns, that field is null.
    GlComplaintPageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without errorManager, so a caller using this directly must inject that
   * field itself.
   */
  public static GlComplaintPageViewModel newInstance(ContactUsRepository repository) {
    return new GlComplaintPageViewModel(repository);
  }
}
