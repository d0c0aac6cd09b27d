/*
 * Builds WeatherActionViewModel instances for Dagger. get takes an action manager from its
 * provider, constructs the view model through newInstance, and then sets the error manager through
 * BaseViewModel_MembersInjector. Both providers are queried on each get call.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherActionViewModel_Factory implements Factory<WeatherActionViewModel> {
  private final Provider<IVaActionManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Keeps the providers and resolves nothing yet.
   */
  public WeatherActionViewModel_Factory(Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WeatherActionViewModel get() {
    // The manager is the only constructor argument. The error manager is assigned afterwards, so
    // it is unset while the constructor runs.
    WeatherActionViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that wraps the two providers.
   */
  public static WeatherActionViewModel_Factory create(Provider<IVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new WeatherActionViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Constructs without member injection, leaving the error manager unset.
   */
  public static WeatherActionViewModel newInstance(IVaActionManager manager) {
    return new WeatherActionViewModel(manager);
  }
}
