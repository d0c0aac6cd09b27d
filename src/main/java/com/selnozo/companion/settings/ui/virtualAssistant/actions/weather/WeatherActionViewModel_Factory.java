package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.manager.IVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherActionViewModel_Factory implements Factory<WeatherActionViewModel> {
  private Provider<IVaActionManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public WeatherActionViewModel get() {
    WeatherActionViewModel instance = newInstance(managerProvider.get());
    // Set after the constructor runs, so the constructor must not depend on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WeatherActionViewModel newInstance(IVaActionManager manager) {
    return new WeatherActionViewModel(manager);
  }
}
