/*
 * Builds SelectAddressViewModel instances for Dagger. get takes an ActionRepositoryProvider and an
 * action manager from their providers, constructs the view model through newInstance, and then
 * sets the error manager through BaseViewModel_MembersInjector. All three providers are queried on
 * every get call.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  private final Provider<ActionRepositoryProvider> repositoryProvider;

  private final Provider<IVaActionManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the providers only; resolution is deferred to get.
   */
  public SelectAddressViewModel_Factory(Provider<ActionRepositoryProvider> repositoryProvider, Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // The error manager is not a constructor argument. It is assigned on the next line, after
    // construction, so the constructor cannot rely on it.
    SelectAddressViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that wraps the providers without resolving them.
   */
  public static SelectAddressViewModel_Factory create(Provider<ActionRepositoryProvider> repositoryProvider, Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SelectAddressViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Plain construction with no member injection, which leaves the error manager unset.
   */
  public static SelectAddressViewModel newInstance(ActionRepositoryProvider repository,
      IVaActionManager manager) {
    return new SelectAddressViewModel(repository, manager);
  }
}
