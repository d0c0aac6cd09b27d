package com.selnozo.companion.main.ui.survey;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new SurveyViewModel on every get(); nothing here keeps the instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private Provider<RatingServiceRepository> repositoryProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Takes only the constructor arguments; errorManager must be set separately, as get() does.
   */
  public static SurveyViewModel newInstance(RatingServiceRepository repository,
      IUserManager userManager) {
    return new SurveyViewModel(repository, userManager);
  }

  @Override
  public SurveyViewModel get() {
    SurveyViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get());
    // Set after construction, so errorManager is still unset while the SurveyViewModel constructor
    // runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
