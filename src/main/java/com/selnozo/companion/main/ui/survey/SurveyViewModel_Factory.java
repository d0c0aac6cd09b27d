/*
 * Creates SurveyViewModel instances for Dagger. get resolves the repository and user manager
 * providers for the constructor, then sets the error manager from the third provider through
 * BaseViewModel's member injector. Because providers are stored, each get call resolves them
 * afresh.
 */
package com.selnozo.companion.main.ui.survey;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  /**
   * Nothing is resolved at construction; all three providers are read only inside get.
   */
  private final Provider<RatingServiceRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SurveyViewModel_Factory(Provider<RatingServiceRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Mirrors the constructor and does no validation, so a faulty provider only fails when get runs.
   */
  public static SurveyViewModel_Factory create(Provider<RatingServiceRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SurveyViewModel_Factory(repositoryProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * This calls the constructor only and leaves the error manager unset; get is the path that sets
   * it.
   */
  public static SurveyViewModel newInstance(RatingServiceRepository repository,
      IUserManager userManager) {
    return new SurveyViewModel(repository, userManager);
  }

  @Override
  public SurveyViewModel get() {
    SurveyViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get());
    // The error manager belongs to BaseViewModel and can only be set after construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
